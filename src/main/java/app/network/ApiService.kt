/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method maps a relative
 * path and its query or form parameters to a Call, and the response body is parsed into an entity
 * type. Calling a method sends nothing; the caller gets a Call that it must execute or enqueue.
 * Methods marked with the isNeedToken header send that header with the value true. Several paths
 * are shared by methods that differ only in their parameters or in the entity the body is parsed
 * into.
 */
package app.network

import com.zendevo.architecture.entity.ArticleDetailsEntity
import com.zendevo.architecture.entity.ArticlesEntity
import com.zendevo.architecture.entity.BalanceEntity
import com.zendevo.architecture.entity.BasketLineUpEntity
import com.zendevo.architecture.entity.BasketPlayerMatchEntity
import com.zendevo.architecture.entity.BasketRankEntity
import com.zendevo.architecture.entity.BasketStatEntity
import com.zendevo.architecture.entity.BasketTeamDataEntity
import com.zendevo.architecture.entity.BasketTeamScheduleEntity
import com.zendevo.architecture.entity.BasketTenStatEntity
import com.zendevo.architecture.entity.BillEntity
import com.zendevo.architecture.entity.BillItemDetailsEntity
import com.zendevo.architecture.entity.CheckOrderEntity
import com.zendevo.architecture.entity.ClashEntity
import com.zendevo.architecture.entity.EventEntity
import com.zendevo.architecture.entity.FollowEntity
import com.zendevo.architecture.entity.FutureEntity
import com.zendevo.architecture.entity.InjuryEntity
import com.zendevo.architecture.entity.LeaguesEntity
import com.zendevo.architecture.entity.LineUpEntity
import com.zendevo.architecture.entity.LoginResultEntity
import com.zendevo.architecture.entity.MatchDetailsHeadEntity
import com.zendevo.architecture.entity.MatchesEntity
import com.zendevo.architecture.entity.MyPayEntity
import com.zendevo.architecture.entity.NewsEntity
import com.zendevo.architecture.entity.OrderEntity
import com.zendevo.architecture.entity.PicVerifyCodeEntity
import com.zendevo.architecture.entity.PlayerBriefEntity
import com.zendevo.architecture.entity.PlayerInfoEntity
import com.zendevo.architecture.entity.PlayerMatchEntity
import com.zendevo.architecture.entity.PlayersEntity
import com.zendevo.architecture.entity.RankEntity
import com.zendevo.architecture.entity.RecommendMatchEntity
import com.zendevo.architecture.entity.RuleEntity
import com.zendevo.architecture.entity.SoccerTeamScheduleEntity
import com.zendevo.architecture.entity.SpecialColumnEntity
import com.zendevo.architecture.entity.StartingEntity
import com.zendevo.architecture.entity.StatisticEntity
import com.zendevo.architecture.entity.TeamBriefEntity
import com.zendevo.architecture.entity.TeamInfoEntity
import com.zendevo.architecture.entity.TeamsEntity
import com.zendevo.architecture.entity.TopUpEntity
import com.zendevo.architecture.entity.UserHomeEntity
import com.zendevo.architecture.entity.UserInfoEntity
import com.zendevo.architecture.entity.VersionUpdateEntity

import com.blankj.utilcode.util.DeviceUtils
import app.main.AppConfig

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * tid is sent as a query string, and the other soccer team endpoints use the same key, while
     * the basketball team endpoints name the id team_id.
     */
    @GET("soccer/team/schedule")
    fun getSoccerTeamSchedule(@Query("tid") tid: String): Call<SoccerTeamScheduleEntity>

    /**
     * page is sent as its decimal string, so page 2 requests sns/home/newslist?page=2. The match,
     * member and xingqiu news lists below parse into the same ArticlesEntity.
     */
    @GET("sns/home/newslist")
    fun getHomeNewsList(@Query("page") page: Int): Call<ArticlesEntity>

    /**
     * sport_id selects the sport on this shared info endpoint, whereas the soccer/ and basketball/
     * paths carry the sport in the path itself.
     */
    @GET("info/home/playerlist")
    fun getPlayerList(@Query("sport_id") sport_id: Int, @Query("tid") tid: String): Call<PlayersEntity>

    @GET("soccer/player/header")
    fun getSoccerPlayerHeader(@Query("pid") pid: String): Call<PlayerInfoEntity>

    @GET("info/home/filterleaguelist")
    fun getFilterLeagueList(@Query("type") type: Int): Call<LeaguesEntity>

    /**
     * The query follows parameter order: match_id "123", sport_id 1 and page 1 give
     * match/match/newslist?match_id=123&sport_id=1&page=1.
     */
    @GET("match/match/newslist")
    fun getMatchNewsList(
            @Query("match_id") match_id: String,
            @Query("sport_id") sport_id: Int,
            @Query("page") page: Int
    ): Call<ArticlesEntity>

    /**
     * One-tap phone login; channel and device id default to the app's values.
     */
    @FormUrlEncoded
    @POST("user/oauth2/phoneverifylogin")
    fun verifyLogin(
            @Field("login_token") login_token: String,
            @Field("channel") channel: String = AppConfig.instance.channel,
            @Field("device_id") device_id: String = DeviceUtils.getUniqueDeviceId()
    ): Call<LoginResultEntity>

    @GET("match/match/event")
    fun getMatchEvent(@Query("match_id") match_id: String): Call<EventEntity>

    /**
     * No parameter names the user in the URL. The only difference from a public request is the
     * isNeedToken header.
     */
    @GET("user/member/user")
    @Headers("isNeedToken:true")
    fun getUserInfo(): Call<UserInfoEntity>

    @GET("basketball/team/header")
    fun getBasketTeamHeader(@Query("team_id") team_id: String): Call<TeamInfoEntity>

    /**
     * Logout is a parameterless GET with the isNeedToken header, and its body is parsed as
     * BalanceEntity.
     */
    @GET("user/oauth2/loginout")
    @Headers("isNeedToken:true")
    fun logout(): Call<BalanceEntity>

    /**
     * Shares the user/trade/create path with createPayOrder. This variant sends only entity_id and
     * entity_type, so pay_id and pay_type are absent from the query.
     */
    @GET("user/trade/create")
    @Headers("isNeedToken:true")
    fun createOrder(
            @Query("entity_id") entity_id: String,
            @Query("entity_type") entity_type: String
    ): Call<OrderEntity>

    @GET("basketball/match/technicalstats")
    fun getBasketTechnicalStats(@Query("match_id") match_id: String): Call<BasketTenStatEntity>

    @GET("sns/home/newscolumn")
    fun getNewsColumn(): Call<SpecialColumnEntity>

    /**
     * limit defaults to 15 when the caller omits it. The Kotlin default is filled in on each call,
     * so type "x" with page 1 requests user/bill/list?type=x&page=1&limit=15.
     */
    @GET("user/bill/list")
    @Headers("isNeedToken:true")
    fun getBillList(
            @Query("type") type: String,
            @Query("page") page: Int,
            @Query("limit") limit: Int = 15
    ): Call<BillEntity>

    @GET("sns/home/goodmatches")
    fun getGoodMatches(): Call<RecommendMatchEntity>

    /**
     * league_id and sport_id are both Int values, sent as decimal strings.
     */
    @GET("match/league/description")
    fun getLeagueDescription(
            @Query("league_id") league_id: Int,
            @Query("sport_id") sport_id: Int
    ): Call<RuleEntity>

    /**
     * The returned PicVerifyCodeEntity is also the response type of sendSms.
     */
    @GET("user/oauth2/verify")
    fun getPicVerifyCode(@Query("type") type: String): Call<PicVerifyCodeEntity>

    @FormUrlEncoded
    @Headers("isNeedToken:true")
    @POST("user/user/cancelfollow")
    fun cancelFollow(@Field("to_id") to_id: String): Call<FollowEntity>

    @GET("match/match/playerform")
    fun getMatchPlayerForm(@Query("match_id") match_id: String): Call<LineUpEntity>

    @GET("info/home/nationteamlist")
    fun getNationTeamList(@Query("lid") lid: String): Call<TeamsEntity>

    @GET("basketball/player/header")
    fun getBasketPlayerHeader(@Query("player_id") player_id: String): Call<PlayerInfoEntity>

    @GET("info/home/newslist")
    fun getInfoNewsList(@Query("type") type: Int): Call<NewsEntity>

    @GET("basketball/team/schedule")
    fun getBasketTeamSchedule(@Query("team_id") team_id: String): Call<BasketTeamScheduleEntity>

    /**
     * type is a free-form string, passed through unchanged.
     */
    @GET("match/match/history")
    fun getMatchHistory(
            @Query("match_id") match_id: String,
            @Query("sport_id") sport_id: Int,
            @Query("type") type: String
    ): Call<ClashEntity>

    @GET("match/match/missing")
    fun getMatchMissing(@Query("match_id") match_id: String): Call<InjuryEntity>

    /**
     * Uses the same match/match/points path as getMatchPoints and getMatchPointsByType. Only the
     * declared return type differs, so the same response is parsed into BasketRankEntity here and
     * into RankEntity there.
     */
    @GET("match/match/points")
    fun getBasketMatchPoints(
            @Query("match_id") match_id: String,
            @Query("sport_id") sport_id: Int
    ): Call<BasketRankEntity>

    @GET("match/match/stat")
    fun getMatchStat(@Query("match_id") match_id: String): Call<StatisticEntity>

    @GET("match/match/lineup")
    fun getMatchLineup(@Query("match_id") match_id: String): Call<StartingEntity>

    @GET("soccer/player/info")
    fun getSoccerPlayerInfo(@Query("pid") pid: String): Call<PlayerBriefEntity>

    @GET("match/match/points")
    fun getMatchPoints(
            @Query("match_id") match_id: String,
            @Query("sport_id") sport_id: Int
    ): Call<RankEntity>

    /**
     * tag and is_home are sent as given; is_home 1 becomes is_home=1, and no boolean conversion
     * happens here.
     */
    @GET("basketball/match/playerform")
    fun getBasketPlayerForm(
            @Query("match_id") match_id: String,
            @Query("tag") tag: Int,
            @Query("is_home") is_home: Int
    ): Call<BasketLineUpEntity>

    @GET("user/trade/getwallet")
    @Headers("isNeedToken:true")
    fun getWallet(): Call<BalanceEntity>

    @GET("match/match/future")
    fun getMatchFuture(
            @Query("match_id") match_id: String,
            @Query("sport_id") sport_id: Int
    ): Call<FutureEntity>

    /**
     * Mirrors cancelFollow: the same to_id form field is posted to createfollow instead of
     * cancelfollow, and both parse into FollowEntity.
     */
    @FormUrlEncoded
    @Headers("isNeedToken:true")
    @POST("user/user/createfollow")
    fun createFollow(@Field("to_id") to_id: String): Call<FollowEntity>

    @GET("user/member/newslist")
    fun getMemberNewsList(
            @Query("owner_id") owner_id: String,
            @Query("page") page: Int
    ): Call<ArticlesEntity>

    @GET("soccer/team/header")
    fun getSoccerTeamHeader(@Query("tid") tid: String): Call<TeamInfoEntity>

    @GET("soccer/team/info")
    fun getSoccerTeamInfo(@Query("tid") tid: String): Call<TeamBriefEntity>

    /**
     * Extends the createOrder request on the same path with pay_id and pay_type, which follow
     * entity_id and entity_type in the query.
     */
    @GET("user/trade/create")
    @Headers("isNeedToken:true")
    fun createPayOrder(
            @Query("entity_id") entity_id: String,
            @Query("entity_type") entity_type: String,
            @Query("pay_id") pay_id: String,
            @Query("pay_type") pay_type: String
    ): Call<OrderEntity>

    /**
     * phone, verify and sid are query parameters of a GET, so all three are part of the request
     * URL.
     */
    @GET("user/oauth2/sendsms")
    fun sendSms(
            @Query("phone") phone: String,
            @Query("verify") verify: String,
            @Query("sid") sid: String
    ): Call<PicVerifyCodeEntity>

    @GET("info/home/filterteamlist")
    fun getFilterTeamList(@Query("sport_id") sport_id: Int, @Query("lid") lid: String): Call<TeamsEntity>

    @GET("match/live/list")
    fun getLiveList(@Query("type") type: String): Call<MatchesEntity>

    @GET("sns/home/xingqiunewslist")
    fun getXingqiuNewsList(@Query("page") page: Int): Call<ArticlesEntity>

    /**
     * Sends the isNeedToken header, unlike getMemberNewsList, which takes the same owner_id
     * without it.
     */
    @GET("user/member/home")
    @Headers("isNeedToken:true")
    fun getUserHome(@Query("owner_id") owner_id: String): Call<UserHomeEntity>

    @GET("basketball/player/info")
    fun getBasketPlayerInfo(@Query("player_id") player_id: String): Call<BasketPlayerMatchEntity>

    /**
     * Unlike verifyLogin, device_id has no default here, so the caller must pass it. All three
     * values go in the form-encoded body.
     */
    @FormUrlEncoded
    @POST("user/oauth2/smslogin")
    fun smsLogin(
            @Field("phone") phone: String,
            @Field("code") code: String,
            @Field("device_id") device_id: String
    ): Call<LoginResultEntity>

    /**
     * getVersion and getUserVersion differ only by path; both send no parameters and parse into
     * VersionUpdateEntity.
     */
    @GET("app/system/getver")
    fun getVersion(): Call<VersionUpdateEntity>

    @GET("app/system/usergetver")
    fun getUserVersion(): Call<VersionUpdateEntity>

    @GET("user/trade/cashier")
    @Headers("isNeedToken:true")
    fun getCashier(): Call<TopUpEntity>

    /**
     * This is the third use of match/match/points. It adds type to the query that getMatchPoints
     * sends and parses into the same RankEntity.
     */
    @GET("match/match/points")
    fun getMatchPointsByType(
            @Query("match_id") match_id: String,
            @Query("sport_id") sport_id: Int,
            @Query("type") type: String
    ): Call<RankEntity>

    @GET("info/home/clubteamlist")
    fun getClubTeamList(@Query("sport_id") sport_id: Int, @Query("lid") lid: String): Call<TeamsEntity>

    /**
     * limit defaults to 10 here, against 15 for getBillList, so the two paged user lists use
     * different page sizes.
     */
    @GET("user/member/buylist")
    @Headers("isNeedToken:true")
    fun getMyPayData(
            @Query("page") page: Int,
            @Query("limit") limit: Int = 10
    ): Call<MyPayEntity>

    /**
     * goods_order_id is passed through unchanged, and the result is CheckOrderEntity rather than
     * OrderEntity.
     */
    @GET("user/trade/checkgoodsorderstatus")
    @Headers("isNeedToken:true")
    fun checkGoodsOrderStatus(@Query("goods_order_id") goods_order_id: String): Call<CheckOrderEntity>

    /**
     * Unlike the news list endpoints, the detail request carries the isNeedToken header.
     */
    @GET("sns/entity/newsdetail")
    @Headers("isNeedToken:true")
    fun getNewsDetail(@Query("entity_id") entity_id: String): Call<ArticleDetailsEntity>

    @GET("user/bill/detail")
    @Headers("isNeedToken:true")
    fun getBillDetail(@Query("id") id: String): Call<BillItemDetailsEntity>

    @GET("basketball/match/getmatchstat")
    fun getBasketMatchStat(@Query("match_id") match_id: String): Call<BasketStatEntity>

    @GET("basketball/team/teamdata")
    fun getBasketTeamData(@Query("team_id") team_id: String): Call<BasketTeamDataEntity>

    @GET("soccer/player/schedule")
    fun getSoccerPlayerSchedule(@Query("pid") pid: String): Call<PlayerMatchEntity>

    /**
     * match_id and sport_id together select the header data; sport_id is sent as a decimal string.
     */
    @GET("match/match/header")
    fun getMatchHeader(
            @Query("match_id") match_id: String,
            @Query("sport_id") sport_id: Int
    ): Call<MatchDetailsHeadEntity>

}

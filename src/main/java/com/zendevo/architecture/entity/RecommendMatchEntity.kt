/*
 * Reply envelope listing recommended matches; each has an integer sport_type and count_buy beside
 * strings for league, time, team names and choose_num.
 */
package com.zendevo.architecture.entity

data class RecommendMatchEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: List<Match> = emptyList()
) {
    data class Match(
        val match_id: String = "",
        val sport_type: Int = 0,
        val league_name: String = "",
        val match_time: String = "",
        val home_name: String = "",
        val away_name: String = "",
        val count_buy: Int = 0,
        val choose_num: String = ""
    )
}

/*
 * A match box score: info holds each side's quarter scores and the per-player stat lines for both
 * teams, all as strings.
 */
package com.zendevo.architecture.entity

data class BasketStatEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    /**
     * These two names are camelCase, so under Gson's default naming the reply's keys must match
     * them exactly.
     */
    data class Info(
        val matchInfo: MatchInfo? = null,
        val teamStat: TeamStat? = null
    )

    /**
     * away and home default to null, so readers must check each one before use.
     */
    data class MatchInfo(
        val away: TeamScore? = null,
        val home: TeamScore? = null
    )

    /**
     * Quarter scores of one side.
     */
    data class TeamScore(
        val name: String = "",
        val first: String = "",
        val second: String = "",
        val third: String = "",
        val fourth: String = "",
        val ot: String = "",
        val ft: String = ""
    )

    /**
     * The player lists of each side are empty by default.
     */
    data class TeamStat(
        val away: List<Player> = emptyList(),
        val home: List<Player> = emptyList()
    )

    data class Player(
        val player_id: String = "",
        val participate_name: String = "",
        val minutes: String = "",
        val points: String = "",
        val total: String = "",
        val assist: String = "",
        val shot: String = "",
        val threepoint: String = "",
        val penalty: String = "",
        val steal: String = "",
        val block: String = "",
        val miss: String = "",
        val foul: String = "",
        val attack: String = "",
        val defend: String = ""
    )
}

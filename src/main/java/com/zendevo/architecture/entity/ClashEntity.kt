/*
 * A match list reply: each item gives league and time, both team names and ranks, main_team with
 * its colour, full-time scores, and handicap and daxiao values with their trends.
 */
package com.zendevo.architecture.entity

/**
 * Rows arrive in info; an empty list is the default.
 */
data class ClashEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: List<Item> = emptyList()
) {
    /**
     * -1 means not available, for the scores and for main_team_color.
     */
    data class Item(
        val league_name: String = "",
        val match_time: String = "",
        val home_name: String = "",
        val away_name: String = "",
        val home_rank: String = "",
        val away_rank: String = "",
        val main_team: String = "",
        val main_team_color: Int = -1,
        val home_FT: Int = -1,
        val away_FT: Int = -1,
        val handicap: String = "",
        val handicap_trend: String = "",
        val daxiao: String = "",
        val daxiao_trend: String = ""
    )
}

/*
 * A team schedule reply grouped by month, with a title and match rows in each group. isExpand is a
 * val in a data class, so it changes only through copy.
 */
package com.zendevo.architecture.entity

data class BasketTeamScheduleEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: List<MonthGroup> = emptyList()
) {
    /**
     * Matches of one month. isExpand is client-side only and starts expanded.
     */
    data class MonthGroup(
        val title: String = "",
        val list: List<Match> = emptyList(),
        val isExpand: Boolean = true
    )

    /**
     * One match row with both teams' names, logos and scores, plus the league, time and result,
     * all as strings.
     */
    data class Match(
        val match_id: String = "",
        val default: String = "",
        val format_time: String = "",
        val league_name: String = "",
        val home_name: String = "",
        val away_name: String = "",
        val home_logo: String = "",
        val away_logo: String = "",
        val home_score: String = "",
        val away_score: String = "",
        val result: String = ""
    )
}

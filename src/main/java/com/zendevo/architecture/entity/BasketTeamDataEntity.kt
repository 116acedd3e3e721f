/*
 * A team data reply: info holds a tip text, per-season figures in schedule and the recent matches,
 * with every stat as a string.
 */
package com.zendevo.architecture.entity

data class BasketTeamDataEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val tip: String = "",
        val schedule: List<Season> = emptyList(),
        val recent_match: List<Match> = emptyList()
    )

    /**
     * One schedule entry gives one team's figures for a season, each stat as a string.
     */
    data class Season(
        val season_name: String = "",
        val team_name: String = "",
        val points: String = "",
        val rebounds: String = "",
        val assists: String = "",
        val hit_rate: String = "",
        val three_rate: String = "",
        val free_rate: String = "",
        val steals: String = "",
        val blocks: String = "",
        val turnovers: String = "",
        val foul: String = ""
    )

    /**
     * Shares most stat names with Season but has match_id, date, vs and goals in place of
     * season_name, team_name and points.
     */
    data class Match(
        val match_id: String = "",
        val date: String = "",
        val vs: String = "",
        val goals: String = "",
        val rebounds: String = "",
        val assists: String = "",
        val hit_rate: String = "",
        val three_rate: String = "",
        val free_rate: String = "",
        val steals: String = "",
        val blocks: String = "",
        val turnovers: String = "",
        val foul: String = ""
    )
}

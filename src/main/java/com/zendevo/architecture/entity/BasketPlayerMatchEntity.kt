/*
 * A player's match log and season tables: info holds recent matches plus two season performance
 * lists, normal_table and after_table, all with string values.
 */
package com.zendevo.architecture.entity

data class BasketPlayerMatchEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    /**
     * Both tables share the Performance row type; only their lists differ.
     */
    data class Info(
        val matches: List<Match> = emptyList(),
        val normal_table: List<Performance> = emptyList(),
        val after_table: List<Performance> = emptyList()
    )

    /**
     * Match and Performance keep every stat as a string, so any arithmetic needs parsing first.
     */
    data class Match(
        val match_id: String = "",
        val date: String = "",
        val vs: String = "",
        val goals: String = "",
        val points: String = "",
        val rebound: String = "",
        val assists: String = "",
        val shoot: String = "",
        val three: String = "",
        val free: String = "",
        val steals: String = "",
        val blocks: String = "",
        val turnovers: String = ""
    )

    /**
     * Each row names its season and team.
     */
    data class Performance(
        val season_name: String = "",
        val team_name: String = "",
        val matches: String = "",
        val time: String = "",
        val points: String = "",
        val rebounds: String = "",
        val assists: String = "",
        val hit_rate: String = "",
        val three_rate: String = "",
        val free_rate: String = "",
        val steals: String = "",
        val blocks: String = "",
        val turnovers: String = ""
    )
}

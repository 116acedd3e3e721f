/*
 * Reply envelope for a team schedule grouped by month. Unlike MatchesEntity, goals here are
 * strings, so the not-played value is the text "-1" and must be compared as text, not as a number
 * below 0. isExpand is a val, so toggling a group takes a copy().
 */
package com.zendevo.architecture.entity

data class SoccerTeamScheduleEntity(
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
     * A goal count of "-1" means not played yet.
     */
    data class Match(
        val mid: String = "",
        val default: String = "",
        val mtime: String = "",
        val desc: String = "",
        val hname: String = "",
        val aname: String = "",
        val hlogo: String = "",
        val alogo: String = "",
        val hgoal: String = "",
        val agoal: String = "",
        val result: String = ""
    )
}

/*
 * Reply envelope holding matches grouped by day, each group a titled list of Match rows with
 * scores and an event list. Four score pairs (FT, HT, OT, AP) start at -1, while red-card counts
 * start at 0. isExpand is a val, so changing a group's state takes a copy(); isEventExpand is a
 * var and can be flipped on the row itself.
 */
package com.zendevo.architecture.entity

import java.util.ArrayList

data class MatchesEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: List<MatchGroup> = emptyList()
) {
    /**
     * Matches of one day. isExpand is client-side only and starts expanded.
     */
    data class MatchGroup(
        val title: String = "",
        val list: List<Match> = emptyList(),
        val isExpand: Boolean = true
    )

    /**
     * Scores below 0 mean not available. isEventExpand is client-side only.
     */
    data class Match(
        val match_id: String = "",
        val serial_no: String = "",
        val league_name: String = "",
        val match_desc: String = "",
        val match_time: String = "",
        val home_name: String = "",
        val away_name: String = "",
        val home_FT: Int = -1,
        val away_FT: Int = -1,
        val home_HT: Int = -1,
        val away_HT: Int = -1,
        val home_OT: Int = -1,
        val away_OT: Int = -1,
        val home_AP: Int = -1,
        val away_AP: Int = -1,
        val home_red: Int = 0,
        val away_red: Int = 0,
        val dh_match_id: String = "",
        val default: String = "",
        val event_list: ArrayList<Event> = ArrayList(),
        var isEventExpand: Boolean = false
    )

    /**
     * One timed event of a match, tied to a player name and an integer team marker.
     */
    data class Event(
        val time: String = "",
        val team: Int = 0,
        val player_name: String = ""
    )
}

/*
 * Reply envelope listing a player's matches.
 */
package com.zendevo.architecture.entity

data class PlayerMatchEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: List<Match> = emptyList()
) {
    /**
     * Every value is a string, goals and cards included, so counts need parsing before any
     * arithmetic; each defaults to empty.
     */
    data class Match(
        val mid: String = "",
        val lname: String = "",
        val match_time: String = "",
        val hname: String = "",
        val aname: String = "",
        val hgoals: String = "",
        val agoals: String = "",
        val status: String = "",
        val deputy: String = "",
        val result: String = "",
        val playing_time: String = "",
        val goals: String = "",
        val cards: String = ""
    )
}

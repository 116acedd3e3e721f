/*
 * Reply envelope for a team header.
 */
package com.zendevo.architecture.entity

/**
 * Team header, one shape for basketball and soccer.
 */
data class TeamInfoEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    /**
     * Two naming sets, name/logo and tname/tename/tlogo, sit beside location, coach, rank and
     * price fields; all default to empty strings, so an unfilled one reads as empty text rather
     * than null.
     */
    data class Info(
        val sname: String = "",
        val name: String = "",
        val logo: String = "",
        val stadium: String = "",
        val position: String = "",
        val area: String = "",
        val state: String = "",
        val current_state: String = "",
        val city: String = "",
        val coach: String = "",
        val note: String = "",
        val tname: String = "",
        val tename: String = "",
        val tlogo: String = "",
        val rank: String = "",
        val rtitle: String = "",
        val price: String = ""
    )
}

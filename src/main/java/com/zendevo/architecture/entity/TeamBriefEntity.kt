/*
 * Reply envelope for a team profile: creation time, area, stadium and description, all strings
 * that start empty.
 */
package com.zendevo.architecture.entity

data class TeamBriefEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val create_time: String = "",
        val area: String = "",
        val stadium: String = "",
        val desc: String = ""
    )
}

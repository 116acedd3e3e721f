/*
 * Reply envelope listing teams. Only tname and isSelected are var, so a team can be renamed or
 * toggled in place while other fields change only through copy(); sport_id is the one Int field.
 */
package com.zendevo.architecture.entity

data class TeamsEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: List<Team> = emptyList()
) {
    /**
     * isSelected is client-side only.
     */
    data class Team(
        val tid: String = "",
        var tname: String = "",
        val sport_id: Int = 0,
        val logo: String = "",
        val lname: String = "",
        val create_time: String = "",
        val recent: String = "",
        val price: String = "",
        val zhanji: String = "",
        val rank: String = "",
        var isSelected: Boolean = false
    )
}

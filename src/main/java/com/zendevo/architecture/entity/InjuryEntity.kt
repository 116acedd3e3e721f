/*
 * Reply envelope (code, code_str, access_token) whose optional info holds one Player list per
 * side; with no arguments info is null and both lists are empty.
 */
package com.zendevo.architecture.entity

data class InjuryEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val home: List<Player> = emptyList(),
        val away: List<Player> = emptyList()
    )

    data class Player(
        val pid: String = "",
        val pname: String = "",
        val pos: String = "",
        val price: String = "",
        val reason: Int = 0
    )
}

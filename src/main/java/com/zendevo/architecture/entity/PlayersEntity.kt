/*
 * Reply envelope listing players; each row mixes an integer sport_id with string fields for logo,
 * name, position, description, price, points and team name.
 */
package com.zendevo.architecture.entity

data class PlayersEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: List<Player> = emptyList()
) {
    data class Player(
        val pid: String = "",
        val sport_id: Int = 0,
        val plogo: String = "",
        val pname: String = "",
        val position: String = "",
        val desc: String = "",
        val price: String = "",
        val pts: String = "",
        val tname: String = ""
    )
}

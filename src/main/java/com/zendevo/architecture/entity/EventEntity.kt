/*
 * A match event list: each item has an integer type and team_no, the time and score, and the
 * player names involved, including the players going out and coming in.
 */
package com.zendevo.architecture.entity

data class EventEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: List<Item> = emptyList()
) {
    data class Item(
        val type: Int = 0,
        val team_no: Int = 0,
        val time: String = "",
        val score: String = "",
        val pname: String = "",
        val assist_pname: String = "",
        val out_player: String = "",
        val in_player: String = ""
    )
}

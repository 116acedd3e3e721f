/*
 * A reply with separate home and away match lists; each item gives league, time, both teams and
 * their ranks, main_team and gap_day, all as strings.
 */
package com.zendevo.architecture.entity

data class FutureEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val home: List<Item> = emptyList(),
        val away: List<Item> = emptyList()
    )

    data class Item(
        val league_name: String = "",
        val match_time: String = "",
        val home_name: String = "",
        val away_name: String = "",
        val home_rank: String = "",
        val away_rank: String = "",
        val main_team: String = "",
        val gap_day: String = ""
    )
}

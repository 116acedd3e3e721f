/*
 * A lineup reply whose info holds a season name and a player list. Every player field, the stats
 * included, is a string that defaults to empty.
 */
package com.zendevo.architecture.entity

/**
 * Basketball lineup of one side: tag 1 gives player info, tag 2 the season stats.
 */
data class BasketLineUpEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    /**
     * The player list defaults to empty rather than null.
     */
    data class Info(
        val season_name: String = "",
        val player: List<Player> = emptyList()
    )

    /**
     * With Gson's default naming, each property reads the JSON key of the same name, so renaming a
     * property breaks that field's mapping.
     */
    data class Player(
        val player_id: String = "",
        val name: String = "",
        val logo: String = "",
        val position: String = "",
        val shirt_number: String = "",
        val injury: String = "",
        val injury_reason: String = "",
        val injury_type: String = "",
        val injury_time: String = "",
        val hight: String = "",
        val weight: String = "",
        val age: String = "",
        val sma: String = "",
        val spts: String = "",
        val stot: String = "",
        val sast: String = "",
        val sst: String = "",
        val sbs: String = "",
        val sto: String = "",
        val spm: String = "",
        val sftm: String = "",
        val smin: String = ""
    )
}

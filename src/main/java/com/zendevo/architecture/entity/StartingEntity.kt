/*
 * Reply envelope for both lineups: per side, info gives a player list, a coach, a formation string
 * and a list of Formation records.
 */
package com.zendevo.architecture.entity

data class StartingEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    /**
     * Side fields come in home_/away_ pairs, so code for one side mirrors the other by name.
     */
    data class Info(
        val home: List<Player> = emptyList(),
        val away: List<Player> = emptyList(),
        val home_coach: String = "",
        val away_coach: String = "",
        val home_formation: String = "",
        val away_formation: String = "",
        val home_formation_score: List<Formation> = emptyList(),
        val away_formation_score: List<Formation> = emptyList()
    )

    /**
     * Shirt, goals and assist are strings, like every other field here.
     */
    data class Player(
        val pid: String = "",
        val pname: String = "",
        val pshirt: String = "",
        val position: String = "",
        val price: String = "",
        val goals: String = "",
        val assist: String = ""
    )

    data class Formation(
        val formation: String = "",
        val record: String = "",
        val score: String = "",
        val goals: String = ""
    )
}

/*
 * Reply envelope with one TeamStat per side; either side may be null, as may info.
 */
package com.zendevo.architecture.entity

data class StatisticEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val home: TeamStat? = null,
        val away: TeamStat? = null
    )

    /**
     * Every figure, possession included, is a string, so numbers need parsing before they are
     * compared or scaled.
     */
    data class TeamStat(
        val ballPossession: String = "",
        val shotsGoal: String = "",
        val freeKicks: String = "",
        val fouls: String = "",
        val offsides: String = "",
        val corners: String = "",
        val goalkeeperSaves: String = "",
        val throwIns: String = "",
        val goalkeeperKicks: String = "",
        val shotsOnGoal: String = "",
        val shotsOffGoal: String = "",
        val yellowCards: String = "",
        val redCards: String = ""
    )
}

/*
 * A standings reply: info holds the two team ids of a match, the east and west rank lists, and the
 * rule text.
 */
package com.zendevo.architecture.entity

data class BasketRankEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val match_info: MatchInfo? = null,
        val rank: Rank? = null,
        val rule: String = ""
    )

    data class MatchInfo(
        val home_id: Int = 0,
        val away_id: Int = 0
    )

    /**
     * Both lists default to empty.
     */
    data class Rank(
        val east: List<RankItem> = emptyList(),
        val west: List<RankItem> = emptyList()
    )

    /**
     * position, matchs, win, loss and team_id are numbers; ratio and db stay strings.
     */
    data class RankItem(
        val color: String = "",
        val position: Int = 0,
        val team_name: String = "",
        val matchs: Int = 0,
        val win: Int = 0,
        val loss: Int = 0,
        val ratio: String = "",
        val db: String = "",
        val team_id: Int = 0
    )
}

/*
 * Reply envelope for a league table: info holds the match's team ids and group, the ranked rows, a
 * rule text and a colour legend.
 */
package com.zendevo.architecture.entity

data class RankEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val match_info: MatchInfo? = null,
        val rank: List<RankItem> = emptyList(),
        val rule: String = "",
        val color: List<ColorItem> = emptyList()
    )

    /**
     * home_id and away_id are Int like RankItem.team_id, so the two sides' rows can be picked out
     * by comparing ids.
     */
    data class MatchInfo(
        val home_id: Int = 0,
        val away_id: Int = 0,
        val group_name: String = ""
    )

    data class RankItem(
        val color: String = "",
        val position: Int = 0,
        val team_id: Int = 0,
        val team_name: String = "",
        val matchs: Int = 0,
        val win: Int = 0,
        val draw: Int = 0,
        val loss: Int = 0,
        val goal: Int = 0,
        val lost: Int = 0,
        val points: Int = 0
    )

    data class ColorItem(
        val color: String = "",
        val name: String = ""
    )
}

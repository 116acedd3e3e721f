/*
 * Reply envelope for one match header; info is null when built without arguments.
 */
package com.zendevo.architecture.entity

/**
 * Match header, one shape for soccer and basketball. A score below 0 means not available.
 */
data class MatchDetailsHeadEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    /**
     * Scores default to -1, not 0, so an unset header reads as not available instead of a 0-0
     * result; ids, names, ranks and prices stay strings while league_id is an Int.
     */
    data class Info(
        val home_id: String = "",
        val away_id: String = "",
        val league_id: Int = 0,
        val league_type: String = "",
        val fixture_name: String = "",
        val start_time: String = "",
        val home_name: String = "",
        val away_name: String = "",
        val home_logo: String = "",
        val away_logo: String = "",
        val home_score: Int = -1,
        val away_score: Int = -1,
        val home_rank: String = "",
        val away_rank: String = "",
        val home_price: String = "",
        val away_price: String = ""
    )
}

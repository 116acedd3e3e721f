/*
 * A two-sided comparison reply: info pairs a home value and an away value for each of nine stats,
 * all strings.
 */
package com.zendevo.architecture.entity

data class BasketTenStatEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    /**
     * Each stat appears as a home_ field followed by its away_ field; all default to empty
     * strings, so an absent value shows as blank.
     */
    data class Info(
        val home_goal: String = "",
        val away_goal: String = "",
        val home_lose: String = "",
        val away_lose: String = "",
        val home_tot: String = "",
        val away_tot: String = "",
        val home_ast: String = "",
        val away_ast: String = "",
        val home_mistake: String = "",
        val away_mistake: String = "",
        val home_foul: String = "",
        val away_foul: String = "",
        val home_tackle: String = "",
        val away_tackle: String = "",
        val home_cover: String = "",
        val away_cover: String = "",
        val home_rate: String = "",
        val away_rate: String = ""
    )
}

/*
 * Reply envelope carrying a flat list of leagues; label and isSelected are var, so an item can be
 * renamed or toggled in place without copy().
 */
package com.zendevo.architecture.entity

data class LeaguesEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: List<League> = emptyList()
) {
    /**
     * isSelected is client-side only.
     */
    data class League(
        var label: String = "",
        val lid: String = "",
        val sport_id: Int = 0,
        var isSelected: Boolean = false
    )
}

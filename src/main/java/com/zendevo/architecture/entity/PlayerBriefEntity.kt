/*
 * Reply envelope for a player profile: info holds text fields such as nation, age, position and
 * desc, plus a features list that defaults to empty.
 */
package com.zendevo.architecture.entity

data class PlayerBriefEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val nation: String = "",
        val age: String = "",
        val hweight: String = "",
        val preferred: String = "",
        val position: String = "",
        val week: String = "",
        val desc: String = "",
        val features: List<String> = emptyList()
    )
}

/*
 * Reply envelope for a player header.
 */
package com.zendevo.architecture.entity

/**
 * Player header, one shape for basketball and soccer.
 */
data class PlayerInfoEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    /**
     * Two parallel naming sets sit side by side, name/shirt_number/team_name/logo and
     * pname/shirt/tname/plogo; all fields default to empty strings, so an unfilled set reads as
     * empty text, not null.
     */
    data class Info(
        val name: String = "",
        val en_name: String = "",
        val position: String = "",
        val age: String = "",
        val height: String = "",
        val weight: String = "",
        val shirt_number: String = "",
        val team_name: String = "",
        val logo: String = "",
        val pname: String = "",
        val pename: String = "",
        val shirt: String = "",
        val tname: String = "",
        val price: String = "",
        val plogo: String = ""
    )
}

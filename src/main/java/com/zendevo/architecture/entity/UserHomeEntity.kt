/*
 * Reply envelope for a user home page: avatar, name, fan count and description strings, plus
 * integer isMine and relation values.
 */
package com.zendevo.architecture.entity

data class UserHomeEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val user_avatar: String = "",
        val user_name: String = "",
        val fansNum: String = "",
        val isMine: Int = 0,
        val relation: Int = 0,
        val owner_desc: String = ""
    )
}

/*
 * Reply envelope whose info holds a user's id, name, avatar and okbeans, all as strings.
 */
package com.zendevo.architecture.entity

data class UserInfoEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val user_id: String = "",
        val user_name: String = "",
        val avatar: String = "",
        val okbeans: String = ""
    )
}

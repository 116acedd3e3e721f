/*
 * A follow reply whose info carries a single integer relation, 0 by default.
 */
package com.zendevo.architecture.entity

data class FollowEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val relation: Int = 0
    )
}

/*
 * Reply envelope listing experts, each with a user id, name and avatar as strings plus an integer
 * type.
 */
package com.zendevo.architecture.entity

data class SpecialColumnEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: List<Expert> = emptyList()
) {
    data class Expert(
        val user_id: String = "",
        val user_name: String = "",
        val user_avatar: String = "",
        val type: Int = 0
    )
}

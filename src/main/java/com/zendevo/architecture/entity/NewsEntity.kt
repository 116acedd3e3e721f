/*
 * Reply envelope listing news items; each keeps id, title, content and an image reference as
 * strings, empty by default.
 */
package com.zendevo.architecture.entity

data class NewsEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: List<New> = emptyList()
) {
    data class New(
        val id: String = "",
        val title: String = "",
        val content: String = "",
        val img: String = ""
    )
}

/*
 * An article detail reply: the common code, code_str and access_token fields, with the article
 * itself in info.
 */
package com.zendevo.architecture.entity

data class ArticleDetailsEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    /**
     * All parameters have defaults, so Kotlin gives this class a no-argument constructor.
     */
    data class Info(
        val title: String = "",
        val user_id: String = "",
        val user_avatar: String = "",
        val user_name: String = "",
        val create_time: String = "",
        val read_num: Int = 0,
        val content: String = "",
        val buy_count: Int = 0,
        val buy_list: List<String> = emptyList(),
        val is_read: Int = 0,
        val price: Int = 0,
        val is_buy: Int = 0
    )
}

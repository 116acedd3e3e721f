/*
 * A list reply of articles in info, empty by default; each article has an id, author, content,
 * time and read count.
 */
package com.zendevo.architecture.entity

data class ArticlesEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: List<Article> = emptyList()
) {
    data class Article(
        val news_id: String = "",
        val user_name: String = "",
        val user_avatar: String = "",
        val content: String = "",
        val create_time: String = "",
        val read_num: Int = 0
    )
}

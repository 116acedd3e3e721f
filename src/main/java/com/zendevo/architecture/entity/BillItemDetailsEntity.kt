/*
 * A detail reply for one bill: info gives the title, income type and okbeans, plus option rows of
 * title and desc pairs.
 */
package com.zendevo.architecture.entity

data class BillItemDetailsEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val title: String = "",
        val income_type: String = "",
        val okbeans: String = "",
        val option: List<Item> = emptyList()
    )

    data class Item(
        val title: String = "",
        val desc: String = ""
    )
}

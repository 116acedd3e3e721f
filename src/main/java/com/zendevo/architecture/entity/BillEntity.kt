/*
 * A bill list reply: info holds rows with an id, title, trade time, income type and an amount
 * string okbeans.
 */
package com.zendevo.architecture.entity

data class BillEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: List<Item> = emptyList()
) {
    data class Item(
        val id: String = "",
        val title: String = "",
        val trade_time: String = "",
        val income_type: String = "",
        val okbeans: String = ""
    )
}

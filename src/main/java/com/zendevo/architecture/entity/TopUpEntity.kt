/*
 * Reply envelope for a top-up page: info gives an okbeans string, priced items and payment
 * methods. Only PayItem.isSelected is mutable, so a chosen method is marked on its item in place;
 * everything else changes only through copy().
 */
package com.zendevo.architecture.entity

data class TopUpEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val okbeans: String = "",
        val list: List<Item> = emptyList(),
        val payment: List<PayItem> = emptyList()
    )

    data class Item(
        val entity_id: String = "",
        val price: String = ""
    )

    /**
     * isSelected is client-side only.
     */
    data class PayItem(
        val id: Int = 0,
        val type: String = "",
        val title: String = "",
        val icon: String = "",
        val default: String = "",
        var isSelected: Boolean = false
    )
}

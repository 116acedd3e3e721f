/*
 * Reply envelope for a placed order: info gives the order id and a URL to redirect to.
 */
package com.zendevo.architecture.entity

data class OrderEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val goods_order_id: String = "",
        val redirect_url: String = ""
    )
}

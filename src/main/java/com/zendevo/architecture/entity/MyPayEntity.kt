/*
 * Reply envelope listing payment records, each an entity id, a title and a pay time, all kept as
 * strings.
 */
package com.zendevo.architecture.entity

data class MyPayEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: List<PayItem> = emptyList()
) {
    data class PayItem(
        val entity_id: String = "",
        val title: String = "",
        val pay_time: String = ""
    )
}

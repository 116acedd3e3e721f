package com.zendevo.architecture.entity

/**
 * Order status: info is "Y" once the order is paid.
 */
data class CheckOrderEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: String? = null
)

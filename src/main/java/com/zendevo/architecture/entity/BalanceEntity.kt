package com.zendevo.architecture.entity

/**
 * Wallet balance in info; the logout reply is read for its header only.
 */
data class BalanceEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Int = 0
)

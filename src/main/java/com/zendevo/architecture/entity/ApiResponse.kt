package com.zendevo.architecture.entity

/**
 * Common reply of the API: code 0 is success; info carries the payload.
 */
open class ApiResponse<T>(
    val code: Int = 0,
    val code_str: String = "",
    val info: T? = null,
    val url: String = ""
)

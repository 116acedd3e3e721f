/*
 * An ApiResponse subtype that passes code, code_str and payload info to the base.
 */
package com.zendevo.architecture.entity

class ApiChangeResponse<T>(code: Int, code_str: String, info: T?) : ApiResponse<T>(code, code_str, info)

/*
 * A reply with its code and code_str but no payload; info stays null.
 */
package com.zendevo.architecture.entity

class ApiFailedResponse<T>(code: Int, code_str: String) : ApiResponse<T>(code, code_str)

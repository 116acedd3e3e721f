/*
 * Wraps the payload as both response and info, with code 0 and an empty code_str.
 */
package com.zendevo.architecture.entity

class ApiSuccessResponse<T>(val response: T) : ApiResponse<T>(0, "", response)

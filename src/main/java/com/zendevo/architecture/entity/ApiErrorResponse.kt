/*
 * Wraps a thrown Throwable; code and the other base fields keep their defaults.
 */
package com.zendevo.architecture.entity

class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>()

/*
 * An ApiResponse subtype with every field left at the base defaults, code 0.
 */
package com.zendevo.architecture.entity

class ApiEmptyResponse<T> : ApiResponse<T>()

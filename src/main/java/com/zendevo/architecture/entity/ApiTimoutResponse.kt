package com.zendevo.architecture.entity

/**
 * Socket timeout or unknown host.
 */
class ApiTimoutResponse<T> : ApiResponse<T>()

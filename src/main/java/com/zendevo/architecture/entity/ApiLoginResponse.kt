/*
 * An ApiResponse subtype holding no data; all base fields keep their defaults.
 */
package com.zendevo.architecture.entity

class ApiLoginResponse<T> : ApiResponse<T>()

/*
 * Carries code, code_str and a url; info is always null.
 */
package com.zendevo.architecture.entity

class ApiMaintenanceResponse<T>(code: Int, code_str: String, url: String) : ApiResponse<T>(code, code_str, null, url)

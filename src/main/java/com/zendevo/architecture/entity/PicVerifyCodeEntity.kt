/*
 * Reply envelope whose info pairs an sid with an img string; both start empty, and info itself
 * defaults to null.
 */
package com.zendevo.architecture.entity

/**
 * Picture captcha; the sms reply is read for its header only.
 */
data class PicVerifyCodeEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val sid: String = "",
        val img: String = ""
    )
}

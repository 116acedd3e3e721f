/*
 * Reply envelope for an update check: info gives update and version strings, a mutable describe
 * list and two URL strings.
 */
package com.zendevo.architecture.entity

import java.util.ArrayList

data class VersionUpdateEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val update: String = "",
        val version: String = "",
        val describe: ArrayList<String> = ArrayList(),
        val web_url: String = "",
        val url: String = ""
    )
}

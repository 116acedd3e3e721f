/*
 * Gives the one-key login page an event listener that ignores every event it receives.
 */
package com.zendevo.commain.activity

import cn.jiguang.verifysdk.api.AuthPageEventListener

class AuthPageEventLogger : AuthPageEventListener() {
    override fun onEvent(cmd: Int, msg: String) {}
}

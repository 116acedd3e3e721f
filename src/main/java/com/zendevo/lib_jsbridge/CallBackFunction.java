/*
 * A Java single-method interface, so Kotlin can create one from a lambda.
 */
package com.zendevo.lib_jsbridge;

/** Answers the page's callback of one message. */
public interface CallBackFunction {
    void onCallBack(String data);
}

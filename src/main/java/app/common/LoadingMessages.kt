/*
 * Message codes that LoadingDialog posts to its DialogHandler and matches there.
 */
package app.common

object LoadingMessages {
    const val MSG_SHOW = 0x0001
    const val MSG_DISMISS = 0x0002
}

package response

import session.SessionManager

/**
 * What a screen does with each kind of reply that BaseRepository maps a request to; ResponseHandler
 * calls the one that fits. Unset, the failed, maintenance and sign-in codes go to SessionManager
 * (it shows the message, and signs out on code 1) and the other kinds do nothing.
 */
class ListenerBuilder<T> {
    /** Code 0 with info. */
    var onSuccess: (T) -> Unit = {}

    /** Code 0 (or the change code) with no info or an empty list. */
    var onEmpty: () -> Unit = {}

    /** Code -6022 (4 in executeHttpCode4) with info. */
    var onChange: (code: Int, message: String, info: T?) -> Unit = { _, _, _ -> }

    /** Any other code; maintenance too while onMaintenance is unset. */
    var onFailed: (code: Int, message: String) -> Unit = SessionManager::handleError

    /** Code -999999999 (maintenance), with the url of its notice. */
    var onMaintenance: (code: Int, message: String, url: String) -> Unit = { code, message, _ -> onFailed(code, message) }

    /** Code 1: the user must sign in (again). */
    var onLogin: () -> Unit = { SessionManager.handleError(1, "请先登录") }

    /** No reply: the exception, or null for a timeout or an unknown host. */
    var onError: (Throwable?) -> Unit = {}
}

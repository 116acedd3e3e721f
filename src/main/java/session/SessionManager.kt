/*
 * Every sign-in check reads the one LocalStorage token key afresh, with no cached state in the
 * object. instance and shared both return the object itself. The many aliases only forward to
 * saveToken, isLoggedIn, clear or handleError.
 */
package session

import app.common.LocalStorage
import app.common.ToastHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The signed-in state: the access token kept in LocalStorage. A non-empty saved token means signed
 * in. Also handles the error codes of API replies: code 1 (login required or expired) signs out,
 * tells listeners of tag_login_success and shows the message; any other code shows the message.
 * The several names of each method are the names callers use.
 */
object SessionManager {

    private const val KEY_TOKEN = "access_token"

    val instance: SessionManager
        get() = this

    val shared: SessionManager
        get() = this

    /** The saved token, or "" when signed out. */
    val token: String
        get() = LocalStorage.store.decodeString(KEY_TOKEN, "") ?: ""

    /** An empty token is ignored, so it never signs the user out. */
    fun saveToken(token: String) {
        if (token.isNotEmpty()) LocalStorage.store.encode(KEY_TOKEN, token)
    }

    fun saveAccessToken(token: String) = saveToken(token)

    fun updateToken(token: String) = saveToken(token)

    fun refreshToken(token: String) = saveToken(token)

    fun setToken(token: String) = saveToken(token)

    fun save(token: String) = saveToken(token)

    /**
     * Any non-empty saved string counts as signed in; the token is not checked with the server
     * here.
     */
    fun isLoggedIn(): Boolean = token.isNotEmpty()

    fun isLogin(): Boolean = isLoggedIn()

    /** Opens the login screen when signed out; returns whether the user is signed in. */
    fun checkLogin(): Boolean {
        if (isLoggedIn()) return true
        // Navigation goes by this route string, which must match the path the login screen
        // registers.
        ARouter.getInstance().build("/module_login/Login").navigation()
        return false
    }

    fun clear() {
        LocalStorage.store.removeValueForKey(KEY_TOKEN)
    }

    fun clearLogin() = clear()

    fun handleError(code: Int, message: String) {
        if (code == 1) {
            // The token is cleared before the event is posted, so a tag_login_success listener
            // that checks isLoggedIn sees false.
            clear()
            LiveEventBus.get("tag_login_success", Boolean::class.java).post(false)
        }
        // The toast shows for every code, including 1 after the sign-out.
        ToastHelper.show(message)
    }

    fun handleErrorCode(code: Int, message: String) = handleError(code, message)

    fun onError(code: Int, message: String) = handleError(code, message)

    fun message(code: Int, message: String) = handleError(code, message)

    fun showError(code: Int, message: String) = handleError(code, message)

}

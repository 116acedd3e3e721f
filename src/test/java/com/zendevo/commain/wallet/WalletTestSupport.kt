/*
 * Top-level helpers shared by the wallet tests: they sign in, fake installed apps, and read the
 * stub server's balance and request log.
 */
package com.zendevo.commain.wallet

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import app.main.Host
import app.network.ApiClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.SessionManager
import java.time.Duration

/** Signs in as a data-file account of stubs/api-server/data/wallet.json. */
fun signIn(account: String) = SessionManager.saveToken(Host.server.issueToken(account))

/** Makes the package manager report the app (com.eg.android.AlipayGphone, com.tencent.mm) installed; not the real signer. */
fun install(packageName: String) = shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().also {
    it.packageName = packageName
    it.applicationInfo = ApplicationInfo().also { a -> a.packageName = packageName }
    @Suppress("DEPRECATION")
    it.signatures = arrayOf(Signature("00"))
})

/**
 * Asks the server through a synchronous call. info is the bean count, so this sees credits the UI
 * may not show yet.
 */
fun balance(): Int = ApiClient.api.getWallet().execute().body()!!.info

/**
 * With no param it counts every request to the path; with a param, only those whose param equals
 * value.
 */
fun requests(path: String, param: String? = null, value: String? = null) =
    Host.server.requests().count { it.path() == path && (param == null || it.params()[param] == value) }

/** Lets the main looper's clock run on, so delayed messages (the 1 s polls) come due. */
fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/*
 * Hands the URL to any app that can view it, through an ACTION_VIEW intent started from the given
 * activity.
 */
package app.main

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens a payment page (the Alipay redirect_url of a top-up order) outside the app; the screen that
 * asked checks the order when it resumes.
 */
object PaymentLauncher {

    fun open(url: String, activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

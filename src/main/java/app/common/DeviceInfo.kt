/*
 * Reads the app's version name and a unique device id through the utilcode library helpers, both
 * as strings.
 */
package app.common

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils

/**
 * The app version name and the device id sent with analytics events.
 */
object DeviceInfo {

    fun getAppVersion(): String = AppUtils.getAppVersionName()

    fun getDeviceId(): String = DeviceUtils.getUniqueDeviceId()
}

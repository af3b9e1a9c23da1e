/*
 * Builds a user-agent string for the app, device and Android version once, when the object is
 * created from a Context. It reads the app's version through the package manager and the maker,
 * model and OS details from Build, then joins them into one string. The audio and video flags
 * default to true through the secondary constructor and stay mutable.
 */
package vc.lib.entity

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.jalronex.core.entity.data.DeviceDetails

/**
 * @property audio specifies if audio should be enabled
 * @property video specifies if video should be enabled
 * @param context required for identify the device
 */
class Device(
    var audio: Boolean,
    var video: Boolean,
    context: Context
) {

    constructor(context: Context) : this(audio = true, video = true, context)

    /**
     * Computed during construction; the Context is used only here and is not kept.
     */
    var device: String = userAgent(getAppDetails(context), getDeviceDetails(), context)

    private fun getDeviceDetails(): DeviceDetails = DeviceDetails(
        getDeviceInfo(),
        Build.VERSION.SDK_INT.toString(),
        Build.VERSION.RELEASE,
        Build.VERSION.SECURITY_PATCH
    )

    private fun getAppDetails(context: Context): ApplicationDetails {
        var packageInfo: PackageInfo? = null
        val pm = context.packageManager

        try {
            packageInfo = pm.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // A missing versionName becomes an empty string; the library version below is a fixed
        // literal.
        val version = packageInfo!!.versionName ?: ""

        return ApplicationDetails(
            version,
            "v.23.0905.1249"
        )
    }

    /**
     * Produces "AppName/<label> AppVersion/<ver> Device/<name> Version/<sdk>(<release> -
     * <patch>)(Android) Library_Version/<lib>", with no space before the first parenthesis.
     */
    private fun userAgent(
        appDetails: ApplicationDetails,
        deviceDetails: DeviceDetails,
        context: Context
    ) =
        "AppName/" + context.getAppName()
                .toString() + " AppVersion/" + appDetails.appVersion + " Device/" + deviceDetails.deviceName + " Version/" + deviceDetails.osVersion + "(" + deviceDetails.osVersionRelease + " - " + deviceDetails.osPatch + ")" + "(Android) Library_Version/" + appDetails.libVersion

    fun Context.getAppName(): String =
        applicationInfo.loadLabel(packageManager).toString()

    private fun getDeviceInfo(): String {
        val maker: String = Build.MANUFACTURER
        val model: String = Build.MODEL
        // Avoids repeating the maker: maker "HTC" with model "HTC One" gives "HTC One", while
        // "samsung" with "SM-G991B" gives "Samsung SM-G991B".
        return if (model.startsWith(maker)) {
            capitalize(model)
        } else {
            capitalize(maker) + " " + model
        }
    }

    private fun capitalize(s: String?): String {
        if (s == null || s.isEmpty()) {
            return ""
        }
        val first: Char = s[0]
        // Only the first character changes: "oppo" becomes "Oppo", and null or empty input gives
        // "".
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first) + s.substring(1)
        }
    }
}

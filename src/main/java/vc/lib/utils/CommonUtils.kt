/*
 * Holds shared string constants, an encoder-name list, a shared Gson instance and two helpers. One
 * helper measures an activity's usable window size; the other removes every line that contains a
 * given substring.
 */
package vc.lib.utils

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowInsets
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class CommonUtils {

    companion object {

        const val MODE_WAITING: String = "waiting"
        const val MODE_ACTIVE: String = "active"
        const val MODE_PASSIVE: String = "passive"
        const val TYPE_AUDIO: String = "audio"
        const val TYPE_VIDEO: String = "video"
        val HW_ENCODER_LIST = listOf(
            "OMX.rk",
            "OMX.IMG",
            "OMX.amlogic",
            "OMX.realtek",
            "OMX.MTK",
            "OMX.intel",
            "OMX.k3",
            "OMX.MARWELL",
            "OMX.allwinner",
            "c2.android",
            "OMX.qcom",
            "OMX.SEC",
            "OMX.sprd"
        )

        var GSON: Gson = GsonBuilder().disableHtmlEscaping().create()

        fun getScreenSize(activity: Activity): Size {
            val displayMetrics = DisplayMetrics()

            // On API 30 and above, the size is the current window bounds minus system-bar insets,
            // whether or not the bars are visible. For example, 1080x2400 bounds with a 63 top
            // inset and a 126 bottom inset give 1080x2211. Older versions read widthPixels and
            // heightPixels from defaultDisplay metrics and subtract no insets.
            val display: Size = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = activity.windowManager.currentWindowMetrics
                val insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                val withOutBars = windowMetrics.bounds.width() - insets.left - insets.right
                val heightOutBars = windowMetrics.bounds.height() - insets.top - insets.bottom
                Size(withOutBars, heightOutBars)
            } else {
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
            }
            return display
        }

        /**
         * Splits the text into lines, keeps those without searchString and rejoins them with \n,
         * so \r\n endings come back as \n. With the default empty searchString every line matches,
         * so the result is empty. A null fromString leaves returnString null, and the !! then
         * throws a NullPointerException.
         */
        fun searchAndRemoveLineOfStringContaines(searchString: String = "", fromString: String?=""): String {
            var returnString: String? = null
            val filteredListString  = fromString?.lines()?.filter{
                 !it.contains(searchString)
            }
            returnString = filteredListString?.joinToString(separator = "\n")
            return returnString!!

        }
    }

}

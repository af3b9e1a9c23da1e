/*
 * Groups the activity, API parameters, service icon value and a nullable reconnect flag that
 * defaults to true.
 */
package vc.lib.builders

import android.app.Activity
import vc.lib.builders.params.ApiParams

data class VCLibrayParam(val activity: Activity,
                         val apiParams: ApiParams,
                         val serviceIconIntValue: Int,
                         val reconnectInternally: Boolean? = true) {

}

/*
 * Wraps UserPinningData under the JSON key user-pinning, which Gson maps through the annotation
 * because the hyphen cannot appear in a Kotlin name.
 */
package vc.lib.entity

import com.google.gson.annotations.SerializedName

class UserPinningInitialData {

    @SerializedName("user-pinning")
    var userPinningData: UserPinningData = UserPinningData()

}

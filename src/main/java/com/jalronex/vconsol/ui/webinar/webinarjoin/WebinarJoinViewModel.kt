/*
 * Runs a webinar-join screen. It fills in the display name from saved preferences or the profile,
 * checks the entered webinar ID and name, and passes a valid request to a WebinarJoinRepo that is
 * built with this view model. Results and field errors reach the fragment through the LiveData
 * objects it observes. initialize must run first, because validate, handleWebinarJoinSuccess and
 * onBackPressed use context or the fragment with !!. setupInvitationData fills the webinar ID from
 * a deep-link path.
 */
package com.jalronex.vconsol.ui.webinar.webinarjoin

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.ui.webinar.webinarjoin.entity.WebinarJoinParams
import com.jalronex.vconsol.ui.webinar.webinarjoin.entity.WebinarJoinResponse
import com.jalronex.vconsol.utils.Utilities
import java.net.URI
import javax.inject.Inject

class WebinarJoinViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var apiServices: AuthApiServices

    var context: Context? = null
    var webinarJoinSuccessMutableLiveData = MutableLiveData<WebinarJoinResponse>()
    var webinarJoinFailMutableLiveData = MutableLiveData<String>()

    var webinarJoinFragment: WebinarJoinFragment? = null
    var webinarJoinRepo: WebinarJoinRepo? = null
    /**
     * Error fields start as an empty string rather than null, so observers always receive a
     * String.
     */
    var webinarIDErrorMutableLiveData = MutableLiveData<String>("")
    var nameErrorMutableLiveData = MutableLiveData<String>("")

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration
    val meetingId = MutableLiveData<String>("")
    val name = MutableLiveData<String>("")
    private var deepLinkUrlPath: URI? = null
    /**
     * Empty until setupInvitationData finds a room ID in a deep-link path.
     */
    var room = ""
    val webinarIdAvailableInIntentData = MutableLiveData<Boolean>(false)

    companion object {
        private const val TAG = "WebinarJoinViewModel"
    }

    fun listenWebinarJoinSuccess(): MutableLiveData<WebinarJoinResponse> {
        return webinarJoinSuccessMutableLiveData
    }

    fun listenWebinarJoinFail(): MutableLiveData<String> {
        return webinarJoinFailMutableLiveData
    }

    fun listenWebinarIDError(): MutableLiveData<String> {
        return webinarIDErrorMutableLiveData
    }

    fun listenNameError(): MutableLiveData<String> {
        return nameErrorMutableLiveData
    }

    fun initialize(context: Context?, webinarJoinFragment: WebinarJoinFragment?) {
        this.context = context
        this.webinarJoinFragment = webinarJoinFragment
        setName()
    }

    /**
     * A stored FULL_NAME takes priority, and the profile-derived name is the fallback. If both are
     * empty, nothing is posted and the name field keeps its initial empty value.
     */
    private fun setName() {
        var name = ""
        if (sharedPreferences.getString(
                "FULL_NAME",
                ""
            ) == ""
        ) {
            if (Utilities.getProperUserName(profileConfiguration) != "") {
                name = Utilities.getProperUserName(profileConfiguration)
            }
        } else {
            name = sharedPreferences.getString(
                "FULL_NAME",
                ""
            ).toString()
        }
        if (name.isNotEmpty()) {
            name.let {
                this.name.postValue(it)
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so each call posts at most one error. For
     * example, an empty ID together with an empty name posts only the webinar-ID error. An empty
     * ID and a non-numeric ID get the same message.
     */
    fun validate(name: String, webinarID: String) {
        if (webinarID.isEmpty()) {
            webinarIDErrorMutableLiveData.postValue(context!!.resources.getString(R.string.invalid_webinar_id))
            return
        } else if (!Utilities.isValidNumber(webinarID)) {
            webinarIDErrorMutableLiveData.postValue(context!!.resources.getString(R.string.invalid_webinar_id))
            return
        }
        if (name.isEmpty()) {
            nameErrorMutableLiveData.postValue(context!!.resources.getString(R.string.invalid_display_name))
            return
        }

        // A new repository is created on every valid submit and is handed this view model.
        webinarJoinRepo = WebinarJoinRepo(this, apiServices, context!!)
        val params = WebinarJoinParams(name)
        webinarJoinRepo!!.WebinarJoin(webinarID, params)
    }

    fun handleWebinarJoinSuccess(webinarJoinResponse: WebinarJoinResponse) {

        // Navigation happens only when a token is present, and the whole response is passed to the
        // next fragment.
        if (webinarJoinResponse.token != null) {
            val action = WebinarJoinFragmentDirections.actionWebinarJoinFragmentToWebinarBaseFragment(webinarJoinResponse)
            NavHostFragment.findNavController(webinarJoinFragment!!).navigate(action)
        }
    }

    fun onBackPressed() {
        webinarJoinFragment!!.requireActivity().onBackPressed()
    }

    /**
     * appLinkData is never read; only the path of data matters. If no room ID comes out of the
     * path, meetingId and the flag keep their previous values.
     */
    fun setupInvitationData(data: String, appLinkData: Uri) {
        // URI.create throws IllegalArgumentException for a malformed string.
        deepLinkUrlPath = URI.create(data)
        room = Utilities.getRoomID(deepLinkUrlPath!!.path)
        if (room.isNotEmpty()) {
            webinarIdAvailableInIntentData.postValue(true)
            meetingId.postValue(room)
        }
    }

}

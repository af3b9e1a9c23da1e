/*
 * Builds the shareable texts for one conference's active, passive and webinar entry points and
 * sends them to the platform share flow. `initialize` must run first, because it sets the lateinit
 * `fragment` and the `conference` and `activity` fields that every later method dereferences with
 * `!!`. It then computes three display strings and posts them to LiveData, which the `listen*`
 * methods expose to observers. Each `share*` method builds a fresh message through `Utilities`,
 * appends the conference description and the branded app links, and hands the result to
 * `Utilities.shareMeetingDetails`.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceShareInfo

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.jalronex.vconsol.R
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.databinding.FragmentConferenceShareInfoBinding
import com.jalronex.vconsol.ui.home.conference.entity.Conference
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject
import javax.inject.Named

class ConferenceShareInfoViewModel @Inject constructor() : ViewModel() {

    /**
     * Set only by `initialize`; reading it earlier throws `UninitializedPropertyAccessException`,
     * so `onBack` depends on `initialize` having run.
     */
    lateinit var fragment: ConferenceShareInfoBottomSheet

    @Inject
    @Named("baseUrl")
    lateinit var baseUrl: String

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration

    var activity: Activity? = null
    var conference: Conference? = null
    var binding: FragmentConferenceShareInfoBinding? = null
    /**
     * `postValue` hands values to the main thread, so an observer sees only the latest of several
     * posts made before delivery.
     */
    var activeConferenceInfoMutableLiveData: MutableLiveData<String> = MutableLiveData()
    var passiveConferenceInfoMutableLiveData: MutableLiveData<String> = MutableLiveData()
    var webinarConferenceInfoMutableLiveData: MutableLiveData<String> = MutableLiveData()

    fun initialize(
        fragment: ConferenceShareInfoBottomSheet,
        activity: Activity?,
        conference: Conference?,
        binding: FragmentConferenceShareInfoBinding?
    ) {
        this.fragment = fragment
        this.activity = activity
        this.conference = conference
        this.binding = binding
        // All three setters read the fields assigned just above, so they must run after those
        // assignments.
        setActiveConferneceInfo()
        setPassiveConferenceInfo()
        setWebinarConferenceInfo()
    }

    private fun setActiveConferneceInfo() {
        // A null `meetingPassword` posts nothing, and observers of the active LiveData then never
        // receive a value.
        if (conference!!.meetingPassword != null) {
            val meetingUrl =
                Utilities.prepareMeetingUrl(baseUrl, conference!!.meetingID, true)
            val info =
                Utilities.prepareMeetingInfo(meetingUrl, conference!!.meetingPassword)
            activeConferenceInfoMutableLiveData.postValue(info)
        }
    }

    private fun setPassiveConferenceInfo() {
        // There are three outcomes. If passive is enabled, post the URL plus `passivePassword`.
        // Otherwise, post the localized disabled text only when `meetingPassword` exists. If
        // neither holds, post nothing.
        if (conference!!.passiveEnabled) {
            val passiveUrl =
                Utilities.prepareMeetingUrl(baseUrl, conference!!.meetingID, false)
            val info = Utilities.prepareMeetingInfo(passiveUrl, conference!!.passivePassword)
            passiveConferenceInfoMutableLiveData.postValue(info)
        } else {
            if (conference!!.meetingPassword != null) {
                passiveConferenceInfoMutableLiveData.postValue(activity!!.getString(R.string.txt_passive_disabled))
            }
        }
    }

    private fun setWebinarConferenceInfo() {
        // Uses the same `meetingPassword` gate as the active info, even though the webinar URL
        // itself takes no password.
        if (conference!!.meetingPassword != null) {
            val info = Utilities.prepareWebinarUrl(baseUrl, conference!!.meetingID)
            webinarConferenceInfoMutableLiveData.postValue(info)
        }
    }


    fun listenActiveConferenceInfo(): MutableLiveData<String> {
        return activeConferenceInfoMutableLiveData
    }

    fun listenPassiveConferenceInfo(): MutableLiveData<String> {
        return passiveConferenceInfoMutableLiveData
    }

    fun listenWebinarConferenceInfo(): MutableLiveData<String> {
        return webinarConferenceInfoMutableLiveData
    }

    fun shareActiveConferenceInfo() {
        val brand = brandingConfiguration.brand
        // The flag is true only when `brand`, `config` and `APPENDBEPASSWORDINURL` are all
        // non-null and the flag is true. A null anywhere falls back to the plain share URL.
        val isAppendPasswordInUrl = brand?.config?.APPENDBEPASSWORDINURL == true
        var shareMeetingUrl: String
        shareMeetingUrl = if (isAppendPasswordInUrl) {
            Utilities.preparePasswordEmbeddedShareMeetingUrl(
                activity!!.baseContext,
                baseUrl,
                Utilities.getProperUserName(profileConfiguration),
                conference,
                true
            )
        } else {
            Utilities.prepareShareMeetingUrl(
                activity!!.baseContext,
                baseUrl,
                Utilities.getProperUserName(profileConfiguration),
                conference,
                true
            )
        }
        // The description is appended before the app links, so the shared text reads URL,
        // description, then links.
        shareMeetingUrl += Utilities.addNewLineIfRequired(conference!!.description)
        shareMeetingUrl += Utilities.appUrlsForSharing(activity, brandingConfiguration)
        Utilities.shareMeetingDetails(activity, shareMeetingUrl)
    }

    /**
     * Mirrors `shareActiveConferenceInfo` step for step. The only change is the final `false`
     * argument passed to both URL builders.
     */
    fun sharePassiveConferenceInfo() {
        val brand = brandingConfiguration.brand
        val isAppendPasswordInUrl = brand?.config?.APPENDBEPASSWORDINURL == true
        var shareMeetingUrl: String
        shareMeetingUrl = if (isAppendPasswordInUrl) {
            Utilities.preparePasswordEmbeddedShareMeetingUrl(
                activity!!.baseContext,
                baseUrl,
                Utilities.getProperUserName(profileConfiguration),
                conference,
                false
            )
        } else {
            Utilities.prepareShareMeetingUrl(
                activity!!.baseContext, baseUrl,
                Utilities.getProperUserName(profileConfiguration),
                conference, false
            )
        }
        shareMeetingUrl += Utilities.addNewLineIfRequired(conference!!.description)
        shareMeetingUrl += Utilities.appUrlsForSharing(activity, brandingConfiguration)
        Utilities.shareMeetingDetails(activity, shareMeetingUrl)
    }

    fun shareWebinarConferenceInfo() {
        // Unlike the other two share paths, this one ignores the branding password flag and passes
        // the `activity` rather than its base context.
        var shareMeetingUrl = Utilities.prepareShareWebinarUrl(
            baseUrl,
            Utilities.getProperUserName(profileConfiguration),
            conference,
            activity
        )
        shareMeetingUrl += Utilities.addNewLineIfRequired(conference!!.description)
        shareMeetingUrl += Utilities.appUrlsForSharing(activity, brandingConfiguration)
        Utilities.shareMeetingDetails(activity, shareMeetingUrl)
    }

    fun onBack() {
        // Pops this screen from the fragment's navigation back stack.
        fragment.findNavController().popBackStack()
    }

}

/*
 * Builds a meeting's share texts and holds the host's password edit form. The fragment calls
 * initialize first, since myName and updateMeetingInfo read the lateinit meeting view model.
 * setConferenceInfo1 then stores the conference and fills the four link live data.
 * fetchCurrentPasswords copies the stored passwords into the form fields. updateMeetingInfo checks
 * them, writing error text into the matching *Valid fields, and clearValidation empties those
 * errors again.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInfov2

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentMeetingInfoV2DialogBinding
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.entity.ConferenceInfo
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject
import javax.inject.Named

/**
 * The meeting's share links (active, passive, H.323, webinar) and the host's password edit form.
 */
class MeetingInfoV2ViewModel @Inject constructor() : ViewModel() {

    /**
     * Root that every meeting and webinar link is built from.
     */
    @Inject
    @Named("baseUrl")
    lateinit var baseUrl: String

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    var fragment: MeetingInfoV2DialogFragment? = null
    private var activity: Activity? = null
    private var binding: FragmentMeetingInfoV2DialogBinding? = null
    /**
     * Until initialize runs, myName and updateMeetingInfo throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var meetingViewModel: SfuMeetingViewModel
    /**
     * Null until setConferenceInfo1; while null, fetchCurrentPasswords and updateMeetingInfo
     * return without doing anything.
     */
    private var conferenceInfo: ConferenceInfo? = null

    /** true while the read-only info shows, false while the edit form does. */
    val isBtnEditClick = mutableStateOf(true)

    private val activeConferenceInfo = MutableLiveData<String>()
    private val passiveConferenceInfo = MutableLiveData<String>()
    private val h323ConferenceInfo = MutableLiveData<String>()
    private val webinarInfo = MutableLiveData<String>()

    val activePassword = MutableLiveData<String>()
    val passivePassword = MutableLiveData<String>()
    val h323Password = MutableLiveData<String>()
    /**
     * An empty string means no error; updateMeetingInfo puts the invalid_password text here.
     */
    val activePasswordValid = MutableLiveData("")
    val passivePasswordValid = MutableLiveData("")
    val h323PasswordValid = MutableLiveData("")

    fun initialize(
        binding: FragmentMeetingInfoV2DialogBinding,
        activity: Activity?,
        fragment: MeetingInfoV2DialogFragment,
        meetingViewModel: SfuMeetingViewModel
    ) {
        this.binding = binding
        this.activity = activity
        this.fragment = fragment
        this.meetingViewModel = meetingViewModel
    }

    fun setConferenceInfo1(conferenceInfo: ConferenceInfo) {
        this.conferenceInfo = conferenceInfo
        // The active and passive links differ only in the boolean passed to the same builder.
        activeConferenceInfo.value = Utilities.prepareMeetingUrl(baseUrl, conferenceInfo.meetingID, true)
        passiveConferenceInfo.value = Utilities.prepareMeetingUrl(baseUrl, conferenceInfo.meetingID, false)
        // The H.323 address comes from the meeting ID and the conference's public IP, with no
        // password in it.
        h323ConferenceInfo.value = Utilities.prepareSipUrlWithoutPassword(conferenceInfo.meetingID, conferenceInfo.publicIP)
        webinarInfo.value = Utilities.prepareWebinarUrl(baseUrl, conferenceInfo.meetingID)
    }

    fun listenActiveConferenceInfo(): LiveData<String> = activeConferenceInfo
    fun listenPassiveConferenceInfo(): LiveData<String> = passiveConferenceInfo
    fun listenH323ConferenceInfo(): LiveData<String> = h323ConferenceInfo
    fun listenWebinarInfo(): LiveData<String> = webinarInfo

    /** The edit form starts from the passwords the meeting has now. */
    fun fetchCurrentPasswords() {
        val info = conferenceInfo ?: return
        activePassword.value = info.meetingPassword
        passivePassword.value = info.passivePassword
        h323Password.value = info.hardwarePIN
    }

    fun clearValidation() {
        activePasswordValid.value = ""
        passivePasswordValid.value = ""
        h323PasswordValid.value = ""
    }

    /**
     * Each PIN the form shows must be filled in; an empty one gets its error and nothing is saved.
     * Otherwise the meeting's passwords are updated and done runs.
     */
    fun updateMeetingInfo(done: () -> Unit) {
        val info = conferenceInfo ?: return
        // Needs the non-null activity given to initialize; otherwise the !! throws before any
        // check runs.
        val error = activity!!.getString(R.string.invalid_password)
        // A null connection or feature counts as not shown, because null == true is false.
        val passiveShown = meetingViewModel.connectionDataMutableLiveData.value?.feature?.passive == true && info.passiveEnabled
        // A null conference also counts as shown, since null != "V2"; only a mediaServer of
        // exactly "V2" hides the H.323 PIN.
        val h323Shown = meetingViewModel.conferenceMutableLiveData.value?.mediaServer != "V2"
        val checks = listOf(
            Triple(true, activePassword, activePasswordValid),
            Triple(passiveShown, passivePassword, passivePasswordValid),
            Triple(h323Shown, h323Password, h323PasswordValid)
        )
        var valid = true
        // The loop does not stop at the first failure, so every empty shown field gets its error
        // at once. Example: passive shown and empty, H.323 hidden and empty: only
        // passivePasswordValid gets the error and valid becomes false.
        for ((shown, password, validation) in checks) {
            // A hidden field is skipped even when empty, so it never blocks the save.
            if (shown && password.value.isNullOrEmpty()) {
                validation.value = error
                valid = false
            }
        }
        if (valid) {
            // All three values go through, hidden ones included, so some may be null.
            meetingViewModel.meetingInfoEdit(info, activePassword.value, passivePassword.value, h323Password.value)
            done()
        }
    }

    fun shareActiveConferenceInfo() = share(meetingShareText(true))

    fun sharePassiveConferenceInfo() = share(meetingShareText(false))

    fun shareH323ConferenceInfo() = share(Utilities.prepareSipShareUrl(activity, myName(), conferenceInfo))

    fun shareWebinarInfo() = share(Utilities.prepareShareWebinarUrl(baseUrl, myName(), conferenceInfo, activity))

    private fun meetingShareText(active: Boolean): String =
        if (brandingConfiguration.brand?.config?.APPENDBEPASSWORDINURL == true) {
            Utilities.preparePasswordEmbeddedShareMeetingUrl(activity, myName(), baseUrl, conferenceInfo, active)
        } else {
            Utilities.prepareShareMeetingUrl(activity, myName(), baseUrl, conferenceInfo, active)
        }

    /**
     * Empty when there is no conference manager or local participant.
     */
    private fun myName(): String = meetingViewModel.conferenceManager?.me()?.name.orEmpty()

    private fun share(text: String) {
        // The app download links are appended after the meeting text.
        Utilities.shareMeetingDetails(activity, text + Utilities.appUrlsForSharing(activity, brandingConfiguration))
    }
}

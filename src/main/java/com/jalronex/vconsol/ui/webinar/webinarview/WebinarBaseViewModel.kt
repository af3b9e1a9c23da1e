/*
 * Drives the webinar screen. It keeps the fragment, binding, activity and join data handed in by
 * the fragment, polls the backend for the current stream path, joins the webinar chat through
 * WebinarManager, keeps the local chat list and navigates away on exit. The fragment must call
 * handleArguments first, so the join response and meeting ID exist, and then initialize, which
 * builds the repository, starts the poll and joins the chat. Results reach the UI through LiveData
 * and a Compose snapshot list. Leaving, by dialog or by switching meetings, stops the poll, resets
 * screen orientation and picks the login or conference destination.
 */
package com.jalronex.vconsol.ui.webinar.webinarview

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Handler
import android.widget.MediaController
import android.widget.Toast

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.AuthApiServices
import com.jalronex.vconsol.databinding.WebinarBaseFragmentBinding
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.webinar.webinarjoin.entity.WebinarJoinResponse
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.Utilities
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore

import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.ThreadLocalRandom

import javax.inject.Inject
import javax.inject.Named

import vc.lib.core.webinar.WebinarManager
import vc.lib.core.webinar.interfaces.OnWebinarEvents
import vc.lib.core.webinar.params.WebinarParams
import vc.lib.entity.Chat

class WebinarBaseViewModel @Inject constructor() : ViewModel() {

    @Inject
    @JvmField
    @Named("baseUrl")
    var baseUrl: String? = null

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    @Inject
    @JvmField
    var persistentCookieStore: PersistentCookieStore? = null

    @Inject
    @JvmField
    var apiServices: AuthApiServices? = null

    private var webinarBaseRepo: WebinarBaseRepo? = null

    @Inject
    @JvmField
    @Named("isTablet")
    var isTablet = false

    private var context: Context? = null

    lateinit var applicationActivityViewModel: ApplicationActivityViewModel

    lateinit var intent: Intent

    private var webinarBaseFragment: WebinarBaseFragment? = null

    private var viewPagerPosition = 0

    private var binding: WebinarBaseFragmentBinding? = null

    private var webinarID: String? = null

    private var activity: Activity? = null

    private var fragment: WebinarBaseFragment? = null

    private var webinarJoinResponse: WebinarJoinResponse? = null

    private var isVideoStarted = false

    private var webinarSuccessMutableLiveData = MutableLiveData<WebinarResponse>()

    private var webinarChatNotificationMutableLiveData = MutableLiveData<Boolean>()

    private var webinarChatStartedMutableLiveData = MutableLiveData<Boolean>()

    private var runnable: Runnable? = null

    /**
     * Handler() with no looper argument binds to the looper of the thread that constructs the view
     * model, so every poll runs on that thread.
     */
    private var handler = Handler()

    private var chatSentMutableLiveData = MutableLiveData<Chat?>()

    /**
     * chats is the backing list, and updateChat copies it whole into chatMutableLivedata, so
     * Compose readers always see the full history in insertion order.
     */
    private var chats: MutableList<Chat> = ArrayList()
    @JvmField
    var chatMutableLivedata: SnapshotStateList<Chat> = mutableStateListOf()

    private var isVisibleSwitchMeetingBottomSheetLiveData = MutableLiveData(false)

    private var switchBottomSheetTitleLiveData = MutableLiveData("")

    private var switchMeetingBottomSheetDescriptionLiveData = MutableLiveData("")

    /**
     * webinarURL holds the last path as soon as it arrives, while webinarUrl hands the same value
     * to observers later through postValue.
     */
    private var webinarURL: String? = null

    val webinarUrl = MutableLiveData<String?>()

    var webinarManager: WebinarManager? = null
        private set

    /**
     * This is non-null once startWebinarChat has run, so it marks whether the chat has been
     * joined.
     */
    private var webinarToken: String? = null

    fun getContext(): Context? {
        return context
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    fun getWebinarBaseFragment(): WebinarBaseFragment? {
        return webinarBaseFragment
    }

    fun setWebinarBaseFragment(webinarBaseFragment: WebinarBaseFragment?) {
        this.webinarBaseFragment = webinarBaseFragment
    }

    fun getWebinarBaseRepo(): WebinarBaseRepo? {
        return webinarBaseRepo
    }

    fun setWebinarBaseRepo(webinarBaseRepo: WebinarBaseRepo?) {
        this.webinarBaseRepo = webinarBaseRepo
    }

    fun getViewPagerPosition(): Int {
        return viewPagerPosition
    }

    fun setViewPagerPosition(viewPagerPosition: Int) {
        this.viewPagerPosition = viewPagerPosition
    }

    fun getBinding(): WebinarBaseFragmentBinding? {
        return binding
    }

    fun setBinding(binding: WebinarBaseFragmentBinding?) {
        this.binding = binding
    }

    fun getWebinarID(): String? {
        return webinarID
    }

    fun setWebinarID(webinarID: String?) {
        this.webinarID = webinarID
    }

    fun getActivity(): Activity? {
        return activity
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun getFragment(): WebinarBaseFragment? {
        return fragment
    }

    fun setFragment(fragment: WebinarBaseFragment?) {
        this.fragment = fragment
    }

    fun getWebinarJoinResponse(): WebinarJoinResponse? {
        return webinarJoinResponse
    }

    fun setWebinarJoinResponse(webinarJoinResponse: WebinarJoinResponse?) {
        this.webinarJoinResponse = webinarJoinResponse
    }

    fun isVideoStarted(): Boolean {
        return isVideoStarted
    }

    fun setVideoStarted(videoStarted: Boolean) {
        isVideoStarted = videoStarted
    }

    fun getWebinarSuccessMutableLiveData(): MutableLiveData<WebinarResponse> {
        return webinarSuccessMutableLiveData
    }

    /**
     * Replacing the LiveData object leaves any observer attached to the old instance without
     * further updates; the other LiveData setters behave the same way.
     */
    fun setWebinarSuccessMutableLiveData(webinarSuccessMutableLiveData: MutableLiveData<WebinarResponse>) {
        this.webinarSuccessMutableLiveData = webinarSuccessMutableLiveData
    }

    /**
     * Returns the same instance as getWebinarSuccessMutableLiveData.
     */
    fun listenWebinarSuccess(): MutableLiveData<WebinarResponse> {
        return webinarSuccessMutableLiveData
    }

    fun getWebinarChatNotificationMutableLiveData(): MutableLiveData<Boolean> {
        return webinarChatNotificationMutableLiveData
    }

    fun setWebinarChatNotificationMutableLiveData(webinarChatNotificationMutableLiveData: MutableLiveData<Boolean>) {
        this.webinarChatNotificationMutableLiveData = webinarChatNotificationMutableLiveData
    }

    fun listenWebinarChatNotification(): MutableLiveData<Boolean> {
        return webinarChatNotificationMutableLiveData
    }

    fun initialize(
        context: Context?,
        webinarBaseFragment: WebinarBaseFragment?,
        binding: WebinarBaseFragmentBinding?,
        activity: FragmentActivity?,
        fragment: WebinarBaseFragment?
    ) {
        this.context = context
        this.webinarBaseFragment = webinarBaseFragment
        this.binding = binding
        this.activity = activity
        this.fragment = fragment
        // apiServices and context must be non-null here, or the !! throws. The repository receives
        // this view model along with them.
        webinarBaseRepo =
            WebinarBaseRepo(this, apiServices!!, context!!)
        // The poll starts before the chat join. Both need handleArguments to have run, because the
        // poll reads webinarID and the join reads webinarJoinResponse.
        periodicallyCallApi()
        startWebinarChat()
    }

    fun getWebinarChatStartedMutableLiveData(): MutableLiveData<Boolean> {
        return webinarChatStartedMutableLiveData
    }

    fun setWebinarChatStartedMutableLiveData(webinarChatStartedMutableLiveData: MutableLiveData<Boolean>) {
        this.webinarChatStartedMutableLiveData = webinarChatStartedMutableLiveData
    }

    fun listenWebinarChatStarted(): MutableLiveData<Boolean> {
        return webinarChatStartedMutableLiveData
    }

    private fun startWebinarChat() {
        // Because webinarToken acts as a joined flag, a second initialize skips the join and keeps
        // the first WebinarManager.
        if (webinarToken == null) {
            val endpoint =
                brandingConfiguration.brand?.mdefault?.WEBINAR_CHAT_ENDPOINT + "/"
            val token: String? = webinarJoinResponse!!.token
            webinarToken = token
            webinarManager = WebinarManager()
            // The fragment passed to initialize must implement OnWebinarEvents, or the cast
            // throws. It is handed to WebinarParams together with the endpoint and token.
            webinarManager!!.joinWebinar(
                WebinarParams(
                    endpoint,
                    fragment!! as OnWebinarEvents,
                    webinarToken!!
                )
            )
        }
    }

    fun getRunnable(): Runnable? {
        return runnable
    }

    fun setRunnable(runnable: Runnable?) {
        this.runnable = runnable
    }

    fun getHandler(): Handler {
        return handler
    }

    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    // Polls the webinar URL repeatedly, rescheduling itself after a random delay.
    private fun periodicallyCallApi() {
        // Removing the old runnable first means that calling initialize twice leaves one poll
        // loop, not two.
        runnable?.let { handler.removeCallbacks(it) }
        runnable = object : Runnable {
            override fun run() {
                webinarBaseRepo!!.getWebinarUrl(webinarID!!)
                // Each run reschedules itself, so the loop continues until stopRunnable removes
                // the pending post.
                handler.postDelayed(this, getRandom().toLong())
            }
        }
        // This uses post, not a direct run, so the first request goes out on the handler's next
        // loop turn rather than inside initialize.
        handler.post(runnable!!)
    }

    private fun getRandom(): Int {
        // The upper bound of nextInt is exclusive, so the +1 makes 25000 reachable and delays span
        // 17000 to 25000 ms. For example, a draw of 21000 waits 21 seconds before the next
        // request.
        return ThreadLocalRandom.current().nextInt(17000, 25000 + 1)
    }

    fun stopRunnable() {
        // runnable is read with !!, so this requires initialize to have run first.
        handler.removeCallbacks(runnable!!)
    }

    fun getWebinarURL(): String? {
        return webinarURL
    }

    fun setWebinarURL(webinarURL: String?) {
        this.webinarURL = webinarURL
    }

    fun handleWebinarSuccess(webinarResponse: WebinarResponse) {
        // The path is stored in webinarURL at once and then posted. Observers of webinarUrl get it
        // on the main thread later, and several quick posts may collapse into the last one.
        webinarUrl.postValue(
            webinarResponse.path.also {
                webinarURL = it
            }
        )
    }

    fun initWebinar() {
        try {
            // isVideoStarted becomes true only if a MediaController can be built with the held
            // context. On any exception it keeps its previous value.
            MediaController(context)
            isVideoStarted = true
        } catch (e: Exception) {
        }
    }

    fun handleArguments(webinarJoinResponse: WebinarJoinResponse) {
        this.webinarJoinResponse = webinarJoinResponse
        // The meeting ID stored here is the value the poll passes to getWebinarUrl on each run.
        webinarID = webinarJoinResponse.meetingID
    }

    fun sendChat(data: String?) {
        // Null or whitespace-only text, such as "   ", is rejected with a toast. Otherwise the
        // chat is posted to chatSentMutableLiveData and added to the local list at once.
        if (data != null && data.trim().isNotEmpty()) {
            val chat = Utilities.createChat(context, data, "chat")
            chatSentMutableLiveData.postValue(chat)
            updateChat(chat)
        } else {
            Toast.makeText(
                context, R.string.blank_message, Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun exitWebinar() {
        // The negative button only closes the dialog. The positive button stops polling, closes
        // the dialog and then navigates.
        MaterialAlertDialogBuilder(context!!)
            .setTitle(context!!.getString(R.string.exit_webinar))
            .setNegativeButton(context!!.getString(R.string.exit_negative_text)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .setPositiveButton(context!!.getString(R.string.exit_positive_text)) { dialog: DialogInterface, _: Int ->
                stopVideo()
                dialog.dismiss()
                gotoNextPage()
            }
            .show()
    }

    fun stopVideo() {
        // The player goes with the page; leaving also ends the poll for the stream URL.
        stopRunnable()
    }

    fun gotoNextPage() {
        // The orientation lock is set before navigating, so the next screen opens in the fixed
        // orientation for this device type.
        resetToDefaultScreen()
        try {
            // If baseUrl is malformed, only the stack trace is printed and navigation still
            // proceeds.
            persistentCookieStore!![URI(baseUrl)]
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        // Constants.isLogged picks the destination: login when it is false, conference when it is
        // true.
        if (!Constants.isLogged) {
            val action: NavDirections =
                WebinarBaseFragmentDirections.actionWebinarBaseFragmentToLoginFragment()
            NavHostFragment.findNavController(webinarBaseFragment!!).navigate(action)
        } else {
            val actionTwo: NavDirections =
                WebinarBaseFragmentDirections.actionWebinarBaseFragmentToConferenceFragment()
            NavHostFragment.findNavController(webinarBaseFragment!!).navigate(actionTwo)
        }
    }

    private fun resetToDefaultScreen() {
        if (activity != null) {
            // Tablets are locked to landscape and other devices to portrait. With no activity
            // held, nothing changes.
            if (isTablet) {
                activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    fun getChatSentMutableLiveData(): MutableLiveData<Chat?> {
        return chatSentMutableLiveData
    }

    fun setChatSentMutableLiveData(chatSentMutableLiveData: MutableLiveData<Chat?>) {
        this.chatSentMutableLiveData = chatSentMutableLiveData
    }

    fun getChats(): List<Chat> {
        return chats
    }

    fun setChats(chats: MutableList<Chat>) {
        this.chats = chats
    }

    /**
     * Rebuilding the snapshot list from chats keeps the two lists equal. After setChats, the next
     * updateChat makes the snapshot list mirror the new list plus the added chat.
     */
    fun updateChat(chat: Chat) {
        chats.add(chat)
        chatMutableLivedata.clear()
        chatMutableLivedata.addAll(chats)
    }

    fun moveToChat() {
        // Any exception from navigation is printed, and the screen stays where it is.
        try {
            val action = WebinarBaseFragmentDirections.actionWebinarBaseFragmentToWebinarChatFragment()
            NavHostFragment.findNavController(webinarBaseFragment!!).navigate(action)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isVisibleSwitchMeetingBottomSheetLiveData(): MutableLiveData<Boolean> {
        return isVisibleSwitchMeetingBottomSheetLiveData
    }

    fun setVisibleSwitchMeetingBottomSheetLiveData(visibleSwitchMeetingBottomSheetLiveData: MutableLiveData<Boolean>) {
        this.isVisibleSwitchMeetingBottomSheetLiveData = visibleSwitchMeetingBottomSheetLiveData
    }

    fun getSwitchBottomSheetTitleLiveData(): MutableLiveData<String> {
        return switchBottomSheetTitleLiveData
    }

    fun setSwitchBottomSheetTitleLiveData(switchBottomSheetTitleLiveData: MutableLiveData<String>) {
        this.switchBottomSheetTitleLiveData = switchBottomSheetTitleLiveData
    }

    fun getSwitchMeetingBottomSheetDescriptionLiveData(): MutableLiveData<String> {
        return switchMeetingBottomSheetDescriptionLiveData
    }

    fun setSwitchMeetingBottomSheetDescriptionLiveData(switchMeetingBottomSheetDescriptionLiveData: MutableLiveData<String>) {
        this.switchMeetingBottomSheetDescriptionLiveData = switchMeetingBottomSheetDescriptionLiveData
    }

    fun handleExitAndNewMeetingJoin() {
        // The intent goes to the application view model first, and the pending new-intent value is
        // then reset to null. Polling stops before navigation.
        applicationActivityViewModel.onNewIntentFromMeetingPage(intent)
        applicationActivityViewModel.listenNewIntent().postValue(null)
        stopVideo()
        gotoNextPage()
    }

    /**
     * Declines the meeting switch. It resets the pending intent, hides the bottom sheet and
     * empties its title and description, all through postValue.
     */
    fun clearExitAndNewMeetingJoin() {
        applicationActivityViewModel.listenNewIntent().postValue(null)
        isVisibleSwitchMeetingBottomSheetLiveData.postValue(false)
        switchBottomSheetTitleLiveData.postValue("")
        switchMeetingBottomSheetDescriptionLiveData.postValue("")
    }
}

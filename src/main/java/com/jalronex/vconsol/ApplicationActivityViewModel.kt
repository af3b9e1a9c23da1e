/*
 * Drives the main activity's startup and app-wide state. initialize wires up a network checker,
 * the screen orientation, a repository, a branding helper and the UI mode, then starts loading
 * branding and a repeating profile check. Results come back through the BrandingThemingCallbacks
 * overrides and through LiveData fields that screens read via matching get and listen accessors.
 * brandingProcessCompleted stores the app resource and starts theming, and each failed branding or
 * theming load is retried. Incoming deep-link intents are routed by host to the webinar join page,
 * the meeting join flow or an SSO LiveData, retrying every second until a suitable fragment is
 * visible. initialize must run before any method that force-unwraps the activity, context or
 * repository.
 */
package com.jalronex.vconsol

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.vconsol.api.ConfigurationApis
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.datastore.DataStoreManager
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams
import com.jalronex.vconsol.ui.auth.splash.SplashFragment
import com.jalronex.vconsol.ui.auth.splash.entity.AppResource
import com.jalronex.vconsol.ui.auth.splash.entity.Brand
import com.jalronex.vconsol.ui.auth.splash.entity.Profile
import com.jalronex.vconsol.ui.auth.splash.interfaces.BrandingThemingCallbacks
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingFragment
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.BrandingHelper
import com.jalronex.vconsol.ui.theming.Theming
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseFragment
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.NetworkChecker
import com.jalronex.vconsol.utils.Utilities
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Base64
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ApplicationActivityViewModel @Inject constructor() : ViewModel(), BrandingThemingCallbacks {

    /**
     * Held as a plain reference and set by initialize or the setter; many methods below use !! on
     * it, so it must be non-null before they run.
     */
    private var applicationActivity: ApplicationActivity? = null
    private var context: Context? = null
    var networkStatusLiveData = MutableLiveData<Boolean>()
    private var getThemeFromAPIMutableLiveData = MutableLiveData<Boolean>()
    var profileName = MutableLiveData<String>()
    private var getProfileSuccessMutableLiveData = MutableLiveData<Profile>()
    private var recordingScopeMutableLiveData = MutableLiveData<Boolean>()
    private var webinarScopeMutableLiveData = MutableLiveData<Boolean>()
    private var transcriptionScopeMutableLiveData = MutableLiveData<Boolean>()
    private var getProfileFailMutableLiveData = MutableLiveData<Int>()
    private var intentMutableLiveData = MutableLiveData<Intent>()
    private var newIntentMutableLiveData = MutableLiveData<Intent>()
    private var ssoIntentMutableLiveData = MutableLiveData<Intent>()
    private var roomparamsMutableLiveData = MutableLiveData<RoomParams>()
    private var androidAppMinimumVersionLiveData = MutableLiveData<String>()
    private var fetchContactsMutableLiveData = MutableLiveData<Contacts>()
    private var dataStoreManager: DataStoreManager? = null
    @Inject
    lateinit var homeApis: HomeApis
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var persistentCookieStore: PersistentCookieStore
    @Inject
    @Named("baseUrl")
    lateinit var baseUrl: String
    @Inject
    lateinit var configurationApis: ConfigurationApis
    @JvmField
    @Inject
    @Named("isTablet")
    var isTablet = false
    @Inject
    lateinit var profileConfiguration: ProfileConfiguration
    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration
    private var brandingHelper: BrandingHelper? = null
    /**
     * Only stored and read through its getter and setter here.
     */
    private var sfuLibraryInitialized = false
    private var networkChecker: NetworkChecker? = null
    private var runnableCode: Runnable? = null
    /**
     * Starts as true and is only read and written through its accessors.
     */
    private var isFirstNotification = true
    /**
     * Built with the no-argument Handler constructor, so it runs posts on the looper of the thread
     * that created the view model. periodicallySessionCheck posts to it and onCleared removes from
     * it.
     */
    private var handler = Handler()

    fun getBrandingHelper(): BrandingHelper? {
        return brandingHelper
    }

    fun setBrandingHelper(brandingHelper: BrandingHelper?) {
        this.brandingHelper = brandingHelper
    }

    fun isFirstNotification(): Boolean {
        return isFirstNotification
    }

    fun setFirstNotification(firstNotification: Boolean) {
        isFirstNotification = firstNotification
    }

    fun getApplicationActivity(): ApplicationActivity? {
        return applicationActivity
    }

    fun setApplicationActivity(applicationActivity: ApplicationActivity?) {
        this.applicationActivity = applicationActivity
    }

    fun getContext(): Context? {
        return context
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    fun getDataStoreManager(): DataStoreManager? {
        return dataStoreManager
    }

    fun setDataStoreManager(dataStoreManager: DataStoreManager?) {
        this.dataStoreManager = dataStoreManager
    }

    fun getHandler(): Handler {
        return handler
    }

    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    fun getSfuLibraryInitialized(): Boolean {
        return sfuLibraryInitialized
    }

    fun setSfuLibraryInitialized(sfuLibraryInitialized: Boolean) {
        this.sfuLibraryInitialized = sfuLibraryInitialized
    }

    private var applicationActivityRepo: ApplicationActivityRepo? = null
    fun getApplicationActivityRepo(): ApplicationActivityRepo? {
        return applicationActivityRepo
    }

    fun setApplicationActivityRepo(applicationActivityRepo: ApplicationActivityRepo?) {
        this.applicationActivityRepo = applicationActivityRepo
    }

    /**
     * Order matters. The fields are set first because setDeiveOrientation and the BrandingHelper
     * constructor dereference them, and the repository must exist before callBrandingApi and
     * loadProfile use it. setUiMode runs before branding is requested, so the day or night mode is
     * already recorded.
     */
    fun initialize(
        applicationActivity: ApplicationActivity,
        applicationContext: Context?,
        dataStoreManager: DataStoreManager?
    ) {
        this.applicationActivity = applicationActivity
        this.context = applicationContext
        this.dataStoreManager = dataStoreManager
        // The checker gets the activity's own applicationContext, not the applicationContext
        // argument, which may be null.
        networkChecker = NetworkChecker(applicationActivity.applicationContext)
        initNetworkChecker()
        setDeiveOrientation()
        // The view model is passed in two argument positions, and dataStoreManager is
        // force-unwrapped, so a null third argument to initialize throws here.
        applicationActivityRepo = ApplicationActivityRepo(
            this,
            configurationApis,
            this,
            dataStoreManager!!,
            homeApis,
            sharedPreferences,
            persistentCookieStore,
            baseUrl
        )

        brandingHelper = BrandingHelper(this, context!!, sharedPreferences, dataStoreManager)
        setUiMode()
        callBrandingApi()
        // At startup the profile is loaded only for a logged-in session; the periodic check below
        // applies the same test on every tick.
        if (Constants.isLogged) {
            applicationActivityRepo!!.loadProfile()
        }
        periodicallySessionCheck()
    }

    /**
     * Copies only the profile's feature value into brandingConfiguration.
     */
    fun updateConfigurationFromMeApi(profile: Profile) {
        brandingConfiguration.setFeature(profile.feature)
    }

    // Reloads the profile every 5 seconds while logged in so an expired session is noticed.
    private fun periodicallySessionCheck() {
        // The runnable reposts itself after 5000 ms whether or not the user is logged in, so the
        // loop keeps running until onCleared removes it. While logged out, each tick only skips
        // loadProfile.
        runnableCode = object : Runnable {
            override fun run() {
                Log.d("Handlers", "Called on main thread")
                if (Constants.isLogged) {
                    applicationActivityRepo!!.loadProfile()
                }

                handler.postDelayed(this, 5000)
            }
        }
        // The first run is posted with no delay, so the first check happens on the next turn of
        // the handler's looper.
        handler.post(runnableCode!!)
    }

    private fun setUiMode() {
        // The night bits of uiMode are masked out. UI_MODE_NIGHT_UNDEFINED matches neither branch,
        // and because the when has no else, the mode is then left unset.
        when (context!!.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> brandingConfiguration.setMode("NIGHT")
            Configuration.UI_MODE_NIGHT_NO -> brandingConfiguration.setMode("DAY")
        }
    }

    /**
     * Public so it can be called from outside as well as by brandingApiFailed to retry.
     */
    fun callBrandingApi() {
        applicationActivityRepo!!.loadBranding()
    }

    fun getGetThemeFromAPIMutableLiveData(): MutableLiveData<Boolean> {
        return getThemeFromAPIMutableLiveData
    }

    /**
     * The listen accessor returns whatever object is current, so observers that attached before a
     * replacement stay on the old LiveData.
     */
    fun setGetThemeFromAPIMutableLiveData(getThemeFromAPIMutableLiveData: MutableLiveData<Boolean>) {
        this.getThemeFromAPIMutableLiveData = getThemeFromAPIMutableLiveData
    }

    fun listenGetThemeAPISuccess(): MutableLiveData<Boolean> {
        return getThemeFromAPIMutableLiveData
    }

    private fun initNetworkChecker() {
        networkChecker!!.setActivityViewModel(this)
        registerNetworkChecker()
    }

    /**
     * Builds at API 24 (N) and above use the checker's higher-version registration; older builds
     * use the lower-version one.
     */
    private fun registerNetworkChecker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkChecker!!.registerHigherVersion()
        } else {
            networkChecker!!.registerLowerVersion()
        }
    }

    /**
     * Both cleanups use ?., so clearing a view model whose initialize never ran does nothing.
     * Removing the runnable stops the 5-second profile loop.
     */
    override fun onCleared() {
        networkChecker?.unregisterCallBack()
        runnableCode?.let { handler.removeCallbacks(it) }
        super.onCleared()
    }

    /**
     * isTablet is injected. Tablets are locked to sensor landscape and other devices to sensor
     * portrait; both still follow the sensor between the two opposite orientations.
     */
    private fun setDeiveOrientation() {
        if (isTablet) {
            applicationActivity!!.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            applicationActivity!!.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    fun getGetProfileSuccessMutableLiveData(): MutableLiveData<Profile> {
        return getProfileSuccessMutableLiveData
    }

    fun setGetProfileSuccessMutableLiveData(getProfileSuccessMutableLiveData: MutableLiveData<Profile>) {
        this.getProfileSuccessMutableLiveData = getProfileSuccessMutableLiveData
    }

    fun listenGetProfileSuccess(): MutableLiveData<Profile> {
        return getProfileSuccessMutableLiveData
    }

    fun getRecordingScopeMutableLiveData(): MutableLiveData<Boolean> {
        return recordingScopeMutableLiveData
    }

    fun setRecordingScopeMutableLiveData(recordingScopeMutableLiveData: MutableLiveData<Boolean>) {
        this.recordingScopeMutableLiveData = recordingScopeMutableLiveData
    }

    fun listenRecordingScopeMutableLiveData(): MutableLiveData<Boolean> {
        return recordingScopeMutableLiveData
    }

    fun getWebinarScopeMutableLiveData(): MutableLiveData<Boolean> {
        return webinarScopeMutableLiveData
    }

    fun setWebinarScopeMutableLiveData(webinarScopeMutableLiveData: MutableLiveData<Boolean>) {
        this.webinarScopeMutableLiveData = webinarScopeMutableLiveData
    }

    fun listenWebinarScopeMutableLiveData(): MutableLiveData<Boolean> {
        return webinarScopeMutableLiveData
    }

    fun getTranscriptionScopeMutableLiveData(): MutableLiveData<Boolean> {
        return transcriptionScopeMutableLiveData
    }

    fun setTranscriptionScopeMutableLiveData(transcriptionScopeMutableLiveData: MutableLiveData<Boolean>) {
        this.transcriptionScopeMutableLiveData = transcriptionScopeMutableLiveData
    }

    fun listenTranscriptionScopeMutableLiveData(): MutableLiveData<Boolean> {
        return transcriptionScopeMutableLiveData
    }

    fun getGetProfileFailMutableLiveData(): MutableLiveData<Int> {
        return getProfileFailMutableLiveData
    }

    fun setGetProfileFailMutableLiveData(getProfileFailMutableLiveData: MutableLiveData<Int>) {
        this.getProfileFailMutableLiveData = getProfileFailMutableLiveData
    }

    fun listenGetProfileFail(): MutableLiveData<Int> {
        return getProfileFailMutableLiveData
    }

    /**
     * Acts only on RESPONSE_CODE_UNAUTHORIZED and ignores every other code. It clears the stored
     * profile and all cookies before choosing a screen, so later requests go out without the old
     * session.
     */
    fun handleGetProfileFail(code: Int) {
        if (code == Constants.RESPONSE_CODE_UNAUTHORIZED) {
            profileConfiguration.setProfile(null)
            persistentCookieStore.removeAll()
            // Inside a meeting, the meeting fragment handles its own exit. A webinar screen is
            // left where it is, and any other screen is sent to login. The toast is shown in all
            // three cases.
            if (getCurrentVisibleFragment() is SfuMeetingFragment) {
                (getCurrentVisibleFragment() as SfuMeetingFragment).exitMeetingWhileSessionOut()
            } else if (getCurrentVisibleFragment() !is WebinarBaseFragment) {
                // Requires a visible fragment with a created view; a null fragment or a missing
                // view throws here.
                Navigation.findNavController(getCurrentVisibleFragment()!!.requireView()).navigate(R.id.loginFragment)
            }

            Toast.makeText(
                applicationActivity,
                applicationActivity!!.getString(R.string.session_expired),
                Toast.LENGTH_SHORT
            ).show()
            // Posts null so observers of the fail LiveData receive a cleared value after the
            // logout handling.
            getProfileFailMutableLiveData.postValue(null)
        }
    }

    /**
     * Returns null when the activity is destroyed or its primary navigation fragment is not a
     * NavHostFragment. Otherwise it returns the nav host's primary child, which is the fragment
     * shown for the current destination.
     */
    fun getCurrentVisibleFragment(): Fragment? {
        if (applicationActivity!!.isDestroyed) return null
        val navHostFragment =
            applicationActivity!!.supportFragmentManager?.primaryNavigationFragment as NavHostFragment?
                ?: return null
        return navHostFragment.childFragmentManager?.primaryNavigationFragment
    }

    /**
     * Routes only when a fragment with a view is showing and it is neither a meeting nor a webinar
     * screen. Otherwise it retries itself after 1000 ms, with no limit on attempts. A webinar host
     * goes to webinar join, a join or viewer host goes to checkIntentData, and any other host is
     * posted for SSO handling.
     */
    fun onNewIntentFromMeetingPage(intent: Intent?) {
        if (getCurrentVisibleFragment() != null && getCurrentVisibleFragment()!!.view != null && getCurrentVisibleFragment() !is SfuMeetingFragment && getCurrentVisibleFragment() !is WebinarBaseFragment) {

            if (Utilities.getHost(intent) == context!!.resources.getString(R.string.webinar_host)) {
                redirectToWebinarJoinPage(intent)

            } else if (Utilities.getHost(intent) == context!!.resources.getString(R.string.join_host) ||
                Utilities.getHost(intent) == context!!.resources.getString(R.string.viewer_host)
            ) {
                checkIntentData(intent)
            } else {
                ssoIntentMutableLiveData.postValue(intent)
            }
        } else {
            // A new Handler is bound to the calling thread's looper, and the delayed retry repeats
            // the whole check.
            Handler().postDelayed({
                onNewIntentFromMeetingPage(intent)
            }, 1000)

        }
    }

    /**
     * Waits in 1000 ms steps while no fragment with a view is showing or the splash screen is up.
     * Once ready, intents without data are dropped. On a meeting or webinar screen, the intent is
     * posted to newIntentMutableLiveData instead of navigating away; on other screens it is routed
     * by host as in onNewIntentFromMeetingPage.
     */
    fun handleInnentData(intent: Intent?) {
        if (getCurrentVisibleFragment() != null && getCurrentVisibleFragment()!!.view != null && getCurrentVisibleFragment() !is SplashFragment ) {
            if (intent != null && intent.data != null) {
                if (getCurrentVisibleFragment() != null && getCurrentVisibleFragment()!!.view != null && getCurrentVisibleFragment() !is SfuMeetingFragment && getCurrentVisibleFragment() !is WebinarBaseFragment&& getCurrentVisibleFragment() !is SfuMeetingFragment) {
                    if (Utilities.getHost(intent) == context!!.resources.getString(R.string.webinar_host)) {
                        redirectToWebinarJoinPage(intent)
                    } else if (Utilities.getHost(intent) == context!!.resources.getString(R.string.join_host) ||
                        Utilities.getHost(intent) == context!!.resources.getString(R.string.viewer_host)
                    ) {
                        checkIntentData(intent)
                    } else {
                        ssoIntentMutableLiveData.postValue(intent)
                    }
                } else {
                    newIntentMutableLiveData.postValue(intent)
                }
            }
        } else {
            Handler().postDelayed({
                handleInnentData(intent)
            }, 1000)

        }

    }

    /**
     * A null intent does nothing. A missing URI or a missing meeting_info parameter opens the
     * plain join page with the intent.
     */
    private fun checkIntentData(intent: Intent?) {
        if (intent != null) {
            val uri = intent.data
            if (uri != null) {
                val meetingInfo = uri.getQueryParameter("meeting_info")
                if (meetingInfo != null) {
                    // A blank meeting_info parameter is ignored
                    if (meetingInfo.trim { it <= ' ' }.isNotEmpty()) {
                        // Any exception from URL decoding, Base64 decoding or JSON parsing becomes
                        // null, which sends the user to the join page without the intent.
                        val roomParams = try {
                            getRoomParams(meetingInfo)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        redirectToJoinPageWithRoomParams(roomParams)
                    }
                } else {
                    redirectToJoinPage(intent)
                }
            } else {
                redirectToJoinPage(intent)
            }
        }
    }

    /**
     * Turns the meeting_info query value into RoomParams in three steps: URL-decode it,
     * Base64-decode that, then parse the bytes as MeetingDataFromServer JSON with Constants.GSON.
     * For example, "abc%3D%3D" becomes "abc==" before the Base64 step. Base64 has no spaces, so a
     * space that either decoding made of a '+' is turned back into '+'. If URL decoding throws,
     * base64Data stays null and is passed to the decoder as is.
     */
    private fun getRoomParams(key: String): RoomParams {
        var base64Data: String? = null
        var returnByteValue: ByteArray? = null
        try {
            base64Data = URLDecoder.decode(key, "UTF-8").replace(' ', '+')
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // java.util.Base64 exists from API 26 (O); older releases use android.util.Base64 with
        // DEFAULT flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            returnByteValue = Base64.getDecoder().decode(base64Data)
        } else {
            returnByteValue =
                android.util.Base64.decode(base64Data, android.util.Base64.DEFAULT)
        }

        // String(ByteArray) uses the platform default charset, which is UTF-8 on Android.
        val meetingInfo = String(returnByteValue)
        val meetingDataFromServer = Constants.GSON.fromJson(
            meetingInfo,
            MeetingDataFromServer::class.java
        )
        return Utilities.createRoomParamsForMeeting(meetingDataFromServer)
    }

    /**
     * Navigates first and then posts the intent. postValue delivers it later on the main thread,
     * and LiveData keeps the last value, so an observer that attaches on the new screen still
     * receives it.
     */
    private fun redirectToJoinPage(intent: Intent?) {
        Navigation.findNavController(getCurrentVisibleFragment()!!.requireView())
            .navigate(R.id.joinFragment)
        intentMutableLiveData.postValue(intent)
    }

    /**
     * With decoded params, they are posted and navigation skips straight to the meeting. With
     * null, the join page opens and no intent is posted.
     */
    private fun redirectToJoinPageWithRoomParams(roomParams: RoomParams?) {
        if (roomParams != null) {
            roomparamsMutableLiveData.postValue(roomParams)
            Navigation.findNavController(getCurrentVisibleFragment()!!.requireView())
                .navigate(R.id.meetingFragment)
        } else {
            Navigation.findNavController(getCurrentVisibleFragment()!!.requireView())
                .navigate(R.id.joinFragment)
        }
    }

    /**
     * Same navigate-then-post order as redirectToJoinPage, but targets the webinar join
     * destination.
     */
    private fun redirectToWebinarJoinPage(intent: Intent?) {
        Navigation.findNavController(getCurrentVisibleFragment()!!.requireView())
            .navigate(R.id.webinarJoinFragment)
        intentMutableLiveData.postValue(intent)
    }

    fun getIntentMutableLiveData(): MutableLiveData<Intent> {
        return intentMutableLiveData
    }

    fun setIntentMutableLiveData(intentMutableLiveData: MutableLiveData<Intent>) {
        this.intentMutableLiveData = intentMutableLiveData
    }

    fun listenIntent(): MutableLiveData<Intent> {
        return intentMutableLiveData
    }

    fun getNewIntentMutableLiveData(): MutableLiveData<Intent> {
        return newIntentMutableLiveData
    }

    fun setNewIntentMutableLiveData(newIntentMutableLiveData: MutableLiveData<Intent>) {
        this.newIntentMutableLiveData = newIntentMutableLiveData
    }

    fun getSsoIntentMutableLiveData(): MutableLiveData<Intent> {
        return ssoIntentMutableLiveData
    }

    fun setSsoIntentMutableLiveData(ssoIntentMutableLiveData: MutableLiveData<Intent>) {
        this.ssoIntentMutableLiveData = ssoIntentMutableLiveData
    }

    fun listenNewIntent(): MutableLiveData<Intent> {
        return newIntentMutableLiveData
    }

    fun getRoomparamsMutableLiveData(): MutableLiveData<RoomParams> {
        return roomparamsMutableLiveData
    }

    fun setRoomparamsMutableLiveData(roomparamsMutableLiveData: MutableLiveData<RoomParams>) {
        this.roomparamsMutableLiveData = roomparamsMutableLiveData
    }

    fun listenRoomParams(): MutableLiveData<RoomParams> {
        return roomparamsMutableLiveData
    }

    fun getAndroidAppMinimumVersionLiveData(): MutableLiveData<String> {
        return androidAppMinimumVersionLiveData
    }

    fun setAndroidAppMinimumVersionLiveData(androidAppMinimumVersionLiveData: MutableLiveData<String>) {
        this.androidAppMinimumVersionLiveData = androidAppMinimumVersionLiveData
    }

    fun listenAndroidAppMinimumVersion(): MutableLiveData<String> {
        return androidAppMinimumVersionLiveData
    }

    fun getFetchContactsMutableLiveData(): MutableLiveData<Contacts> {
        return fetchContactsMutableLiveData
    }

    fun setFetchContactsMutableLiveData(fetchContactsMutableLiveData: MutableLiveData<Contacts>) {
        this.fetchContactsMutableLiveData = fetchContactsMutableLiveData
    }

    fun listenFetchContactsLiveData(): MutableLiveData<Contacts> {
        return fetchContactsMutableLiveData
    }

    /**
     * The brand is stored in the configuration before the helper processes it.
     */
    @Throws(IOException::class)
    override fun brandingApiSuccess(brand: Brand) {
        brandingConfiguration.setBrand(brand)
        brandingHelper?.processBrandingData(brand)
    }

    /**
     * Collects the datastore flow on the IO dispatcher and applies each emission on Main. Only
     * themes marked initialized are applied, and they go through the same three steps as
     * ThemingApiSuccess. An error in the flow is printed and ends the collection.
     */
    private fun fetchThemingDataFromDatastore() {
        GlobalScope.launch(Dispatchers.IO) {
            dataStoreManager?.getFromDataStore()
                    ?.catch { e ->
                        e.printStackTrace()
                    }?.collect { theme ->
                        withContext(Dispatchers.Main) {
                            if (theme.initialized) {
                                themingConfiguration?.theme = theme
                                getGetThemeFromAPIMutableLiveData().postValue(true)
                                applicationActivity?.handleBottomNavigationBarTheming()
                            }
                        }
                    }
        }
    }

    /**
     * Calls the branding load again at once, with no delay or retry count.
     */
    override fun brandingApiFailed(errorResponse: String) {
        callBrandingApi()
    }

    @Throws(IOException::class)
    override fun ThemingApiSuccess(theme: Theming) {
        themingConfiguration.theme = theme
        getThemeFromAPIMutableLiveData.postValue(true)
        applicationActivity?.handleBottomNavigationBarTheming()
    }

    /**
     * Calls the theming load again at once, with no delay or retry count.
     */
    override fun ThemingApiFailed(errorResponse: String) {
        callThemingApi()
    }

    /**
     * Stores the app resource and then moves on to theming, so theming is requested only after
     * this step.
     */
    fun brandingProcessCompleted(appResource: AppResource?) {
        brandingConfiguration.setAppResource(appResource)
        callThemingApi()
    }

    /**
     * Uses ?., so nothing is loaded if the repository has not been created by initialize yet.
     */
    private fun callThemingApi() {
        applicationActivityRepo?.loadTheming()
    }

    companion object {
        private const val TAG = "ApplicationViewModel"
    }
}

/*
 * Hosts the app's navigation graph and wires it to a bottom navigation bar, a network-loss dialog,
 * notification permission, in-app updates and runtime theming. onCreate sets things up in a fixed
 * order: view model first, then the VC library, then navigation, then the LiveData observers, so
 * each step finds what it needs already set. The VC library is stored in a companion shared by
 * every instance. Below API 29 each lifecycle override also forwards its event to VC before
 * calling super; from API 29 the platform does this after registerActivityLifecycleCallbacks.
 * Helpers find the visible fragment through the NavHostFragment and pass it permission results and
 * network status.
 */
package com.jalronex.vconsol

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.jalronex.vconsol.api.ApiServices
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.databinding.ActivityApplicationBinding
import com.jalronex.vconsol.datastore.DataStoreManager
import com.jalronex.vconsol.ui.auth.join.JoinFragment
import com.jalronex.vconsol.ui.home.contact.contactOptions.ContactOptionsBottomSheet
import com.jalronex.vconsol.ui.inappupdate.InAppUpdate
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingFragment
import com.jalronex.vconsol.ui.meetingv2.reconnectionv2.ReconnectionV2Fragment
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.Network
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import vc.lib.VC
import vc.lib.builders.VCLibrayParam
import vc.lib.builders.params.ApiParams
import vc.lib.utils.VCLogger
import vc.v1.core.log.VConsolLogger

private const val TAG = "ApplicationActivity"

@AndroidEntryPoint
class ApplicationActivity : Hilt_ApplicationActivity(),
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Injected under the "isTablet" name; when true, onCreate locks the screen to landscape.
     */
    @Inject @Named("isTablet") @JvmField var isTablet = false

    lateinit var binding: ActivityApplicationBinding
    /**
     * bottomNav and navController are set in bottomNavigationControlSetup and then read with !!,
     * so nothing may use them before onCreate reaches that call.
     */
    var bottomNav: BottomNavigationView? = null
    var navHostFragment: NavHostFragment? = null
    var navController: NavController? = null
    var viewModel: ApplicationActivityViewModel? = null
    private val TAG = "ApplicationActivity"
    /**
     * Network-loss dialog, built once on first need and then reused for every later show and
     * dismiss.
     */
    private var dialog: Dialog? = null

    lateinit var appUpdateManager: AppUpdateManager

    lateinit var inAppUpdate: InAppUpdate

    @Inject
    lateinit var apiServices: ApiServices

    /**
     * Built by hand in onCreate with this activity and handed to the view model's initialize.
     */
    lateinit var dataStoreManager: DataStoreManager

    @Inject lateinit var themingConfiguration: ThemingConfiguration

    @Inject lateinit var profileConfiguration: ProfileConfiguration

    @Inject lateinit var brandingConfiguration: BrandingConfiguration

    companion object {
        /**
         * Held in the companion, so it outlives any one instance; each onCreate replaces it with a
         * new VC built from the current activity.
         */
        lateinit var vc: VC
    }

    /**
     * Set in initializeSfuLibrary when the device is below API 29; every lifecycle override then
     * forwards its event to vc itself.
     */
    private var isBelowApi29 = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplicationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dataStoreManager = DataStoreManager(this@ApplicationActivity)
        viewModel = ViewModelProvider(this).get(ApplicationActivityViewModel::class.java)
        // The view model gets the data store before initializeSfuLibrary reads its initialized
        // flag and before viewModelListener observes it.
        viewModel!!.initialize(this, applicationContext, dataStoreManager)
        // Must run before the isBelowApi29 check below, because this call is what sets that flag.
        initializeSfuLibrary()
        bottomNavigationControlSetup()
        viewModelListener()
        setAppFullScreen()

        if (isTablet)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        Utilities.applicationActivity = this
        // Below API 29 the platform does not deliver callbacks to vc, so onActivityCreated is sent
        // from here.
        if (isBelowApi29) {
            vc.onActivityCreated(this, savedInstanceState)
        }

        checkNotificationPermission()
    }

    private fun checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pushNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed and before it is started, as the Activity Result API requires. A denial only
     * shows a toast.
     */
    private val pushNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            showSettingDialog(true)
        }
    }

    /**
     * With showOnlyToast true it shows a long toast. With false it shows a dialog whose Ok button
     * opens this app's system details page, found by a package: URI built from packageName.
     */
    private fun showSettingDialog(showOnlyToast: Boolean) {
        if (showOnlyToast) {
            Toast.makeText(this, "Notification permission is denied", Toast.LENGTH_LONG).show()
        } else {
            MaterialAlertDialogBuilder(this)
                .setTitle("Notification Permission")
                .setMessage("Notification permission is required, Please allow notification permission from setting")
                .setPositiveButton("Ok") { _, _ ->
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    )
                    intent.data = Uri.parse("package:$packageName")
                    startActivity(intent)
                }
                .setNegativeButton("Cancel", null)
                .show()
        }
    }

    /**
     * A new VC is built on every call. initVCLibrary runs only while the view model reports the
     * library as uninitialized, and the flag is set right after, so a later onCreate that sees
     * true skips it.
     */
    private fun initializeSfuLibrary() {
        val param = VCLibrayParam(
            this@ApplicationActivity,
            ApiParams("http://test/"), R.mipmap.ic_launcher,true
        )
        vc = VC(param)
        if (!viewModel!!.getSfuLibraryInitialized()) {
            vc.initVCLibrary(false)
            viewModel!!.setSfuLibraryInitialized(true)
        }
        VCLogger.print(TAG,"VC   : " + vc)
        // Activity.registerActivityLifecycleCallbacks exists from API 29 (Q). Below that the flag
        // is set instead, and the overrides forward each event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            registerActivityLifecycleCallbacks(vc)
        } else {
            isBelowApi29 = true
        }
    }

    /**
     * Each forwarding override calls vc before super, and only when isBelowApi29 is set.
     */
    override fun onPause() {
        if (isBelowApi29) {
            vc.onActivityPaused(this)
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (isBelowApi29) {
            vc.onActivityDestroyed(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        if (isBelowApi29) {
            vc.onActivityResumed(this)
        }
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (isBelowApi29) {
            vc.onActivitySaveInstanceState(this, outState)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * This overload does not forward to vc; only the single-Bundle overload above does.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onStart() {
        if (isBelowApi29) {
            vc.onActivityStarted(this)
        }
        super.onStart()
    }

    override fun onStop() {
        if (isBelowApi29) {
            vc.onActivityStopped(this)
        }
        super.onStop()
    }

    /**
     * Replays the launch intent through onNewIntent once, gated by the view model's
     * first-notification flag. The flag is cleared before the replay, so a later attachment does
     * not repeat it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val intent = intent
        intent?.let {
            if (viewModel!!.isFirstNotification()) {
                viewModel!!.setFirstNotification(false)
                onNewIntent(intent)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Every new intent, and the replayed launch intent, is handed to the view model.
        viewModel!!.handleInnentData(intent)
    }

    /**
     * This function is used to listen view model data
     */

    private fun viewModelListener() {
        // A non-null profile marks the user as logged in and updates configuration from the
        // response.
        viewModel!!.listenGetProfileSuccess().observe(this, Observer {

            if (it != null) {
                Constants.isLogged = true
                viewModel!!.updateConfigurationFromMeApi(it)
            }

        })

        viewModel!!.listenGetProfileFail().observe(this, Observer {

            // Only an unauthorized code is acted on. The success LiveData is cleared.
            // handleGetProfileFail runs only when isLogged flips from true to false, so a run of
            // unauthorized replies calls it once until a profile succeeds again.
            if (it != null && it == Constants.RESPONSE_CODE_UNAUTHORIZED) {
                viewModel!!.listenGetProfileSuccess().postValue(null)
                if (Constants.isLogged) {
                    Constants.isLogged = false
                    viewModel!!.handleGetProfileFail(it)
                }
            }
        })

        viewModel!!.networkStatusLiveData.observe(this, Observer {
            handleNetworkStatus(it)
        })

        viewModel!!.listenGetThemeAPISuccess().observe(this, Observer {
            // The progress bar is hidden on any posted value, null included.
            binding.progressBar.visibility = View.GONE

        })

        /**
         * Initialize the inAppUpdate (check the inApp update then open the dialog of update in the app)
         */

        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        // Both update objects are assigned here, before the minimum-version observer that uses
        // inAppUpdate is registered.
        inAppUpdate = InAppUpdate(appUpdateManager, this)

        // get minimum version code from API and check the inApp update with the minimum version code
        viewModel!!.listenAndroidAppMinimumVersion().observe(this, Observer {

            // A value that does not parse as an Int leaves minimumVersion at 0, so no update check
            // follows. For example, with VERSION_CODE 40, "42" triggers a check, while "40" or
            // "abc" does not.
            var minimumVersion = 0
            try {
                minimumVersion = it.toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            // An update check runs only when the received value is strictly greater than this
            // build's version code.
            if (BuildConfig.VERSION_CODE < minimumVersion) {
                CheckInAppUpdate()
            }
        })
    }

    private fun CheckInAppUpdate() {
        val currentFragment: Fragment = Utilities.getCurrentVisibleFragment()
        // No update check runs while a meeting fragment is visible.
        if (currentFragment !is SfuMeetingFragment)
            inAppUpdate.checkUpdate()
    }

    /**
     * false shows the dialog; true hides it and calls the branding API. Either way the visible
     * fragment is told afterwards.
     */
    private fun handleNetworkStatus(isConnect: Boolean) {

        if (!isConnect) {
            showNetworkDialog()
        } else {
            hideNetworkDialog()
            viewModel!!.callBrandingApi()
        }
        informNetworkStatus(isConnect)
    }

    private fun showNetworkDialog() {

        // Reconnection and meeting screens never get the dialog.
        val currentFragment = getCurrentVisibleFragment()

        if (currentFragment != null){
            when(currentFragment){
                is ReconnectionV2Fragment, is SfuMeetingFragment -> {
                    return
                }
            }
        }

        // Built only once. It cannot be cancelled by a touch outside or by back; the back key
        // instead sends the app to the home screen.
        if (dialog == null) {
            dialog = Dialog(this)
            dialog!!.setContentView(R.layout.no_internet_dilaog)
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
            dialog!!.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        minimizeToHomeScreen()
                    }
                    // Returning false leaves the key event unconsumed.
                    return false
                }
            })
        }

        // Skipped once the activity is destroyed.
        if (!isDestroyed)
            if (dialog != null) dialog!!.show()
    }

    /**
     * Starts the launcher with ACTION_MAIN and CATEGORY_HOME in a new task. This activity is not
     * finished, only moved to the background.
     */
    private fun minimizeToHomeScreen() {
        val homeIntent = Intent(Intent.ACTION_MAIN)
        homeIntent.addCategory(Intent.CATEGORY_HOME)
        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(homeIntent)
    }

    private fun hideNetworkDialog() {
        if (dialog != null) dialog!!.dismiss()
    }

    private fun informNetworkStatus(isConnect: Boolean) {
        val currentFragment = getCurrentVisibleFragment()
        // Only fragments implementing Network.OnNetworkListner are told; any other fragment gets
        // nothing.
        if (currentFragment is Network.OnNetworkListner) currentFragment.networkAvailable(isConnect)
    }

    private fun bottomNavigationControlSetup() {
        // The nav host must sit in fragmentContainerView; if it is missing, the !! on the next
        // line throws.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment?
        navController = navHostFragment!!.navController
        bottomNav = findViewById(R.id.bottom_navigation)
        // A selection navigates to the destination whose id equals the menu item id, so menu ids
        // must match nav graph ids.
        bottomNav!!.setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener { item -> onNavigationItemSelected(item) })
        setVisibilityOfBottomNavigation()
    }

    private fun setVisibilityOfBottomNavigation() {
        // Runs on every destination change. Conference also re-checks its menu item, so the bar
        // matches after back navigation. The listed tab and options-sheet destinations keep the
        // bar, select contacts shows it only on tablets, and any other destination hides it.
        navController!!.addOnDestinationChangedListener(OnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.conferenceFragment -> {
                    bottomMenuResetToConference()
                    visibilityOfBottomNavigation(View.VISIBLE)
                }
                R.id.contactFragment, R.id.historyFragment, R.id.profileFragment, R.id.contactOptionsBottomSheet, R.id.conferenceOptionsBottomSheet -> visibilityOfBottomNavigation(
                    View.VISIBLE
                )
                R.id.selectContactsFragment -> {
                    visibilityOfBottomNavigationInSelectContactFragment()
                }
                else -> visibilityOfBottomNavigation(View.GONE)
            }
        })
    }

    private fun bottomMenuResetToConference() {
        bottomNav!!.menu.findItem(R.id.conferenceFragment).isChecked = true
    }

    private fun visibilityOfBottomNavigation(visibility: Int) {
        findViewById<View>(R.id.bottom_navigation)!!.visibility = visibility
        findViewById<View>(R.id.more_option)!!.visibility = visibility
        findViewById<View>(R.id.more_plus)!!.visibility = visibility
        // Click listeners are reassigned on every call; both buttons open the conference options
        // sheet.
        binding.moreOption.setOnClickListener { openConferenceOption() }
        binding.morePlus.setOnClickListener { openConferenceOption() }
    }

    private fun openConferenceOption() {
        try {
            val currentFragment = getCurrentVisibleFragment()
            // The controller is found from the visible fragment's view. A null fragment or a
            // missing view throws, and the exception is printed and swallowed.
            val navController = Navigation.findNavController(
                currentFragment!!.requireView()
            )
            navController.navigate(R.id.conferenceOptionsBottomSheet)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun visibilityOfBottomNavigationInSelectContactFragment() {
        // Reads the view model's isTablet, not the injected field.
        if (viewModel!!.isTablet)
            visibilityOfBottomNavigation(View.VISIBLE)
        else
            visibilityOfBottomNavigation(View.GONE)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Returns true so the tapped item shows as selected.
        navController!!.navigate(id)
        return true
    }

    override fun onBackPressed() {

        // On these top-level destinations, back sends the app to the home screen instead of
        // popping; any other destination uses default back handling.
        if (navController!!.currentDestination!!.id != R.id.conferenceFragment && navController!!.currentDestination!!.id != R.id.contactFragment && navController!!.currentDestination!!.id != R.id.historyFragment && navController!!.currentDestination!!.id != R.id.profileFragment && navController!!.currentDestination!!.id != R.id.meetingFragment && navController!!.currentDestination!!.id != R.id.welcomeScreenFragment && navController!!.currentDestination!!.id != R.id.webinarBaseFragment) {
            super.onBackPressed()
        } else {
            handleMeetingBackPressed()
        }
    }

    private fun handleMeetingBackPressed() {
        val home = Intent(Intent.ACTION_MAIN)
        home.addCategory(Intent.CATEGORY_HOME)
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(home)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request codes 100, 101 and 1000 are forwarded to the visible fragment; super runs
        // for every code.
        when (requestCode) {
            100 -> handleContactPermission(
                requestCode,
                permissions,
                grantResults
            )
            101 -> handleContactPermission(
                requestCode,
                permissions,
                grantResults
            )
            1000 -> handleContactPermission(
                requestCode,
                permissions,
                grantResults
            )
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Passes permission results on to the visible fragment that asked for them
     *
     */
    private fun handleContactPermission(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        val currentFragment = getCurrentVisibleFragment()
        // Only these three fragment types receive the result; any other visible fragment gets
        // nothing.
        if (currentFragment is ContactOptionsBottomSheet) {
            currentFragment.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
        if (currentFragment is JoinFragment) {
            currentFragment.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }

        if (currentFragment is SfuMeetingFragment) {
            currentFragment.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }

    }

    private fun getCurrentVisibleFragment(): Fragment? {
        var currentFragment: Fragment? = null
        // Expects the activity's primary navigation fragment to be the NavHostFragment; if there
        // is none, the !! throws. Returns that host's primary child, or null when it has none.
        val fragment =
            supportFragmentManager.primaryNavigationFragment as NavHostFragment?
        val navHostFragment = fragment!!.childFragmentManager
        if (navHostFragment.primaryNavigationFragment != null) currentFragment =
            navHostFragment.primaryNavigationFragment
        return currentFragment
    }

    private fun setAppFullScreen() {
        // Hides the status bar. The flags below hide the navigation bar and let it reappear only
        // briefly after a swipe.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies colors so a day/night switch picks up the matching palette.
        handleBottomNavigationBarTheming()
    }

    fun handleBottomNavigationBarTheming() {
        try {
            // The night-mode bits choose the dark or light palette. With UI_MODE_NIGHT_UNDEFINED
            // neither branch runs and the colors stay null. The first !! then throws, the catch
            // logs it, and the bar keeps its old colors.
            val currentNightMode: Int =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            var bgPrimaryColor:Int?=null
            var iconColor:Int?=null
            var iconActiveColor:Int?=null
            var txtColor:Int?=null
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_YES->{
                    // A null theme or color becomes the string "null" through toString, which
                    // parseColor rejects; the exception lands in the catch.
                    bgPrimaryColor = themingConfiguration.theme?.dark?.bgPrimary.toString().convertHexToInt()
                    iconColor = themingConfiguration.theme?.dark?.bgQuaternary.toString().convertHexToInt()
                    iconActiveColor =  themingConfiguration.theme?.dark?.bgBrandPrimary.toString().convertHexToInt()
                    txtColor = themingConfiguration.theme?.dark?.staticTxtPrimary.toString().convertHexToInt()
                }

                Configuration.UI_MODE_NIGHT_NO -> {
                    bgPrimaryColor = themingConfiguration.theme?.light?.bgPrimary.toString().convertHexToInt()
                    iconColor = themingConfiguration.theme?.light?.bgQuaternary.toString().convertHexToInt()
                    iconActiveColor =  themingConfiguration.theme?.light?.bgBrandPrimary.toString().convertHexToInt()
                    txtColor = themingConfiguration.theme?.light?.staticTxtPrimary.toString().convertHexToInt()
                }
            }

            bottomNav!!.setBackgroundColor(bgPrimaryColor!!)
            // The negative attribute matches the unchecked state. Colors pair with states by
            // index, so unchecked items get iconColor and the checked one gets iconActiveColor.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked), // unchecked
                intArrayOf(android.R.attr.state_checked)  // checked
            )
            val colors = intArrayOf(iconColor!!, iconActiveColor!!)
            val colorStateList =
                ColorStateList(states, colors)
            bottomNav!!.itemIconTintList = colorStateList
            bottomNav!!.itemTextColor = colorStateList
            binding.moreOption.setColorFilter(iconActiveColor)
            binding.morePlus.setColorFilter(txtColor!!)
            Utilities.toastBgColor = iconActiveColor
        } catch (ex: Exception) {
            VConsolLogger.print(TAG,ex.message)
        }
    }

    /**
     * Color.parseColor accepts #RRGGBB, #AARRGGBB and some color names; for example, "#FF0000"
     * gives 0xFFFF0000. Anything else throws IllegalArgumentException.
     */
    private fun String.convertHexToInt(): Int {
        return Color.parseColor(this)
    }

}

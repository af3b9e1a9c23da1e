/*
 * Runs the pre-meeting join screen: it hosts a Compose UI, gathers runtime permissions, forwards
 * deep-link invitation data and reacts to each stage of the join flow. onViewCreated wires three
 * view models (JoinViewModel scoped to this fragment, MeetingSharedViewModel and
 * ApplicationActivityViewModel scoped to the activity), registers two permission launchers, asks
 * for missing permissions up front and then observes the view model's LiveData. A join success
 * copies mic and video state into the shared model, a SECURE_MEETING failure routes to an SSO or
 * login screen, and a pre-auth success leads to the agenda fetch or token validation. Several
 * observers post null back after handling so a re-attached observer does not repeat the work.
 */
package com.jalronex.vconsol.ui.auth.join

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.common.util.concurrent.ListenableFuture
import com.jalronex.jetpackui.screens.JoinScreenCompose
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.databinding.JoinFragmentBinding
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse
import com.jalronex.vconsol.ui.auth.welcome.entity.SsoLoginResponseDataList
import com.jalronex.vconsol.ui.auth.welcome.entity.SsoResponseData
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Constants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vc.v1.core.log.VConsolLogger

/**
 * Keeps permission grant flags as fields that are filled by direct checks and by two launcher
 * callbacks. Only checkMandatoryPermission decides whether the user may advance.
 */
@AndroidEntryPoint
class JoinFragment : Hilt_JoinFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment never holds a view
     * hierarchy that has already been torn down.
     */
    private var binding: JoinFragmentBinding? = null
    private lateinit var applicationActivityViewModel: ApplicationActivityViewModel

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    /**
     * Used for the first request in onViewCreated; its callback only updates the grant flags.
     */
    private lateinit var mPermissionResultLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Used by checkMandatoryPermission; its callback also decides between moveToNextPage and the
     * custom permission dialogs.
     */
    private lateinit var mProceedClickPermissionResultLauncher: ActivityResultLauncher<Array<String>>

    private var isMicPermissionGranted = false
    private var isReadPhoneStatePermissionGranted = false
    private var isCameraPermissionGranted = false
    private var isBlueToothPermissionGranted = false
    /**
     * Stays null until onViewCreated copies Constants.isLogged; the join-success observer
     * force-unwraps it.
     */
    private var isLoggedIn: Boolean? = null
    /**
     * True only when the brand sets ANDROID_CALL_PERMISSION_REQUIRED; it controls whether
     * READ_PHONE_STATE is requested and whether it blocks moving on.
     */
    private var isCallPermissionMandatory = false

    var cameraProvider: ProcessCameraProvider? = null
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null

    lateinit var viewModel: JoinViewModel
    lateinit var meetingSharedViewModel: MeetingSharedViewModel

    private var isVideoEnabled = true
    private var isFrontCam = true
    /**
     * Holds the authentication methods from the most recent SECURE_MEETING failure.
     */
    var ssoLoginTypeList: List<SsoResponseData>? = null

    companion object {
        fun newInstance() = JoinFragment()
        const val TAG = "JoinFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = JoinFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The == true comparison turns a missing brand or default section into false, so
        // READ_PHONE_STATE is optional unless explicitly configured.
        isCallPermissionMandatory = brandingConfiguration.brand?.mdefault?.ANDROID_CALL_PERMISSION_REQUIRED == true

        viewModel = ViewModelProvider(this)[JoinViewModel::class.java]
        viewModel.initialize(requireContext(), this)

        // Activity-scoped, so the mic, video and camera-permission state written here is visible
        // to other fragments of the same activity.
        meetingSharedViewModel =
            ViewModelProvider(this.requireActivity())[MeetingSharedViewModel::class.java]

        // Assigned before any observer is attached, so view model code reached from the observers
        // can rely on it being set.
        viewModel.meetingSharedViewModel = meetingSharedViewModel
        applicationActivityViewModel = ViewModelProvider(this.requireActivity())[ApplicationActivityViewModel::class.java]


        listenApplicationActivityViewModel()
        getDataFromArguments()
        // Must run before requestPermission; launching an uninitialized lateinit launcher would
        // throw UninitializedPropertyAccessException.
        registerPermissionResults()
        requestPermission()
        viewModelListener()
        handleClickEvents()
        // Set after the observers are attached, but LiveData does not deliver until the view
        // lifecycle reaches STARTED, so the join-success observer still sees a value here.
        isLoggedIn = Constants.isLogged

        binding?.composeView?.setContent {
            // If the chosen theme configuration is null, setContent renders nothing and the join
            // screen stays empty.
            val config = if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
            config?.let {
                AppTheme(config) {
                    JoinScreenCompose(viewModel, this@JoinFragment, meetingSharedViewModel)
                }
            }
        }
    }

    private fun listenApplicationActivityViewModel() {
        applicationActivityViewModel.listenIntent().observe(viewLifecycleOwner) {
            it?.let {
                val dataURL = it.data
                val data = it.data?.toString() ?: ""
                // Data is non-empty only when the intent's data Uri is non-null, so the dataURL!!
                // below cannot fail.
                if (data.isNotEmpty()) {
                    // Posting null consumes the intent, so the same link is not processed again.
                    // The later null emission is skipped by the let above.
                    applicationActivityViewModel.listenIntent().postValue(null)
                    viewModel.setupInvitationData(data, dataURL!!)
                    VConsolLogger.print(TAG, "processIntentData  Intent data $data")
                } else {
                    VConsolLogger.printe(TAG, "processIntentData Intent data is empty ")
                }
            }
        }
    }

    private fun getDataFromArguments() {

    }

    private fun requestPermission() {

        isMicPermissionGranted =
            ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

        isCameraPermissionGranted =
            ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        meetingSharedViewModel.isCameraPermissionGrantedMutable.postValue(isCameraPermissionGranted)

        // READ_PHONE_STATE and BLUETOOTH_CONNECT are checked only on API 31 and above; on older
        // devices both flags stay false and neither permission is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            isReadPhoneStatePermissionGranted =
                ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
            isBlueToothPermissionGranted =
                ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        }
        // Example: on API 33 with mic granted, camera denied, Bluetooth missing and the call
        // permission not mandatory, the list becomes [CAMERA, BLUETOOTH_CONNECT].
        val permissionRequest: MutableList<String> = ArrayList()
        if (!isMicPermissionGranted) permissionRequest.add(android.Manifest.permission.RECORD_AUDIO)
        if (!isCameraPermissionGranted) permissionRequest.add(android.Manifest.permission.CAMERA)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!isReadPhoneStatePermissionGranted && isCallPermissionMandatory) permissionRequest.add(android.Manifest.permission.READ_PHONE_STATE)

            if (!isBlueToothPermissionGranted) permissionRequest.add(android.Manifest.permission.BLUETOOTH_CONNECT)
        }
        // When everything is already granted, no system dialog is shown and the launcher callback
        // never runs.
        if (permissionRequest.isNotEmpty()) {
            mPermissionResultLauncher.launch(permissionRequest.toTypedArray())
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun viewModelListener() {
        // Requires the view model's videoEnabled and micEnabled to hold values and the emission to
        // be non-null, since all three are force-unwrapped.
        viewModel.listenJoinSuccess().observe(viewLifecycleOwner) {
            /**
             * this is used to set mic and video states to meeting SharedViewModel
             */
            meetingSharedViewModel.videoEnabled = viewModel.videoEnabled.value!!
            meetingSharedViewModel.micEnabled = viewModel.micEnabled.value!!

            /** These are set to viewModel to handle premeeting success state */
            viewModel.isLoggedIn = isLoggedIn!!
            viewModel.meetingDataFromServer = it!!
            viewModel.handleJoinSuccess()
        }

        viewModel.joinFailMutableLiveData.observe(viewLifecycleOwner) { errorResponse ->

            if (errorResponse != null) {
                if (errorResponse.reasonCode.equals("SECURE_MEETING")) { //this is just to check the error is for ssoLogintype fetch

                    ssoLoginTypeList = errorResponse.authenticationMethods

                    // A null or empty method list falls through to the plain login page.
                    if (ssoLoginTypeList != null && ssoLoginTypeList?.isNotEmpty() == true) {
                        // Example: [EMAIL_OTP] alone goes to the login page; [EMAIL_OTP, any
                        // other] or any single non-EMAIL_OTP method goes to the SSO join page.
                        if ((ssoLoginTypeList?.size == 1 && ssoLoginTypeList?.get(0)?.ssoType == "EMAIL_OTP").not())
                            moveToSsoJoinPage(
                                ssoLoginTypeList!!,
                                errorResponse
                            )
                        else moveToLoginPage(errorResponse)
                    } else moveToLoginPage(errorResponse)
                } else viewModel.joinFailMsgLiveData.postValue(errorResponse.message)
            }
        }

        // this is to listen when user click join meeting, pre authentication join to the server.
        // it will be success then below api will triggered
        viewModel.preAuthJoinSuccessLiveData.observe(viewLifecycleOwner) {

            // Both branches store the pre-auth response before the next call, so later steps can
            // read it from the view model.
            if (it != null) {
                if (brandingConfiguration.brand?.config?.MEETING_AGENDA_ENABLED == true) {
                    viewModel.preAuthResponse = it
                    viewModel.callAgendaApi(it)
                } else {
                    viewModel.preAuthResponse = it
                    viewModel.validateMeetingToken()
                }
                // Clearing the value keeps a re-created view from starting the agenda or token
                // call a second time.
                viewModel.preAuthJoinSuccessLiveData.postValue(null)
            }
        }

        // this is to listen for the agenda files fetched after pre authentication
        viewModel.listenAgendaFiles().observe(viewLifecycleOwner) {

            if (it != null) {
                // Assumes the agendaFiles list is non-null whenever a result arrives; a null list
                // throws here.
                if (it.agendaFiles!!.isNotEmpty()) {
                    viewModel.agendaFiles = it
                    viewModel.moveToAgendaPage()
                    // Reset after handling so a new observer does not act on the same result
                    // again.
                    viewModel.agendaFilesMutableLiveData.postValue(null)
                } else {
                    // With no files, the brand flag decides whether to still show the agenda page
                    // or skip straight to token validation.
                    if (brandingConfiguration.brand?.config?.SHOW_AGENDA_DETAILS_PAGE_IF_NO_FILES == true)
                        viewModel.moveToAgendaPage()
                    else viewModel.validateMeetingToken()
                    viewModel.agendaFilesMutableLiveData.postValue(null)
                }
            }
        }
    }

    private fun moveToSsoJoinPage(
        ssoLoginTypeList: List<SsoResponseData>,
        joinErrorResponse: JoinErrorResponse
    ) {
        // Wraps the list in SsoLoginResponseDataList so it can travel as a navigation argument.
        val data = SsoLoginResponseDataList(ssoLoginTypeList)

        NavHostFragment.findNavController(this@JoinFragment)
            .navigate(
                JoinFragmentDirections.actionJoinFragmentToSsoJoinFragment()
                    .setJoinErrorResponse(joinErrorResponse)
                    .setSsotypelist(data)
                    .setJoinParams(viewModel.joinParamsToServer)
            )
        // A LiveData redelivers its last value to a new observer, so without this reset, returning
        // to this fragment would navigate away again at once.
        viewModel.joinFailMutableLiveData.postValue(null)
    }

    /**
     * Forwards the failure and the join parameters to the authentication screen so the join can be
     * retried after login.
     */
    private fun moveToLoginPage(joinErrorResponse: JoinErrorResponse) {

        NavHostFragment.findNavController(this@JoinFragment)
            .navigate(
                JoinFragmentDirections.actionJoinFragmentToAuthenticationFragment()
                    .setJoinErrorResponse(joinErrorResponse)
                    .setJoinParams(viewModel.joinParamsToServer)
            )
        // Cleared for the same reason as in moveToSsoJoinPage.
        viewModel.joinFailMutableLiveData.postValue(null)
    }

    /**
     * Runs after a denial. shouldShowRequestPermissionRationale is false there when the system
     * will no longer prompt, so the custom dialog is used instead. Each missing permission is
     * checked on its own, so more than one dialog navigation may be attempted.
     */
    private fun askForMandatoryPermission() {

        if (isCallPermissionMandatory){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!isReadPhoneStatePermissionGranted && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.READ_PHONE_STATE)) {
                    callCustomPermissionDialog("Read Phone")
                }
            }
        }
        if (!isMicPermissionGranted && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.RECORD_AUDIO)) {
            callCustomPermissionDialog("Mic ")
        }

        if (!isCameraPermissionGranted && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.CAMERA)) {
            callCustomPermissionDialog("Camera ")
        }
    }

    private fun callCustomPermissionDialog(permission: String) {
        // Navigation throws IllegalArgumentException when the current destination has no such
        // action. The exception is caught and printed, so the screen stays where it is.
        try {
            NavHostFragment.findNavController(this@JoinFragment)
                .navigate(
                    JoinFragmentDirections.actionJoinFragmentToPermissionCustomDialog(
                        permission
                    )
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun registerPermissionResults() {
        mPermissionResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result: Map<String, Boolean> ->
                if (result[android.Manifest.permission.RECORD_AUDIO] != null) {
                    isMicPermissionGranted =
                        result[android.Manifest.permission.RECORD_AUDIO] == java.lang.Boolean.TRUE
                }
                if (result[android.Manifest.permission.CAMERA] != null) {
                    isCameraPermissionGranted = result[android.Manifest.permission.CAMERA] == java.lang.Boolean.TRUE
                    meetingSharedViewModel.isCameraPermissionGrantedMutable.postValue(isCameraPermissionGranted)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (result[android.Manifest.permission.READ_PHONE_STATE] != null) {
                        isReadPhoneStatePermissionGranted =
                            result[android.Manifest.permission.READ_PHONE_STATE] == java.lang.Boolean.TRUE
                    }
                    if (result[android.Manifest.permission.BLUETOOTH_CONNECT] != null) {
                        isBlueToothPermissionGranted =
                            result[android.Manifest.permission.BLUETOOTH_CONNECT] == java.lang.Boolean.TRUE
                    }
                }
            }

        mProceedClickPermissionResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result: Map<String, Boolean> ->
                if (result[android.Manifest.permission.RECORD_AUDIO] != null) {
                    isMicPermissionGranted =
                        result[android.Manifest.permission.RECORD_AUDIO] == java.lang.Boolean.TRUE
                }
                if (result[android.Manifest.permission.CAMERA] != null) {
                    isCameraPermissionGranted = result[android.Manifest.permission.CAMERA] == java.lang.Boolean.TRUE
                    meetingSharedViewModel.isCameraPermissionGrantedMutable.postValue(isCameraPermissionGranted)
                }
                // Flag updates mirror the first launcher's callback; only the gate below differs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (result[android.Manifest.permission.READ_PHONE_STATE] != null) {
                        isReadPhoneStatePermissionGranted =
                            result[android.Manifest.permission.READ_PHONE_STATE] == java.lang.Boolean.TRUE
                    }
                    if (result[android.Manifest.permission.BLUETOOTH_CONNECT] != null) {
                        isBlueToothPermissionGranted =
                            result[android.Manifest.permission.BLUETOOTH_CONNECT] == java.lang.Boolean.TRUE
                    }
                }

                // On API 31 and above, phone state blocks only when mandatory; mic and camera
                // always block and Bluetooth never does. Example: not mandatory, mic and camera
                // granted, phone state denied, so moveToNextPage runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // read phone state only blocks joining when the brand requires it
                    if ((isReadPhoneStatePermissionGranted || !isCallPermissionMandatory) && isMicPermissionGranted && isCameraPermissionGranted) {
                        viewModel.moveToNextPage()
                    } else {
                        askForMandatoryPermission()
                    }
                } else {
                    if (isMicPermissionGranted && isCameraPermissionGranted) {
                        viewModel.moveToNextPage()
                    } else {
                        askForMandatoryPermission()
                    }
                }
            }
    }

    /**
     * Re-reads every permission, then either advances or asks again through the proceed launcher,
     * whose callback makes the final decision.
     */
    fun checkMandatoryPermission() {
        isMicPermissionGranted =
            ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        isReadPhoneStatePermissionGranted =
            ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        isCameraPermissionGranted =
            ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        meetingSharedViewModel.isCameraPermissionGrantedMutable.postValue(isCameraPermissionGranted)

        isBlueToothPermissionGranted =
            ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED

        val permissionRequest: MutableList<String> = ArrayList()
        if (!isMicPermissionGranted) permissionRequest.add(android.Manifest.permission.RECORD_AUDIO)
        if (!isReadPhoneStatePermissionGranted && isCallPermissionMandatory) permissionRequest.add(android.Manifest.permission.READ_PHONE_STATE)
        if (!isCameraPermissionGranted) permissionRequest.add(android.Manifest.permission.CAMERA)
        if (!isBlueToothPermissionGranted) permissionRequest.add(android.Manifest.permission.BLUETOOTH_CONNECT)

        // With nothing missing it advances directly; the isInitialized guard skips that step when
        // viewModel has not yet been assigned in onViewCreated.
        if (permissionRequest.isNotEmpty()) mProceedClickPermissionResultLauncher.launch(permissionRequest.toTypedArray())
        else if (::viewModel.isInitialized) viewModel.moveToNextPage()
    }

    fun onBackPress() { // android backPress
        // Hands the back action to the activity's back handling.
        requireActivity().onBackPressed()
    }

    private fun handleClickEvents() {

    }


}

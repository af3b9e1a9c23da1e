/*
 * Hosts the Compose secure OTP verification screen and drives the join flow after it. Navigation
 * arguments are copied into the view model, and its LiveData streams are then observed in a chain.
 * OTP success leads either to the agenda call or to meeting-token validation. An agenda result
 * leads either to the agenda page or to token validation. Join success triggers a permission
 * check. The view model's meeting page is opened only once both microphone and camera are granted.
 */
package com.jalronex.vconsol.ui.auth.join

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.join.SecureOtpVerificationScreen
import com.jalronex.vconsol.databinding.FragmentSecureOtpVerificationBinding
import com.jalronex.vconsol.ui.auth.join.entity.Authentication
import com.jalronex.vconsol.ui.auth.join.entity.GenerateOtpResponse
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SecureOtpVerificationFragment : Hilt_SecureOtpVerificationFragment() {
    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SecureOtpVerificationViewModel
    private val TAG = "SecureOtpVerificationFr"
    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment does not keep the view tree
     * once its view is destroyed.
     */
    private var binding: FragmentSecureOtpVerificationBinding? = null
    /**
     * The four grant flags are refreshed by checkMandatoryPermission; the launcher callback then
     * updates only the microphone and camera flags.
     */
    private var isCameraPermissionGranted: Boolean = false
    private var isMicPermissionGranted: Boolean = false
    private var isReadPhoneStatePermissionGranted: Boolean = false
    private var isBlueToothPermissionGranted: Boolean = false
    private lateinit var mPermissionResultLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Launched only from checkMandatoryPermission, with just the permissions that are not yet
     * granted.
     */
    private lateinit var mProceedClickPermissionResultLauncher: ActivityResultLauncher<Array<String>>

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration
    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration


    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSecureOtpVerificationBinding.inflate(inflater, container, false)

        return binding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives, including across view recreation.
        viewModel = ViewModelProvider(this).get(SecureOtpVerificationViewModel::class.java)

        viewModel.initialize(context, this)
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing key yields null for these nullable casts.
        viewModel.joinErrorResponse = requireArguments().getSerializable("join_error_response") as JoinErrorResponse?
        viewModel.joinParamsToServer = requireArguments().getSerializable("join_params") as JoinParamsToServer?
        viewModel.authentication = requireArguments().getSerializable("authentication_data") as Authentication?
        viewModel.phoneNumberVerificationRequired = requireArguments().getBoolean("phoneNumberVerficationRequired")
        // generateOtpResponse is read only when verification is required, and the non-null cast
        // throws if that key is absent.
        if (viewModel.phoneNumberVerificationRequired) {
            viewModel.generateOtpResponse = requireArguments().getSerializable("generateOtpResponse") as GenerateOtpResponse
        }

        // postValue delivers on the main thread later; both email and phone become null when no
        // authentication data was passed.
        viewModel.email.postValue(if (viewModel.authentication != null) viewModel.authentication?.email else null)
        viewModel.phone.postValue(if (viewModel.authentication != null) viewModel.authentication?.phone else null)

        // The colour set is picked from the system dark-mode setting on each composition, so
        // switching modes recomposes with the other theme.
        binding?.composeView?.setContent {
            val darkTheme =
                if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme

            AppTheme(colors = darkTheme) {
                SecureOtpVerificationScreen(
                    viewModel
                )
            }
        }

        listenViewModel()

        // Joining proceeds once the microphone and camera are granted.
        mProceedClickPermissionResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                isMicPermissionGranted = result[Manifest.permission.RECORD_AUDIO] ?: isMicPermissionGranted
                isCameraPermissionGranted = result[Manifest.permission.CAMERA] ?: isCameraPermissionGranted
                // Denying READ_PHONE_STATE or BLUETOOTH_CONNECT does not block joining; only
                // microphone and camera are checked.
                if (isMicPermissionGranted && isCameraPermissionGranted) viewModel.moveToMeetingPage()
            }
    }

    private fun listenViewModel() {

        with(viewModel) {

            otpVerificationSuccessLiveData.observe(viewLifecycleOwner) { otpVerificationSuccess ->

                otpVerificationSuccess?.let {
                    // Records when pre-auth arrived, before either branch uses the stored
                    // response.
                    preAuthReceivedAt = System.currentTimeMillis()
                    if (brandingConfiguration.brand?.config?.MEETING_AGENDA_ENABLED == true) {
                        preAuthResponse = it
                        callAgendaApi(it)
                    } else {
                        preAuthResponse = it
                        validateMeetingToken()
                    }
                    // Reset to null after handling so that re-observing the stored value does not
                    // repeat the flow; the let skips that null.
                    otpVerificationSuccessLiveData.postValue(null)
                }

            }

            otpVerificationFailLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(this@SecureOtpVerificationFragment.context, it, Toast.LENGTH_LONG).show()
            }

            agendaFilesMutableLiveData.observe(viewLifecycleOwner) {

                it?.let {
                    // There are three outcomes. Any files open the agenda page. No files with
                    // SHOW_AGENDA_DETAILS_PAGE_IF_NO_FILES still opens it. Otherwise the meeting
                    // token is validated directly.
                    if (it.agendaFiles!!.isNotEmpty()) {
                        agendaFiles = it
                        moveToAgendaPage()
                        // Cleared after navigating to the agenda page, so a re-observed value does
                        // not navigate a second time.
                        agendaFilesMutableLiveData.postValue(null)
                    } else {
                        if (brandingConfiguration.brand?.config?.SHOW_AGENDA_DETAILS_PAGE_IF_NO_FILES == true) {
                            moveToAgendaPage()
                            agendaFilesMutableLiveData.postValue(null)
                        } else {
                            validateMeetingToken()
                            agendaFilesMutableLiveData.postValue(null)
                        }
                    }
                }
            }

            joinSuccessMutableLiveData.observe(viewLifecycleOwner) {
                // The meeting data is stored before the permission check, because
                // moveToMeetingPage may run immediately when nothing is missing.
                meetingDataFromServer = it!!
                checkMandatoryPermission()
            }

            authenticationSuccessLiveData.observe(viewLifecycleOwner) { success ->
                if (success) {
                    // Only a true value restarts the timer; false is ignored.
                    restartTimer()
                }
            }

            joinFailMutableLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(this@SecureOtpVerificationFragment.context, it, Toast.LENGTH_LONG).show()
                // The error is shown, and then the user is sent back from this screen.
                viewModel.onBackPressed()
            }

        }
    }

    /**
     * Re-reads every grant, requests only what is missing, and skips the request when all four are
     * already granted.
     */
    fun checkMandatoryPermission() {
        isMicPermissionGranted = ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        isReadPhoneStatePermissionGranted = ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
        isCameraPermissionGranted = ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        isBlueToothPermissionGranted = ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED

        // Example: microphone and Bluetooth are granted, phone state and camera are not. The
        // request is then [READ_PHONE_STATE, CAMERA], and the callback proceeds only if CAMERA
        // comes back granted.
        val permissionToGrant = ArrayList<String>()

        if (!isMicPermissionGranted) {
            permissionToGrant.add(Manifest.permission.RECORD_AUDIO)
        }
        if (!isReadPhoneStatePermissionGranted) {
            permissionToGrant.add(Manifest.permission.READ_PHONE_STATE)
        }
        if (!isCameraPermissionGranted) {
            permissionToGrant.add(Manifest.permission.CAMERA)
        }
        if (!isBlueToothPermissionGranted) {
            permissionToGrant.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        if (permissionToGrant.isNotEmpty()) {
            mProceedClickPermissionResultLauncher.launch(permissionToGrant.toTypedArray())
        } else {
            viewModel.moveToMeetingPage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view can be garbage-collected while the fragment
        // instance remains.
        binding = null
    }
}

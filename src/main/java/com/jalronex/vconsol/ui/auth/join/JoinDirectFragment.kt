/*
 * Pre-join screen: a dialog on tablets and full screen otherwise. It takes RoomParams from
 * HomeSharedViewModel and renders JoinDirectlyCompose with the theme configured for the system's
 * dark or light mode. When the view is created it registers two permission launchers and at once
 * asks for any missing hardware permissions. Joining runs checkMandatoryPermission. If permissions
 * are still missing, it asks again through the second launcher, whose callback either navigates or
 * falls back to a rationale or a custom dialog. Camera permission changes are posted to
 * MeetingSharedViewModel so the shared meeting state stays in step. moveToMeetingPage turns
 * RoomParams into ConferanceData and navigates to the SFU graph.
 */
package com.jalronex.vconsol.ui.auth.join

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jalronex.jetpackui.screens.join.JoinDirectlyCompose
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentJoinDirectBinding
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams
import com.jalronex.vconsol.ui.home.HomeSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Constants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import vc.lib.builders.params.IceServers
import vc.lib.utils.VCLogger

private const val TAG = "JoinDirectFragment"

@AndroidEntryPoint
class JoinDirectFragment : Hilt_JoinDirectFragment() {


    /**
     * Public flag that is never read or written inside this class.
     */
    var micEnabled = true
    lateinit var meetingSharedViewModel: MeetingSharedViewModel
    private var binding: FragmentJoinDirectBinding? = null

    /**
     * Assigned only when room parameters exist; moveToMeetingPage reads it, so it must not run
     * after the dismiss branch in onViewCreated.
     */
    lateinit var roomParams: RoomParams

    /**
     * Used for the request made when the view opens; its callback only records the results.
     */
    private lateinit var mPermissionResultLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Used for the request made when the user joins; its callback also decides whether to navigate
     * or ask again.
     */
    private lateinit var mProceedClickPermissionResultLauncher: ActivityResultLauncher<Array<String>>
    private var isMicPermissionGranted: Boolean = false
    private var isCameraPermissionGranted: Boolean = false
    private var isReadPhoneStatePermissionGranted: Boolean = false
    private var isBlueToothPermissionGranted: Boolean = false
    private lateinit var viewModel: JoinDirectViewModel
    private var isLoggedIn: Boolean? = null
    private lateinit var homeSharedViewModel: HomeSharedViewModel

    @Named("isTablet")
    @JvmField
    @Inject
    var isTablet: Boolean = false
    /**
     * Read from branding in onViewCreated; when true, READ_PHONE_STATE becomes a condition for
     * joining.
     */
    private var isCallPermissionMandatory: Boolean = false

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hilt injects fields in onAttach, so isTablet is already set here and decides whether the
        // fragment shows as a dialog.
        setShowsDialog(isTablet)
        // Override default Material Dialog theme
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentJoinDirectBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to false when the brand or its default section is missing.
        isCallPermissionMandatory =
            brandingConfiguration.getBrand()?.mdefault?.ANDROID_CALL_PERMISSION_REQUIRED ?: false
        viewModel = ViewModelProvider(this).get(JoinDirectViewModel::class.java)
        homeSharedViewModel =
            ViewModelProvider(requireActivity()).get(HomeSharedViewModel::class.java)
        meetingSharedViewModel =
            ViewModelProvider(requireActivity()).get(MeetingSharedViewModel::class.java)

        // Registration has to come first, because requestHardwarePermission may call the lateinit
        // launcher that is assigned here.
        registerPermissionResults()
        requestHardwarePermission()
        isLoggedIn = Constants.isLogged
        // A meeting_info link opens this page as meetingFragment, its room parameters posted on the activity's model.
        if (findNavController().currentDestination?.id == R.id.meetingFragment)
            homeSharedViewModel.roomParams = ViewModelProvider(requireActivity())[ApplicationActivityViewModel::class.java].listenRoomParams().value
        // Without room parameters nothing is rendered and the fragment dismisses itself.
        if (homeSharedViewModel.roomParams != null) {


            roomParams = (homeSharedViewModel.roomParams!!)
            // If the theme configuration returns null for the current mode, the let block is
            // skipped and the compose view stays empty.
            binding?.composeView?.setContent {
                (if (isSystemInDarkTheme()) themingConfiguration.getDarkTheme() else themingConfiguration.getLightTheme())?.let { colors ->
                    AppTheme(colors) {

                        JoinDirectlyCompose(
                            this@JoinDirectFragment,
                            roomParams,
                            meetingSharedViewModel
                        )
                    }
                }
            }
        } else {
            dismiss()
        }
    }

    /**
     * Checks the current grants, posts the camera state, and asks in one request for whatever is
     * missing; when nothing is missing, no dialog appears.
     */
    fun requestHardwarePermission() {
        isMicPermissionGranted =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        isCameraPermissionGranted =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        meetingSharedViewModel.isCameraPermissionGrantedMutable.postValue(
            isCameraPermissionGranted
        )
        // READ_PHONE_STATE and BLUETOOTH_CONNECT are only checked and requested on Android 12 (S)
        // and later; below that their flags keep their previous values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            isReadPhoneStatePermissionGranted =
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            isBlueToothPermissionGranted =
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
        }

        val listPermissionsNeeded: MutableList<String> = ArrayList()
        if (!isMicPermissionGranted) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO)
        }
        if (!isCameraPermissionGranted) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // READ_PHONE_STATE is asked for up front only when branding makes it mandatory;
            // BLUETOOTH_CONNECT is always asked for if missing.
            if (!isReadPhoneStatePermissionGranted && isCallPermissionMandatory) {
                listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE)
            }
            if (!isBlueToothPermissionGranted) {
                listPermissionsNeeded.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
        }

        if (listPermissionsNeeded.isNotEmpty()) {
            mPermissionResultLauncher.launch(listPermissionsNeeded.toTypedArray())
        }
    }

    /**
     * Both callbacks read only the keys present in the result, because the map holds only the
     * permissions that were requested. An absent key leaves the earlier flag unchanged.
     */
    private fun registerPermissionResults() {
        mPermissionResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                if (result[Manifest.permission.RECORD_AUDIO] != null) {
                    isMicPermissionGranted =
                        result[Manifest.permission.RECORD_AUDIO] == true
                }
                if (result[Manifest.permission.CAMERA] != null) {
                    isCameraPermissionGranted =
                        result[Manifest.permission.CAMERA] == true
                    meetingSharedViewModel.isCameraPermissionGrantedMutable.postValue(
                        isCameraPermissionGranted
                    )
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (result[Manifest.permission.READ_PHONE_STATE] != null) {
                        isReadPhoneStatePermissionGranted =
                            result[Manifest.permission.READ_PHONE_STATE] == true
                    }
                    if (result[Manifest.permission.BLUETOOTH_CONNECT] != null) {
                        isBlueToothPermissionGranted =
                            result[Manifest.permission.BLUETOOTH_CONNECT] == true
                    }
                }
            }

        mProceedClickPermissionResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                if (result[Manifest.permission.RECORD_AUDIO] != null) {
                    isMicPermissionGranted =
                        result[Manifest.permission.RECORD_AUDIO] == true
                }
                if (result[Manifest.permission.CAMERA] != null) {
                    isCameraPermissionGranted =
                        result[Manifest.permission.CAMERA] == true
                    meetingSharedViewModel.isCameraPermissionGrantedMutable.postValue(
                        isCameraPermissionGranted
                    )
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (result[Manifest.permission.READ_PHONE_STATE] != null) {
                        isReadPhoneStatePermissionGranted =
                            result[Manifest.permission.READ_PHONE_STATE] == true
                    }
                    if (result[Manifest.permission.BLUETOOTH_CONNECT] != null) {
                        isBlueToothPermissionGranted =
                            result[Manifest.permission.BLUETOOTH_CONNECT] == true
                    }
                }
                // Joining on S and later needs mic and camera, plus READ_PHONE_STATE when
                // mandatory; below S it needs only mic and camera. A missing BLUETOOTH_CONNECT
                // never blocks the move.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if ((isReadPhoneStatePermissionGranted || !isCallPermissionMandatory) && isMicPermissionGranted && isCameraPermissionGranted) {
                        moveToMeetingPage()
                    } else {
                        askForMandatoryPermission()
                    }
                } else {
                    if (isMicPermissionGranted && isCameraPermissionGranted) {
                        moveToMeetingPage()
                    } else {
                        askForMandatoryPermission()
                    }
                }
            }
    }

    /**
     * For each missing mandatory permission: if the system would show a rationale, the request is
     * repeated; otherwise the custom dialog opens. A false rationale after a denial usually means
     * the system will not show the prompt again.
     */
    private fun askForMandatoryPermission() {
        // Ensures checkMandatoryPermission runs at most once per call, even when several
        // permissions still need a rationale.
        var requested = false
        if (isCallPermissionMandatory && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!isReadPhoneStatePermissionGranted) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.READ_PHONE_STATE
                    )
                ) {
                    if (!requested) checkMandatoryPermission()
                    requested = true
                } else {
                    // The label passed to the custom dialog is the same text used for the mic and
                    // camera cases below; it names the permission in the dialog.
                    callCustomPermissionDialog("Read Phone")
                }
            }
        }
        if (!isMicPermissionGranted) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                if (!requested) checkMandatoryPermission()
                requested = true
            } else {
                callCustomPermissionDialog("Mic ")
            }
        }
        if (!isCameraPermissionGranted) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
            ) {
                if (!requested) checkMandatoryPermission()
                requested = true
            } else {
                callCustomPermissionDialog("Camera ")
            }
        }
    }

    /**
     * Any navigation failure is caught and printed, so the join screen stays open.
     */
    private fun callCustomPermissionDialog(permissionName: String) {
        try {
            val uri =
                JoinDirectFragmentDirections.actionJoinDirectFragmentToPermissionCustomDialog(
                    permissionName
                )

            findNavController().navigate(uri)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Entry point for joining; navigation happens only after the permission checks succeed.
     */
    fun joinMeeting() {
        checkMandatoryPermission()
    }

    /**
     * Unlike requestHardwarePermission, this checks all four permissions without an SDK gate and
     * goes straight to the meeting when none is missing.
     */
    private fun checkMandatoryPermission() {
        isMicPermissionGranted =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED

        isReadPhoneStatePermissionGranted =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED

        isCameraPermissionGranted =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        meetingSharedViewModel.isCameraPermissionGrantedMutable.postValue(
            isCameraPermissionGranted
        )

        isBlueToothPermissionGranted =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED

        val listPermissionsNeeded: MutableList<String> = ArrayList()
        if (!isMicPermissionGranted) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO)
        }
        // READ_PHONE_STATE is requested only when mandatory, so it never blocks navigation unless
        // the brand requires it.
        if (!isReadPhoneStatePermissionGranted && isCallPermissionMandatory) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE)
        }
        if (!isCameraPermissionGranted) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA)
        }
        if (!isBlueToothPermissionGranted) {
            listPermissionsNeeded.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        if (listPermissionsNeeded.isNotEmpty()) {
            mProceedClickPermissionResultLauncher.launch(listPermissionsNeeded.toTypedArray())
        } else {
            moveToMeetingPage()
        }
    }

    private fun moveToMeetingPage() {
        // The "V2" test only changes the logged label; both branches build the same data and
        // navigate to the same SFU graph.
        if (roomParams.mediaServer != null &&
            roomParams.mediaServer!!.compareTo("V2") == 0
        ) {
            VCLogger.print("JoinDirectFragment", "moveToMeetingPage SFU")
            val data = createMeetingData(roomParams)
            findNavController().navigate(
                JoinDirectFragmentDirections.actionJoinDirectFragmentToSfuMeetingNavGraph()
                    .setParams(data)
            )
        } else {
            VCLogger.print("JoinDirectFragment", "moveToMeetingPage MCU")
            val data = createMeetingData(roomParams)
            findNavController().navigate(
                JoinDirectFragmentDirections.actionJoinDirectFragmentToSfuMeetingNavGraph()
                    .setParams(data)
            )
        }
    }

    /**
     * Create ConferenceData Object
     */
    private fun createMeetingData(body: RoomParams): ConferanceData {
        // A null iceServers list gives an empty list; each entry is copied into the library's
        // IceServers type.
        val iceServersList: ArrayList<IceServers> = arrayListOf()
        body.iceServers?.forEach {
            iceServersList.add(IceServers(it.username, it.credential, it.urls))
        }

        // The third argument is System.nanoTime() as text, so it differs on each call; all other
        // fields are copied from RoomParams in order.
        val data = ConferanceData(
            body.token,
            body.title,
            System.nanoTime().toString(),
            body.serverUrl,
            iceServersList,
            body.role,
            body.type,
            body.audioMuted,
            body.meetingId,
            body.breakout,
            body.breakoutParentMeetingID,
            body.participantCount,
            body.description,
            body.config,
            body.authenticated,
            body.secure,
            body.mediaServer
        )
        return data
    }


    override fun onStart() {
        super.onStart()
        // Makes the tablet dialog fill the screen; when the fragment is not shown as a dialog,
        // dialog is null and nothing happens.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }


    /**
     * Matches how the screen was shown: a tablet dialog is dismissed, otherwise the activity
     * handles a back press.
     */
    fun close() {
        if (isTablet) {
            dismiss()
        } else {
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not kept alive.
        binding = null
    }
}

/*
 * A full-screen, non-cancellable dialog lets a meeting participant pick an image from the device
 * and hand it to CowatchImageShareViewModelV2 for co-watch sharing. Once the view exists, it takes
 * the activity-scoped MeetingSharedViewModel and waits for its SfuMeetingViewModel. The first
 * value it gets wires up observers: conference data initializes the share view model and draws the
 * Compose screen, while waiting mode, passive mode or a revoked content permission close the
 * dialog. Image picking runs from requestHardwarePermission, through the storage-permission
 * launcher when needed, to openFileChooser, and the picker result comes back to the callback
 * registered in init.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.cowatchsharev2.CowatchShareImageComposeV2
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentCowatchImageShareV2Binding
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.entity.FileUploadResponse
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.io.UncheckedIOException
import javax.inject.Inject
import vc.lib.core.interfaces.IConferenceFunctions

@AndroidEntryPoint
class CowatchImageShareFragmentV2 : Hilt_CowatchImageShareFragmentV2() {
    var fileUploadResponse: FileUploadResponse? = null

    private var mPermissionResultLauncher: ActivityResultLauncher<String>? = null
    /**
     * This is recomputed on each requestHardwarePermission call, so it only reflects the most
     * recent check.
     */
    private var isStoragePermissionGranted = false
    var conferenceData: ConferanceData? = null
    var conferenceManager: IConferenceFunctions? = null

    var binding: FragmentCowatchImageShareV2Binding? = null
    var cowatchImageShareViewModelV2: CowatchImageShareViewModelV2? = null
    var meetingSharedViewModel: MeetingSharedViewModel? = null
    var meetingViewModel: SfuMeetingViewModel? = null
    /**
     * Once set, later SfuMeetingViewModel emissions only replace meetingViewModel. The observers
     * stay attached to the LiveData of the first instance received.
     */
    private var initialized = false

    @field:Inject
    lateinit var themingConfiguration: ThemingConfiguration

    var cowatchImagePickerResult: ActivityResultLauncher<Intent>

    /**
     * The picker launcher is registered during construction because the Activity Result API
     * requires registration before the fragment reaches STARTED.
     */
    init {
        this.cowatchImagePickerResult = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    try {
                        // Only RESULT_OK is handled, so a cancelled pick does nothing. An
                        // IOException while reading the image is printed and shown to the user
                        // as a toast.
                        cowatchImageShareViewModelV2!!.processIntentData(data)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Utilities.showToast(getContext(), "Could not read the selected image")
                    } catch (e: UncheckedIOException) {
                        // FileUtils.copyFileToInternalStorage wraps a failed read in this.
                        e.printStackTrace()
                        Utilities.showToast(getContext(), "Could not read the selected image")
                    }
                }
            })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with the DayNight theme gives a frameless dialog window whose colours
        // follow the system mode.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentCowatchImageShareV2Binding.inflate(inflater)

        // With cancel turned off, back presses and outside touches do not close the dialog. It
        // closes through the dismiss calls in listenViewModelObservers or through the Compose
        // screen.
        getDialog()!!.setCancelable(false)


        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The share view model is scoped to this fragment, so it lives and dies with the dialog.
        // The meeting view model below is activity-scoped, so it is shared with the meeting
        // screen.
        this.cowatchImageShareViewModelV2 =
            ViewModelProvider(this).get(
                CowatchImageShareViewModelV2::class.java
            )

        this.meetingSharedViewModel =
            ViewModelProvider(requireActivity()).get(
                MeetingSharedViewModel::class.java
            )

        this.registerPermissionResults()

        this.meetingSharedViewModel!!.sfuMeetingViewModelLiveData.observe(
            getViewLifecycleOwner(),
            Observer { meetingViewModelLocal: SfuMeetingViewModel? ->
                meetingViewModel = meetingViewModelLocal
                if (!initialized) {
                    listenViewModelObservers()
                    initialized = true
                }
            })
    }

    private fun registerPermissionResults() {
        this.mPermissionResultLauncher =
            this.registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                ActivityResultCallback { result ->
                    if (result) {
                        openFileChooser()
                    } else {
                        Utilities.showToast(
                            getContext(),
                            getString(R.string.gallary_not_open_due_to_permission_deniel)
                        )
                    }
                })
    }

    /**
     * The Compose screen receives this fragment and can call this. If permission is already
     * granted, the chooser opens at once. Otherwise the launcher's callback opens the chooser on
     * grant or shows a toast on denial.
     */
    fun requestHardwarePermission() {
        this.isStoragePermissionGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        if (!this.isStoragePermissionGranted) {
            // mPermissionResultLauncher is null until onViewCreated has run, so calling this
            // earlier throws a NullPointerException.
            this.mPermissionResultLauncher!!.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            openFileChooser()
        }
    }

    override fun onResume() {
        super.onResume()

        // Hide the system bars while the share dialog is shown
        getDialog()?.window?.let { window ->
            ViewCompat.getWindowInsetsController(window.decorView)?.let { insetsController ->
                insetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                insetsController.hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }


    /**
     * This must run after meetingViewModel is assigned, because every observer below dereferences
     * it with !!.
     */
    private fun listenViewModelObservers() {
        this.meetingViewModel!!.conferenceMutableLiveData.observe(
            getViewLifecycleOwner(),
            Observer { conferanceDataLocal: ConferanceData? ->
                this.conferenceData = conferanceDataLocal
                // Every conference data emission re-runs initialize with the current binding and
                // conference manager, and then replaces the Compose content.
                this.cowatchImageShareViewModelV2!!.initialize(
                    getContext(), binding, conferanceDataLocal,
                    meetingViewModel!!.conferenceManager
                )
                if (binding != null && binding!!.composeView != null) {
                    binding!!.composeView.setContent {
                        // The palette is picked from the injected ThemingConfiguration according
                        // to the current system dark-mode setting.
                        AppTheme(if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme) {

                            CowatchShareImageComposeV2(
                                fragment = this,
                                viewModel1 = meetingViewModel!!,
                                viewModel2 = cowatchImageShareViewModelV2!!
                            )
                        }
                    }
                }
            })

        this.meetingViewModel!!.modeWaitingLiveData.observe(
            getViewLifecycleOwner(),
            Observer { aBoolean: Boolean? ->
                if (aBoolean!!) {
                    dismiss()
                }
            })

        this.meetingViewModel!!.modePassiveLiveData.observe(
            getViewLifecycleOwner(),
            Observer { aBoolean: Boolean? ->
                if (aBoolean!!) {
                    dismiss()
                }
            })

        this.meetingViewModel!!.getRevokeContentPermissionMutableLiveData().observe(
            getViewLifecycleOwner(),
            Observer { aBoolean: Boolean? ->
                if (aBoolean!!) {
                    // Sharing is stopped before the dialog closes, so the shared content ends
                    // together with the UI.
                    cowatchImageShareViewModelV2?.stopShare()

                    // LiveData replays its latest value to new observers. Resetting the flag to
                    // false keeps a later observer from receiving the stale true and dismissing at
                    // once.
                    meetingViewModel!!.getRevokeContentPermissionMutableLiveData().postValue(false)
                    dismiss()
                }
            })
    }

    fun openFileChooser() {
        // ACTION_GET_CONTENT lets the user pick from any content provider. The result arrives in
        // the callback registered in init.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        val mimeTypes = arrayOf<String>("image/png", "image/jpg", "image/jpeg")
        intent.setType("image/*")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

        // CATEGORY_OPENABLE asks only for URIs that can be opened as streams, which
        // processIntentData needs in order to read the image.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        this.cowatchImagePickerResult.launch(intent)
    }
}

/*
 * Shows a full-screen, non-cancelable dialog where a meeting participant picks a PDF to share,
 * with the UI drawn by a Compose screen. The fragment first gets its own share view model and the
 * activity-scoped shared view model, then waits for the shared model to emit the meeting view
 * model. Only that first emission wires the observers and sets the Compose content. A picked
 * document goes to processIntentData, and the file that later appears on pdfFileMutableLiveData
 * goes to initializePdfRenderer. Waiting mode, passive mode or a revoked content permission closes
 * the dialog.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.cowatchsharev2.CowatchPdfShareComposeV2
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentCowatchPdfShareV2Binding
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.UncheckedIOException
import javax.inject.Inject

/**
 * The view models, binding and conference data are null until the view lifecycle fills them, and
 * the many !! calls assume they are already set.
 */
@AndroidEntryPoint
class CowatchPdfShareFragmentV2 : Hilt_CowatchPdfShareFragmentV2() {
    /**
     * Guards against setting the compose content again each time the shared view model live data emits
     * */
    private var initialized = false

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    var binding: FragmentCowatchPdfShareV2Binding? = null

    var cowatchPdfShareViewModelV2: CowatchPdfShareViewModelV2? = null

    var meetingSharedViewModel: MeetingSharedViewModel? = null

    var meetingViewModel: SfuMeetingViewModel? = null

    var conferenceData: ConferanceData? = null

    private var mPermissionResultLauncher: ActivityResultLauncher<String>? = null
    /**
     * Holds the result of the last check in requestHardwarePermission and is refreshed only there.
     */
    private var isStoragePermissionGranted = false

    // Launches the document picker and hands the picked PDF to the view model
    var cowatchPdfPickerResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                val data = result.data
                try {
                    // The !! assumes onViewCreated has already set the view model, which holds
                    // because the picker is launched from openFileChooser once the UI exists.
                    cowatchPdfShareViewModelV2!!.processIntentData(data)
                } catch (e: UncheckedIOException) {
                    // FileUtils.copyFileToInternalStorage wraps a failed read in this.
                    e.printStackTrace()
                    Utilities.showToast(context, "Could not read the selected file")
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // We will put the dialog as full screen
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCowatchPdfShareV2Binding.inflate(inflater)
        // With cancel disabled, back presses and outside taps do not close the dialog, so it
        // closes through the dismiss calls in listenViewModelObservers.
        dialog!!.setCancelable(false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cowatchPdfShareViewModelV2 =
            ViewModelProvider(this)[CowatchPdfShareViewModelV2::class.java]
        meetingSharedViewModel = ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]
        // Registration runs in onViewCreated, which comes before the fragment is started, as
        // registerForActivityResult requires.
        registerPermissionResults()
        meetingSharedViewModel!!.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) { sfuMeetingViewModel ->
            meetingViewModel = sfuMeetingViewModel
            if (!initialized) {
                // The observers attach to the meeting view model from the first emission, and
                // later emissions only replace the meetingViewModel field.
                listenViewModelObservers()
                initialized = true
                binding?.composeView?.setContent {
                    val appTheme =
                        if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
                    AppTheme(appTheme) {
                        CowatchPdfShareComposeV2(
                            this@CowatchPdfShareFragmentV2,
                            sfuMeetingViewModel!!,
                            cowatchPdfShareViewModelV2!!
                        )
                    }
                }

            }
        }

    }

    private fun registerPermissionResults() {
        mPermissionResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (isGranted) openFileChooser()
                else Utilities.showToast(
                    context,
                    getString(R.string.gallary_not_open_due_to_permission_deniel)
                )
            }
    }

    /**
     * If READ_EXTERNAL_STORAGE is already granted, the chooser opens at once; otherwise the
     * launcher from registerPermissionResults asks for it and opens the chooser only if the user
     * grants it.
     */
    fun requestHardwarePermission() {
        isStoragePermissionGranted = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        if (!isStoragePermissionGranted) mPermissionResultLauncher!!.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        else openFileChooser()
    }


    /**
     * Hides the status and navigation bars on every resume, and a swipe shows them only for a
     * short time.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.decorView?.let {
            ViewCompat.getWindowInsetsController(it)?.let { insetsController ->
                insetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                insetsController.hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    private fun listenViewModelObservers() {
        // Each conference emission initializes the share view model again with the current
        // context, binding, conference data and conference manager.
        meetingViewModel!!.conferenceMutableLiveData.observe(viewLifecycleOwner) { conferenceOverSFU: ConferanceData? ->
            conferenceData = conferenceOverSFU
            cowatchPdfShareViewModelV2!!.initialize(
                context,
                binding,
                conferenceData,
                meetingViewModel!!.conferenceManager
            )
        }

        // A null file is ignored, so only a real file reaches the renderer.
        cowatchPdfShareViewModelV2!!.pdfFileMutableLiveData.observe(viewLifecycleOwner) { pdfFile: File? ->
            if (pdfFile != null) {
                handlePdfFile(pdfFile)
            }
        }

        // A null emission would throw at the !! check.
        meetingViewModel!!.modeWaitingLiveData.observe(viewLifecycleOwner) { isModeWaiting: Boolean? ->
            if (isModeWaiting!!) dismiss()
        }

        meetingViewModel!!.modePassiveLiveData.observe(viewLifecycleOwner) { isModePassive: Boolean ->
            if (isModePassive) {
                dismiss()
            }
        }
        meetingViewModel!!.getRevokeContentPermissionMutableLiveData().observe(viewLifecycleOwner) { isRevokePermission: Boolean ->
            if (isRevokePermission) {
                cowatchPdfShareViewModelV2?.stopShare()
                // Resets the flag to false so a raised revoke does not fire again for this or a
                // later observer; postValue applies the change asynchronously.
                meetingViewModel!!.getRevokeContentPermissionMutableLiveData().postValue(false)
                dismiss()
            }
        }

    }


    private fun handlePdfFile(file: File) {
        cowatchPdfShareViewModelV2!!.initializePdfRenderer(file)
    }


    /**
     * Works on the passed fragment, not necessarily on this one. On API 29 (Q) and up it opens the
     * chooser directly, and below that it asks for the storage permission first.
     */
    fun documentSelectorHandler(fragment: CowatchPdfShareFragmentV2) {
        fragment.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                openFileChooser()
            } else {
                requestHardwarePermission()
            }
        }
    }

    fun openFileChooser() {
        // GET_CONTENT with the PDF MIME type and the OPENABLE category limits the picker to PDFs
        // that can be opened as a stream, and the result comes back to cowatchPdfPickerResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        cowatchPdfPickerResult.launch(intent)
    }

}

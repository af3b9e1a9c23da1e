/*
 * Shows a bottom sheet whose Compose screen lets the user choose a kind of file, then opens the
 * system content picker for that kind and hands the chosen URI to the chat view model. The Compose
 * screen receives this fragment and calls requestHardwarePermission with a picker key. Below
 * Android Q a storage-permission request may run first, and its callback reuses the key saved in
 * the picker field. Every chooser goes through one shared result launcher, whose callback stores
 * the URI, dismisses the sheet and then raises the upload-confirmation flag. The chat view model
 * arrives through the activity-scoped shared view model and must be set before a result comes
 * back.
 */
package com.jalronex.vconsol.ui.meetingv2.chatv2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalronex.jetpackui.screens.meetingv2.chatsv2.FileUploadScreenComposeV2
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FileUploadFragmentV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Constants
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Compose-based bottom-sheet file-type picker. */
@AndroidEntryPoint
class FileUploadFragmentV2 : Hilt_FileUploadFragmentV2() {

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    /**
     * Holds the inflated layout; onCreateView sets it, and onStart reads its root's parent as the
     * sheet container.
     */
    private var binding: FileUploadFragmentV2Binding? = null
    private lateinit var viewModel: FileUploadViewModelV2
    private var meetingSharedViewModel: MeetingSharedViewModel? = null
    private var chatsViewModel: ChatsV2ViewModel? = null

    private var isStoragePermissionGranted = false

    /**
     * Remembers the picker key across the asynchronous permission request, so the result callback
     * opens the chooser the user asked for; it stays empty until requestHardwarePermission runs
     * below Android Q.
     */
    private var picker = ""
    var imageActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    var pdfActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    var otherActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var mPermissionResultLauncher: ActivityResultLauncher<String>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FileUploadFragmentV2Binding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(FileUploadViewModelV2::class.java)
        meetingSharedViewModel = ViewModelProvider(requireActivity()).get(MeetingSharedViewModel::class.java)
        // The chat view model comes as LiveData from the activity-scoped shared view model, so it
        // is only set after the first emission; the result callback dereferences it with !!.
        meetingSharedViewModel!!.chatsV2ViewModelLiveData.observe(viewLifecycleOwner) {
            chatsViewModel = it
        }
        // The launchers are registered here, during view creation and before the fragment starts,
        // as the Activity Result API requires.
        initializeOnActivityResult()
        viewModelListener()
        registerPermissionResults()
        binding?.composeView?.let { c ->
            c.setContent {
                // The injected configuration supplies separate light and dark themes, and the
                // system dark-mode setting picks which one wraps the screen.
                val isThemeChange = if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
                AppTheme(isThemeChange) { FileUploadScreenComposeV2(this@FileUploadFragmentV2) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The root's parent is the container the BottomSheetBehavior is attached to; expanding it
        // in onStart shows the whole picker rather than a peek height, and a MATCH_PARENT max
        // width lets the sheet span the screen.
        val parentView = binding!!.root.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        val bottomSheetBehavior2 = BottomSheetBehavior.from(binding!!.root.parent as View)
        bottomSheetBehavior2.maxWidth = ViewGroup.LayoutParams.MATCH_PARENT
    }

    // ------------------------------------------------------------------
    // Permission + picker helpers
    // ------------------------------------------------------------------

    fun requestHardwarePermission(picker: String) {
        // From Android Q the chooser opens with no storage permission check, since the picked
        // document is reached through the returned content URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            openFileChooser(picker)
        } else {
            // Saved before the permission request because the grant arrives later, in the callback
            // registered in registerPermissionResults.
            this.picker = picker
            isStoragePermissionGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            if (!isStoragePermissionGranted) mPermissionResultLauncher!!.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            else openFileChooser(picker)
        }
    }

    private fun registerPermissionResults() {
        mPermissionResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // A grant opens the chooser for the saved key; a denial only shows a toast and opens
            // nothing.
            if (it) openFileChooser(picker)
            else Utilities.showToast(context, getString(R.string.gallary_not_open_due_to_permission_deniel))
        }
    }

    private fun openFileChooser(picker: String) {
        // A key that matches none of the three constants opens nothing.
        if (picker == Constants.IMAGEPICKER) openImagePicker()
        else if (picker == Constants.PDFPICKER) openPDFPicker()
        else if (picker == Constants.OTHERPICKER) openOtherPicker()
    }

    fun openImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // All three pickers share this launcher, so one result handler serves images, PDFs and
        // other documents alike.
        activityResultLauncher!!.launch(intent)
    }

    fun openPDFPicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        activityResultLauncher!!.launch(intent)
    }

    fun openOtherPicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val mimeTypes = arrayOf(
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "application/vnd.ms-excel",
        )
        // The wildcard type lets EXTRA_MIME_TYPES set the accepted list: the word-processing
        // format, the two spreadsheet formats and plain text.
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        activityResultLauncher!!.launch(intent)
    }

    private fun initializeOnActivityResult() {
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result reaches here; a cancelled chooser leaves the sheet open
                // and the view model untouched.
                val uri = result.data!!.data
                // The URI is stored on the shared chat view model so it outlives this sheet, which
                // is dismissed next.
                chatsViewModel!!.contentUri = uri
                // The sheet is dismissed before the confirmation flag is raised: a dialog dismissed
                // later pops the preview opened above it.
                this.dismiss()
                // Because postValue is used, observers see the flag on a later main-thread pass.
                chatsViewModel!!.moveToUploadConfirmationDialog.postValue(true)
            }
        }
    }

    private fun viewModelListener() {
    }
}

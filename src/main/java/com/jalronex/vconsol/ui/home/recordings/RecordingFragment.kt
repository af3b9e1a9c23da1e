/*
 * Hosts a Compose recording list inside a fragment and connects it to its view models through
 * LiveData observers. On view creation it builds a fragment-scoped RecordingViewModel and
 * publishes it through an activity-scoped RecordingSharedViewModel. It receives a
 * HistoryDetailsViewModel back through that same shared model and takes the meeting id from it.
 * Recordings whose transcription is QUEUED or IN_PROGRESS are collected, and the ping API is
 * called again after each such status reply until COMPLETED or NS arrives. That final status is
 * then written into the recording list and the list is reposted. Storage permission is checked
 * only below Android 10, before a transcription start or a file download proceeds.
 */
package com.jalronex.vconsol.ui.home.recordings

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.jalronex.jetpackui.screens.recordings.RecordingListScreenCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.RecordingFragmentBinding
import com.jalronex.vconsol.ui.home.history.historydetails.HistoryDetailsViewModel
import com.jalronex.vconsol.ui.home.recordings.core.OnRecordingItemClickEvents
import com.jalronex.vconsol.ui.home.recordings.entity.Recording
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [RecordingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class RecordingFragment : Hilt_RecordingFragment(), OnRecordingItemClickEvents {

    /**
     * Set in onCreateView; onCreateView reads it with !! and onViewCreated with a safe call.
     */
    var binding: RecordingFragmentBinding? = null

    /**
     * Filled only when the shared view model emits a HistoryDetailsViewModel; until then it is
     * null, and that null is what updateRecordingList receives after a delete.
     */
    var meetingId: String? = null
    private var viewModel: RecordingViewModel? = null
    private var recordingSharedViewModel: RecordingSharedViewModel? = null
    private var historyDetailsViewModel: HistoryDetailsViewModel? = null
    /**
     * Created in registerPermissionResults during onViewCreated; requestHardwarePermission
     * dereferences it with !!, so that method must not run before the view is created.
     */
    private var mPermissionResultLauncher: ActivityResultLauncher<String>? = null
    private var isStoragePermissionGranted: Boolean = false
    /**
     * Together with pendingFile, holds the action asked for while the permission dialog is open,
     * so the launcher callback can run it on grant; the defaults select transcription.
     */
    private var pendingTranscription: Boolean = true
    private var pendingFile: String = ""

    var adapter: RecordingsListAdapter? = null

    /**
     * Supplied by Hilt and read inside setContent to choose between its dark and light theme.
     */
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = RecordingFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each RecordingFragment gets its own RecordingViewModel.
        viewModel =
            ViewModelProvider(this).get(RecordingViewModel::class.java)
        // Initialized before any observer is attached and before the Compose screen receives the
        // view model.
        viewModel!!.initialize(context, this, arguments)

        // The activity scope lets other fragments of the same activity reach this instance;
        // postValue hands over this fragment's view model asynchronously on the main thread.
        recordingSharedViewModel = ViewModelProvider(requireActivity())[RecordingSharedViewModel::class.java]
        recordingSharedViewModel!!.recordingViewModelLiveData.postValue(viewModel)
        // Both listeners dereference viewModel with !!, so they must come after it is assigned
        // above.
        listenSharedViewModel()
        listenViewModel()
        registerPermissionResults()


        binding?.composeView?.run {
            setContent {
                // isSystemInDarkTheme is read during composition, so the theme choice follows the
                // system setting when recomposed.
                AppTheme(
                    if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
                ) {
                    RecordingListScreenCompose(viewModel = viewModel!!)
                }
            }
        }
    }

    private fun listenViewModel() {
        // The success payload's content is forwarded into updateRecordingListLiveData.
        viewModel!!.listenRecordingSuccess().observe(viewLifecycleOwner) {
            viewModel!!.updateRecordingListLiveData.postValue(it.content)
        }
        viewModel!!.listenDeleteApiFaliure().observe(viewLifecycleOwner){
            Log.d(TAG, "listenViewModel: listenDeketeApifailure"+it)
        }
        viewModel!!.listenUpdateRecordingList().observe(viewLifecycleOwner){
            // Cleared and refilled, so the state list holds exactly the emitted recordings in
            // their order.
            viewModel!!.updateRecordingMutableStateList.clear()
            viewModel!!.updateRecordingMutableStateList.addAll(it)
            // Rebuilt from each list, so a recording still queued is not added twice.
            viewModel!!.queuedTranscription.clear()
            // An empty list skips the scan and makes no ping call. Example: statuses COMPLETED,
            // QUEUED, IN_PROGRESS queue two recordings and make one callPingAPI call.
            if(it.isNotEmpty()){
                for (recording in it) {
                    if(recording.transcriptionStatus == "QUEUED" || recording.transcriptionStatus == "IN_PROGRESS"){
                        // Add queued transcription in the list
                        viewModel!!.queuedTranscription.add(recording)
                    }
                }
                if (viewModel!!.queuedTranscription.size > 0){
                    // One ping call is made however many recordings are queued.
                    viewModel!!.callPingAPI()
                }
            }
        }
        viewModel!!.listenTranscriptionDownloadSuccess().observe(viewLifecycleOwner){
            Toast.makeText(context, "Transcription downloaded",Toast.LENGTH_SHORT).show()
        }
    }


    fun listenSharedViewModel() {
        // Each emission replaces both historyDetailsViewModel and meetingId.
        recordingSharedViewModel!!.gethistoryViewModelMutableLiveData().observe(viewLifecycleOwner, {
            historyDetailsViewModel = it
            meetingId = historyDetailsViewModel!!.conferenceId
        })
        // After a delete, the recording list is reloaded for meetingId and the history screen's
        // recordings are reloaded too; this relies on the history model having been received
        // first.
        viewModel!!.listenDeleteApiSuccess().observe(viewLifecycleOwner) {
            viewModel!!.updateRecordingList(meetingId)
            historyDetailsViewModel!!.loadHistoryRecordings()
        }

        //to listen ping API Response from view model
        viewModel!!.listenTranscriptionStatus()
            .observe(viewLifecycleOwner, {
                // A copy, since a finished transcription is removed from the list inside the loop.
                for (recording in viewModel!!.queuedTranscription.toList()) {
                    // A status reply is matched to queued recordings by recordingID; replies for
                    // ids not in the queue change nothing.
                    if (it.recordingID.equals(recording.recordingID)) {
                        // A status matching none of the branches leaves the recording queued, and
                        // no further ping is made from this observer.
                        when (it.transcriptionStatus!!.toString()) {
                            "QUEUED", "IN_PROGRESS" -> {
                                //call ping API to check if it is completed or not
                                viewModel!!.callPingAPI()
                            } //COMPLETED & NS are final transcription values, hence it is removed from the list
                            "COMPLETED", "NS" -> {
                                //remove this recording from the queued transcriptions
                                viewModel!!.queuedTranscription.remove(recording)
                                //update recording status
                                for (recordingListItem in viewModel!!.recordingList!!) {
                                    // Example: a reply with id 7 and status COMPLETED sets item
                                    // 7's status to COMPLETED; the other items keep their values.
                                    if (it.recordingID.equals(recordingListItem.recordingID)) {
                                        recordingListItem.transcriptionStatus =
                                            it.transcriptionStatus
                                    }
                                }
                                // Update viewModel with the updated list to show the status
                                viewModel!!.updateRecordingListLiveData.postValue(viewModel!!.recordingList)
                            }
                        }
                    }
                }
            })

        viewModel!!.listenStartTranscriptionAPISuccess().observe(viewLifecycleOwner) {
            Log.d(TAG, "reached listen+++++")
            val recording = Recording(
                it.recordingId.toString(), "", "",
                "", "", it.status.toString(), ""
            )
            // The status from the start-transcription response is written into every item with the
            // same id, and the whole list is reposted; recordingList must already be loaded.
            for (recordingListItem in viewModel!!.recordingList!!) {
                if(recordingListItem.recordingID == it.recordingId){
                    recordingListItem.transcriptionStatus = it.status.toString()
                }
            }
            viewModel!!.updateRecordingListLiveData.postValue(viewModel!!.recordingList)
        }

    }

    override fun onRecordClicked(recording: Recording) {
        TODO("Not yet implemented")
    }

    companion object {

        /**
         * Log tag for this fragment's debug messages.
         */
        private const val TAG = "Recording Fragment"

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment RecordingFragment.
         */
        fun newInstance() = RecordingFragment()
    }


    //Navigates to the recording video view
    fun moveToRecordingVideoViewFragment() {
        // Navigation errors are caught and printed, so a failed navigate leaves the user on this
        // screen.
        try {
            val action =
                RecordingFragmentDirections.actionRecordingFragmentToRecordingVideoViewFragment()
            NavHostFragment.findNavController(this@RecordingFragment).navigate(action)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //moves back to the previous screen
    fun closeRecording() {
        // Returns to the previous destination on the navigation back stack.
        findNavController().popBackStack()
    }

    private fun registerPermissionResults() {
        // Registered during onViewCreated, before the fragment reaches STARTED, which the activity
        // result API requires.
        mPermissionResultLauncher = this.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { result ->
            if (result) {
                // On grant, the stored pending action runs: either the transcription flag is
                // posted or pendingFile is downloaded; on denial only a toast is shown.
                if (pendingTranscription) {
                    viewModel?.permissionAccepted?.postValue(true)
                } else {
                    viewModel?.downloadFile(pendingFile)
                }
            } else {
                Utilities.showToast(
                    context,
                    getString(R.string.gallary_not_open_due_to_permission_deniel)
                )
            }
        }
    }

    /**
     * Requests storage permission where it is needed, then either
     * marks the permission as accepted (transcription) or downloads the file.
     */
    fun requestHardwarePermission( transcription: Boolean = true, file: String = ""){
        // From Android 10 (API 29) no permission is checked and the action runs at once. Example:
        // requestHardwarePermission(false, "a.mp4") there calls downloadFile("a.mp4") directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (transcription){
                viewModel?.permissionAccepted?.postValue(true)
            }
            else{
                viewModel?.downloadFile(file)
            }
        } else {
            // The current grant state is read on every call rather than cached from an earlier
            // result.
            isStoragePermissionGranted =
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            if (!isStoragePermissionGranted) {
                // Only reached below Android 10 when the permission is missing, and the action is
                // not run now. The launcher callback runs the requested action on grant and shows a
                // toast on denial.
                pendingTranscription = transcription
                pendingFile = file
                mPermissionResultLauncher!!.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                // The permission is already granted, so the requested action runs immediately, the
                // same as on Android 10 and above.
                if (transcription){
                    viewModel?.permissionAccepted?.postValue(true)
                }
                else{
                    viewModel?.downloadFile(file)
                }
            }
        }
    }

}

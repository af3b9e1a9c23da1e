/*
 * Shows a cowatch PDF viewer inside a dialog that can't be cancelled. It waits for the
 * activity-scoped shared view model to deliver the meeting view model. On the first delivery it
 * initializes the fragment-scoped PDF view model and attaches its observers. On every delivery it
 * sets Compose content themed for dark or light mode. Observers send the chosen PDF file to the
 * renderer and cowatch data to the PDF view model, and they dismiss the dialog when waiting mode
 * turns on.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.meetingv2.cowatchviewerv2.CowatchPdfViewerComposeV2
import com.jalronex.vconsol.databinding.FragmentCowatchPdfViewerV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vc.lib.entity.CowatchData

@AndroidEntryPoint
class CowatchPdfViewerFragmentV2 : Hilt_CowatchPdfViewerFragmentV2(){
    /**
     * Set in onCreateView and read through safe or non-null calls in later lifecycle steps.
     */
    var binding: FragmentCowatchPdfViewerV2Binding? = null
    var meetingViewModel: SfuMeetingViewModel? = null
    var meetingSharedViewModel: MeetingSharedViewModel? = null
    var pdfViewerViewModel: CowatchPdfViewerViewModelV2? = null
    private var initialized = false
    var cowatchData: CowatchData? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCowatchPdfViewerV2Binding.inflate(inflater)
        dialog!!.setCancelable(false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The PDF view model is scoped to this fragment, while the shared view model is scoped to
        // the activity so the meeting view model comes from outside this dialog.
        pdfViewerViewModel = ViewModelProvider(this@CowatchPdfViewerFragmentV2)[CowatchPdfViewerViewModelV2::class.java]
        meetingSharedViewModel = ViewModelProvider(requireActivity())[MeetingSharedViewModel::class.java]

        // Each emission replaces the Compose content with the new meeting view model, but
        // setupPdfManager does its work only on the first one.
        meetingSharedViewModel!!.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner) {
            meetingViewModel = it
            setupPdfManager()

            binding?.composeView?.setContent {
                val colors = if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
                AppTheme(colors) {
                    CowatchPdfViewerComposeV2(viewModel1 = it!!, viewModel2 = pdfViewerViewModel!!)
                }
            }
        }
    }

    // Runs once, after the meeting view model is first delivered
    private fun setupPdfManager() {
        if (!initialized){
            // Observers are attached only after initialize, so a value that LiveData already holds
            // reaches a view model that has its binding, context and meeting view model.
            pdfViewerViewModel!!.initialize(binding, context, meetingViewModel, this@CowatchPdfViewerFragmentV2)
            listenViewModelObservers()
            // Set last, so a later meeting view model emission skips setup and adds no duplicate
            // observers.
            initialized = true
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val width: Int
        val height: Int
        val orientation: Int = this.resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Both orientations fill the screen by rewriting the dialog window's layout attributes.
        dialog!!.window!!.attributes = dialog.window!!.attributes.apply {
            this.width = width
            this.height = height
        }
    }

    private fun listenViewModelObservers() {
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed.
        pdfViewerViewModel!!.pdfFileMutableLiveData.observe(viewLifecycleOwner){
            pdfViewerViewModel!!.initializePdfRenderer(it)
        }

        meetingViewModel!!.cowatchDataMutableLiveData.observe(viewLifecycleOwner){
            cowatchData = it
            pdfViewerViewModel!!.handleCowatchData(it)
        }

        meetingViewModel!!.modeWaitingLiveData.observe(viewLifecycleOwner){
            // Only true dismisses; false leaves the dialog open.
            if (it) dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe call skips cleanup when the view model or its manager was never created.
        pdfViewerViewModel?.tstPdfManager?.clearPdfRenderer()
    }
}

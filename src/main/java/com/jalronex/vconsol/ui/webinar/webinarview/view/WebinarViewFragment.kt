package com.jalronex.vconsol.ui.webinar.webinarview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.uicomponents.VideoPlayerScreen
import com.jalronex.vconsol.databinding.WebinarViewFragmentBinding
import com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel

/**
 * The video page of the webinar pager: plays the stream URL that the base view model polls.
 * When the system recreates the page, it takes the view model of the webinar page that holds
 * the pager.
 */
class WebinarViewFragment() : Fragment() {
    private var viewModel: WebinarBaseViewModel? = null

    constructor(viewModel: WebinarBaseViewModel) : this() {
        this.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewModel = viewModel ?: ViewModelProvider(requireParentFragment())[WebinarBaseViewModel::class.java]
        val binding = WebinarViewFragmentBinding.inflate(inflater, container, false)
        binding.root.addView(ComposeView(requireContext()).apply {
            setContent {
                val webinarUrl by viewModel.webinarUrl.observeAsState()
                webinarUrl?.let { VideoPlayerScreen(webinarUrl = it) }
            }
        })
        return binding.root
    }
}

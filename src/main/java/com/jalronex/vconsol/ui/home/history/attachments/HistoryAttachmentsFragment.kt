/*
 * Hosts the attachment-history screen for one conference inside a Compose view. Once the view
 * exists, it gets the view model, reads the conference id from the fragment arguments and
 * initializes the model with the fragment and that id. Only after that does it set the Compose
 * content, so the screen receives a model that is already initialized.
 */
package com.jalronex.vconsol.ui.home.history.attachments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.history.HistoryAttachmentsCompose
import com.jalronex.vconsol.databinding.FragmentHistoryAttachmentsBinding
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HistoryAttachmentsFragment : Hilt_HistoryAttachmentsFragment() {
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration
    lateinit var binding: FragmentHistoryAttachmentsBinding
    lateinit var viewModel: HistoryAttachmentsViewModel
    lateinit var conferenceID: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryAttachmentsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same instance is returned across configuration changes
        // while the fragment lives.
        viewModel = ViewModelProvider(this).get(HistoryAttachmentsViewModel::class.java)
        // requireArguments throws when no arguments were set, but a missing key does not throw,
        // because toString on null gives the text "null".
        conferenceID = requireArguments().getString("conference_id").toString()
        viewModel.initialize(this, conferenceID)

        binding.composeView.setContent {
            // Picks the palette by the system dark-mode setting; if that palette is null, the let
            // skips it and nothing is drawn.
            val colors = if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
            colors?.let {
                AppTheme(colors = it) {
                    HistoryAttachmentsCompose(viewModel)
                }
            }
        }
    }

}

/*
 * Shows the participants of a past conference in a ComposeView hosted by a view-binding layout.
 * Injection happens in the Hilt_ base at attach time, before onCreate, so themingConfiguration is
 * ready by the time setContent runs. onViewCreated gets the fragment-scoped view model and
 * initializes it from the arguments. It then composes the participants screen inside AppTheme with
 * a palette picked by the system dark-mode setting. closeDialog, called from outside this class,
 * leaves by popping the navigation back stack.
 */
package com.jalronex.vconsol.ui.home.history.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jalronex.jetpackui.screens.history.HistoryParticipantsCompose
import com.jalronex.vconsol.databinding.FragmentHistoryParticipantBinding
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

/**
 * Who took part in a past conference, read from the "history" argument. Shown as a page, or as
 * a dialog through the historyParticipantDialog destination.
 */
@AndroidEntryPoint
class HistoryParticipantFragment : Hilt_HistoryParticipantFragment() {
    @JvmField
    @Inject
    @Named("isTablet")
    var isTablet = false

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    private var binding: FragmentHistoryParticipantBinding? = null
    private var viewModel: HistoryParticipantViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame and a full DayNight theme, so when shown as a dialog it fills the window and
        // follows the day/night setting.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so layout params from the root of the XML are not resolved
        // against the container.
        binding = FragmentHistoryParticipantBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[HistoryParticipantViewModel::class.java]
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments. The view model must be initialized before the composable reads it.
        viewModel!!.initialize(context, this, requireArguments())
        binding?.composeView?.setContent {
            val colors = if (isSystemInDarkTheme()) {
                themingConfiguration.darkTheme
            } else {
                themingConfiguration.lightTheme
            }
            // If the chosen palette is null, nothing is composed and the screen stays empty.
            colors?.let { AppTheme(it) { HistoryParticipantsCompose(viewModel!!) } }
        }
    }

    fun closeDialog() {
        // Pops the top destination, which works the same whether the fragment is shown as a page
        // or through the dialog destination.
        findNavController().popBackStack()
    }
}

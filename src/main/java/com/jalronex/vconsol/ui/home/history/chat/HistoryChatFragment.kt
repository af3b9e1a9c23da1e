/*
 * Shows a conference's chat history as a frameless full-screen dialog drawn with Compose. onCreate
 * sets the dialog style and onCreateView inflates the view binding. onViewCreated then gets the
 * HistoryChatViewModel, reads the conference ID from the arguments and starts loading the chat. It
 * also hosts HistoryChatCompose inside the app theme. closeDialog leaves the screen through the
 * navigation back stack.
 */
package com.jalronex.vconsol.ui.home.history.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jalronex.jetpackui.screens.history.HistoryChatCompose
import com.jalronex.vconsol.databinding.HistoryChatFragmentBinding
import com.jalronex.vconsol.ui.home.history.chat.entity.ContentItem
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class HistoryChatFragment : Hilt_HistoryChatFragment() {
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration
    /**
     * This is set only in onCreateView, which then returns its root with a non-null assertion.
     */
    private var binding: HistoryChatFragmentBinding? = null
    internal lateinit var viewModel: HistoryChatViewModel
    var conferenceID: String? = null

    @JvmField
    @Inject
    @Named("isTablet")
    var isTablet = false
    var activeChatList: kotlin.collections.List<ContentItem> = ArrayList()
    var passiveChatList: kotlin.collections.List<ContentItem> = ArrayList()
    private val titles = arrayOf("Active", "Passive")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HistoryChatFragmentBinding.inflate(inflater)
        return binding!!.root
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with the DayNight device theme drops the dialog frame and follows the
        // system night mode.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight)

    }

    companion object {
        private const val TAG = "HistoryChatFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(
            HistoryChatViewModel::class.java
        )
        // requireArguments throws IllegalStateException when there is no arguments bundle. A
        // missing "conference_id" key gives null, and the non-null assertion on the next line then
        // throws.
        conferenceID = requireArguments().getString("conference_id")
        viewModel.loadHistoryChat(conferenceID!!)
        // The safe calls skip rendering entirely if the binding has been cleared.
        binding?.composeView?.setContent {
            // The system dark mode setting picks which palette ThemingConfiguration supplies.
            val theme = if (isSystemInDarkTheme()) {
                themingConfiguration.getDarkTheme()
            } else {
                themingConfiguration.getLightTheme()
            }
            // If the chosen theme is null, nothing is composed. The fragment is passed along so
            // the UI can call closeDialog.
            theme?.let { AppTheme(it) { HistoryChatCompose(viewModel, this) } }
        }
    }

    fun closeDialog() {
        findNavController().popBackStack()
    }

}

/*
 * Shows the webinar chat as a frameless dialog whose content is a Compose screen. The screen is
 * built once the activity-scoped shared view model publishes a base webinar view model.
 * onCreateView inflates the binding and picks the keyboard mode. onViewCreated creates the chat
 * view model, then on each live-data value passes the base model on and rebuilds the Compose
 * content. onResume hides the system bars.
 */
package com.jalronex.vconsol.ui.webinar.webinarview.chat

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalronex.jetpackui.screens.webinar.WebinarChatScreenCompose
import com.jalronex.vconsol.databinding.WebinarChatFragmentBinding
import com.jalronex.vconsol.ui.home.HomeSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.ui.webinar.webinarview.WebinarBaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebinarChatFragment : Hilt_WebinarChatFragment() {

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    /**
     * Set in onCreateView; null before that.
     */
    private var binding: WebinarChatFragmentBinding? = null

    /**
     * Null until onViewCreated; the Compose screen reads it with a non-null assertion.
     */
    var viewModel: WebinarChatViewModel? = null

    private var layoutManager: RecyclerView.LayoutManager? = null

    private var homeSharedViewModel: HomeSharedViewModel? = null
    /**
     * Holds the most recent base view model received from the shared live data.
     */
    private var webinarBaseViewModel: WebinarBaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame or title, and a theme that follows the system day/night setting.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WebinarChatFragmentBinding.inflate(inflater)
        adjustSoftInputMode()
        return binding!!.root
    }

    /**
     * Landscape pans the window to keep the focused input visible instead of shrinking the short
     * layout; portrait resizes the layout above the keyboard.
     */
    private fun adjustSoftInputMode() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } else {
            requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so it outlives rotation but is not shared.
        viewModel = ViewModelProvider(this)[WebinarChatViewModel::class.java]
        viewModel!!.initialize(context, binding, this)

        // Activity scope lets this fragment receive the base view model that other screens
        // publish.
        homeSharedViewModel = ViewModelProvider(requireActivity())[HomeSharedViewModel::class.java]
        homeSharedViewModel!!.webinarBaseViewModelLiveData.observe(viewLifecycleOwner)
        { webinarBaseViewModel ->
            this.webinarBaseViewModel = webinarBaseViewModel
            // Passed on before the content is set, so the chat view model already holds it when
            // the screen composes.
            viewModel!!.setWebinarBaseViewModel(webinarBaseViewModel)
            binding?.composeView?.setContent {
                AppTheme(
                    if (isSystemInDarkTheme()) themingConfiguration.darkTheme
                    else themingConfiguration.lightTheme
                ) {
                    WebinarChatScreenCompose(
                        viewModel = viewModel!!,
                        webinarBaseViewModel = webinarBaseViewModel!!,
                        modifier = Modifier
                    )
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume because the bars can come back while the dialog is in the
        // background; a swipe shows them only briefly.
        dialog?.window?.let { window ->
            ViewCompat.getWindowInsetsController(window.decorView)?.let { windowInsetsController ->
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
}

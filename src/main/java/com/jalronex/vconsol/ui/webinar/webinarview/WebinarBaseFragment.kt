/*
 * Hosts the webinar screen. While its view exists, the fragment keeps the screen on and allows
 * free rotation. It builds a WebinarBaseViewModel from the "webinar_data" argument and renders
 * WebinarViewScreenCompose inside the app theme. The view model is shared through the
 * activity-scoped HomeSharedViewModel and is given the activity view model, so deep links from new
 * intents can raise a switch-meeting bottom sheet. Chat goes both ways through LiveData: outgoing
 * messages posted to the view model are sent via webinarManager, and incoming ones from
 * OnWebinarEvents are pushed back into the view model.
 */
package com.jalronex.vconsol.ui.webinar.webinarview

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.webinar.WebinarViewScreenCompose
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.WebinarBaseFragmentBinding
import com.jalronex.vconsol.ui.home.HomeSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import com.jalronex.vconsol.ui.webinar.webinarjoin.entity.WebinarJoinResponse
import com.jalronex.vconsol.utils.Network
import com.jalronex.vconsol.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import javax.inject.Inject
import vc.lib.core.webinar.WebinarManager
import vc.lib.core.webinar.interfaces.OnWebinarEvents
import vc.lib.entity.Chat
import vc.v1.core.log.VConsolLogger

@AndroidEntryPoint
class WebinarBaseFragment : Hilt_WebinarBaseFragment(), OnWebinarEvents, Network.OnNetworkListner {
    private var binding: WebinarBaseFragmentBinding? = null
    private var viewModel: WebinarBaseViewModel? = null
    private var homeSharedViewModel: HomeSharedViewModel? = null
    private lateinit var applicationActivityViewModel: ApplicationActivityViewModel
    @Inject lateinit var themingConfiguration: ThemingConfiguration
    var webinarJoinResponse: WebinarJoinResponse? = null
    var webinarManager: WebinarManager? = null
    /**
     * Holds the orientation the activity requested before this view was created, so onDestroyView
     * can put it back.
     */
    private var previousOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Read before overriding, so leaving the webinar restores whatever orientation the
        // activity had instead of leaving full-sensor rotation on.
        previousOrientation = requireActivity().requestedOrientation
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        binding = WebinarBaseFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Reverses both changes made in onCreateView; otherwise the keep-screen-on flag and free
        // rotation would stay on the hosting activity after the view is gone.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requireActivity().requestedOrientation = previousOrientation
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            webinarJoinResponse = requireArguments().getSerializable("webinar_data") as WebinarJoinResponse?
        }

        val viewModelProvider = ViewModelProvider(this)
        viewModel = viewModelProvider[WebinarBaseViewModel::class.java]
        // The arguments are applied before initialize, which receives the binding, the activity
        // and this fragment as both event and network listener.
        viewModel!!.handleArguments(webinarJoinResponse!!)
        viewModel!!.initialize(context, this, binding, activity, this)

        homeSharedViewModel = ViewModelProvider(requireActivity())[HomeSharedViewModel::class.java]
        applicationActivityViewModel = ViewModelProvider(requireActivity())[ApplicationActivityViewModel::class.java]
        viewModel!!.applicationActivityViewModel = applicationActivityViewModel
        // Publishes this view model to the activity scope, so screens sharing HomeSharedViewModel
        // can reach the running webinar.
        homeSharedViewModel!!.webinarBaseViewModelLiveData.postValue(viewModel)
        viewModelListener()
        listenApplicationActivityViewModel()

        binding?.composeView?.setContent {
            AppTheme(
                colors = if(isSystemInDarkTheme()) themingConfiguration.getDarkTheme() else themingConfiguration.getLightTheme()
            ) {
                WebinarViewScreenCompose(viewModel!!)
            }
        }
    }

    /**
     * Listen application activity viewmodel
     *
     */
    private fun listenApplicationActivityViewModel() {
        // Observing with viewLifecycleOwner stops the callback once the view is destroyed.
        applicationActivityViewModel.listenNewIntent().observe(viewLifecycleOwner) { newIntent ->
            if(newIntent != null){
                viewModel!!.intent = newIntent
                val appLinkData: Uri? = viewModel!!.intent.data
                if (appLinkData != null) {
                    val url = URI.create(appLinkData.toString())
                    // A link on the webinar host prompts only when it carries a non-blank room id
                    // that differs from getWebinarID(). For example, with room "abc" joined, a
                    // link to "abc" is ignored while a link to "xyz" shows the sheet. A link on
                    // any other host always shows the generic join prompt.
                    if(Utilities.getHost(viewModel!!.intent) == requireContext().resources.getString(R.string.webinar_host)) {

                        // extract room id from url
                        val newRoomID = Utilities.getRoomID(url.path)

                        // check room id is valid and room id is not same as existing one
                        if (!newRoomID.trim().isEmpty()) {
                            if(viewModel!!.getWebinarID() != newRoomID){
                                // show the switch bottom sheet when we have new url to join
                                viewModel!!.getSwitchBottomSheetTitleLiveData().postValue(getString(R.string.alert_join_webinara_title))
                                viewModel!!.getSwitchMeetingBottomSheetDescriptionLiveData().postValue(getString(R.string.alert_join_webinar_message))
                                viewModel!!.isVisibleSwitchMeetingBottomSheetLiveData().postValue(true)
                            }
                        }
                    }else{
                        // show the switch bottom sheet when we have new url to join
                        viewModel!!.getSwitchBottomSheetTitleLiveData().postValue(getString(R.string.alert_join_title))
                        viewModel!!.getSwitchMeetingBottomSheetDescriptionLiveData().postValue(getString(R.string.alert_join_message))
                        viewModel!!.isVisibleSwitchMeetingBottomSheetLiveData().postValue(true)
                    }
                }
            }
        }
    }

    // set up the view model observers here
    private fun viewModelListener() {
        // initialize has joined the chat, so the manager is there before the first message is sent.
        webinarManager = viewModel!!.webinarManager
        // Hands each successful URL lookup result back to the view model for handling.
        viewModel!!.listenWebinarSuccess().observe(viewLifecycleOwner, Observer {
            viewModel!!.handleWebinarSuccess(it)
        });

        viewModel!!.listenWebinarChatStarted().observe(viewLifecycleOwner) {
            if(it) {
               // webinarManager is read again once chat starts, because the value captured above
               // may not be the manager in use by then.
               webinarManager = viewModel!!.webinarManager
            }
        }

        // After sending, the value is reset to null so the same message is not sent again when the
        // observer fires anew, such as after the view is recreated; the null emission itself is
        // skipped by the check.
        viewModel!!.getChatSentMutableLiveData().observe(viewLifecycleOwner){
            if(it != null){
                webinarManager?.chat(it)
                viewModel!!.getChatSentMutableLiveData().postValue(null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If video was already running when the fragment returns to the foreground, it is stopped
        // and the webinar is initialised again.
        if(viewModel!!.isVideoStarted()) {
            viewModel!!.stopVideo()
            viewModel!!.initWebinar()
        }
    }

    // network listner
    override fun networkAvailable(isAvailable: Boolean) {}

    //Webinar listners
    override fun onWebinarJoin(status: Boolean, message: String) {}

    override fun onChatReceived(msgInfo: Chat) {
        // Logs the sender name and message body of each incoming chat under this fragment's tag.
        VConsolLogger.printi(TAG, "Chat received " + msgInfo.name + " name: " + msgInfo.data)
        viewModel!!.updateChat(msgInfo);
        // An incoming chat marks chat as started, which shows the badge on the chat button.
        viewModel!!.getWebinarChatStartedMutableLiveData().postValue(true)
    }

    override fun onWebinarExitSuccess() {}

    companion object {
        private const val TAG = "WebinarBaseFragment"
    }
}

/*
 * Hosts the webinar join screen as a Compose view inside an inflated layout, themed from the
 * injected ThemingConfiguration. Once the view exists, it gets a fragment-scoped
 * WebinarJoinViewModel and the activity-scoped ApplicationActivityViewModel, and registers
 * observers before setting content. An incoming intent carrying data becomes invitation data for
 * the view model. A join success is passed back to the view model, and a join failure becomes a
 * toast. Every observer uses viewLifecycleOwner, so it stops when the view is destroyed.
 */
package com.jalronex.vconsol.ui.webinar.webinarjoin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.webinar.WebinarJoinScreenCompose
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.databinding.WebinarJoinFragmentBinding
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vc.v1.core.log.VConsolLogger

@AndroidEntryPoint
class WebinarJoinFragment : Hilt_WebinarJoinFragment() {

    private var binding: WebinarJoinFragmentBinding? = null

    private var applicationActivityViewModel: ApplicationActivityViewModel? = null

    @JvmField
    var viewModel: WebinarJoinViewModel? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    companion object {
        private const val TAG = "WebinarJoinFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WebinarJoinFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same instance is returned across configuration changes
        // while the fragment lives.
        viewModel = ViewModelProvider(this).get(WebinarJoinViewModel::class.java)
        viewModel!!.initialize(context, this)

        // Scoped to the activity, so this fragment shares the instance whose listenIntent LiveData
        // delivers incoming intents.
        applicationActivityViewModel = ViewModelProvider(requireActivity()).get(
            ApplicationActivityViewModel::class.java
        )
        listenApplicationActivityViewModel()

        viewModelListener()

        binding?.composeView?.setContent {
            // Uses darkTheme when the system is in dark mode and lightTheme otherwise.
            val dark = if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
            AppTheme(dark) {
                WebinarJoinScreenCompose(viewModel = viewModel!!)
            }
        }
    }

    private fun listenApplicationActivityViewModel() {

        // Null values are skipped by intent?.let, including the null posted below to consume an
        // intent.
        applicationActivityViewModel!!.listenIntent()
            .observe(viewLifecycleOwner, Observer { intent: Intent? ->

                intent?.let {
                    // A missing URI and an empty one both become "", so either goes to the else
                    // branch and the intent is not consumed.
                    val intentData = intent.data?.toString().orEmpty()
                    if (intentData.isNotEmpty()) {
                        // Consume the intent so it is not handled again
                        applicationActivityViewModel!!.listenIntent().postValue(null)
                        // intent.data cannot be null here, because a null URI would have produced
                        // an empty string above.
                        viewModel!!.setupInvitationData(intentData, intent.data!!)
                        VConsolLogger.print(
                            "JoinFragment",
                            "processIntentData  Intent data $intentData"
                        )
                    } else {
                        VConsolLogger.printe(
                            "JoinFragment",
                            "processIntentData Intent data is empty "
                        )
                    }
                }

            })

    }

    private fun viewModelListener() {
        viewModel!!.listenWebinarJoinSuccess().observe(viewLifecycleOwner, Observer {
            it?.let {
                viewModel!!.handleWebinarJoinSuccess(it)
                // Reset after handling so a re-created view that observes again does not repeat
                // the success; the null it delivers is skipped by it?.let.
                viewModel!!.listenWebinarJoinSuccess().postValue(null)
            }
        })

        viewModel!!.listenWebinarJoinFail().observe(viewLifecycleOwner, Observer {
            // Unlike success, this value is not reset after the toast is shown.
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })

        viewModel!!.listenWebinarIDError().observe(viewLifecycleOwner, Observer {

        })

        viewModel!!.listenNameError().observe(viewLifecycleOwner, Observer {

        })
    }
}

/*
 * A full-screen dialog that loads the time zone list through its own view model and shows the
 * picker as a Compose screen. In onViewCreated it gets a view model scoped to this fragment and a
 * shared one scoped to the activity. It initializes the fragment's view model with both before
 * loading the time zones. Each list the view model emits is copied into timeZoneList. The Compose
 * content uses the injected dark or light colors to match the system setting, and onResume
 * stretches the window to fill the screen.
 */
package com.jalronex.vconsol.ui.home.schedule

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.jalronex.jetpackui.screens.schedule.ScheduleTimeZoneCompose
import com.jalronex.vconsol.databinding.ScheduleTimeZoneFragmentBinding
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScheduleTimeZoneFragment : Hilt_ScheduleTimeZoneFragment() {
    /**
     * Set only in onViewCreated, so the !! uses further down depend on that lifecycle order.
     */
    private var viewModel: ScheduleTimeZoneViewModel? = null
    private var binding : ScheduleTimeZoneFragmentBinding? = null
    var adapter: ArrayAdapter<*>? = null
    /**
     * Cleared and refilled on each emission, so it always holds only the latest list.
     */
    var timeZoneList: MutableList<String> = ArrayList()
    var sharedViewModel: ScheduleSharedViewModel? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, or it has no effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScheduleTimeZoneFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[ScheduleTimeZoneViewModel::class.java]

        // Scoped to the activity, so other fragments of the same activity that ask for this class
        // get this same instance.
        sharedViewModel = ViewModelProvider(requireActivity())[ScheduleSharedViewModel::class.java]
        // Has to run before loadTimezones so the view model holds its context and shared state
        // when loading starts.
        viewModel!!.initialize(context, this, sharedViewModel)

        viewModel!!.loadTimezones()
        viewModelListener()

        binding!!.composeView.setContent {
            val theme = if (isSystemInDarkTheme()) {
                themingConfiguration.darkTheme
            } else {
                themingConfiguration.lightTheme
            }
            // If the configuration has no colors for the current mode, nothing is drawn.
            theme?.let {
                AppTheme(colors = theme) {
                    ScheduleTimeZoneCompose(sharedViewModel!!,viewModel!!)
                }
            }
        }
    }

    private fun viewModelListener() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel!!.listenTimeZoneList().observe(viewLifecycleOwner) { list ->
            timeZoneList.clear()
            timeZoneList.addAll(list)
        }
    }

    override fun onResume() {
        super.onResume()
        // Read in onResume, when the dialog and its window exist; both are assumed non-null.
        val params = this.dialog!!.window!!.attributes
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else {
            params.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        // Assigned back to the window so the new size takes effect.
        this.dialog!!.window!!.attributes = params
    }

}

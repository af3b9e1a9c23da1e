/*
 * A frameless full-screen dialog fragment that hosts the Compose screen for advanced schedule
 * options. It gets its schedule model from a view model scoped to the activity. Each time that
 * LiveData emits, the fragment stores the model and rebuilds the Compose content, using the dark
 * or light palette from the injected theming configuration. The fragment passes itself to the
 * Compose screen, which calls back to go back or to open secure authentication with a chosen
 * AuthType.
 */
package com.jalronex.vconsol.ui.home.schedule.advancedoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jalronex.jetpackui.screens.schedule.ScheduleAdvancedOptionsCompose
import com.jalronex.vconsol.databinding.FragmentScheduleAdvancedOptionsBinding
import com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class ScheduleAdvancedOptionsFragment : Hilt_ScheduleAdvancedOptionsFragment() {

  /**
   * Scoped to the activity, so any fragment of the same activity that asks the provider gets this
   * same instance and its schedule model.
   */
  lateinit var scheduleSharedViewModel: ScheduleSharedViewModel
  /**
   * Stays null until the shared LiveData first emits, and is replaced on every later emission.
   */
  var scheduleViewModel: ScheduleViewModel? = null

  @Inject
  lateinit var brandingConfiguration: BrandingConfiguration

  @Inject
  lateinit var themingConfiguration: ThemingConfiguration

  @Inject
  @JvmField
  @Named("isTablet")
  var isTablet: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Removes the dialog frame, and the DayNight theme lets the window follow the system dark
    // mode.
    setStyle(STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_DayNight)
  }

  private lateinit var binding: FragmentScheduleAdvancedOptionsBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentScheduleAdvancedOptionsBinding.inflate(inflater);
    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must run before observing, because the observer reads this field.
    scheduleSharedViewModel = ViewModelProvider(requireActivity())[ScheduleSharedViewModel::class.java]

    scheduleSharedViewModel.scheduleViewModelMutableLiveData
        .observe(viewLifecycleOwner) { model ->
          scheduleViewModel = model
          listenScheduleViewModel()
          binding.apply {
            // Content is replaced on each emission, so the Compose screen restarts with the latest
            // model.
            composeView.setContent {
              val appColors = if (isSystemInDarkTheme()) {
                themingConfiguration?.darkTheme
              } else {
                themingConfiguration?.lightTheme
              }
              // If the chosen palette is null, nothing is drawn; a null emission makes model!!
              // throw.
              appColors?.let { AppTheme(it) { ScheduleAdvancedOptionsCompose(scheduleSharedViewModel, model!!, this@ScheduleAdvancedOptionsFragment) } }
            }
          }
        }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, because the bars can come back while the fragment is paused; it does
    // nothing when there is no dialog window.
    dialog?.window?.decorView?.let { view ->
      ViewCompat.getWindowInsetsController(view)?.run {
        systemBarsBehavior =
          WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
      }
    }
  }

  fun onBackPress() {
    findNavController().popBackStack()
  }

  private fun listenScheduleViewModel() {}

  fun moveToSecuredAuthenticatedOption(authType : AuthType) {
    // Sends the chosen AuthType as the navigation argument for the secure authentication screen.
    findNavController().navigate(
        ScheduleAdvancedOptionsFragmentDirections.actionScheduleAdvancedOptionsFragmentToSecureAuthenticationFragment()
        .setAuthType(authType))
  }
}

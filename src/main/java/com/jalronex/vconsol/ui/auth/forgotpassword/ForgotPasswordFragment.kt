/*
 * Hosts the forgot-password screen as Compose content inside a view-binding layout. Once the view
 * exists, it gets the fragment-scoped view model and hands it the context and this fragment so the
 * view model can build its repo. It then renders the Compose screen in the app theme that matches
 * the system dark-mode setting.
 */
package com.jalronex.vconsol.ui.auth.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.ViewModelProvider

import com.jalronex.jetpackui.screens.ForgotPasswordCompose
import com.jalronex.vconsol.databinding.ForgotPasswordFragmentBinding
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ForgotPasswordFragment :Hilt_ForgotPasswordFragment() {
    private var binding: ForgotPasswordFragmentBinding? = null
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration
    lateinit var viewModel : ForgotPasswordViewModel
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ForgotPasswordFragmentBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
        // This must run before any validate call, because this is where the view model's repo is
        // created; a null context makes initialize throw.
        viewModel.initialize(context, this@ForgotPasswordFragment)
        viewModelListener()

        binding?.composeView?.setContent {
            val colors = if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
            // If the chosen theme colours are null, nothing is drawn.
            colors?.let {
                AppTheme(colors = colors) {
                    ForgotPasswordCompose(viewModel=viewModel)
                }
            }
        }
    }

    private fun viewModelListener() {
    }

}

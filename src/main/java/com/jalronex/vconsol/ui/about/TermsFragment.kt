package com.jalronex.vconsol.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.jalronex.jetpackui.screens.PolicyScreenCompose
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

/**
 * The terms and conditions page, closed by its back button; as the start of a tablet's side pane
 * it has none. The brand's copyright line closes the text.
 */
@AndroidEntryPoint
class TermsFragment : Hilt_TermsFragment() {

    /**
     * Both configurations are injected in onAttach by the base class, before onCreateView reads
     * them.
     */
    @Inject
    lateinit var themingConfiguration: ThemingConfiguration

    @Inject
    lateinit var brandingConfiguration: BrandingConfiguration

    @JvmField
    @Inject
    @Named("isTablet")
    var isTablet = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val colors = if (isSystemInDarkTheme()) themingConfiguration.darkTheme else themingConfiguration.lightTheme
                colors?.let {
                    AppTheme(it) {
                        PolicyScreenCompose(
                            stringResource(id = R.string.terms),
                            stringResource(id = R.string.terms_text),
                            brandingConfiguration.brand?.mdefault?.COPYRIGHTTEXT ?: "",
                            if (isTablet && findNavController().previousBackStackEntry == null) null else { { findNavController().popBackStack() } }
                        )
                    }
                }
            }
        }
    }
}

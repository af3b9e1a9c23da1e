/*
 * Renders the body of a permission prompt for the PermissionCustomDialog fragment passed in: a
 * bold, centred message above a right-aligned row with Cancel and Go To Settings text buttons. The
 * fragment supplies the message and both actions. The private button row receives only two
 * lambdas, so it never touches the fragment. Proceeding calls the fragment's goToSettings, while
 * cancelling pops the fragment's navigation back stack.
 */
package com.jalronex.jetpackui.screens.join

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.join.PermissionCustomDialog
import com.jalronex.vconsol.ui.theming.AppTheme

@Composable
fun PermissionCustomDialog(permissionCustomDialog: PermissionCustomDialog) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(R.dimen.component_default_margin)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_5_dp)),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.margin_5_dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // permissionText is force-unwrapped, so the fragment must set it before this composes,
            // or composition throws. The dimension's Dp value is reused as sp, so a 16dp resource
            // gives 16sp text.
            vconsolTextview(
                permissionCustomDialog.permissionText!!,
                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                align = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
        }
        // Cancel pops the back stack through the fragment's NavController, which removes this
        // dialog's destination.
        customPermissionsButtons(
            proceedOnClick = {
                permissionCustomDialog.goToSettings()
            },
            cancelOnClick = {
                permissionCustomDialog.findNavController().popBackStack()
            }
        )
    }

}

@Composable
private fun customPermissionsButtons(proceedOnClick:()->Unit,
                                     cancelOnClick:()->Unit) {
    // Arrangement.End pushes both labels to the right edge. Only Cancel gets end padding, which is
    // the gap that separates it from Go To Settings.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        vconsolTextview(
            text = "Cancel",
            fontSize = dimensionResource(R.dimen.eighteen_sp).value.sp,
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.component_default_margin))
                .clickable(
                    interactionSource = remember {
                        // remember keeps one interaction source per label across recompositions.
                        // Because indication is null, no ripple or press highlight is drawn.
                        MutableInteractionSource()
                    },
                    indication = null,
                    onClick = {
                        cancelOnClick()
                    }
                )
        )
        vconsolTextview(
            text = "Go To Settings",
            fontSize = dimensionResource(R.dimen.eighteen_sp).value.sp,
            modifier = Modifier
                .clickable(
                    interactionSource = remember {
                        // This label has its own remembered source, so the two labels never share
                        // press state.
                        MutableInteractionSource()
                    },
                    indication = null,
                    onClick = {
                        proceedOnClick()
                    }
                )
        )

    }
}

/*
 * Builds a secured-meeting settings screen in Jetpack Compose, where a Scaffold places a header
 * row above a padded content column. The on/off value of a switch is held as remembered local
 * state in Content. Two AnimatedVisibility blocks read that value, so switching on reveals a
 * password prompt with an editor inside the card and an info icon below it. Switching off hides
 * both again. The header shows a back button, the title and a done label, and none of them reads
 * or changes that state.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.IconConstant
import com.jalronex.jetpackui.uicomponents.vconsolBorderTextEditor
import com.jalronex.jetpackui.uicomponents.vconsolCardView
import com.jalronex.jetpackui.uicomponents.vconsolIconView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Takes no parameters, so the header and content draw all their text, sizes and colours from
 * resources and the theme.
 */
@Composable
fun SecureAuthenticationCompose(){
    Scaffold(topBar = { SecureAuthenticationHeader() }, backgroundColor = AppTheme.colors.bgPrimary, content = {Content()})
}

@Composable
fun Content(){
    // Starts false, so both optional sections are hidden on first display. The remember call keeps
    // the value across recompositions of Content.
    var enable by remember {
        mutableStateOf(false)
    }
    Column(modifier = Modifier
        .fillMaxSize().padding(dimensionResource(id = R.dimen.dimen_16dp)), verticalArrangement = Arrangement.spacedBy(
        dimensionResource(R.dimen.dimen_8dp)
    )
    ) {
        vconsolCardView(){
            Column(modifier = Modifier.fillMaxWidth().padding(dimensionResource(id = R.dimen.dimen_16dp)), verticalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.dimen_8dp)
            )) {
                // Weights 9 and 2 split the row's width about 9/11 to the label and 2/11 to the
                // switch container.
                Row (modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                    ){
                    vconsolTextview(stringResource(R.string.secured_meeting), modifier = Modifier.weight(9f))
                    Row(modifier = Modifier.weight(2f),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Writing the new value into enable triggers recomposition and drives both
                        // AnimatedVisibility blocks. Checked and unchecked colours are identical,
                        // so only the thumb position shows the state.
                        Switch(checked = enable, onCheckedChange = {enable = it}, modifier = Modifier.height(
                            dimensionResource(R.dimen.exceptional_switch_height)),
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = AppTheme.colors.bgBrandPrimary,
                                checkedTrackColor = AppTheme.colors.bgTertiary,
                                uncheckedThumbColor = AppTheme.colors.bgBrandPrimary,
                                uncheckedTrackColor = AppTheme.colors.bgTertiary
                            )
                        )
                    }
                }

                // Sits inside the card's column, so the card grows and shrinks with the prompt.
                AnimatedVisibility(visible = enable) {
                    Column {
                        vconsolTextview(stringResource(R.string.enter_password_to_protect_meeting_member))
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dimen_10dp)))
                        vconsolBorderTextEditor()
                    }
                }
            }
        }

        // Keyed to the same flag but outside the card, so the info icon shows below the card in
        // step with the password prompt.
        AnimatedVisibility(visible = enable) {
            Column {
                vconsolIconView(IconConstant.INFO_LINE, modifier = Modifier.padding(top = dimensionResource(
                    R.dimen.dimen_8dp)))
            }
        }
    }
}

@Composable
fun SecureAuthenticationHeader(){
    Row (modifier = Modifier.fillMaxWidth().padding(dimensionResource(id = R.dimen.dimen_16dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){
        BackButton {}
        // The value.sp call reuses the heading dimension's raw number as sp, so a 20dp resource
        // gives 20.sp. This lets text follow the user's font scale.
        vconsolTextview(stringResource(R.string.secured_meeting), fontSize = dimensionResource(R.dimen.text_heading_size).value.sp)
        vconsolTextview(stringResource(R.string.done_button_text), fontSize = dimensionResource(R.dimen.text_heading_size).value.sp, color = AppTheme.colors.txtBrandPrimary)
    }
}

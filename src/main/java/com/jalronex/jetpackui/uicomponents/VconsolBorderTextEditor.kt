/*
 * Holds two small icon helpers and a self-contained password field. The field keeps its text in
 * remembered state and passes it to vconsoleOutlinedPasswordTextField with fixed password keyboard
 * settings.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Icons that screens name by constant.
 */
object IconConstant {
    val INFO_LINE: ImageVector = Icons.Outlined.Info
}

@Composable
fun vconsolIconView(icon: ImageVector, modifier: Modifier = Modifier) {
    // The icon is always tinted with txtSecondary and has an empty content description.
    Icon(icon, contentDescription = "", modifier = modifier, tint = AppTheme.colors.txtSecondary)
}

/**
 * A bordered password input that keeps its own text.
 */
@Composable
fun vconsolBorderTextEditor() {
    // The text lives only in this remembered state; because the function takes no parameters, no
    // caller can read or preset it.
    var password by remember { mutableStateOf("") }
    // Error display is fixed off with an empty message, and the keyboard shows the Done action.
    vconsoleOutlinedPasswordTextField(
        label = stringResource(R.string.password),
        modifier = Modifier.fillMaxWidth(),
        txt = password,
        onValueChange = { password = it },
        isError = false,
        errorMessege = "",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
    )
}

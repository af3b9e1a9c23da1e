/*
 * Renders a read-only outlined text field that shows a country's dial code and reports taps on it
 * through onClick. The expandable modifier watches pointer input on the field and also registers
 * an accessibility click, and both paths run the callback passed to it. The country shown is
 * selectedCountry when it is non-null, otherwise a remembered fallback of defaultCountry or the
 * first entry of countryList(context).
 */
package com.jalronex.jetpackui.screens.contacts.countrypicker

import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

import com.jalronex.jetpackui.screens.contacts.countrypicker.model.Country
import com.jalronex.vconsol.ui.theming.AppTheme

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Calls onExpandedChange once a gesture ends with all pointers up, and exposes it as a semantic click action.
fun Modifier.expandable(onExpandedChange: () -> Unit): Modifier {
    // Keyed on the callback, so the gesture loop restarts when a new callback is passed in.
    return pointerInput(onExpandedChange) {
        // After each callback, forEachGesture waits for every pointer to lift before listening for
        // the next gesture, so one touch sequence triggers at most one call.
        forEachGesture {
            coroutineScope {
                awaitPointerEventScope {
                    var event: PointerEvent
                    // The loop ends only on an event where every changed pointer has gone up, so
                    // any gesture counts, including a drag or a multi-finger press, once all
                    // fingers lift.
                    do {
                        // The Initial pass lets this modifier see events before the field's own
                        // descendants, and nothing here consumes them.
                        event = awaitPointerEvent(PointerEventPass.Initial)
                    } while (!event.changes.all(PointerInputChange::changedToUp))
                    onExpandedChange()
                }
            }
        }
    }.semantics {
        // Accessibility services trigger the same callback without pointer input, and returning
        // true reports the action as handled.
        onClick {
            onExpandedChange()
            true
        }
    }
}

@Composable
fun CountryTextField(
    label: String = "",
    isError: Boolean = false,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small,
    selectedCountry: Country? = null,
    defaultCountry: Country? = null,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = AppTheme.colors.txtPrimary,
        focusedBorderColor = AppTheme.colors.bgBrandPrimary,
        errorBorderColor = AppTheme.colors.bgError,
        cursorColor = AppTheme.colors.bgBrandPrimary,
        errorCursorColor = AppTheme.colors.bgError,
        unfocusedBorderColor = AppTheme.colors.bgQuinary,
        errorLabelColor = AppTheme.colors.txtError,
        leadingIconColor = AppTheme.colors.bgBrandPrimary,
        errorTrailingIconColor = AppTheme.colors.bgError,
        focusedLabelColor = AppTheme.colors.bgBrandPrimary,
        unfocusedLabelColor = AppTheme.colors.txtSecondary
    ),
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // remember has no keys, so this fallback is computed once and ignores later changes to
    // defaultCountry; first() throws if the list is empty.
    val country = remember {
        defaultCountry ?: countryList(context).first()
    }
    val scope = rememberCoroutineScope()
    // A disabled field takes no focus and shows no keyboard, so taps reach the caller only through
    // the expandable modifier.
    OutlinedTextField(
        value = (selectedCountry ?: country).dial_code.toString(),
        onValueChange = {},
        modifier = modifier.expandable {
            // onClick runs as a coroutine in the composition's scope, which is cancelled when this
            // composable leaves the composition.
            scope.launch {
                onClick.invoke()
            }
        },
        enabled = false,
        readOnly = true,
        label = {
            Text(text = label)
        },
        trailingIcon = {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = null
            )
        },
        isError = isError,
        singleLine = true,
        shape = shape,
        colors = colors
    )
}

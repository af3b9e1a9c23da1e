/*
 * A single-line search field whose text lives in the caller's MutableState, so every edit, clear
 * or back press is written straight to that shared state. A remembered focus flag, kept current by
 * onFocusChanged, picks the leading icon: a search glyph while unfocused, a back button while
 * focused. The back button drops focus and empties the text. A trailing clear button appears only
 * while the state differs from an empty TextFieldValue. The Search keyboard action only hides the
 * keyboard.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * The opt-in permits the experimental Compose UI APIs used here.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun vconsoleSearchView(state : MutableState<TextFieldValue>) {

    // The controller can be null when no software keyboard is available, which is why onSearch
    // calls hide through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so one requester instance stays attached to the field across recompositions.
    val focusRequester = remember { FocusRequester() }
    val localFocusManager = LocalFocusManager.current
    // Starts false, so the search glyph shows until the field first gains focus.
    var isFocused by remember {
        mutableStateOf(false)
    }


    // Value and onValueChange both go through the caller's state, which keeps the field and any
    // other reader of that state in step.
    TextField(
        value = state.value,
        onValueChange = { value ->
            state.value = value
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_56dp))
            .onFocusChanged {
                // Each focus change writes the flag, recomposing the leading icon to match.
                isFocused = it.isFocused
            }
            .focusRequester(focusRequester),
        textStyle = TextStyle(
            color = AppTheme.colors.txtPrimary,
            fontSize = 18.sp
        ),
        placeholder = {
            Text(text = stringResource(id = R.string.cd_searchView_placeHolder))
        },
        leadingIcon = {
            if (isFocused) {
                // Clearing focus makes onFocusChanged set the flag to false, which swaps this
                // button back to the search glyph. Emptying the text hides the trailing clear
                // button in the same pass.
                IconButton(onClick = {
                    localFocusManager.clearFocus()
                    state.value = TextFieldValue("")
                }) {
                   Image(painter = painterResource(id = R.drawable.ic_back), contentDescription = "", modifier = Modifier.padding(12.dp))
                }
            } else {
                // Shown only while the field is unfocused, so it is a plain icon with no click
                // handler.
                Icon(
                    imageVector = Icons.Default.Search,
                    modifier = Modifier
                        .padding(15.dp)
                        .size(24.dp),
                    contentDescription = ""
                )
            }
        },
        trailingIcon = {
            if (state.value != TextFieldValue("")) {
                // Unlike the back button, this only resets the text. Focus stays, so the back
                // button and the keyboard remain.
                IconButton(
                    onClick = {
                        state.value = TextFieldValue("")
                    }
                ) {
                    Image(painter = painterResource(id = R.drawable.ic_clear), contentDescription = "", modifier = Modifier.padding(8.dp))
                }
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            keyboardController?.hide()
        }),
        singleLine = true,
        shape = RoundedCornerShape(10.dp), // The TextFiled has rounded corners top left and right by default
        colors = TextFieldDefaults.textFieldColors(
            textColor = AppTheme.colors.txtPrimary,
            backgroundColor = AppTheme.colors.bgSecondary,
            cursorColor = AppTheme.colors.txtPrimary,
            leadingIconColor = AppTheme.colors.txtPrimary,
            trailingIconColor = AppTheme.colors.txtPrimary,
            focusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )

}

/*
 * Lets the user choose a count and a unit (hours or minutes) for a schedule setting and submit
 * them to ScheduleViewModel. The count starts from the view model's selectedTime and the unit from
 * hourMinuteList at timeTypePosition, and both are kept across configuration changes. The plus and
 * minus icons and a numeric text field change the count. Each edit, and each unit choice, posts
 * false to timeValidationMutableLiveData, which clears the error flag the numeric field observes.
 * Pressing OK passes the count and the unit label to validateNotBeforeMinutes.
 */
package com.jalronex.jetpackui.screens.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolIcon
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.schedule.ScheduleViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Constants

/**
 * The opt-in covers LocalSoftwareKeyboardController, which Compose UI marks as experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NumberPicker(scheduleViewModel: ScheduleViewModel, activateConfBefore: Boolean?) {
    // Selection handles and highlight use the brand colour, with the highlight at 40% alpha so the
    // selected digits stay readable; these colours apply only to the numeric field at 115.
    val customTextSelectionColors = TextSelectionColors(
        handleColor = AppTheme.colors.bgBrandPrimary,
        backgroundColor = AppTheme.colors.bgBrandPrimary.copy(alpha = 0.4f)
    )
    // Order matters because timeTypePosition indexes this list: 0 gives hours and 1 gives minutes,
    // and any other position throws IndexOutOfBoundsException.
    val hourMinuteList = listOf(Constants.TXT_HOURS, Constants.TXT_MINUTES)
    // The initial value is read from the view model once; after that rememberSaveable returns the
    // saved value, so later changes to selectedTime do not reach this field.
    var number by rememberSaveable { mutableStateOf(scheduleViewModel.selectedTime) }
    var selectedText by rememberSaveable { mutableStateOf(hourMinuteList[scheduleViewModel.timeTypePosition]) }

    // Filled by onGloballyPositioned on the unit field, so it is Size.Zero until the first layout
    // pass and the overlay and menu have zero width on that first frame.
    var textfieldSize by remember { mutableStateOf(Size.Zero) }
    // Plain remember rather than rememberSaveable, so the menu is closed again after the activity
    // is recreated.
    var expanded by remember { mutableStateOf(false) }
    val icon =
        if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
    // A value of true puts the numeric field into its error state. postValue delivers on the main
    // thread later, so an edit clears the error on a following frame, not the current one.
    val invalidNumber = scheduleViewModel.timeValidationMutableLiveData.observeAsState()
    val localSoftwareKeyboardController= LocalSoftwareKeyboardController.current;

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgSecondary),
        contentAlignment = Alignment.TopStart
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.dimen_16dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {


            // The weights 1, 2 and 1 on this column, the unit column and the OK button split the
            // padded row into a quarter, a half and a quarter.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                vconsolIcon(painterResource = painterResource(id = R.drawable.ic_plus_advacnd_option),
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            // The guard stops the increment from wrapping past Int.MAX_VALUE to
                            // Int.MIN_VALUE.
                            if (number < Int.MAX_VALUE) {
                                number++
                                scheduleViewModel.timeValidationMutableLiveData.postValue(false)
                            }
                        },
                    filter = ColorFilter.tint(color = colorResource(R.color.text_primary)))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

              // The provider wraps only this field, so the unit field keeps the default selection
              // colours.
              CompositionLocalProvider(LocalTextSelectionColors provides customTextSelectionColors) {
                      // The number keyboard shows a Done action that hides the keyboard; the
                      // controller may be null, hence the safe call.
                      TextField(
                          value = number.toString(),
                          onValueChange = {
                              try {
                                  // toInt throws on empty or non-numeric text or on values outside
                                  // the Int range, for example "" after deleting every digit or
                                  // "3000000000". In that case number keeps its old value, and
                                  // because the field shows number.toString() the rejected text
                                  // does not appear.
                                  number = it.toInt()
                                  scheduleViewModel.timeValidationMutableLiveData.postValue(false)
                              } catch (nfe: NumberFormatException) {
                                  // print stack trace
                                  nfe.printStackTrace()
                              }
                          },
                          isError = invalidNumber.value!!,

                          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number,imeAction = ImeAction.Done),
                          keyboardActions = KeyboardActions(onDone = {localSoftwareKeyboardController?.hide()}),
                          singleLine = true,
                          colors = TextFieldDefaults.textFieldColors(
                              textColor = AppTheme.colors.txtPrimary,
                              cursorColor = AppTheme.colors.bgBrandPrimary,
                              focusedIndicatorColor = AppTheme.colors.bgBrandPrimary
                          )
                      )

                }
                }
                vconsolIcon(painterResource = painterResource(id = R.drawable.ic_minus),
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            // The count stops at zero: from 1 a tap gives 0, and further taps do
                            // nothing.
                            if (number > 0) {
                                number--
                                scheduleViewModel.timeValidationMutableLiveData.postValue(false)

                            }
                        },
                    filter = ColorFilter.tint(color = colorResource(R.color.text_primary)))
            }
            // Converts the measured pixel size of the unit field to dp so the overlay and the menu
            // match its width.
            val density = LocalDensity.current
            Column(
                modifier = Modifier
                    .weight(2f)

                    .padding(start = 0.dp, end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box() {
                    // The field is read-only, so the keyboard cannot change selectedText; it
                    // changes only through the dropdown items at 204.
                    TextField(
                        value = selectedText,
                        onValueChange = { selectedText = it },
                        modifier = Modifier
                            .fillMaxWidth()

                            .onGloballyPositioned { coordinates ->
                                // This value is used to assign to
                                // the DropDown the same width
                                textfieldSize = coordinates.size.toSize()
                            },
                        trailingIcon = {
                            Icon(
                                imageVector = icon, "contentDescription",
                                Modifier.clickable { expanded = !expanded }, tint = AppTheme.colors.txtPrimary
                            )
                        },
                        singleLine = true,
                        readOnly = true,
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = AppTheme.colors.txtPrimary,
                        ),

                        )
                    // This empty box has the field's measured size and is placed after it in the
                    // same Box, so it sits on top. It takes taps anywhere on the field, including
                    // the arrow icon, and toggles the menu.
                    Box(
                        modifier = Modifier
                            .width(with(density) { textfieldSize.width.toDp() })
                            .height(with(density) { textfieldSize.height.toDp() })
                            .clickable {
                                expanded = !expanded
                            }
                    )
                }

                // onDismissRequest runs on an outside tap or back press and closes the menu
                // without changing the unit.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier
                        .background(AppTheme.colors.bgSecondary)
                        .width(with(density) { textfieldSize.width.toDp() })
                ) {
                    // Each item stores its display label as the unit; that string is what OK sends
                    // to validateNotBeforeMinutes. Choosing an item also clears the error flag.
                    hourMinuteList.forEach { label ->
                        DropdownMenuItem(
                            onClick = {
                                selectedText = label
                                expanded = false
                                scheduleViewModel.timeValidationMutableLiveData.postValue(false)
                            },
                        ) {
                            // The label text uses the theme's primary text colour so it stays
                            // readable on the bgSecondary menu background.
                            Text(text = label, color = AppTheme.colors.txtPrimary)
                        }
                    }
                }
            }



            // Validation happens only on this press. Its result is not returned here; the error
            // flag observed at 75 changes only if the view model posts to
            // timeValidationMutableLiveData.
            vconsolButton(
                button_txt = stringResource(id = R.string.ok), modifier = Modifier
                    .weight(1f)
                    .padding(end = dimensionResource(id = R.dimen.dimen_8dp)),
                onClick = {
                    scheduleViewModel.validateNotBeforeMinutes(number, selectedText)
                }
            )


        }


    }
}

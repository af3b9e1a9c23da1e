/*
 * Compose list rows for picking contacts or groups, each made of a leading avatar drawn by
 * RoundedImageView, a text column, and a trailing Material Checkbox. Every row keeps its own
 * checked flag in remembered state, seeded from contact.checked or from a checked parameter and
 * re-seeded only when that seed value changes between recompositions. A tap first writes the new
 * value into that local state, so the box flips at once, and then passes it to onClick so the
 * caller can record the selection. The overloads taking a secure or secured flag add the contact's
 * phone as an extra line, and the group variants show only the name beside a padded avatar.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Contact row whose checkbox is seeded from contact.checked. The contact argument supplies the
 * seed and the secondary text line, while username and the avatar inputs come from separate
 * parameters, so the caller must keep them consistent with the contact.
 */
@Composable
fun SingleContactWithCheckBox(
    contact: Contact,
    iconText: String = "S",
    username: String = "sample text",
    imageAvailable: Boolean = false,
    imageUrl: Painter? = null,
    onClick: (checked: Boolean) -> Unit = {},

    ) {
    // Dimensions are resolved from resources on every composition, so the row follows the current
    // configuration's dimen values rather than fixed numbers.
    val defaultMargin = dimensionResource(id = R.dimen.component_default_margin)
    val dimen16Dp = dimensionResource(id = R.dimen.dimen_16dp)
    val dimen8Dp = dimensionResource(id = R.dimen.dimen_8dp)
    // Only the raw number of the Dp resource is kept and reused as sp below: a resource of 14dp
    // would become 14.sp, so the text size ignores the distinction between dp and sp scaling.
    val normalTextSize = dimensionResource(id = R.dimen.normal_text_size).value
    // Initialised from the contact and kept across recompositions until contact.checked changes
    var checkedState = remember(contact.checked) { mutableStateOf(contact.checked) }
    // The outer row puts the avatar first and gives the remaining width to the inner row, centring
    // both vertically.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        RoundedImageView(
            text = iconText,
            imageAvailable = imageAvailable,
            imageUrl = imageUrl,
            padding = dimen16Dp
        )
        // SpaceBetween matters little here because the weighted children below fill the whole
        // width, while the vertical padding sets the row's height margin around the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = defaultMargin),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 5 and 1 split the inner row's width between text and checkbox in a 5:6
            // and 1:6 ratio: with 360dp left after the avatar, the column gets 300dp and the
            // checkbox 60dp, whatever fillMaxWidth requests.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(5f),
                verticalArrangement = Arrangement.Center
            ) {
                // The name line carries bottom padding of the 8dp resource to separate it from the
                // secondary line, unlike the secure overload, which stacks its lines without that
                // gap.
                vconsolTextview(
                    text = username,
                    fontSize = normalTextSize.sp,
                    align = TextAlign.Left,
                    modifier = Modifier.padding(bottom = dimen8Dp),
                    maxLines = 1
                )

                // contact.contact must be non-null when this row composes, because the !! operator
                // throws a NullPointerException otherwise. The font size again reuses the 16dp
                // resource's number as sp.
                vconsolTextview(
                    text = contact.contact!!,
                    fontSize = dimen16Dp.value.sp,
                    align = TextAlign.Left,
                    modifier = Modifier,
                    maxLines = 1,
                    color = AppTheme.colors.txtSecondary
                )
            }
            // The order inside onCheckedChange keeps the box responsive even if the caller ignores
            // the callback: if contact.checked is false and the user taps, the local state becomes
            // true and onClick(true) runs. If the caller later sets contact.checked to true, the
            // remember key changes and the state is recreated as true, which is consistent. If the
            // caller leaves it false, the key is unchanged and the local true survives.
            Checkbox(
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value = it
                    onClick(it)
                },
                modifier = Modifier.weight(1f),
                colors = CheckboxDefaults.colors(
                    checkedColor = AppTheme.colors.bgBrandPrimary,
                    uncheckedColor = AppTheme.colors.bgQuinary,
                )
            )
        }
    }
}
/**
 * Overload with a leading Boolean that can add the phone number under the contact text. The name
 * line has no bottom padding here, so the two or three lines sit tightly together.
 */
@Composable
fun SingleContactWithCheckBox(
    secure:Boolean,
    contact: Contact,
    iconText: String = "S",
    username: String = "sample text",
    imageAvailable: Boolean = false,
    imageUrl: Painter? = null,
    onClick: (checked: Boolean) -> Unit = {},

    ) {
    // This overload resolves no 8dp dimension because none of its lines is padded.
    val defaultMargin = dimensionResource(id = R.dimen.component_default_margin)
    val dimen16Dp = dimensionResource(id = R.dimen.dimen_16dp)
    val normalTextSize = dimensionResource(id = R.dimen.normal_text_size).value
    // Initialised from the contact and kept across recompositions until contact.checked changes
    var checkedState = remember(contact.checked) { mutableStateOf(contact.checked) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        RoundedImageView(
            text = iconText,
            imageAvailable = imageAvailable,
            imageUrl = imageUrl,
            padding = dimen16Dp
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = defaultMargin),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(5f),
                verticalArrangement = Arrangement.Center
            ) {
                vconsolTextview(
                    text = username,
                    fontSize = normalTextSize.sp,
                    align = TextAlign.Left,
                    modifier = Modifier,
                    maxLines = 1
                )
                vconsolTextview(
                    text = contact.contact!!,
                    fontSize = dimen16Dp.value.sp,
                    align = TextAlign.Left,
                    modifier = Modifier,
                    maxLines = 1,
                    color = AppTheme.colors.txtSecondary
                )
                // The phone line appears only when secure is true and contact.phone is non-null at
                // composition, so the column shows two lines in every other case. The null check
                // is what lets the !! below succeed.
                if (secure && contact.phone != null){
                    vconsolTextview(
                        text = contact.phone!!,
                        fontSize = dimen16Dp.value.sp,
                        align = TextAlign.Left,
                        modifier = Modifier,
                        maxLines = 1,
                        color = AppTheme.colors.txtSecondary
                    )
                }
            }
            // The checkbox behaves exactly as in the first overload: local state first, then the
            // callback.
            Checkbox(
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value = it
                    onClick(it)
                },
                modifier = Modifier.weight(1f),
                colors = CheckboxDefaults.colors(
                    checkedColor = AppTheme.colors.bgBrandPrimary,
                    uncheckedColor = AppTheme.colors.bgQuinary,    
                )
            )
        }
    }
}

/**
 * Group row showing a single name line. The avatar defaults to the ic_group drawable with
 * imageAvailable true, and the default painter is resolved during composition because
 * painterResource is itself composable. The checked state is seeded from contact.checked, not from
 * the checked parameter.
 */
@Composable
fun SingleGroupWithCheckBox(
    contact: Contact,
    iconText: String = "S",
    username: String = "sample text",
    imageAvailable: Boolean = true,
    imageUrl: Painter? = painterResource(id = R.drawable.ic_group),
    onClick: (checked: Boolean) -> Unit = {},
    checked: Boolean = false,
) {
    val defaultMargin = dimensionResource(id = R.dimen.component_default_margin)
    val dimen16Dp = dimensionResource(id = R.dimen.dimen_16dp)
    val normalTextSize = dimensionResource(id = R.dimen.normal_text_size).value
    // The zero dimension lets the avatar's own padding be turned off, so the spacing comes from
    // the surrounding Box instead.
    val zeroDp = dimensionResource(id = R.dimen.zero_dp)
    // Initialised from the contact and kept across recompositions until contact.checked changes
    var checkedState = remember(contact.checked) { mutableStateOf(contact.checked) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The 16dp spacing is applied by this Box around the avatar rather than through
        // RoundedImageView's padding parameter, which receives zero.
        Box(modifier = Modifier.padding(dimen16Dp)) {
            RoundedImageView(
                text = iconText,
                imageAvailable = imageAvailable,
                imageUrl = imageUrl,
                padding = zeroDp
            )

        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = defaultMargin),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(5f),
                verticalArrangement = Arrangement.Center
            ) {
                // Groups show only the username, so the column holds a single line centred
                // vertically.
                vconsolTextview(
                    text = username,
                    fontSize = normalTextSize.sp,
                    align = TextAlign.Left,
                    modifier = Modifier,
                    maxLines = 1
                )
            }
            // A tap updates the local state before notifying onClick, the same as the contact
            // rows. A tap after contact.checked has changed starts from the newly seeded value.
            Checkbox(
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value = it
                    onClick(it)
                },
                modifier = Modifier.weight(1f),
                colors = CheckboxDefaults.colors(
                    checkedColor = AppTheme.colors.bgBrandPrimary,
                    uncheckedColor = AppTheme.colors.bgQuinary,
                )

            )
        }
    }
}

/**
 * Invite variant of the contact row. It differs from the first overload only in seeding the local
 * state from the checked parameter, so the caller controls the initial and reset value directly
 * instead of through the Contact.
 */
@Composable
fun SingleContactWithCheckBoxForInvite(
    contact: Contact,
    iconText: String = "S",
    username: String = "sample text",
    imageAvailable: Boolean = false,
    imageUrl: Painter? = null,
    onClick: (checked: Boolean) -> Unit = {},
    checked: Boolean = false,

) {
    // The dimensions, including the 8dp gap under the name, match the first contact overload so
    // that both rows line up in a mixed list.
    val defaultMargin = dimensionResource(id = R.dimen.component_default_margin)
    val dimen16Dp = dimensionResource(id = R.dimen.dimen_16dp)
    val dimen8Dp = dimensionResource(id = R.dimen.dimen_8dp)
    val normalTextSize = dimensionResource(id = R.dimen.normal_text_size).value
    // Initialised from the checked parameter and kept across recompositions until it changes
    var checkedState = remember(checked) { mutableStateOf(checked) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        RoundedImageView(
            text = iconText,
            imageAvailable = imageAvailable,
            imageUrl = imageUrl,
            padding = dimen16Dp
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = defaultMargin),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(5f),
                verticalArrangement = Arrangement.Center
            ) {
                vconsolTextview(
                    text = username,
                    fontSize = normalTextSize.sp,
                    align = TextAlign.Left,
                    modifier = Modifier.padding(bottom = dimen8Dp),
                    maxLines = 1
                )

                vconsolTextview(
                    text = contact.contact!!,
                    fontSize = dimen16Dp.value.sp,
                    align = TextAlign.Left,
                    modifier = Modifier,
                    maxLines = 1,
                    color = AppTheme.colors.txtSecondary
                )
            }
            // Passing the same checked value again leaves the local state untouched. Only a
            // different value recreates it, for example when the caller clears all selections by
            // sending false after the user ticked this row.
            Checkbox(
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value = it
                    onClick(it)
                },
                modifier = Modifier.weight(1f),
                colors = CheckboxDefaults.colors(
                    checkedColor = AppTheme.colors.bgBrandPrimary,
                    uncheckedColor = AppTheme.colors.bgQuinary,
                )
            )
        }
    }
}
/**
 * Invite overload that can add the phone line. Like SingleContactWithCheckBoxForInvite, it is
 * seeded from checked, and like the secure contact overload, it stacks its lines without a gap.
 */
@Composable
fun SingleContactWithCheckBoxForInvite(
    secured:Boolean,
    contact: Contact,
    iconText: String = "S",
    username: String = "sample text",
    imageAvailable: Boolean = false,
    imageUrl: Painter? = null,
    onClick: (checked: Boolean) -> Unit = {},
    checked: Boolean = false,

) {
    val defaultMargin = dimensionResource(id = R.dimen.component_default_margin)
    val dimen16Dp = dimensionResource(id = R.dimen.dimen_16dp)
    val normalTextSize = dimensionResource(id = R.dimen.normal_text_size).value
    // Initialised from the checked parameter and kept across recompositions until it changes
    var checkedState = remember(checked) { mutableStateOf(checked) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        RoundedImageView(
            text = iconText,
            imageAvailable = imageAvailable,
            imageUrl = imageUrl,
            padding = dimen16Dp
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = defaultMargin),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(5f),
                verticalArrangement = Arrangement.Center
            ) {
                vconsolTextview(
                    text = username,
                    fontSize = normalTextSize.sp,
                    align = TextAlign.Left,
                    modifier = Modifier,
                    maxLines = 1
                )

                // contact.contact is required to be non-null here as well, or the !! throws.
                vconsolTextview(
                    text = contact.contact!!,
                    fontSize = dimen16Dp.value.sp,
                    align = TextAlign.Left,
                    modifier = Modifier,
                    maxLines = 1,
                    color = AppTheme.colors.txtSecondary
                )
                // The phone appears under the contact text only when secured is true and
                // contact.phone is present when this runs.
                if (secured && contact.phone != null) {
                    vconsolTextview(
                        text = contact.phone!!,
                        fontSize = dimen16Dp.value.sp,
                        align = TextAlign.Left,
                        modifier = Modifier,
                        maxLines = 1,
                        color = AppTheme.colors.txtSecondary
                    )
                }
            }
            // The same toggle flow applies: local state first, then onClick with the new value.
            Checkbox(
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value = it
                    onClick(it)
                },
                modifier = Modifier.weight(1f),
                colors = CheckboxDefaults.colors(
                    checkedColor = AppTheme.colors.bgBrandPrimary,
                    uncheckedColor = AppTheme.colors.bgQuinary,
                )
            )
        }
    }
}

/**
 * Invite variant of the group row. Its local state follows the checked parameter, so a group shown
 * ticked needs checked = true from the caller.
 */
@Composable
fun SingleGroupWithCheckBoxForInvite(
    contact: Contact,
    iconText: String = "S",
    username: String = "sample text",
    imageAvailable: Boolean = true,
    imageUrl: Painter? = painterResource(id = R.drawable.ic_group),
    onClick: (checked: Boolean) -> Unit = {},
    checked: Boolean = false,
) {
    val defaultMargin = dimensionResource(id = R.dimen.component_default_margin)
    val dimen16Dp = dimensionResource(id = R.dimen.dimen_16dp)
    val normalTextSize = dimensionResource(id = R.dimen.normal_text_size).value
    val zeroDp = dimensionResource(id = R.dimen.zero_dp)
    // Initialised from the checked parameter and kept across recompositions until it changes
    var checkedState = remember(checked) { mutableStateOf(checked) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // As in SingleGroupWithCheckBox, the outer Box supplies the 16dp spacing while the avatar
        // itself gets zero padding.
        Box(modifier = Modifier.padding(dimen16Dp)) {
            RoundedImageView(
                text = iconText,
                imageAvailable = imageAvailable,
                imageUrl = imageUrl,
                padding = zeroDp
            )

        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = defaultMargin),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(5f),
                verticalArrangement = Arrangement.Center
            ) {
                vconsolTextview(
                    text = username,
                    fontSize = normalTextSize.sp,
                    align = TextAlign.Left,
                    modifier = Modifier,
                    maxLines = 1
                )
            }
            // Toggling flips the local state and reports the value through onClick. A later change
            // to the checked argument replaces whatever the user last chose.
            Checkbox(
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value = it
                    onClick(it)
                },
                modifier = Modifier.weight(1f),
                colors = CheckboxDefaults.colors(
                    checkedColor = AppTheme.colors.bgBrandPrimary,
                    uncheckedColor = AppTheme.colors.bgQuinary,
                )

            )
        }
    }
}

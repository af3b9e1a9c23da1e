/*
 * Draws one contact as a clickable, full-width row: a RoundedImageView given the name's initial
 * and the image arguments, then a column of single-line texts. Two overloads share this layout.
 * The first fixes the row at 100 dp and pads below the name. The second sizes to its content and,
 * when secured is true, adds the phone number as a third line. Text sizes come from dimension
 * resources whose dp number is reused as sp.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * The row's height is fixed, so its two text lines must fit in 100 dp; a tap anywhere on the row
 * calls onClick.
 */
@Composable
fun SingleContactView(contact: Contact, imageAvailable: Boolean = false,
                      imageUrl: Painter? = null, onClick: () -> Unit) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(100.dp)
        .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both the name and the contact field must be non-null, or composition throws. An empty
        // name gives an empty avatar text.
        val first = contact.name!!
        // Avatar shows the upper-cased first letter of the name
        val initial = first.trim().take(1).uppercase()
        RoundedImageView(text = initial, imageAvailable = imageAvailable, imageUrl = imageUrl,
            padding = dimensionResource(id = R.dimen.dimen_16dp))


        // Fills the width left after the avatar, so long text is cut by maxLines = 1 rather than
        // pushing the row wider.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = R.dimen.component_default_margin)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            // Converting via .value.sp keeps the number and changes the unit, so a 14 dp dimen
            // becomes 14 sp and follows the user's font scale.
            vconsolTextview(
                first, dimensionResource(id = R.dimen.normal_text_size).value.sp, TextAlign.Left,
                modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.dimen_8dp)),
                maxLines = 1
            )
            // Inside with, this is the non-null contact string.
            with(contact.contact!!) {
                vconsolTextview(
                    this, dimensionResource(id = R.dimen.dimen_16dp).value.sp,
                    TextAlign.Left, modifier = Modifier, maxLines = 1,
                    color = AppTheme.colors.txtSecondary
                )
            }
        }
    }
}

/**
 * No fixed height here, so the row can grow when the optional phone line appears. The name also
 * has no bottom padding.
 */
@Composable
fun SingleContactView(secured: Boolean,contact: Contact, imageAvailable: Boolean = false,
                      imageUrl: Painter? = null, onClick: () -> Unit) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // As in the first overload, a null name throws a NullPointerException during composition.
        val first = contact.name!!
        // Avatar shows the upper-cased first letter of the name
        val initial = first.trim().take(1).uppercase()
        RoundedImageView(text = initial, imageAvailable = imageAvailable, imageUrl = imageUrl,
            padding = dimensionResource(id = R.dimen.dimen_16dp))


        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = R.dimen.component_default_margin)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            vconsolTextview(
                first, dimensionResource(id = R.dimen.normal_text_size).value.sp, TextAlign.Left,
                modifier = Modifier, maxLines = 1
            )
            with(contact.contact!!) {
                vconsolTextview(
                    this, dimensionResource(id = R.dimen.dimen_16dp).value.sp,
                    TextAlign.Left, modifier = Modifier, maxLines = 1,
                    color = AppTheme.colors.txtSecondary
                )
            }
            // Phone number is only shown for secured contacts
            if (secured) {
                with(contact.phone) {
                    // A null phone only drops the third line, unlike a null name or contact field,
                    // which throws.
                    if (this != null) {

                        vconsolTextview(
                            this, dimensionResource(id = R.dimen.dimen_16dp).value.sp,
                            TextAlign.Left, modifier = Modifier, maxLines = 1,
                            color = AppTheme.colors.txtSecondary
                        )
                    }
                }
            }
        }
    }
}

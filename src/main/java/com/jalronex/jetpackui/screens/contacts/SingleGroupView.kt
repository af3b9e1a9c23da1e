/*
 * Lays out one tappable group row: an icon box padded on all sides, then the group name on a
 * single line. The click modifier is on the whole row, so taps on the padding count too.
 */
package com.jalronex.jetpackui.screens.contacts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.RoundedImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.entity.Contact

/**
 * One group row: the group icon and the group's name, the whole row tappable. As
 * SingleGroupWithCheckBox without the check box.
 */
@Composable
fun SingleGroupView(group: Contact, onClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.padding(dimensionResource(R.dimen.dimen_16dp))) {
            // The fixed group drawable is passed with imageAvailable set to true and zero padding.
            // A null group name becomes an empty string.
            RoundedImageView(
                text = group.group ?: "",
                imageAvailable = true,
                imageUrl = painterResource(R.drawable.ic_group),
                padding = dimensionResource(R.dimen.zero_dp)
            )
        }
        // maxLines = 1 keeps each row one line tall however long the name is. A null name shows as
        // empty text.
        vconsolTextview(group.group ?: "", fontSize = dimensionResource(R.dimen.normal_text_size).value.sp, maxLines = 1)
    }
}

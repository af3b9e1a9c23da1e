/*
 * Shows a row of three tappable tiles, each an icon over a caption, for choosing an image, a PDF
 * or another kind of file. A tap on a tile passes a picker constant to the fragment's
 * requestHardwarePermission, so this UI keeps no state and leaves permissions and picking to the
 * fragment. ImageWithBottomTitleCompose draws a single tile, and the caller's modifier adds the
 * click handler.
 */
package com.jalronex.jetpackui.screens.meetingv2.chatsv2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.chatv2.FileUploadFragmentV2
import com.jalronex.vconsol.utils.Constants

@Composable
fun FileUploadScreenComposeV2(
    fileUploadFragment: FileUploadFragmentV2
){
    // SpaceEvenly puts equal gaps between the three tiles across the full width, inside the 20dp
    // padding.
    Row(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        ImageWithBottomTitleCompose(
            painterResource(R.drawable.ic_photo), stringResource(id = R.string.image),
            modifier = Modifier.clickable{
                // The constant tells the fragment which of the three tiles was tapped; each tile
                // passes its own constant.
                fileUploadFragment.requestHardwarePermission(Constants.IMAGEPICKER)
            })

        ImageWithBottomTitleCompose(
            painterResource(R.drawable.ic_pdf), stringResource(id = R.string.pdf),
            modifier = Modifier.clickable{
                fileUploadFragment.requestHardwarePermission(Constants.PDFPICKER)
            })

        ImageWithBottomTitleCompose(
            painterResource(R.drawable.ic_chat_others), stringResource(id = R.string.others),
            modifier = Modifier.clickable{
                fileUploadFragment.requestHardwarePermission(Constants.OTHERPICKER)
            })
    }
}

@Composable
fun ImageWithBottomTitleCompose(
    painter: Painter,
    title: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the Column, so the whole tile, both icon and caption, takes
    // the click.
    Column(modifier = modifier,
        verticalArrangement =  Arrangement.Top,
        horizontalAlignment =  Alignment.CenterHorizontally) {
        // Size is applied before padding, so the 50dp box with a 10dp inset leaves a 30dp icon.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(50.dp).padding(10.dp))

        // The font size comes from a dimension resource: .value takes its raw number, which is
        // then used as sp.
        vconsolTextview(title, dimensionResource(id = R.dimen.font_conference_title).value.sp, modifier = Modifier)
    }
}

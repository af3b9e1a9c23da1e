/*
 * Shows a full-screen preview of the content picked for a chat upload, with a close icon at the
 * top, the content in the middle and a tinted send icon at the bottom. The content's MIME type
 * picks the middle view: images load from the URI through Coil, and PDFs and all other files show
 * an icon above a file name. Each branch also writes `model.payLoadType` as it composes, so the
 * type is set before the send icon can be tapped. Both icons hand control back to the fragment
 * that hosts this UI.
 */
package com.jalronex.jetpackui.screens.meetingv2.chatsv2

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.chatv2.ChatsV2ViewModel
import com.jalronex.vconsol.ui.meetingv2.chatv2.ContentuploadPreviewFragmentV2
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.FileUtils
import java.io.File

/**
 * The model parameter is nullable, but every branch dereferences it with `!!`, so callers must
 * pass a non-null model.
 */
@Composable
fun ContentuploadPreviewComposeV2(model: ChatsV2ViewModel?,
                                 context: Context?,
                                  contentuploadPreviewFragment: ContentuploadPreviewFragmentV2
                                  ) {
    // `SpaceBetween` pins the close icon to the top and the send icon to the bottom, and the
    // middle view's `weight(1f)` lets it fill the space between them.
    Column (modifier = Modifier
        .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.End)
    {
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .padding(10.dp)
                .clickable {
                    // Closing the preview goes through the fragment.
                    contentuploadPreviewFragment.dismiss()
                })
        // Matching is by substring, so "image/png" takes the image branch, "application/pdf" the
        // PDF branch, and a type such as "application/msword" falls through to "document".
        val mimeType = FileUtils.getMimeType(model?.contentUri, context)
        if (mimeType.contains("image"))
        {

            // This assignment happens during composition, so it runs again on every recomposition,
            // not once per selection.
            model!!.payLoadType = "image"
            Image(
                painter = rememberAsyncImagePainter(model.contentUri),
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize())
        }
        else
        {
            val mimeType = FileUtils.getMimeType(model?.contentUri, context)
            if (mimeType.contains("pdf"))
            {
                model!!.payLoadType = "pdf"
                SingleImageWithBottomTitleCompose(
                    painter = painterResource(id = R.drawable.ic_pdf),
                    context,
                    model,
                    Modifier
                        .weight(1f)
                        .fillMaxSize())
            }
            else
            {
                model!!.payLoadType = "document"
                SingleImageWithBottomTitleCompose(
                    painter = painterResource(id = R.drawable.ic_docs),
                    context,
                    model,
                    Modifier
                        .weight(1f)
                        .fillMaxSize())
            }
        }
        // The send icon gets a content description, unlike the other images, and is tinted with
        // the brand colour.
        Image(
            painter = painterResource(id = R.drawable.ic_sent),
            contentDescription = "chat sent",
            modifier = Modifier
                .size(50.dp)
                .padding(5.dp)
                .clickable {
                    // The fragment handles the send.
                    contentuploadPreviewFragment.sendButtonClicked()
                },
            colorFilter = ColorFilter.tint(color = AppTheme.colors.bgBrandPrimary)
        )

    }
}

/**
 * Draws a tinted 100dp icon above the name of a copy of the content. The copy is not wrapped in
 * `remember`, so it runs each time this composable recomposes.
 */
@Composable
private fun SingleImageWithBottomTitleCompose(painter: Painter, context: Context?, model: ChatsV2ViewModel, modifier: Modifier) {
    // Copies the selected content into internal storage to show its file name
    val file =File(FileUtils.copyFileToInternalStorage(
        model.contentUri,
        "uploads",
        context))
    // The caller's modifier carries the weight that fills the parent column's free space.
    Column (modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally){
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(100.dp),
            colorFilter = ColorFilter.tint(color = AppTheme.colors.bgBrandPrimary)
        )
        // The label shows the name of the copied file in "uploads", not a name read from the
        // source URI.
        vconsolTextview(text = file.name,
            fontSize = dimensionResource(id = R.dimen.font_conference_title).value.sp,
            modifier = Modifier)
    }
}

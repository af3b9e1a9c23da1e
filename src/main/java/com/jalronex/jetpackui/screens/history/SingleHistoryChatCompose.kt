/*
 * Renders one chat-history entry as a message bubble: a header with the sender's parsed display
 * name and formatted timestamp, a card whose body depends on the item's kind, and a circular
 * avatar showing the name's first letter. SingleHistoryChatCompose builds the layout and passes
 * the item to setChatData, which switches on item.chat. The pdf and document kinds go through
 * showFileNameAndIcon, which shows the text as an underlined name beside a tinted icon. In the
 * pdf, document and image cases, a tap opens item.text through Utilities and a long press copies
 * it to the clipboard. No state is kept; every value is read from the ContentItem on each
 * composition.
 */
package com.jalronex.jetpackui.screens.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.jalronex.jetpackui.uicomponents.RoundedImageView
import com.jalronex.jetpackui.uicomponents.vconsolLinkifyText
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.history.chat.entity.ContentItem
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Utilities

import java.util.Locale

@Composable
fun SingleHistoryChatCompose(chat: ContentItem) {

    // The Box stacks the message column and the avatar column at TopStart in the same space, and
    // the avatar column is declared second, so it draws over the start of the header row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = (
                        dimensionResource(id = R.dimen.component_default_margin)),
                bottom = (
                        dimensionResource(id = R.dimen.component_default_margin))
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start

        ) {
            // The header is half the avatar size tall, and its text is inset by twice that size;
            // for example, with a 40dp avatar the header is 20dp high, the name starts 80dp in,
            // and the avatar spans 20dp to 60dp, so the name clears it.
            Column(
                modifier = Modifier
                    .height((dimensionResource(id = R.dimen.single_chat_image_size) / 2)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Name and time are joined with one space; the second argument to
                // parseTimeForConferenceDetails is passed as null.
                vconsolTextview(
                    text = Utilities.parseDisplayname(chat.name) + " " +
                            Utilities.parseTimeForConferenceDetails(
                                chat.timestamp,
                                null
                            ),
                    fontSize = dimensionResource(id = R.dimen.font_conference_title).value.sp,
                    modifier = Modifier.padding(
                        start = (
                                dimensionResource(id = R.dimen.single_chat_image_size) * 2)
                    )
                )
            }
            // The card is at least three avatar sizes wide and two high, so short messages still
            // form a bubble. Its square top-start corner marks the side where the avatar sits.
            Card(
                backgroundColor = AppTheme.colors.bgTertiary,
                modifier = Modifier.defaultMinSize(
                    minWidth = (
                            dimensionResource(id = R.dimen.single_chat_image_size) * 3),
                    minHeight = (
                            dimensionResource(id = R.dimen.single_chat_image_size) * 2)
                ),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = dimensionResource(id = R.dimen.chat_bubble_corner_radius),
                    bottomStart = dimensionResource(id = R.dimen.chat_bubble_corner_radius),
                    bottomEnd = dimensionResource(id = R.dimen.chat_bubble_corner_radius)
                ),
                elevation = 4.dp
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(dimensionResource(id = R.dimen.component_default_margin)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The bubble's own shape is passed down so the image case can clip its inner
                    // card to matching corners; the other kinds ignore it.
                    setChatData(chat, RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = dimensionResource(id = R.dimen.chat_bubble_corner_radius),
                        bottomStart = dimensionResource(id = R.dimen.chat_bubble_corner_radius),
                        bottomEnd = dimensionResource(id = R.dimen.chat_bubble_corner_radius)
                    ))


                }
            }
        }

        /*
          icon
        */
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The avatar letter comes from the same parsed name as the header, so it requires a
            // non-empty parsed name, since first() throws on an empty string.
            val imageString = Utilities.parseDisplayname(chat.name)
            // The padding comes before size, so the circle keeps the full avatar size and is
            // shifted right by half of it. Clip and background follow size so they fill only the
            // circle.
            RoundedImageView(
                imageViewSize = dimensionResource(id = R.dimen.single_chat_image_size).value.dp,
                textFontSize = dimensionResource(
                    id = R.dimen.single_chat_image_text_size
                ).value.dp, imageString.first().toString().uppercase(Locale.ROOT),
                modifier = Modifier
                    .padding(
                        start = (
                                dimensionResource(id = R.dimen.single_chat_image_size) / 2
                                )
                    )
                    .size(dimensionResource(id = R.dimen.single_chat_image_size).value.dp)
                    .clip(CircleShape)
                    .background(AppTheme.colors.bgTertiary)
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.icon_border_color),
                        shape = CircleShape
                    )
            )
        }

    }
}

@Composable
private fun setChatData(item: ContentItem, shape: RoundedCornerShape) {

    // The when has no else branch, so a null or unrecognised kind leaves the card empty, still at
    // its minimum size.
    when (item.chat) {
        "pdf" -> {
            val painter = painterResource(R.drawable.ic_pdf)
            // Both actions pass item.text unchanged, so for file kinds the text is treated as the
            // file's URL.
            val onLongClick = { Utilities.copyUrlToClipboard(item.text, null) }
            val onClick = { Utilities.openFileFromUrl(item.text) }
            showFileNameAndIcon(item, painter, Modifier.combinedClickable(
                onLongClick = onLongClick,
                onClick = onClick
            ))
        }
        "chat" -> {
            // item.text must be non-null for chat items, because !! throws otherwise; links in it
            // are made clickable by vconsolLinkifyText.
            vconsolLinkifyText(modifier = Modifier.padding(10.dp), item.text!!)
        }
        "image" -> {
            // The image card is capped at 300dp by 390dp. Padding is applied before
            // combinedClickable, so the 10dp margin is not part of the touch area.
            Card(
                modifier = Modifier
                    .heightIn(min = 0.dp, max = 300.dp)
                    .widthIn(min = 0.dp, max = 390.dp)
                    .padding(10.dp).combinedClickable(
                        onLongClick = { Utilities.copyUrlToClipboard(item.text, null) },

                        ) {
                        // This trailing lambda is the onClick of combinedClickable, paired with
                        // the long-press copy above.
                        Utilities.openFileFromUrl(item.text)
                    },
                shape = shape
            ) {
                // Coil loads item.text as the image source asynchronously. ContentScale.Fit keeps
                // the aspect ratio within the card's size limits.
                Image(
                    painter = rememberAsyncImagePainter(item.text),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }
        }
        "document" -> {
            // Documents follow the pdf path and differ only in the icon.
            val painter = painterResource(R.drawable.ic_docs)
            showFileNameAndIcon(item, painter, Modifier.combinedClickable(
                onLongClick = { Utilities.copyUrlToClipboard(item.text, null) },

                ) {
                Utilities.openFileFromUrl(item.text)
            })
        }
    }
}

@Composable
private fun showFileNameAndIcon(
    item: ContentItem,
    painter: Painter,
    modifier: Modifier
) {

    // The caller's modifier carries the click handlers, so the whole row, text and icon, responds
    // to tap and long press.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text shows item.text and so needs it non-null. weight(1f) gives it the width left
        // after the icon, so a long name wraps instead of pushing the icon out of the row.
        vconsolTextview(
            item.text!!, fontSize = dimensionResource(
                id = R.dimen.font_conference_title
            ).value.sp,
            modifier = Modifier
                .padding(10.dp)
                .weight(1f)
                .fillMaxWidth(), textDecoration = TextDecoration.Underline
        )
        // The 10dp padding sits inside the 50dp size, so the icon is drawn at 30dp. It is tinted
        // with the theme's primary text colour, so it matches the text in either theme.
        Image(painter = painter, contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .padding(10.dp), colorFilter = ColorFilter.tint(AppTheme.colors.txtPrimary)
        )
    }
}

/*
 * Renders one chat message as a Compose row. SingleChatCompose picks an incoming or outgoing
 * layout from chat.isInComing. Each layout stacks a name-and-time header over a rounded card
 * bubble and draws a round initial avatar in the same Box, so the avatar overlaps the bubble's
 * corner. setChatData fills the bubble according to the kind string in chat.chat. Incoming rows
 * sit on the left and take their bubble colour from chatType. Outgoing rows sit on the right with
 * a fixed colour and a "you" label. PDF, document and image messages open the URL in chat.text on
 * tap and copy it on long press.
 */
package com.jalronex.jetpackui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.jalronex.jetpackui.uicomponents.RoundedImageView
import com.jalronex.jetpackui.uicomponents.vconsolLinkifyText
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Utilities
import vc.lib.entity.Chat

@Composable
fun SingleChatCompose(chat: Chat, chatType: String) {
    // The two branches are mirror images of each other; chatType is passed on only for incoming
    // messages, because outgoing bubbles use one fixed colour.
    if (chat.isInComing) {
        updateChatIn(chat, chatType)
    } else {
        updateChatOut(chat)
    }
}

/**
 * Lays out a left-aligned message: a header whose height is half the avatar size, then the bubble,
 * with the avatar column drawn afterwards in the same Box so it paints on top at the top-start
 * corner.
 */
@Composable
fun updateChatIn(
    chat: Chat,
    chatType: String
) {
    // The tertiary colour covers the waiting-room and webinar types and any unrecognised chatType
    // string.
    val markedBackground = AppTheme.colors.bgTertiary
    // For example, "active-chat" gives bgBrandPrimary, "passive-chat" gives bgBrandSecondary, and
    // "foo" falls through to bgTertiary.
    val backgroundColor = when (chatType) {
        "active-chat" -> {
            AppTheme.colors.bgBrandPrimary
        }
        "passive-chat" -> {
            AppTheme.colors.bgBrandSecondary
        }
        "waiting-room-chat" -> {
            markedBackground
        }
        "webinar-chat" -> {
            markedBackground
        }
        else -> markedBackground
    }

    // Box children share the TopStart origin, so the message column and the avatar column overlap,
    // and the child declared later is drawn above.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = dimensionResource(id = R.dimen.component_default_margin),
                end = 0.dp,
                bottom = dimensionResource(id = R.dimen.component_default_margin)
            ),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {

            // The header is half the avatar height, so if single_chat_image_size were 40dp the
            // header would take 20dp and the avatar would hang 20dp down over the bubble's square
            // corner.
            Column(
                modifier = Modifier.height(dimensionResource(id = R.dimen.single_chat_image_size) / 2),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The label is the parsed display name, a space, then the formatted timestamp; the
                // start padding of twice the avatar size keeps the text clear of the avatar.
                vconsolTextview(
                    Utilities.parseDisplayname(chat.name) +
                            " " + Utilities.parseTimeForConferenceDetails(chat.timestamp, null),
                    dimensionResource(id = R.dimen.font_conference_title).value.sp,
                    modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen.single_chat_image_size) * 2)
                )
            }

            // The minimum size is twice the avatar size high and three times wide, so short
            // messages still give a bubble large enough to sit beside the overlapping avatar; the
            // zero top-start radius gives the corner nearest the avatar.
            Card(
                // Used to set height of card
                modifier = Modifier.defaultMinSize(
                    minHeight = dimensionResource(id = R.dimen.single_chat_image_size) * 2,
                    minWidth = dimensionResource(id = R.dimen.single_chat_image_size) * 3
                ),
                shape = RoundedCornerShape(
                    0.dp,
                    dimensionResource(id = R.dimen.chat_bubble_corner_radius),
                    dimensionResource(id = R.dimen.chat_bubble_corner_radius),
                    dimensionResource(id = R.dimen.chat_bubble_corner_radius)
                ),
                backgroundColor =  backgroundColor,  //chat bubble
                elevation = 4.dp,
            ) {

                // Content is centred inside the card and inset by the default margin on every
                // side.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(dimensionResource(id = R.dimen.component_default_margin)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The bubble's own shape is passed down so an image card nested inside uses
                    // the same corners.
                    setChatData(
                        chat,
                        RoundedCornerShape(
                            0.dp,
                            dimensionResource(id = R.dimen.chat_bubble_corner_radius),
                            dimensionResource(id = R.dimen.chat_bubble_corner_radius),
                            dimensionResource(id = R.dimen.chat_bubble_corner_radius)
                        )
                    )
                }
            }
        }

        // Declared after the message column, so it is drawn over the bubble.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The initial is the first character of the parsed display name, upper-cased; first()
            // throws NoSuchElementException if parseDisplayname returns an empty string.
            RoundedImageView(
                dimensionResource(id = R.dimen.single_chat_image_size),
                dimensionResource(id = R.dimen.single_chat_image_text_size),
                Utilities.parseDisplayname(chat.name).first().toString().uppercase(),
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.single_chat_image_size) / 2)
                    .size(size = dimensionResource(id = R.dimen.single_chat_image_size))
                    .clip(CircleShape)
                    .background(color = AppTheme.colors.bgTertiary)
                    .border(
                        1.dp,
                        color = colorResource(id = R.color.icon_border_color),
                        shape = CircleShape
                    ),
            )
        }
    }
}

/**
 * Mirror of updateChatIn for the user's own messages: right-aligned, a localized "you" label
 * instead of the sender's name, a bgTertiary bubble and a square top-end corner beside an avatar
 * on the right.
 */
@Composable
fun updateChatOut(chat: Chat) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = dimensionResource(id = R.dimen.component_default_margin),
                end = 0.dp,
                bottom = dimensionResource(id = R.dimen.component_default_margin)
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // End alignment pushes both the header and the bubble to the right edge.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.End
        ) {
            // End padding of twice the avatar size keeps the header text clear of the right-side
            // avatar.
            Column(
                modifier = Modifier.height(dimensionResource(id = R.dimen.single_chat_image_size) / 2),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                vconsolTextview(
                    stringResource(
                        R.string.chat_you
                    ) + " " + Utilities.parseTimeForConferenceDetails(chat.timestamp, null),
                    dimensionResource(id = R.dimen.font_conference_title).value.sp,
                    modifier = Modifier
                        .padding(end = dimensionResource(id = R.dimen.single_chat_image_size) * 2)
                )
            }
            // RoundedCornerShape takes topStart, topEnd, bottomEnd and bottomStart in that order,
            // so the zero is the top-end corner under the avatar.
            Card(
                shape = RoundedCornerShape(
                    dimensionResource(id = R.dimen.chat_bubble_corner_radius),
                    0.dp,
                    dimensionResource(id = R.dimen.chat_bubble_corner_radius),
                    dimensionResource(id = R.dimen.chat_bubble_corner_radius)
                ),
                backgroundColor = AppTheme.colors.bgTertiary,
                elevation = 4.dp,
                modifier = Modifier.defaultMinSize(
                    minHeight = dimensionResource(id = R.dimen.single_chat_image_size) * 2,
                    minWidth = dimensionResource(id = R.dimen.single_chat_image_size) * 3
                )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(dimensionResource(id = R.dimen.component_default_margin)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    setChatData(
                        chat,
                        RoundedCornerShape(
                            dimensionResource(id = R.dimen.chat_bubble_corner_radius),
                            0.dp,
                            dimensionResource(id = R.dimen.chat_bubble_corner_radius),
                            dimensionResource(id = R.dimen.chat_bubble_corner_radius)
                        )
                    )
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The avatar letter still comes from chat.name, the same as for incoming rows, and it
            // sits half an avatar width in from the right edge.
            RoundedImageView(
                dimensionResource(id = R.dimen.single_chat_image_size),
                dimensionResource(id = R.dimen.single_chat_image_text_size),
                Utilities.parseDisplayname(chat.name).first().toString().uppercase(),
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.single_chat_image_size) / 2)
                    .size(size = dimensionResource(id = R.dimen.single_chat_image_size))
                    .clip(CircleShape)
                    .background(color = AppTheme.colors.bgTertiary)
                    .border(
                        1.dp,
                        color = colorResource(id = R.color.icon_border_color),
                        CircleShape
                    ),
            )
        }
    }
}

// Long press copies the link, tap opens the file
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun setChatData(chat: Chat, shape: RoundedCornerShape) {
    // Dispatches on the kind string in chat.chat; any value other than the four handled ones
    // renders nothing in the bubble.
    when (chat.chat) {
        "pdf" -> {
            // PDF and document entries differ only in their icon; the clickable modifier is
            // applied to the whole row, so both the name and the icon react to taps.
            showFileNameAndIcon(chat, painterResource(R.drawable.ic_pdf), Modifier.combinedClickable(
                onLongClick = {
                    Utilities.copyUrlToClipboard(chat.text, null)
                },
                onClick = {
                    Utilities.openFileFromUrl(chat.text)
                }
            ))

        }
        "document" -> {
            showFileNameAndIcon(chat, painterResource(R.drawable.ic_docs), Modifier.combinedClickable(
                onLongClick = {
                    Utilities.copyUrlToClipboard(chat.text, null)
                },
                onClick = {
                    Utilities.openFileFromUrl(chat.text)
                }
            ))
        }
        "image" -> {
            // The image card is capped at 300dp high and 390dp wide; because padding comes before
            // combinedClickable, the 10dp margin is outside the clickable area.
            Card(
                shape = shape,
                modifier = Modifier
                    .heightIn(min = 0.dp, max = 300.dp)
                    .widthIn(min = 0.dp, max = 390.dp)
                    .padding(10.dp).combinedClickable(
                        onLongClick = {
                            Utilities.copyUrlToClipboard(chat.text, null)
                        },
                        onClick = {
                            Utilities.openFileFromUrl(chat.text)
                        }
                    )
            ) {
                // The picture is loaded from chat.data with Coil, while tap and long press act on
                // chat.text; the painter is remembered across recompositions for the same
                // chat.data.
                val painter =
                    rememberAsyncImagePainter(
                        chat.data
                    )
                Image(
                    painter = painter,
                    contentDescription = null,
                    contentScale = ContentScale.Fit

                )
            }
        }
        "chat" -> {
            // For plain text messages, chat.text must be non-null here; a null value makes !!
            // throw a NullPointerException.
            vconsolLinkifyText(
                Modifier.padding(10.dp),chat.text!!
            )
        }
        else -> {

        }
    }
}


/**
 * Draws an underlined file name and a tinted icon in one row, with the caller's modifier supplying
 * the click handling.
 */
@Composable
fun showFileNameAndIcon(chat: Chat, painter: Painter, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the name take all the width the icon leaves, so long names wrap instead
        // of pushing the icon out of the row.
        vconsolTextview(
            chat.text!!,
            dimensionResource(id = R.dimen.font_conference_title).value.sp,
            modifier = Modifier
                .padding(10.dp)
                .weight(1f)
                .fillMaxWidth(),
            textDecoration = TextDecoration.Underline
        )

        // The 10dp padding is inside the 50dp size, leaving 30dp for the icon, which is tinted
        // with the primary text colour so it matches the theme.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .padding(10.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.txtPrimary)
        )
    }
}

/*
 * Draws one history entry as a clickable card. The card has a header with an initial avatar, the
 * hostname, the title and an optional tinted security icon. Below it are a repeat icon (or an
 * empty slot of the same size) beside the description, a divider, and a footer with the date and
 * time. The composable keeps no state of its own: every visual choice comes from its parameters,
 * and taps go out only through onClick. When isSelected is true, the card background switches to
 * the brand color and all text turns white; secured and authenticated decide whether the icon is
 * drawn and which tint it gets.
 */
package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme
import java.util.Locale

/**
 * hostname, repeate and isSelected have no defaults, so callers must always pass them. Every other
 * text defaults to an empty string.
 */
@Composable
fun HistoryListViewItem(
    hostname:String,
    title:String = "",
    description:String="",
    date:String="",
    time:String = "",
    onClick:()->Unit = {},
    repeate:Boolean,
    isSelected:Boolean,
    secured:Boolean=false,
    authenticated:Boolean=false ){

    // A secured connection takes precedence over an authenticated one
    var securedIconColor = AppTheme.colors.bgSuccess
    // The starting success color is kept only when neither flag is set, and in that case the icon
    // is not drawn at all.
    if(authenticated){
        securedIconColor = AppTheme.colors.bgWarning
    }
    // Worked cases: authenticated alone gives warning; authenticated plus secured first sets
    // warning and then overwrites it with success here.
    if(secured){
        securedIconColor = AppTheme.colors.bgSuccess
    }


    vconsolCardView(modifier =  Modifier.fillMaxWidth(),
        onClick = onClick,
        content = {
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (isSelected) AppTheme.colors.bgBrandPrimary
                    else AppTheme.colors.bgSecondary
                )
                .padding(dimensionResource(R.dimen.dimen_16dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){

                // The two weighted children split the width left over. With the icon column
                // present, the text side gets 5/5.5, about 91%. Without it, the weight-5 row takes
                // all of the space.
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top){

                    Row( modifier = Modifier.weight(5f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top){

                        // The initial comes from the trimmed hostname, so it matches the displayed
                        // hostname. An empty or blank hostname gives an empty avatar text.
                        val initials = hostname.trim().firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
                        RoundedImageView(text = initials)
                        // A fixed height with SpaceBetween pins the hostname to the top and the
                        // title to the bottom, whatever their font sizes.
                        Column(modifier = Modifier
                            .wrapContentWidth()
                            .height(dimensionResource(R.dimen.dimen_56dp))
                            .padding(
                                horizontal = dimensionResource(R.dimen.dimen_16dp),
                                vertical = 0.dp
                            ),
                            verticalArrangement =Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.Start){

                            vconsolTextview(
                                text = hostname.trim(),
                                fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                                color = if (isSelected) Color.White
                                else AppTheme.colors.txtPrimary)

                            // Only the title is capped at one line; a long hostname can wrap
                            // inside the fixed-height column.
                            vconsolTextview(
                                text = title.trim(),
                                fontSize = dimensionResource(R.dimen.text_heading_size).value.sp,
                                maxLines =  1,
                                color = if (isSelected) Color.White
                                else AppTheme.colors.txtPrimary)

                        }

                    }

                    if(authenticated || secured){
                    // The icon column is aligned to End, so it sits flush with the card's right
                    // padding.
                    Column(modifier = Modifier.weight(.5f),
                        horizontalAlignment = Alignment.End) {
                        vconsolIcon(painterResource = painterResource(R.drawable.ic_secure),
                            modifier = Modifier,
                            filter = ColorFilter.tint(securedIconColor)
                        )
                    }
                    }
                }

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.dimen_8dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top){

                    // Both branches occupy the same box, dimen_24dp wide with dimen_16dp on each
                    // side.
                    if(repeate){
                        vconsolImageView(
                            painterResource = painterResource(R.drawable.ic_repeat),
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(R.dimen.dimen_16dp))
                                .size(dimensionResource(R.dimen.dimen_24dp)))
                    }else{
                        // Empty placeholder keeps the description aligned without the repeat icon
                        Box(modifier = Modifier
                            .padding(horizontal = dimensionResource(R.dimen.dimen_16dp))
                            .size(dimensionResource(R.dimen.dimen_24dp)))
                    }

                    // This start padding adds another dimen_16dp after the icon slot. If the
                    // dimens hold the values their names state, 16 + 24 + 16 + 16 = 72, so the
                    // description starts at the same inset as the divider and footer.
                    vconsolTextview(
                        text = description.trim(),
                        modifier = Modifier.padding(start = dimensionResource(R.dimen.dimen_16dp)),
                        fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
                        color = if (isSelected) Color.White
                        else AppTheme.colors.txtSecondary)

                }

                // The divider is inset by dimen_72dp at the start but runs to the right edge with
                // no end padding.
                vconsolDivider(
                    modifier= Modifier
                        .padding(start = dimensionResource(R.dimen.dimen_72dp),
                            top = dimensionResource(R.dimen.dimen_8dp),
                            end = 0.dp,
                            bottom = dimensionResource(R.dimen.dimen_8dp))
                    )

                // SpaceBetween pushes the date to the left and the time to the right edge of the
                // inset row.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = dimensionResource(R.dimen.dimen_72dp)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top){

                    // Unlike the other texts, date and time are passed untrimmed. Each entry gets
                    // an empty click handler rather than the card's onClick.
                    textWithIcon(painterResource(R.drawable.ic_date),
                        rightIcon= null,
                        text=date,
                        color = Color.Unspecified,
                        textColor = if (isSelected) Color.White
                        else AppTheme.colors.txtPrimary,
                        onClick = { })

                    textWithIcon(painterResource(R.drawable.ic_time),
                        rightIcon= null,
                        text=time,
                        color = Color.Unspecified,
                        textColor = if (isSelected) Color.White
                        else AppTheme.colors.txtPrimary,
                        onClick = { })

                }

            }


        })

}

/*
 * Renders the cowatch share picker: a heading, a subheading, three tappable options (image, PDF,
 * screen) and a tinted warning panel. The public composable stores its fragment and view model in
 * file-level lateinit properties so the private options composable's click handlers can reach
 * them. It must therefore compose before any option is tapped. Each tap pops this picker off the
 * navigation back stack and then signals the meeting view model to start the chosen share flow.
 * The options sit side by side in landscape and stack vertically in portrait.
 */
package com.jalronex.jetpackui.screens.meetingv2.cowatchsharev2

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchShareBaseFragmentV2
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Assigned on every composition of CowatchShareBaseComposeV2. Reading it before the first
 * composition throws UninitializedPropertyAccessException. Being internal, it is also visible to
 * other files in the module.
 */
internal lateinit var cowatchShareBaseFragment: CowatchShareBaseFragmentV2
/**
 * Shares the fragment reference's lifecycle but is private, so only the click handlers in this
 * file read it.
 */
private lateinit var meetingViewModel: SfuMeetingViewModel
/**
 * It shows the base screen for Cowatching as per-design
 */
@Composable
fun CowatchShareBaseComposeV2(
    fragment: CowatchShareBaseFragmentV2,
    viewModel: SfuMeetingViewModel
) {
    // Handlers read these properties when clicked, not when composed, so they always act on the
    // most recently passed fragment and view model.
    cowatchShareBaseFragment = fragment
    meetingViewModel=viewModel
    // Reading LocalConfiguration makes a rotation recompose this screen, which re-runs the
    // orientation check below.
    val configuration = LocalConfiguration.current
    // Background is applied before padding, so the colour also fills the inset area around the top
    // bar and content.
    Scaffold(modifier = Modifier
        .background(AppTheme.colors.bgPrimary)
        .fillMaxSize()
        .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        topBar = cowatchShareBackButtonContent,
        backgroundColor = AppTheme.colors.bgPrimary
    ) {

        // The vertical scroll lets content that overflows a short screen, such as a phone in
        // landscape, still be reached. When everything fits, Arrangement.Center centres it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,

        ) {
            // dimensionResource yields a Dp; taking .value and applying .sp reuses the raw number
            // as a font size, so a 20dp dimension becomes 20.sp.
            vconsolTextview(text = stringResource(id = R.string.dialog_heading),
                fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
                color = AppTheme.colors.txtBrandPrimary,
                modifier = Modifier.padding(
                    bottom = dimensionResource(
                        id = R.dimen.dimen_16dp
                    )
                )
            )
            vconsolTextview(
                stringResource(id = R.string.sub_head),
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                align = TextAlign.Center,
                color = AppTheme.colors.txtPrimary,
                modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.dimen_16dp))
            )
            // Both branches call the same CowatchOptions. Only the parent changes, which places
            // the three option columns in a row or a stack.
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CowatchOptions()
                }
            } else {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CowatchOptions()
                }
            }
            // Clip comes before background so the translucent error tint, at 20% alpha, follows
            // the 10dp rounded corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.dimen_16dp))
                    .clip(shape = RoundedCornerShape(10.dp))
                    .background(AppTheme.colors.bgError.copy(alpha = 0.2f)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                vconsolTextview(
                    text = stringResource(id = R.string.text_in_bottom),
                    fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                    color = AppTheme.colors.txtError,
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.component_default_margin)),
                    align = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * It shows the options for share image, pdf and screen
 */
@Composable
private fun CowatchOptions(
) {   val interactionSource = remember { MutableInteractionSource() }


    // Emits three sibling columns straight into the caller's Row or Column scope rather than
    // wrapping them. All three share one interaction source, and indication is null, so taps show
    // no ripple.
    Column(

        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.component_default_margin)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // The back stack is popped before the view model call, so the picker is already gone when
        // the image share screen is requested.
        vconsolImageView(
            painterResource = painterResource(id = R.drawable.ic_cowatch_image_share),
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.component_default_margin))
                .size(dimensionResource(id = R.dimen.cowatch_label_image_size))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        cowatchShareBaseFragment.findNavController().popBackStack()
                        meetingViewModel.moveToImageShareFragment()
                    }
                ), scale = ContentScale.Fit
        )

        // Only the icon above carries the click handler; tapping this label does nothing.
        vconsolTextview(
            text = stringResource(id = R.string.image_txt),
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.component_default_margin))
        )
    }

    Column(

        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.component_default_margin)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // Follows the same pop-then-navigate order as the image option, but asks the view model
        // for the PDF share flow.
        vconsolImageView(
            painterResource = painterResource(id = R.drawable.ic_cowatch_pdf_share),
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.component_default_margin))
                .size(dimensionResource(id = R.dimen.cowatch_label_image_size))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        cowatchShareBaseFragment.findNavController().popBackStack()
                        meetingViewModel.moveToPdfShareFragment()
                    }
                ), scale = ContentScale.Fit
        )

        vconsolTextview(
            text = stringResource(id = R.string.pdf_txt),
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.component_default_margin))
        )
    }

    Column(

        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.component_default_margin)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // Unlike the other two options, screen share calls no navigation method on the view model.
        // It posts to startContentMutable, and postValue delivers the value to observers on the
        // main thread later, not within this click.
        vconsolImageView(
            painterResource = painterResource(id = R.drawable.ic_meeting_more_share),
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.component_default_margin))
                .size(dimensionResource(id = R.dimen.cowatch_label_image_size))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        cowatchShareBaseFragment.findNavController().popBackStack()
                        // False asks the meeting screen to start a screen capture.
                        meetingViewModel.startContentMutable.postValue(false)
                    }
                ), scale = ContentScale.Fit
        )

        // Closing label for the screen option, laid out and padded the same way as the image and
        // PDF labels.
        vconsolTextview(
            text = stringResource(id = R.string.screen_txt),
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.component_default_margin))
        )
    }
}

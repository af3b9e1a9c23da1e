/*
 * Builds the join screen in Compose: a camera preview with video and mic toggles, fields for
 * meeting id, name and PIN, a join button, and a snackbar for messages from joinFailMsgLiveData.
 * JoinScreenCompose must run first, because it stores its three arguments in file-level lateinit
 * variables that the parameterless private composables read. Values flow from JoinViewModel
 * LiveData through observeAsState into the widgets. Edits are written back with setValue or
 * postValue, and the button passes the current values to validate. Orientation decides whether the
 * preview and the form sit side by side or stacked.
 */
package com.jalronex.jetpackui.screens

import android.content.res.Configuration
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.jetpackui.uicomponents.vconsolCameraPreviewView
import com.jalronex.jetpackui.uicomponents.vconsolImageButton
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedTextField
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.auth.join.JoinFragment
import com.jalronex.vconsol.ui.auth.join.JoinViewModel
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Constants

/**
 * Assigned on each composition of JoinScreenCompose; reading any of these three before that throws
 * UninitializedPropertyAccessException.
 */
internal lateinit var fragment: JoinFragment
private lateinit var meetingSharedViewModel: MeetingSharedViewModel
private lateinit var viewModel: JoinViewModel

@Composable
fun JoinScreenCompose(
    joinViewModel: JoinViewModel,
    joinFragment: JoinFragment,
    meetingSharedViewModels: MeetingSharedViewModel
) {
    // Reassigned on every recomposition, so joinBody and videoPreviewCompose, which take no
    // parameters, always read the instances passed last.
    viewModel = joinViewModel
    fragment = joinFragment
    meetingSharedViewModel = meetingSharedViewModels
    // Null until the LiveData first emits a value.
    val joinErrorMsg by joinViewModel.joinFailMsgLiveData.observeAsState()
    // remember keeps one host across recompositions, so a snackbar already showing is not dropped
    // when the screen recomposes.
    val snackbarHostState = remember { SnackbarHostState() }
    // The Scaffold holds the join layout for the orientation and the snackbar for join errors.
    Scaffold(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.component_default_margin)),
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
    ) {
        // Reading LocalConfiguration means a rotation recomposes this content and switches between
        // the two layouts.
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) joinLandscape() else joinPortrait()
    }
    // Keyed on the message, so the effect restarts only when the text changes; emitting the same
    // text twice shows it once.
    LaunchedEffect(joinErrorMsg) {
        // The null start value and empty messages show nothing.
        if (!joinErrorMsg.isNullOrEmpty()) {
            snackbarHostState.showSnackbar(joinErrorMsg.toString())
        }
    }
}

@Composable
internal fun joinLandscape() {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.component_default_margin))
            ,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both columns take weight 1f, so the preview and the form each get half the row width.
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)) {
            videoPreviewCompose()
        }
        // Only the form side scrolls; the preview column stays fixed.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            joinBody()
        }
    }
}

@Composable
internal fun joinPortrait() {
    // The whole portrait stack scrolls, so on a short screen the fields and button can still be
    // scrolled into view under the preview.
    Column(modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.component_default_margin)
        ), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        videoPreviewCompose()
        joinBody()
    }
}

@Composable
private fun joinBody() {
    // Observing here makes each edit recompose joinBody, so the button lambda captures the latest
    // values.
    val meetingId by viewModel.meetingId.observeAsState()
    val name by viewModel.name.observeAsState()
    val password by viewModel.password.observeAsState()
    val meetingIdAvailableInIntentData by viewModel.meetingIdAvailableInIntentData.observeAsState()
    val passwordAvailableInIntentData by viewModel.passwordAvailableInIntentData.observeAsState()
    // Compared with false, so a null (not yet emitted) flag falls to the else branch and shows
    // join_description.
    if (meetingIdAvailableInIntentData == false) {
        vconsolTextview(
            text = stringResource(R.string.join_page_description),
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier
                .padding(
                    vertical = dimensionResource(id = R.dimen.component_default_margin)
                )
        )
    } else {
        vconsolTextview(
            text = stringResource(R.string.join_description),
            fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp
        )
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dimen_8dp)),
        horizontalAlignment = Alignment.Start
    ) {
        // Compared with true, so a null flag shows the input field instead of the fixed id.
        if (meetingIdAvailableInIntentData == true) {
            // Groups the id in threes for display: "123456789" becomes "123 456 789" and "12345"
            // becomes "123 45"; a null id renders as "null".
            vconsolTextview(
                text = meetingId.toString().chunked(3).joinToString(" "),
                fontSize = dimensionResource(id = R.dimen.join_meeting_id_font_size).value.sp,
                align = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
        } else {
            // This field keeps its own text state and only writes to viewModel.meetingId, so it
            // does not reflect values set elsewhere.
            meetingIdInputField(viewModel)
        }
        nameInputField(viewModel, name)
        // Shown only when the flag is explicitly false; a null flag hides the PIN field.
        if (passwordAvailableInIntentData == false)
            passwordInputField(viewModel, password)
        vconsolButton(
            stringResource(id = R.string.join_button_text), modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = R.dimen.component_default_margin)),
            contentColor = AppTheme.colors.staticTxtPrimary,
            onClick = {
                viewModel.validate(meetingId, name, password)
            }
        )
    }
}

// Falls back to 8 when the count is blank, zero or greater than 8
fun setMaximumVideosPerPage(videoCound: String) {
    // The trimmed text is parsed as Int, so non-numeric text throws NumberFormatException. " 5 "
    // gives 5, while "12", "0" and "" give 8.
    Constants.MAXIMUM_VIDEOS_PER_PAGE = if (videoCound.trim() != "" && videoCound.trim()
            .toInt() <= 8 && videoCound.trim()
            .toInt() != 0
    ) videoCound.trim().toInt() else 8
}

@Composable
private fun videoPreviewCompose() {
    var isPreviewVisible by remember { mutableStateOf(false) }
    // Both default to true until the LiveData emits, so the toggles start with the "on" icons.
    val videoEnabled by viewModel.videoEnabled.observeAsState(true)
    val micEnabled by viewModel.micEnabled.observeAsState(true)
    // Must be non-null whenever the preview is visible, because the preview content applies !! to
    // it.
    val selectedCamera by viewModel.selectedCamera.observeAsState()
    // No initial value is given, so the shared view model must already hold a value before the
    // first composition, or the !! below throws.
    val isCameraPermissionGranted by meetingSharedViewModel.isCameraPermissionGrantedMutable.observeAsState()
    //show preview view based on camera permission & toggle button condition
    isPreviewVisible = (videoEnabled && isCameraPermissionGranted!!)
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.component_default_margin)
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // The preview and the error placeholder share one Box and have opposite visibility, so
        // switching crossfades between them in the same square.
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart) {
            //show animated video preview and error
            androidx.compose.animation.AnimatedVisibility(
                visible = isPreviewVisible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                vconsolCameraPreviewView(
                    selectedCamera!!, Modifier
                        .padding(start = 48.dp, end = 48.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .aspectRatio(1f)
                )
            }
            // Drawn with the same padding, clip and 1:1 aspect as the preview, so the black square
            // takes the preview's exact place.
            showErrorPreview(videoEnabled, isCameraPermissionGranted!!, isPreviewVisible)
        }
        // Each button posts the negation of the currently observed value. postValue delivers on
        // the main thread later, so the icon changes only after the LiveData emits and the row
        // recomposes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 48.dp, end = 48.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            //sync with observable value
            vconsolImageButton(
                imageVector = if (videoEnabled)
                    painterResource(id = R.drawable.ic_video_join_page)
                else painterResource(id = R.drawable.ic_video_mute_join_page),
                onClick = {
                    viewModel.videoEnabled.postValue(!videoEnabled)
                })

            //sync with observable value
            vconsolImageButton(
                imageVector = if (micEnabled)
                    painterResource(id = R.drawable.ic_mic_join_page)
                else painterResource(id = R.drawable.ic_mic_mute_join_page),
                onClick = { viewModel.micEnabled.postValue(!micEnabled) })
        }
    }
}

@Composable
fun meetingIdInputField(viewModel: JoinViewModel) {
    // Local state keeps the untrimmed text on screen while the view model gets the trimmed value.
    // Typing "123 " shows "123 " but stores "123".
    var meetingId by remember {
        mutableStateOf("")
    }
    // The field shows its error state when this LiveData holds true; null counts as no error.
    val meetingIdValid by viewModel.meetingIdValid.observeAsState()
    vconsoleOutlinedTextField(
        label = stringResource(R.string.hint_meeting_id),
        modifier = Modifier.fillMaxWidth(),
        trailingIcon = painterResource(R.drawable.ic_email_leading_icon),
        isError = meetingIdValid ?: false,
        errorMessege = LocalContext.current.getString(R.string.invalid_meeting_id),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        onValueChange = {
            meetingId = it
            viewModel.meetingId.setValue(it.trim())
        },
        txt = meetingId
    )
}

@Composable
fun nameInputField(viewModel: JoinViewModel, name: String?) {
    // Unlike the id field, the shown text comes from the name passed in from joinBody. The field
    // is driven by viewModel.name, and the name is stored untrimmed.
    val nameValid by viewModel.nameValid.observeAsState()
    vconsoleOutlinedTextField(
        label = stringResource(R.string.hint_meeting_name),
        modifier = Modifier
            .fillMaxWidth(),
        trailingIcon = painterResource(R.drawable.ic_email_leading_icon),
        isError = nameValid ?: false,
        errorMessege = LocalContext.current.getString(R.string.invalid_display_name),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        onValueChange = {
            viewModel.name.setValue(
                it
            )
        },
        txt = name ?: ""
    )
}

@Composable
fun passwordInputField(viewModel: JoinViewModel, password: String?) {
    // The password is trimmed on every keystroke and read back from LiveData, so a typed leading
    // or trailing space disappears from the field at once.
    val passwordValid by viewModel.passwordValid.observeAsState()
    vconsoleOutlinedTextField(
        label = stringResource(R.string.hint_meeting_pin),
        modifier = Modifier
            .fillMaxWidth(),
        trailingIcon = painterResource(R.drawable.ic_email_leading_icon),
        isError = passwordValid ?: false,
        errorMessege = LocalContext.current.getString(R.string.invalid_password),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        onValueChange = { viewModel.password.setValue(it.trim()) },
        txt = password ?: ""
    )
}

/**
 * Shown whenever the preview is hidden. A missing camera permission takes precedence over video
 * being off.
 */
@Composable
private fun showErrorPreview(
    videoEnabled: Boolean, isCameraPermissionGranted: Boolean, isPreviewVisible: Boolean
) {
    androidx.compose.animation.AnimatedVisibility(
        visible = !isPreviewVisible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = Modifier
                .padding(start = 48.dp, end = 48.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .aspectRatio(1f)
                .background(Color.Black), Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Permission false gives cam_permission, and permission true with video off gives
                // no_preview. When both are true the box is fading out, so the empty text appears
                // only during that fade.
                Text(
                    text = if (!isCameraPermissionGranted)
                        stringResource(R.string.cam_permission) else if (!videoEnabled) stringResource(
                        R.string.no_preview
                    ) else "",
                    modifier = Modifier.wrapContentSize(),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

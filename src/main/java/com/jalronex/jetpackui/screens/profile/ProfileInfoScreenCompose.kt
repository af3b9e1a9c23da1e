/*
 * Shows an account-info screen that switches between a read-only profile view and
 * ProfileEditScreenCompose, driven by a saveable boolean. ProfileInfoScreenCompose stores both
 * view models in file-level lateinit properties, and profileInfoContent reads them to fill rows
 * for name, email, an optional phone and tags. profileInfo builds the Scaffold whose top bar holds
 * the back control, the title and the edit action. profileInfoSingleRowWithTwoTextView lays out
 * each label and value pair and can show a trailing arrow. The view models therefore have to be
 * assigned before profileInfoContent composes.
 */
package com.jalronex.jetpackui.screens.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.vconsolCardView
import com.jalronex.jetpackui.uicomponents.vconsolDivider
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.profile.accountInfo.AccountInfoViewModel
import com.jalronex.vconsol.ui.theming.AppTheme
import java.util.Locale

/**
 * Shared with profileInfoContent, which takes no parameters; reading it before
 * ProfileInfoScreenCompose assigns it throws UninitializedPropertyAccessException.
 */
private lateinit var accountInfoViewModel: AccountInfoViewModel
private lateinit var applicationActivityViewModel: ApplicationActivityViewModel

@Composable
fun ProfileInfoScreenCompose(viewModel: AccountInfoViewModel,viewModel2: ApplicationActivityViewModel) {
    // Reassigned on every recomposition, so the file-level properties follow whichever view models
    // were passed in most recently.
    accountInfoViewModel = viewModel
    applicationActivityViewModel = viewModel2
    // true shows the read-only view and false shows the edit screen; rememberSaveable keeps the
    // choice across configuration changes.
    var editable by rememberSaveable { mutableStateOf(true)}

    when(editable){
        true ->{
            profileInfo(
                backOnClick = { accountInfoViewModel.backButtonAction() },
                editBtnClick = { editable = false }
            )
        }
        // Both callbacks handed to the edit screen set editable back to true and so return to the
        // read-only view; when they fire is decided inside ProfileEditScreenCompose.
        false ->{
            ProfileEditScreenCompose(
                accountInfoViewModel,
                { editable = true },
                { editable = true }
            )
        }
    }
}

@Composable
private fun profileInfo(backOnClick: () -> Unit, editBtnClick: ()->Unit){
    Scaffold (
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary)
            .padding(dimensionResource(id = R.dimen.dimen_16dp)),
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.dimen_56dp))
                    .padding(bottom = dimensionResource(id = R.dimen.component_default_margin)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // On tablets an empty Box takes the back button's place, so the row still has
                // three children and SpaceBetween keeps the title and edit label in the same
                // slots.
                if(booleanResource(R.bool.isTablet)){
                        Box(contentAlignment = Alignment.TopStart) {
                        }
                }else{
                    BackButton(backOnClick)
                }

                vconsolTextview(
                    text = stringResource(id = R.string.acc_info),
                    fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
                    align = TextAlign.Center
                )

                // Tapping this label calls editBtnClick, which in ProfileInfoScreenCompose sets
                // editable to false and swaps in the edit screen.
                vconsolTextview(
                    text = stringResource(id = R.string.edit_btn_text),
                    fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
                    align = TextAlign.End,
                    color = AppTheme.colors.txtBrandPrimary,
                    modifier = Modifier.clickable { editBtnClick() }
                )
            }
        },
        backgroundColor = AppTheme.colors.bgPrimary,
        content = ComposableSingletonsProfileInfoScreenComposeKt.`lambda-1`
    )

}

@Composable
internal fun profileInfoContent(){
    // name comes from LiveData observed as state, so this content recomposes when profileName
    // changes; email, tags and phone are plain reads of profileConfiguration and do not trigger
    // recomposition on their own.
    val name = applicationActivityViewModel.profileName.observeAsState().value
    val email = accountInfoViewModel.profileConfiguration?.profile?.email
    val tags = accountInfoViewModel.profileConfiguration?.profile?.tags
    val phone = accountInfoViewModel.profileConfiguration?.profile?.phone

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        vconsolCardView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.dimen_16dp)),
        ){
            // Each row after the first is preceded by a divider, so no divider trails the last
            // row; for example, with a phone and two tags the card shows five rows and four
            // dividers. name and email are asserted with !!, so a null for either throws during
            // composition.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.bgSecondary)
                    .padding(dimensionResource(id = R.dimen.component_default_margin)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //Name
                profileInfoSingleRowWithTwoTextView(stringResource(id = R.string.name), name!!)
                vconsolDivider()
                //Email
                profileInfoSingleRowWithTwoTextView(stringResource(id = R.string.email), email!!)
                // Without a phone, both the row and its divider are skipped.
                if(phone != null){
                    vconsolDivider()
                    profileInfoSingleRowWithTwoTextView(stringResource(id = R.string.number), phone)
                }

                // Tags render in reverse list order, and a null tags list renders nothing. Each
                // tag's key becomes the label with its first character uppercased, so "city" is
                // shown as "City".
                tags?.reversed()?.forEach{
                    vconsolDivider()
                    profileInfoSingleRowWithTwoTextView(it.tag.replaceFirstChar { it.uppercase() }, it.value)
                }
            }

        }
    }
}

/**
 * SpaceBetween across the full width keeps the label at the start and the value group at the end.
 */
@Composable
fun profileInfoSingleRowWithTwoTextView(label: String, value: String, rightIconVisibility: Boolean = false) {

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
    ) {
        vconsolTextview(
            text = label, fontSize = dimensionResource(
                id = R.dimen.normal_text_size
            ).value.sp,
            align = TextAlign.Center
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            vconsolTextview(
                value, fontSize = dimensionResource(
                    id = R.dimen.normal_text_size
                ).value.sp,
                align = TextAlign.Center
            )

            // The arrow appears only when a caller passes true; the default keeps rows text-only,
            // as every call in profileInfoContent does.
            if(rightIconVisibility){
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.component_default_margin))
                )
            }
        }

    }
}

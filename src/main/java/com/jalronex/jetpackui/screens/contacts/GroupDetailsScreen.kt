/*
 * Renders a group's details screen: a header with a back action, a round avatar showing the
 * group's initial, the group name, a members label and a scrolling list of members. The member
 * list comes from the view model's LiveData and is redrawn whenever it emits. The composable
 * stores the view model it is given in a file-level variable first, and the back action later
 * reads that same variable.
 */
package com.jalronex.jetpackui.screens.contacts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.DetailsPageHeader
import com.jalronex.jetpackui.uicomponents.RoundedImageView
import com.jalronex.jetpackui.uicomponents.SingleContactView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.groupInfo.GroupInfoViewModel
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Shared by every call in this file and overwritten on each composition, so it holds the most
 * recently passed view model.
 */
private lateinit var groupInfoViewModel: GroupInfoViewModel

@Composable
fun GroupDetailsScreen(viewModel: GroupInfoViewModel, groupname: String) {
    // Must run before the header's back lambda can be invoked, because that lambda reads this
    // variable rather than the parameter.
    groupInfoViewModel = viewModel
    // With no initial value, this is null until the LiveData first emits, and the list below then
    // shows nothing.
    val groupMembers = groupInfoViewModel.listenGroupMembers().observeAsState().value
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = AppTheme.colors.bgPrimary)
                .padding(
                    dimensionResource(id = R.dimen.component_default_margin),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The trailing lambda is empty, so the header gets no extra content.
        DetailsPageHeader({ groupInfoViewModel.onBack() }, stringResource(R.string.group_info_heading)) {
        }
        // Expects a non-empty groupname, since first() throws on an empty string; for "team", the
        // avatar shows "T".
        RoundedImageView(
            dimensionResource(id = R.dimen.contact_imageview_size),
            dimensionResource(id = R.dimen.contact_image_text_size),
            groupname.first().toString().uppercase(),
            false,
            padding = dimensionResource(id = R.dimen.dimen_16dp),
        )
        vconsolTextview(
            text = groupname,
            fontSize = (dimensionResource(id = R.dimen.normal_text_size).value).sp,
            align = TextAlign.Left,
            modifier = Modifier,
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(id = R.dimen.component_default_margin)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            vconsolTextview(
                text = stringResource(R.string.group_members_label),
                fontSize = dimensionResource(id = R.dimen.normal_text_size).value.sp,
                align = TextAlign.Left,
                modifier = Modifier,
            )
        }
        // A null member object or a null contacts list both fall back to an empty list, and the
        // index from itemsIndexed is ignored.
        LazyColumn {
            // Members without a name are not listed
            itemsIndexed(groupMembers?.contacts ?: emptyList()) { _, groupMember ->
                if (groupMember.name != null) {
                    // The click callback is empty, so tapping a member does nothing here.
                    SingleContactView(groupMember) {}
                }
            }
        }
    }
}

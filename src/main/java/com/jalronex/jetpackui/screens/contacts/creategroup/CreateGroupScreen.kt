/*
 * Builds a Compose screen for creating a group: a header with back and create actions, a row with
 * an image and a group-name field, and a list of the contacts marked checked. The two file-level
 * lateinit properties hold the view models so the header and list composables can reach them
 * without parameters. CreateGroupScreen must therefore be composed before either helper runs, or
 * reading them throws UninitializedPropertyAccessException. Typing posts the trimmed name and
 * clears the validation message, the list pushes its filtered selection back on each composition,
 * and tapping the create label calls createGroup.
 */
package com.jalronex.jetpackui.screens.contacts.creategroup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalronex.jetpackui.uicomponents.BackButton
import com.jalronex.jetpackui.uicomponents.SingleContactView
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.jetpackui.uicomponents.vconsoleOutlinedTextField
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.createGroups.CreateGroupViewModel
import com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts.SelectContactsViewModel
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Reassigned on every composition of CreateGroupScreen and read by groupListView and
 * GroupCreationHeader.
 */
private lateinit var createGroupViewModel: CreateGroupViewModel
private lateinit var createGroupSelectContactsViewModel: SelectContactsViewModel

@Composable
fun CreateGroupScreen(viewModel: CreateGroupViewModel, viewModel2: SelectContactsViewModel) {
    createGroupViewModel = viewModel
    createGroupSelectContactsViewModel = viewModel2
    // Read without observeAsState, so this composable does not subscribe to updates of this
    // LiveData.
    val mContacts = createGroupSelectContactsViewModel.selectedcontactsMutableLiveData

    // A null or empty message means no error and any other text is shown as the error; for
    // example, null gives isError false.
    val validName = createGroupViewModel.groupNameValidationMutableLiveData.observeAsState()
    // Kept locally so the field shows exactly what was typed, while the view model gets the
    // trimmed text: " Team " stays on screen but "Team" is posted.
    val name = remember { mutableStateOf("") }
    Column(modifier = Modifier
        .fillMaxSize()
        .background(AppTheme.colors.bgPrimary)
        .padding(dimensionResource(id = R.dimen.component_default_margin))) {
        GroupCreationHeader()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = dimensionResource(id = R.dimen.component_default_margin))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically) {
                vconsolImageView(
                    painterResource(id = R.drawable.ic_choose_image),
                    Modifier.padding(end = dimensionResource(id = R.dimen.component_default_margin)).size(60.dp),
                    scale = ContentScale.Crop
                )

                // Each keystroke posts an empty validation message, so an earlier error goes away
                // as soon as the user edits; postValue applies both values later on the main
                // thread, not immediately.
                vconsoleOutlinedTextField(
                    label = stringResource(id = R.string.group_name_placeholder),
                    modifier = Modifier.fillMaxWidth(),
                    txt = name.value,
                    isError = !validName.value.isNullOrEmpty(), errorMessege = "${validName.value}",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    onValueChange = {
                        name.value = it
                        createGroupViewModel.groupName.postValue(it.trim())
                        createGroupViewModel.groupNameValidationMutableLiveData.postValue("")
                    }
                )
            }
            // A new Contacts wrapper is built from the selected-contacts data on every
            // composition.
            groupListView(Contacts(mContacts))
        }

    }
}


@Composable
fun groupListView(contacts: Contacts) {
    // Keeps only contacts whose checked flag is true; if contacts.contacts is null the result is
    // null and the !! on the next line throws NullPointerException.
    val list = contacts.contacts?.filter{ contact -> contact.checked }
    // Runs during composition, so every recomposition replaces the view model's selection with the
    // current checked subset.
    createGroupViewModel.updateSelectedContacts(Contacts(list!!))
    LazyColumn(modifier = Modifier.padding(top= dimensionResource(id = R.dimen.component_default_margin))) {
        // The index is ignored and the click handler is empty, so rows only display.
        itemsIndexed(list) { _, model ->
            SingleContactView(model) {}
        }
    }
}

@Composable
fun GroupCreationHeader() {
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(dimensionResource(id = R.dimen.dimen_56dp)), verticalAlignment = Alignment.Top){
        // Weights 1, 4 and 1 split the row into sixths; on a 360dp row that is 60dp for back,
        // 240dp for the title and 60dp for create.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart){
            BackButton(onClick = {
                createGroupViewModel.onBack()
            }
            )
        }
        vconsolTextview(
            stringResource(id = R.string.heading_create_group), dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.Center,
            modifier = Modifier.weight(4f)
        )
        // The create action is a text label made tappable through Modifier.clickable rather than a
        // button.
        vconsolTextview(
            stringResource(id = R.string.action_create), dimensionResource(id = R.dimen.normal_text_size).value.sp,
            align = TextAlign.End,
            modifier = Modifier
                .weight(1f)
                .clickable { createGroupViewModel.createGroup() },
            color = AppTheme.colors.txtBrandPrimary
        )
    }
}

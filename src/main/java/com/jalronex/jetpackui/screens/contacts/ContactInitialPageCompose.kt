/*
 * Stacks the empty-contacts placeholder above an import button in a centred full-screen column.
 * The placeholder's own button runs addContactClick, and the button below it runs
 * importContactsClick. Both callbacks come from the caller, and nothing here holds state.
 */
package com.jalronex.jetpackui.screens.contacts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.jetpackui.uicomponents.vconsolButton
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource

/**
 * The tablet's detail pane while there are no contacts: a message with buttons to add a contact
 * or import the phone's contacts.
 */
@Composable
fun ContactInitialPageCompose(addContactClick: () -> Unit, importContactsClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgPrimary),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the placeholder all the height left after the import button is
        // measured, which pushes that button to the bottom.
        NoDataFoundCompose(
            painter = painterResource(R.drawable.ic_contacts),
            messege = stringResource(R.string.no_contacts),
            subMessage = stringResource(R.string.add_new_contacts),
            needButton = true,
            btnText = stringResource(R.string.option_add_contact),
            btnOnClick = addContactClick,
            modifier = Modifier.weight(1f)
        )
        // The bottom padding keeps the import button off the screen's lower edge.
        vconsolButton(
            button_txt = stringResource(R.string.heading_import_contacts),
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_50)),
            onClick = importContactsClick
        )
    }
}

/*
 * Holds composable lambdas for the contacts base screen: an empty slot, an add icon, and a
 * floating action button that uses that icon as its content. It also holds the pager page content,
 * which picks a screen by page index.
 */
package com.jalronex.jetpackui.screens

import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope
import com.jalronex.jetpackui.screens.contacts.ContactsScreen
import com.jalronex.jetpackui.screens.contacts.GroupScreen
import com.jalronex.vconsol.ui.theming.AppTheme

object `ComposableSingletons$ContactsBaseComposeKt` {

    /**
     * Emits nothing when invoked.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
    }

    internal var `lambda-2`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "",
            tint = AppTheme.colors.staticTxtPrimary,
        )
    }

    /**
     * A click calls moveToContactOptions on contactsBaseViewModel, and the icon comes from
     * lambda-2, which is read each time this lambda composes.
     */
    internal var `lambda-3`: @Composable () -> Unit = {
        FloatingActionButton(
            onClick = { contactsBaseViewModel.moveToContactOptions() },
            backgroundColor = AppTheme.colors.bgBrandPrimary,
            content = `lambda-2`,
        )
    }

    // Page 0 shows contacts, page 1 shows groups, any other page is empty
    internal var `lambda-4`: @Composable PagerScope.(Int) -> Unit = { page ->
        if (page == 0) {
            ContactsScreen()
        } else if (page == 1) {
            GroupScreen()
        }
    }
}

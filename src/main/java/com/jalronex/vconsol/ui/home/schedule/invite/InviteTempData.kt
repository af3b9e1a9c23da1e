/*
 * Holds five nullable contact lists for the invite flow, all null until assigned; as a data class,
 * equality compares all five.
 */
package com.jalronex.vconsol.ui.home.schedule.invite

import com.jalronex.vconsol.ui.home.contact.entity.Contacts

data class InviteTempData(
        var allContacts: Contacts? = null,
        var allFilteredContacts: Contacts? = null,
        var allFilteredGroups: Contacts? = null,
        var userSelectedAllActiveContacts: Contacts? = null,
        var userSelectedAllPassiveContacts: Contacts? = null)

/*
 * Wraps the contact list in one Serializable value passed as a navigation argument.
 */
package com.jalronex.vconsol.ui.home.contact.entity

import java.io.Serializable

data class Contacts(
    var contacts: List<Contact>,
) : Serializable

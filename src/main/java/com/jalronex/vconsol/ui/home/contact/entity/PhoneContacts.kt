/*
 * Holds a contact name, mail id and optional phone number; unlike Contact, not Serializable.
 */
package com.jalronex.vconsol.ui.home.contact.entity

data class PhoneContacts(
    var contactName: String,
    var mailId: String,
    var phoneNumber: String?=null
)

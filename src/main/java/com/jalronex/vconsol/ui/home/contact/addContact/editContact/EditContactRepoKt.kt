/*
 * Declares a log tag string that is private to this file.
 */
package com.jalronex.vconsol.ui.home.contact.addContact.editContact

private const val TAG = "EditContactRepo"

package com.jalronex.jetpackui.screens.contacts.countrypicker.model

/**
 * One entry of the country picker: display name, dial code such as "+91" and region code such as
 * "IN".
 */
data class Country(val name: String, val dial_code: String, val code: String)

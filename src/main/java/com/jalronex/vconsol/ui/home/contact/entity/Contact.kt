/*
 * One selectable contact; the view model reads checked to decide whether any are selected.
 */
package com.jalronex.vconsol.ui.home.contact.entity

import java.io.Serializable

data class Contact(
    var id: String? = null,
    var type: String? = null,
    var contact: String? = null,
    var name: String? = null,
    var group: String? = null,
    var checked: Boolean = false,
    var phone: String? = null) : Serializable

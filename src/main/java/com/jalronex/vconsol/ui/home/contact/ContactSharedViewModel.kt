package com.jalronex.vconsol.ui.home.contact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts.SelectContactsViewModel
import com.jalronex.vconsol.ui.home.contact.entity.Contact

/**
 * Activity-scoped state that the contact screens hand to each other: the delete, edit and create
 * results that make the list reload, and the select-contacts view model that the create-group
 * screen reads its selection from.
 */
class ContactSharedViewModel : ViewModel() {
    val contactDeletedSuccessLiveData = MutableLiveData<Boolean>()
    val contactEditedSuccessLiveData = MutableLiveData<Boolean>()
    val contactCreadtedSuccessLiveData = MutableLiveData<Contact>()
    val selectContactsViewModelMutableLiveData = MutableLiveData<SelectContactsViewModel>()
}

/*
 * Fetches contacts from HomeApis in a coroutine on Dispatchers.IO and passes the outcome to
 * ContactsBaseViewModel. A successful body goes to handleContactsApiResponse. For each error case,
 * only a message is posted to apiErrorStatus.
 */
package com.jalronex.vconsol.ui.home.contact.core

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.ui.home.contact.ContactsBaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactsRepo(var viewModel: ContactsBaseViewModel, var homeApis:HomeApis) {

     /**
      * The scope runs on Dispatchers.IO, so results reach LiveData through postValue rather than
      * setValue.
      */
     var viewmodelScope:CoroutineScope = CoroutineScope(Dispatchers.IO)

     fun loadContacts(){
          viewmodelScope.launch {
               val contactsResp = homeApis.getContacts();
               when(contactsResp){
                    is NetworkResponse.Success->{
                         viewModel.handleContactsApiResponse(contactsResp.body)
                    }
                    is NetworkResponse.ServerError->{
                         // If the server error has no body, a null message is posted.
                         viewModel.apiErrorStatus.postValue(contactsResp.body?.message)

                    }
                    is NetworkResponse.NetworkError->{
                         viewModel.apiErrorStatus.postValue(contactsResp.error.message)

                    }

                    is NetworkResponse.UnknownError->{
                         viewModel.apiErrorStatus.postValue(contactsResp.error.message)
                    }

               }
          }
     }
}

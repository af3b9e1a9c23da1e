/*
 * Shows a list of contacts in a RecyclerView and opens a contact's details when its row is tapped.
 * The ContactsBaseViewModel comes either from the secondary constructor or from LiveData held by
 * ContactsViewModel. Once the fragment observes that base model, each filtered contact list it
 * emits goes into ContactsViewModel, and the current search text is applied again.
 * ContactsViewModel then emits the resulting list, which is pushed into the adapter.
 */
package com.jalronex.vconsol.ui.home.contact.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalronex.vconsol.databinding.FragmentContactsBinding
import com.jalronex.vconsol.ui.home.contact.ContactsBaseViewModel
import com.jalronex.vconsol.ui.home.contact.core.ContactsListAdapter
import com.jalronex.vconsol.ui.home.contact.core.onContactItemClickEvents
import com.jalronex.vconsol.ui.home.contact.entity.Contact

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactsFragment():Hilt_ContactsFragment() {
     /**
      * Set by the secondary constructor or by the observer in listenViewModelObservers; while it
      * is null, taps on contacts do nothing.
      */
     var contactsBaseViewModel:ContactsBaseViewModel? = null
    var viewModel:ContactsViewModel? = null
    var adapter: ContactsListAdapter? = null
    var binding:FragmentContactsBinding? = null
    constructor(contactsBaseViewModel:ContactsBaseViewModel):this(){
        this.contactsBaseViewModel = contactsBaseViewModel
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Kept in a field because onViewCreated and the observers read it with !!, so it must be
        // set before they run.
        binding = FragmentContactsBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment through ViewModelProvider(this).
        viewModel = ViewModelProvider(this).get(ContactsViewModel::class.java)
        // A tapped contact opens its details through the base view model, once one has arrived.
        adapter = ContactsListAdapter(object : onContactItemClickEvents {
            override fun onContactClicked(contact: Contact) {
                contactsBaseViewModel?.moveToContactDetailsPage(contact)
            }

            override fun selectedContacts(selectedContacts: MutableList<Contact>) {}
        }, requireContext())
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = adapter
        listenViewModelObservers()
    }

    private fun listenViewModelObservers() {

        // Each base model that arrives replaces the field and subscribes to that model's filtered
        // contacts.
        viewModel!!.listenContactsBaseViewModel().observe(viewLifecycleOwner,{
            contactsBaseViewModel = it
            it!!.listenFilterdContacts().observe(viewLifecycleOwner,{
                viewModel!!.setContacts(it)
                // on refresh, re-apply the current search text
                viewModel!!.filter(binding!!.contactSearch.query.toString())
            })
        })

        // A base model given to the constructor is posted into ContactsViewModel's LiveData, so it
        // reaches the observer registered above.
        contactsBaseViewModel?.let {
            viewModel!!.contactsBaseViewModelMutableLiveData.postValue(it)
        }

        // Each list ContactsViewModel emits replaces the adapter's contents.
        viewModel!!.listenUpdatedContactList().observe(viewLifecycleOwner,{

            adapter!!.updateContactList(it)

        })


    }

}

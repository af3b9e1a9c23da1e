/*
 * Holds the history screen's state: loadHistory builds a HistoryRepo over the injected HomeApis
 * and requests page 0, and the results come back through setHistory and the success and failure
 * LiveData. initialize must be called first, since loadHistory dereferences context with !!, and
 * navigation needs historyFragment. On tablets a chosen entry is posted for a side pane instead of
 * navigating.
 */
package com.jalronex.vconsol.ui.home.history

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.ui.home.history.entity.History
import com.jalronex.vconsol.ui.home.history.entity.HistoryResponse
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject
import javax.inject.Named

class HistoryViewModel @Inject constructor (
) : ViewModel() {

    /**
     * Carries the entry for the tablet details pane; it is posted both by setHistory's first-load
     * selection and by moveToHistoryDetailsPage.
     */
    var loadHistoryForTabletView = MutableLiveData<History>()

    var context: Context? = null
    var historyFragment: HistoryFragment? = null
    var historyList: List<History>? = null

    var initialized: Boolean = false

    @Inject
    @JvmField
    @Named("isTablet")
    var isTablet: Boolean = false

    @Inject
    lateinit var profileConfiguration: ProfileConfiguration

    fun initialize(context: Context?, historyFragment: HistoryFragment?) {
        this.context = context
        this.historyFragment = historyFragment
    }


    @Inject
    @JvmField
    var homeApis: HomeApis? = null

    var historyRepo: HistoryRepo? = null

    var historySuccessMutableLiveData: MutableLiveData<HistoryResponse> = MutableLiveData()
    var historyFailMutableLiveData: MutableLiveData<String> = MutableLiveData()


    var updatedHistoryListLiveData = mutableStateListOf<History>()


    fun listenHistorySuccess(): MutableLiveData<HistoryResponse> {
        return historySuccessMutableLiveData
    }

    fun listenHistoryFail(): MutableLiveData<String> {
        return historyFailMutableLiveData
    }


    fun loadHistory(){
        historyRepo = HistoryRepo(
            this,
            homeApis!!,
            context!!
        )
        historyRepo!!.loadHistory(0)
    }


     /**
      * Appends rather than replaces, so the observable list grows across calls; on a tablet the
      * first non-empty result also selects its first entry once, guarded by initialized.
      */
     fun setHistory(historyList: List<History>) {
        this.historyList = historyList
        updatedHistoryListLiveData.addAll(historyList)
        if (isTablet && initialized.not() && updatedHistoryListLiveData.isNotEmpty()){
            loadHistoryForTabletView.postValue(updatedHistoryListLiveData[0])
            initialized = true
        }
    }

    fun moveToHistoryDetailsPage(history: History) {
        try {
            when(isTablet){
                true -> {
                    loadHistoryForTabletView.postValue(history)
                }
                else -> {
                    // Emptied before leaving for the details page, so a later setHistory starts
                    // from an empty list rather than appending to old entries.
                    updatedHistoryListLiveData.clear()
                    val action = HistoryFragmentDirections.actionHistoryFragmentToHistoryDetailsFragment(history.conferenceID)
                    NavHostFragment.findNavController(historyFragment!!).navigate(action)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Computed on each read from profileConfiguration, which must already be injected or the
     * lateinit access throws.
     */
    val hostName: String
        get() = Utilities.getProperUserName(profileConfiguration)
}

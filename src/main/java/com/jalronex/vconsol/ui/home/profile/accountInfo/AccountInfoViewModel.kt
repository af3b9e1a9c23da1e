/*
 * Backs the name edit on the account info screen. The names live in LiveData the screen edits;
 * updateProfile checks them against NAME_PATTERN and sends a copied Profile through
 * EditProfileRepo. The answer comes back through editProfileSuccess, which hops to the main thread
 * before touching LiveData or showing toasts. The done callback from updateProfile is kept in
 * doneOnSuccess between the request and the answer. initialize must come first, since it builds
 * the repo from the injected homeApis.
 */
package com.jalronex.vconsol.ui.home.profile.accountInfo

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.core.ProfileConfiguration
import com.jalronex.vconsol.ui.auth.splash.entity.Profile
import com.jalronex.vconsol.ui.home.profile.resetpassword.EditProfileRepo
import com.jalronex.vconsol.ui.home.profile.resetpassword.EditProfileResultListener
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject
import javax.inject.Named

/**
 * Account info and the edit of the first and last name. Call initialize before the screen
 * composes.
 */
class AccountInfoViewModel @Inject constructor() : ViewModel(), EditProfileResultListener {

    @Inject
    @Named("isTablet")
    @JvmField
    var isTablet: Boolean = false

    /**
     * Nullable and only ever read with ?., so a missing configuration gives empty names and a
     * fresh Profile.
     */
    @Inject
    @JvmField
    var profileConfiguration: ProfileConfiguration? = null

    @Inject
    @JvmField
    var homeApis: HomeApis? = null

    var context: Context? = null
    var fragment: Fragment? = null
    var applicationActivityViewModel: ApplicationActivityViewModel? = null
    private var editProfileRepo: EditProfileRepo? = null
    private var doneOnSuccess: (() -> Unit)? = null

    val firstname = MutableLiveData<String>()
    val lastname = MutableLiveData<String>()
    val firstnameValidation = MutableLiveData<String>()
    val lastnameValidation = MutableLiveData<String>()

    fun initialize(
        context: Context,
        fragment: Fragment,
        applicationActivityViewModel: ApplicationActivityViewModel
    ) {
        // Keeps the application context, not the activity, because the view model outlives the
        // fragment that passed it in.
        this.context = context.applicationContext
        this.fragment = fragment
        this.applicationActivityViewModel = applicationActivityViewModel
        // Drops a callback left over from an earlier request, so an answer arriving after
        // re-initialization runs no stale done.
        doneOnSuccess = null
        // homeApis!! throws if injection did not happen before initialize.
        editProfileRepo = EditProfileRepo(this, homeApis!!, context.applicationContext, profileConfiguration)
        // Keeps a name already in the LiveData, for example "Ann" typed before a rotation.
        // Otherwise it falls back to the stored profile and then to "".
        firstname.value = firstname.value ?: profileConfiguration?.profile?.firstName ?: ""
        lastname.value = lastname.value ?: profileConfiguration?.profile?.lastName ?: ""
    }

    fun listenFirstnameValidation(): MutableLiveData<String> {
        return firstnameValidation
    }

    fun listenLastnameValidation(): MutableLiveData<String> {
        return lastnameValidation
    }

    /**
     * Clears both messages and resets both names to the stored profile, discarding any unsaved
     * edits.
     */
    fun clearValidation() {
        firstnameValidation.value = ""
        lastnameValidation.value = ""
        firstname.value = profileConfiguration?.profile?.firstName ?: ""
        lastname.value = profileConfiguration?.profile?.lastName ?: ""
    }

    /**
     * Checks both names (letters, spaces, hyphens and apostrophes only, with at least one
     * letter) and sends the profile with them.
     * done runs once the server has taken it.
     */
    fun updateProfile(done: () -> Unit) {
        // Trimmed before checking and sending, so "  Ann " is validated and saved as "Ann".
        val first = firstname.value.orEmpty().trim()
        val last = lastname.value.orEmpty().trim()
        // matches needs the whole string to fit. "Ann-Marie" and "O'Neil" pass, while "", "---"
        // and "Ann2" fail.
        val firstValid = first.matches(NAME_PATTERN)
        val lastValid = last.matches(NAME_PATTERN)
        // An empty message means valid. Both messages are set on every call, so an error from an
        // earlier attempt clears once that name is fixed.
        firstnameValidation.value = if (firstValid) "" else context!!.getString(R.string.valid_firstname)
        lastnameValidation.value = if (lastValid) "" else context!!.getString(R.string.valid_lastname)
        if (!firstValid || !lastValid) return
        // Only stored here; it runs later, in editProfileSuccess, and only if the server reports
        // success.
        doneOnSuccess = done
        // copy keeps every other field of the stored profile. When none is stored, a default
        // Profile is used as the base.
        val profile = profileConfiguration?.profile ?: Profile()
        editProfileRepo!!.putMe(profile.copy(firstName = first, lastName = last))
    }

    /** Called by EditProfileRepo off the main thread. */
    override fun editProfileSuccess(success: Boolean, profile: Profile?) {
        // Posted to the main looper because setting LiveData values and showing toasts need the
        // main thread.
        Handler(Looper.getMainLooper()).post {
            if (success) {
                // The display name is rebuilt from profileConfiguration, not from the profile
                // argument passed in.
                applicationActivityViewModel?.profileName?.value =
                    Utilities.getProperUserName(profileConfiguration)
                Utilities.showToast(context, context!!.getString(R.string.profile_updated))
                // On failure the callback stays stored and is not called.
                doneOnSuccess?.invoke()
            } else {
                Utilities.showToast(context, context!!.getString(R.string.profile_update_failed))
            }
        }
    }

    fun backButtonAction() {
        fragment?.findNavController()?.popBackStack()
    }

    /**
     * The fragment reference and the callback are dropped, while the application context is kept.
     */
    override fun onCleared() {
        super.onCleared()
        fragment = null
        doneOnSuccess = null
    }

    companion object {
        /**
         * Allows letters, combining marks (so decomposed accents pass), space, apostrophe,
         * typographic apostrophe and hyphen. The middle \p{L} forces at least one letter, and the
         * hyphen is literal because it ends the class.
         */
        private val NAME_PATTERN = Regex("[\\p{L}\\p{M} '\u2019-]*\\p{L}[\\p{L}\\p{M} '\u2019-]*")
    }
}

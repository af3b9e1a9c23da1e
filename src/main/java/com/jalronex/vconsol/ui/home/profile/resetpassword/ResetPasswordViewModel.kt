/*
 * Holds the password-change form state and validation, and relays the server outcome back to the
 * screen. Once initialize supplies a context and fragment and builds the ResetPasswordRepo,
 * validate checks the three fields in order. It posts an error string and a flag for the first
 * field that fails, then stops. Only when every check passes does it hand a ResetPassword to the
 * repo, which posts the result into resetPasswordSuccessMutableLiveData for observers obtained
 * through the listen methods. initialize must run before validate or handleReSetPasswordResponse,
 * because both dereference context and the repo with !!.
 */
package com.jalronex.vconsol.ui.home.profile.resetpassword

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.jalronex.vconsol.R
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.utils.Utilities
import javax.inject.Inject
import javax.inject.Named

class ResetPasswordViewModel @Inject constructor() : ViewModel() {

    companion object {
        private const val TAG = "ResetPasswordViewModel"
    }

    /**
     * Null until injection fills it; initialize force-unwraps it, so injection must happen first.
     */
    @Inject
    @JvmField
    var homeApis: HomeApis? = null

    @Inject
    @Named("isTablet")
    @JvmField
    var isTablet: Boolean = false

    var context: Context? = null
    var resetPasswordFragment: ResetPasswordFragment? = null
    var resetPasswordRepo: ResetPasswordRepo? = null
    var resetPasswordSuccessMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var currentPaswordErrorMutableLiveData: MutableLiveData<String> = MutableLiveData()
    var newPaswordErrorMutableLiveData: MutableLiveData<String> = MutableLiveData()
    var confirmPasswordErrorMutableLiveData: MutableLiveData<String> = MutableLiveData()
    var currentPassword = MutableLiveData<String>()
    var newPassword = MutableLiveData<String>()
    var confirmPassword = MutableLiveData<String>()

    /**
     * validate posts true to these when the matching field fails a check, so here true marks an
     * error.
     */
    var validCurrentPassword = MediatorLiveData<Boolean>()
    var validNewPassword = MediatorLiveData<Boolean>()
    var validConfirmNewPassword = MediatorLiveData<Boolean>()

    fun initialize(context: Context?, fragment: ResetPasswordFragment?) {
        this.context = context
        resetPasswordFragment = fragment
        resetPasswordRepo = ResetPasswordRepo(this, homeApis!!, context!!)
    }

    fun listenResetPassword(): MutableLiveData<Boolean> {
        return resetPasswordSuccessMutableLiveData
    }

    fun listenCurrentPasswordError(): MutableLiveData<String> {
        return currentPaswordErrorMutableLiveData
    }

    fun listenNewPasswordError(): MutableLiveData<String> {
        return newPaswordErrorMutableLiveData
    }

    fun listenConfirmPasswordError(): MutableLiveData<String> {
        return confirmPasswordErrorMutableLiveData
    }

    /**
     * Each check returns early, so each call posts at most one field's error. For example, an
     * empty current password posts empty_error and true to validCurrentPassword, and the new and
     * confirm fields are not checked at all.
     */
    fun validate(currentPassword: String, newPassword: String, confirmPassword: String) {
        if (isValidCurrentPassword(currentPassword)) {
            validCurrentPassword.postValue(true)
            return
        }
        if (isValidNewPassword(currentPass = currentPassword, newPass = newPassword)) {
            validNewPassword.postValue(true)
            return
        }
        if (isValidConfirmPassword(
                confirmPass = confirmPassword,
                newPass = newPassword
            )
        ) {
            validConfirmNewPassword.postValue(true)
            return
        }
        // Reached only when all three helpers returned false, meaning no error was posted.
        val data = ResetPassword(
            currentPassword, newPassword, confirmPassword
        )
        resetPasswordRepo!!.resetPassword(data)
    }

    /**
     * Returns true when an error was posted; an empty current password is the only failure case.
     */
    private fun isValidCurrentPassword(currentPass: String): Boolean {
        if (currentPass.isEmpty()) {
            currentPaswordErrorMutableLiveData.postValue(
                context!!.getString(R.string.empty_error)
            )
            return true
        }

        return false
    }

    private fun isValidNewPassword(currentPass: String, newPass: String): Boolean {
        // At least eight characters with an upper-case letter, a lower-case letter, a digit and a special character
        val passwordPattern = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!@\$%^&*-]).{8,}\$"

        // The checks run in this order: empty, then the same as the current password, then the
        // pattern. For example, "Abcdefg1!" has an upper-case letter, a lower-case letter, a digit
        // and "!", and is 9 characters long, so it matches and the method returns false.
        if (newPass.isEmpty()) {
            newPaswordErrorMutableLiveData.postValue(
                context!!.getString(R.string.empty_error)
            )
        } else if (currentPass == newPass) {
            newPaswordErrorMutableLiveData.postValue(
                context!!.getString(R.string.current_vs_newPassword_validation)
            )
        } else {
            if (passwordPattern.toRegex().matches(newPass)) {
                return false
            } else {
                newPaswordErrorMutableLiveData.postValue(
                    context!!.getString(R.string.password_weak)
                )
            }
        }
        return true
    }

    /**
     * An empty confirmation and a mismatch post the same confirm_password_match string; the method
     * returns false only when the confirmation equals newPass.
     */
    private fun isValidConfirmPassword(confirmPass: String, newPass: String): Boolean {
        if (confirmPass.isEmpty()) {
            confirmPasswordErrorMutableLiveData.postValue(
                context!!.getString(R.string.confirm_password_match)
            )
        } else {
            if (newPass != confirmPass) {
                confirmPasswordErrorMutableLiveData.postValue(
                    context!!.getString(R.string.confirm_password_match)
                )
            } else {
                return false
            }

        }
        return true
    }

    /**
     * A successful reset shows its message through Utilities.showToast, while a failure builds a
     * short Toast directly.
     */
    fun handleReSetPasswordResponse(isSuccess: Boolean) {
        if (isSuccess) {
          Utilities.showToast(context!!,context!!.getString(R.string.password_reset_messge))
        }else{
             Toast.makeText(context!!,context!!.getString(R.string.reset_password_fail_message), Toast.LENGTH_SHORT).show()
        }
    }

    fun onBack() {
        // The safe calls make this a no-op when no fragment was given to initialize.
        resetPasswordFragment?.findNavController()?.popBackStack()
    }
}

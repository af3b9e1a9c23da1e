/*
 * Posts false to the forgot-password LiveData; postValue hands the update to the main thread, so
 * callers on any thread can use it.
 */
package com.jalronex.jetpackui.screens

fun onNavigateFromForgotPasswordReset() {
    forgotPasswordViewModel.forgotPasswordMutableLiveData.postValue(false)
}

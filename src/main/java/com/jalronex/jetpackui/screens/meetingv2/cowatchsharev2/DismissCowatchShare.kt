/*
 * Stateless callback object that dismisses cowatchShareBaseFragment each time it is invoked.
 */
package com.jalronex.jetpackui.screens.meetingv2.cowatchsharev2

internal object DismissCowatchShare : () -> Unit {
    override fun invoke() {
        cowatchShareBaseFragment.dismiss()
    }
}

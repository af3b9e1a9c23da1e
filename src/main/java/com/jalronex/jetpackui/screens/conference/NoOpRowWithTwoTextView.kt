/*
 * Singleton click callback that does nothing when it is invoked.
 */
package com.jalronex.jetpackui.screens.conference

object NoOpRowWithTwoTextView : () -> Unit{
    override fun invoke() {
       //no-op
    }
}

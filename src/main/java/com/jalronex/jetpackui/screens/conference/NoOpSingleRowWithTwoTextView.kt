/*
 * Another singleton callback that does nothing, kept as a separate object.
 */
package com.jalronex.jetpackui.screens.conference

object NoOpSingleRowWithTwoTextView: () -> Unit {
    override fun invoke() {
      //no-op
    }
}

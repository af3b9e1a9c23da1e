/*
 * A singleton Boolean-to-Unit function whose invoke ignores its argument.
 */
package com.jalronex.jetpackui.uicomponents

internal object SingleContactWithCheckBoxForInviteOnCheckedChange1 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}

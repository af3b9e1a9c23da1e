/*
 * A click callback whose invoke takes no arguments and does nothing.
 */
package com.jalronex.jetpackui.screens.webinar

private object ChatImageButtonClick : Function0<Unit> {
    override fun invoke() {
    }
}

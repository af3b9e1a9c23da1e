/*
 * Singleton callback usable as a () -> Unit; invoking it calls fragment.joinMeeting().
 */
package com.jalronex.jetpackui.screens.join

internal object JoinBodyJoinAction : Function0<Unit> {
  override operator fun invoke() {
    fragment.joinMeeting()
  }
}

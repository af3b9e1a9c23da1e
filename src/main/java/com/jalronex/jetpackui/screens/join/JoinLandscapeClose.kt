/*
 * Singleton callback usable as a () -> Unit; invoking it calls fragment.close().
 */
package com.jalronex.jetpackui.screens.join

internal object JoinLandscapeClose : Function0<Unit> {
  override operator fun invoke() {
    fragment.close()
  }
}

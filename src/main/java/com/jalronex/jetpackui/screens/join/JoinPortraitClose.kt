/*
 * Performs the same close call as JoinLandscapeClose, but as a distinct callback object.
 */
package com.jalronex.jetpackui.screens.join

internal object JoinPortraitClose : Function0<Unit> {
  override operator fun invoke() {
    fragment.close()
  }
}

/*
 * A predicate over sheet values that returns true for every value except HalfExpanded.
 */
package com.jalronex.jetpackui.screens.webinar

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

// State change check that rejects the half-expanded state
@OptIn(ExperimentalMaterialApi::class)
private object NewConferenceSheetNotHalfExpanded : Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        // Identity comparison is enough because enum entries are singletons, so Hidden and
        // Expanded give true.
        return it !== ModalBottomSheetValue.HalfExpanded
    }
}

/*
 * Click handler that chooses between the agenda page and a no-documents toast.
 */
package com.jalronex.jetpackui.screens.conference

import com.jalronex.vconsol.utils.Utilities
import kotlin.jvm.internal.Ref

class AgendaOrNoDocumentsAction(
    val agendaFilesSize: Ref.IntRef,
    val noDocumentsFoundToast: String
    ) : () -> Unit {
    override fun invoke() {
        // The shared reference is read at click time, so later count updates apply.
        if(agendaFilesSize.element!=0) {
            conferenceInfoViewModel.moveToAgendaPage()
        } else Utilities.showToast(conferenceInfoFragment.context,
            noDocumentsFoundToast)
    }
}

/*
 * Agenda click handler that reads a shared IntRef each time it is clicked. A nonzero count moves
 * the view model to the agenda page, while zero shows the supplied toast.
 */
package com.jalronex.jetpackui.screens.conference

import kotlin.jvm.internal.Ref

class ConferenceMoreDetailsAgendaClick(
    private val agendaFilesSize: Ref.IntRef,
    private val noDocumentsFoundToast: String
) : () -> Unit {
    override fun invoke() {
        // The count is read at click time, so changes made to the IntRef after construction take
        // effect; negative values also navigate.
        if (agendaFilesSize.element != 0) {
            conferenceInfoViewModel.moveToAgendaPage()
        } else {
            // No agenda files to show
            com.jalronex.vconsol.utils.Utilities.showToast(
                conferenceInfoFragment.context,
                noDocumentsFoundToast
            )
        }
    }
}

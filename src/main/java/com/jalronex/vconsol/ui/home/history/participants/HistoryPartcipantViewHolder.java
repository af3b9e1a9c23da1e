/*
 * Holds the inflated binding for one participant row so the adapter can fill its name and role
 * views when binding, and keeps whatever participant is passed to its setter.
 */
package com.jalronex.vconsol.ui.home.history.participants;

import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.HistorySingleParticipantBinding;

import vc.lib.entity.Participant;

public class HistoryPartcipantViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "ContactsListViewHolder";
    Participant participant;
    private HistorySingleParticipantBinding binding;

    public void setParticipant(Participant participant) {
        this.participant = participant;
    }

    public HistorySingleParticipantBinding getBinding() {

        return binding;
    }


    public HistoryPartcipantViewHolder(HistorySingleParticipantBinding dataBinding){
        // The binding's root view becomes the row view that RecyclerView recycles.
        super(dataBinding.getRoot());
        this.binding=dataBinding;

    }
}

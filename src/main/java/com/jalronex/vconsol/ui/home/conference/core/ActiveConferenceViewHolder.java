/*
 * Wraps one conference row's binding and turns taps on its card into activeConferenceItemClicked
 * calls. The listener is attached once in the constructor and reads the conference and callback
 * fields only when a tap happens. The adapter therefore has to call setConference and
 * setConferencesClickEvents before the card is tapped.
 */
package com.jalronex.vconsol.ui.home.conference.core;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleConferenceItemBinding;
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference;

public class ActiveConferenceViewHolder extends RecyclerView.ViewHolder {
    private SingleConferenceItemBinding binding;
    private ActiveConference conference = null;
    private ConferencesClickEvents conferencesClickEvents = null;
    private static final String TAG = "ActiveConferenceViewHolder";

    public ActiveConferenceViewHolder(@NonNull SingleConferenceItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        initClickEvents();
    }

    public SingleConferenceItemBinding getBinding() {
        return this.binding;
    }

    public void setConference(ActiveConference conference) {
        this.conference = conference;
    }

    public void setConferencesClickEvents(ConferencesClickEvents conferencesClickEvents) {
        this.conferencesClickEvents = conferencesClickEvents;
    }

    private void initClickEvents() {
        // Both fields are read when the tap happens, not when the listener is attached. If
        // setConferencesClickEvents has not run yet, the call goes to a null reference.
        this.binding.cardView.setOnClickListener(view -> conferencesClickEvents.activeConferenceItemClicked(conference));
    }
}

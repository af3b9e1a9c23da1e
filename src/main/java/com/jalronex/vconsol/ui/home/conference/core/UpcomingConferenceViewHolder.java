/*
 * Wraps one upcoming-conference row's binding and forwards taps on its card to
 * upcomingConferenceItemCLicked. The click listener is installed once in the constructor but reads
 * the conference and callback fields at tap time. This lets the adapter rebind a recycled holder
 * without attaching a new listener. Both setters must have run before the first tap.
 */
package com.jalronex.vconsol.ui.home.conference.core;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleConferenceItemBinding;
import com.jalronex.vconsol.ui.home.conference.entity.Conference;

public class UpcomingConferenceViewHolder extends RecyclerView.ViewHolder {
    private SingleConferenceItemBinding binding;
    private Conference conference = null;
    private ConferencesClickEvents conferencesClickEvents = null;
    private static final String TAG = "UpcomingConferenceViewHolder";

    public UpcomingConferenceViewHolder(@NonNull SingleConferenceItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        initClickEvents();
    }

    public SingleConferenceItemBinding getBinding() {
        return this.binding;
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }

    public void setConferencesClickEvents(ConferencesClickEvents conferencesClickEvents) {
        this.conferencesClickEvents = conferencesClickEvents;
    }

    private void initClickEvents() {
        // One listener for the holder's lifetime. Nothing is captured at creation, so later
        // setConference calls change what a tap sends.
        this.binding.cardView.setOnClickListener(view -> {
            // The callback field is null until setConferencesClickEvents is called, so a tap
            // before the first bind would fail here.
            conferencesClickEvents.upcomingConferenceItemCLicked(conference);
        });
    }
}

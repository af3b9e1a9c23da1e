/*
 * Fills a RecyclerView with ActiveConference rows. onCreateViewHolder inflates a
 * SingleConferenceItemBinding for each ActiveConferenceViewHolder. onBindViewHolder writes the
 * title, and the start time formatted by Utilities, into the row's labels. On each bind it also
 * gives the holder its conference and the shared ConferencesClickEvents listener, so a tap reports
 * whatever item was bound to that row last. The whole list is swapped through
 * updateConferenceList.
 */
package com.jalronex.vconsol.ui.home.conference.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleConferenceItemBinding;
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference;
import com.jalronex.vconsol.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class ActiveConferenceAdapter extends RecyclerView.Adapter<ActiveConferenceViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until updateConferenceList is first called. After
     * that it holds the caller's list reference itself.
     */
    private List<ActiveConference> conferences = new ArrayList<>();
    private Context context;
    private ConferencesClickEvents conferencesClickEvents;
    /**
     * Overwritten on every row creation, so it only points at the newest inflated row. Binding
     * reads each holder's own binding instead.
     */
    private SingleConferenceItemBinding binding;

    public ActiveConferenceAdapter(Context context, ConferencesClickEvents conferencesClickEvents) {
        this.context = context;
        this.conferencesClickEvents = conferencesClickEvents;
    }

    @NonNull
    @Override
    public ActiveConferenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = SingleConferenceItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ActiveConferenceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ActiveConferenceViewHolder holder, int position) {
        // Uses the holder's binding, not the adapter field, because a recycled holder keeps the
        // views it was created with.
        SingleConferenceItemBinding binding = holder.getBinding();
        ActiveConference conference = conferences.get(position);
        holder.setConference(conference);
        // Both setters run on every bind because RecyclerView reuses a holder for other positions.
        // Without this, a tap would report the item the row showed before.
        holder.setConferencesClickEvents(this.conferencesClickEvents);

        binding.conferenceTitle.setText(conference.getTitle());
        String date = Utilities.parseDateForConferenceDetails(conference.getStartTime(), context);
        binding.dateLabel.setText(date);
        String time = Utilities.parseTimeForConferenceDetails(conference.getStartTime(), context);
        binding.timeLabel.setText(time);
    }

    @Override
    public int getItemCount() {
        return this.conferences.size();
    }

    public void updateConferenceList(List<ActiveConference> conferences) {
        this.conferences = conferences;
        // Redraws every row, since the new list may differ at any position or in length.
        notifyDataSetChanged();
    }
}

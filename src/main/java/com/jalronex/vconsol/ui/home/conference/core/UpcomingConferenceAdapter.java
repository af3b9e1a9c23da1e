/*
 * Fills a RecyclerView with upcoming Conference rows through UpcomingConferenceViewHolder, using
 * the same SingleConferenceItemBinding layout. Each bind fills the title, the description, and the
 * date and time labels, which Utilities formats from getStartAt. Each bind also hands the holder
 * its conference and the shared ConferencesClickEvents listener, so taps report the item currently
 * shown. updateConferenceList replaces the list reference and redraws all rows.
 */
package com.jalronex.vconsol.ui.home.conference.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleConferenceItemBinding;
import com.jalronex.vconsol.ui.home.conference.entity.Conference;
import com.jalronex.vconsol.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class UpcomingConferenceAdapter extends RecyclerView.Adapter<UpcomingConferenceViewHolder> {
    /**
     * Empty until the first updateConferenceList call, so the RecyclerView shows no rows and
     * getItemCount returns 0.
     */
    private List<Conference> conferences = new ArrayList<>();
    private Context context;
    private ConferencesClickEvents conferencesClickEvents;
    /**
     * Reassigned with each new row, so it only refers to the last inflated one. onBindViewHolder
     * reads the holder's binding instead.
     */
    private SingleConferenceItemBinding binding;

    public UpcomingConferenceAdapter(Context context, ConferencesClickEvents conferencesClickEvents) {
        this.context = context;
        this.conferencesClickEvents = conferencesClickEvents;
    }

    @NonNull
    @Override
    public UpcomingConferenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = SingleConferenceItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new UpcomingConferenceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingConferenceViewHolder holder, int position) {
        SingleConferenceItemBinding binding = holder.getBinding();
        Conference conference = conferences.get(position);
        // Reset on every bind because a recycled holder may have shown a different conference
        // before. A tap then reports the one now on screen.
        holder.setConference(conference);
        holder.setConferencesClickEvents(this.conferencesClickEvents);

        binding.conferenceTitle.setText(conference.getTitle());
        binding.conferenceDescription.setText(conference.getDescription());
        // The date and the time come from the same getStartAt value through two Utilities
        // formatters, so the two labels always describe one instant.
        String date = Utilities.parseDateForConferenceDetails(conference.getStartAt(), context);
        binding.dateLabel.setText(date);
        String time = Utilities.parseTimeForConferenceDetails(conference.getStartAt(), context);
        binding.timeLabel.setText(time);
    }

    @Override
    public int getItemCount() {
        return this.conferences.size();
    }

    public void updateConferenceList(List<Conference> conferences) {
        this.conferences = conferences;
        // Invalidates all rows, because nothing here tracks which positions changed between the
        // old and new lists.
        notifyDataSetChanged();
    }
}

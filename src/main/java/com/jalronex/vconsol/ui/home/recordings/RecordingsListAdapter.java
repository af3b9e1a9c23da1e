/*
 * Shows a list of Recording items in a RecyclerView. onCreateViewHolder inflates a
 * SingleRecordingItemBinding for each row. onBindViewHolder gives the holder its Recording and the
 * shared click callback, then fills in the title and a formatted creation time. setRecordings
 * swaps in a new list and redraws the rows.
 */
package com.jalronex.vconsol.ui.home.recordings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleRecordingItemBinding;
import com.jalronex.vconsol.ui.home.recordings.core.OnRecordingItemClickEvents;
import com.jalronex.vconsol.ui.home.recordings.entity.Recording;
import com.jalronex.vconsol.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class RecordingsListAdapter extends RecyclerView.Adapter<RecordingsListViewHolder> {

    Context context;
    /**
     * The constructor and setRecordings keep the caller's list itself rather than a copy, so later
     * changes to it reach the adapter, but the RecyclerView redraws only after a notify call.
     */
    List<Recording> recordingsList = new ArrayList<>();
    private OnRecordingItemClickEvents onRecordingItemClickEvents;

    public RecordingsListAdapter(Context context, List<Recording> recordingsList, OnRecordingItemClickEvents onRecordingItemClickEvents) {
        this.context = context;
        this.recordingsList = recordingsList;
        this.onRecordingItemClickEvents = onRecordingItemClickEvents;
    }

    @NonNull
    @Override
    public RecordingsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleRecordingItemBinding singleRecordingItemBinding = SingleRecordingItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RecordingsListViewHolder(singleRecordingItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordingsListViewHolder holder, final int position) {
        SingleRecordingItemBinding binding = holder.getBinding();
        Recording recording = recordingsList.get(position);
        // Holders are reused across positions, so the recording and callback are reset on every
        // bind; without this, a tap could report the recording a recycled row showed before.
        holder.setRecording(recording);
        holder.setItemClickEvents(onRecordingItemClickEvents);

        binding.conferenceTitle.setText(recording.getTitle());
        // The context passed to Utilities is the adapter's own, the same one used for inflating
        // rows.
        String time = Utilities.parseTimeForConferenceDetails(recording.getCreatedAt(), context);
        binding.meetingTime.setText(time);

    }

    @Override
    public int getItemCount() {
        return recordingsList.size();
    }

    public void setRecordings(List<Recording> recordingsList) {
        this.recordingsList = recordingsList;
        // notifyDataSetChanged is the only notify call here, so every update rebinds the whole
        // list.
        notifyDataSetChanged();
    }
}

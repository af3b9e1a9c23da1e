/*
 * Holds one recording row's binding and reports taps on its play area. The click listener is
 * attached once in the constructor but reads recording and onRecordingItemClickEvents when the tap
 * happens. The adapter's setters, called on each bind, therefore decide which recording and
 * callback each tap uses.
 */
package com.jalronex.vconsol.ui.home.recordings;

import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleRecordingItemBinding;
import com.jalronex.vconsol.ui.home.recordings.core.OnRecordingItemClickEvents;
import com.jalronex.vconsol.ui.home.recordings.entity.Recording;

public class RecordingsListViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "RecordingsListViewHolder";
    Recording recording;
    private SingleRecordingItemBinding binding;
    private OnRecordingItemClickEvents onRecordingItemClickEvents;

    public void setRecording(Recording recording) {
        this.recording = recording;
    }

    public SingleRecordingItemBinding getBinding() {
        return binding;
    }

    public void setItemClickEvents(OnRecordingItemClickEvents onRecordingItemClickEvents) {
        this.onRecordingItemClickEvents = onRecordingItemClickEvents;
    }

    public RecordingsListViewHolder(SingleRecordingItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        initViewClickEvents();
    }

    private void initViewClickEvents() {
        binding.playClickArea.setOnClickListener(v -> {
            // The callback is skipped until setItemClickEvents has run, and recording is passed on
            // as currently set, which is null if setRecording has not been called yet.
            if (onRecordingItemClickEvents != null) {
                onRecordingItemClickEvents.onRecordClicked(recording);
            }
        });

    }
}

/*
 * Holds one history row's binding and turns clicks on its card into callback calls with whichever
 * entry was last set on it.
 */
package com.jalronex.vconsol.ui.home.history.core;

import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleHistoryItemBinding;
import com.jalronex.vconsol.ui.home.history.entity.History;

public class HistoryListViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "RecordingListViewHolder";
    private SingleHistoryItemBinding binding;
    private OnHistoryItemClickEvents itemClickEvents;
    private History history;

    public SingleHistoryItemBinding getBinding() {
        return binding;
    }

    public void setItemClickEvents(OnHistoryItemClickEvents itemClickEvents) {
        this.itemClickEvents = itemClickEvents;
    }

    public void setHistory(History history) {
        this.history = history;
    }

    public HistoryListViewHolder(SingleHistoryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        initViewClickEvents();
    }

    private void initViewClickEvents() {
        // The listener is attached once when the holder is created but reads the fields at click
        // time, so it reports the entry and callback from the latest setHistory and
        // setItemClickEvents calls; before the first bind the callback is null and the click is
        // ignored.
        binding.cardView.setOnClickListener(v -> {
            if (itemClickEvents != null) {
                itemClickEvents.onHistoryClicked(history);
            }
        });
    }
}

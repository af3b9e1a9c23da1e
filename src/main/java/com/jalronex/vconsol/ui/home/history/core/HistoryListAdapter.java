/*
 * Feeds a RecyclerView with rows built from a list of History entries. onCreateViewHolder inflates
 * one row binding per holder, and onBindViewHolder fills that row from the entry at the given
 * position and hands the holder the entry and the click callback. getItemCount and binding read
 * the same list the caller passed in until updateHistoryList replaces it and redraws the rows.
 */
package com.jalronex.vconsol.ui.home.history.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.SingleHistoryItemBinding;
import com.jalronex.vconsol.ui.home.history.entity.History;
import com.jalronex.vconsol.utils.Utilities;

import java.util.ArrayList;
import java.util.List;

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListViewHolder> {

    private static final String TAG = "HistoryListAdapter";
    private Context context;
    private OnHistoryItemClickEvents onHistoryItemClickEvents;
    private List<History> historyList = new ArrayList<>();
    SingleHistoryItemBinding binding;

    /**
     * The list is stored by reference rather than copied, so the adapter reads whatever the caller
     * later puts in it.
     */
    public HistoryListAdapter(Context context, List<History> historyList, OnHistoryItemClickEvents onHistoryItemClickEvents) {
        this.context = context;
        this.historyList = historyList;
        this.onHistoryItemClickEvents = onHistoryItemClickEvents;
    }

    @NonNull
    @Override
    public HistoryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = SingleHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new HistoryListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryListViewHolder holder, int position) {
        SingleHistoryItemBinding binding = holder.getBinding();
        History history = historyList.get(position);
        // Holders are recycled across positions, so the entry and callback are set again on every
        // bind; otherwise a click would report the entry the holder showed before.
        holder.setItemClickEvents(onHistoryItemClickEvents);
        holder.setHistory(history);
        binding.conferenceTitle.setText(history.getMeetingID());
        binding.conferenceTitle.setText(history.getTitle());
        // Both branches are needed because a recycled row may keep the previous entry's
        // visibility; GONE also removes the marker's space.
        if (history.getBreakout()) {
            binding.breakoutroom.setVisibility(View.VISIBLE);
        } else {
            binding.breakoutroom.setVisibility(View.GONE);
        }
        String date = Utilities.parseDateForConferenceDetails(history.getStartTime(), context);
        String time = Utilities.parseTimeForConferenceDetails(history.getStartTime(), context);
        binding.dateLabel.setText(date);
        binding.timeLabel.setText(time);
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    /**
     * Swaps in the new list and asks for a full redraw, since no per-item change information is
     * computed.
     */
    public void updateHistoryList(List<History> historyList) {
        this.historyList = historyList;
        this.notifyDataSetChanged();
    }
}

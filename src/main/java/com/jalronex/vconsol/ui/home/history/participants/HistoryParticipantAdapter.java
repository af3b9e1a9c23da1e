/*
 * Feeds a RecyclerView with participant rows. Creating a row inflates the single-participant
 * layout into a view holder, and binding copies the name and role of the participant at that
 * position into it. The list starts empty and is replaced whole by setParticipants, which redraws
 * every row.
 */
package com.jalronex.vconsol.ui.home.history.participants;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.HistorySingleParticipantBinding;

import java.util.ArrayList;
import java.util.List;

import vc.lib.entity.Participant;

public class HistoryParticipantAdapter extends RecyclerView.Adapter<HistoryPartcipantViewHolder>{
    List<Participant> participants  = new ArrayList<>();
    Context context;
    public HistoryParticipantAdapter(Context context){
       this.context=context;
    }

    @NonNull
    @Override
    public HistoryPartcipantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        HistorySingleParticipantBinding historySingleParticipantBinding = HistorySingleParticipantBinding.inflate(LayoutInflater.from(context),parent,false);
        return new HistoryPartcipantViewHolder(historySingleParticipantBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull com.jalronex.vconsol.ui.home.history.participants.HistoryPartcipantViewHolder holder, int position) {
        HistorySingleParticipantBinding binding = holder.getBinding();
        Participant participant = participants.get(position);
        binding.participantName.setText(participant.getName());
        binding.participantRole.setText(participant.getRole());
    }

    @Override
    public int getItemCount() {
      return participants.size();
    }

    public void setParticipants(List<Participant> participants) {
        // The caller's list is stored as is; notifyDataSetChanged rebinds all rows because no
        // finer change is known.
        this.participants = participants;
        notifyDataSetChanged();
    }
}

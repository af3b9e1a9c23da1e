/*
 * Keeps one row's view binding so the adapter can reach both chat bubbles without further lookups;
 * the binding's root becomes the item view.
 */
package com.jalronex.vconsol.ui.home.history.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.HistoryChatCombinedHolderBinding;

public class HistoryChatViewHolder extends RecyclerView.ViewHolder {

   private HistoryChatCombinedHolderBinding binding;

   public HistoryChatViewHolder(HistoryChatCombinedHolderBinding binding) {
       super(binding.getRoot());
       this.binding = binding;
   }

    public HistoryChatCombinedHolderBinding getBinding() {
        return binding;
    }

    /**
     * Does not change itemView, which stays the original root.
     */
    public void setBinding(HistoryChatCombinedHolderBinding binding) {
        this.binding = binding;
    }
}

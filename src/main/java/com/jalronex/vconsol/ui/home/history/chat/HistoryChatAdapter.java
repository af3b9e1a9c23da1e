/*
 * Binds ContentItem entries to rows that each contain a left and a right chat bubble layout. Every
 * bind goes through updateChatIn. It hides the right bubble and fills the left one with the
 * message text, a caption of name, middle dot and readable time, and the uppercase first letter of
 * the name. setChats stores the list by reference, and rows index it directly by position.
 */
package com.jalronex.vconsol.ui.home.history.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.databinding.HistoryChatCombinedHolderBinding;
import com.jalronex.vconsol.ui.home.history.chat.entity.ContentItem;
import com.jalronex.vconsol.utils.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HistoryChatAdapter extends RecyclerView.Adapter<HistoryChatViewHolder> {

    private static final String TAG = "HistoryChatAdapter";

    private List<ContentItem>activeChatList;
    /**
     * Holds only the binding from the latest onCreateViewHolder; onBindViewHolder uses each
     * holder's own binding instead.
     */
    HistoryChatCombinedHolderBinding binding;
    private Context context;

    public HistoryChatAdapter(Context context) {
        activeChatList = new ArrayList<>();
        this.context = context;
    }

    @NonNull
    @Override
    public HistoryChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = HistoryChatCombinedHolderBinding.inflate(LayoutInflater.from(context), parent, false);

        return new HistoryChatViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryChatViewHolder holder, int position) {

        updateChatIn(holder.getBinding(), activeChatList.get(position));

    }

    private void updateChatIn(HistoryChatCombinedHolderBinding ui, ContentItem chat) {

            // INVISIBLE rather than GONE, so the hidden bubble still takes up its space in the
            // row.
            ui.chatIncludeRight.getRoot().setVisibility(View.INVISIBLE);
            ui.chatIncludeLeft.chatMessageTv.setVisibility(View.VISIBLE);
            ui.chatIncludeLeft.chatMessageTv.setText(chat.getText());
            String date = Utilities.convertToReadableFormatWithTime(chat.getTimestamp());

            // For the name "Sam", the caption reads "Sam · " followed by the formatted time.
            ui.chatIncludeLeft.chatUserTimeTv.setText(chat.getName()+" · "+date);
            loadProfileImageLeft(ui, chat);

    }

    private void loadProfileImageLeft(HistoryChatCombinedHolderBinding ui, ContentItem chat) {
        // An empty name throws StringIndexOutOfBoundsException. Locale.ROOT keeps the case mapping
        // independent of the device language, so "anna" gives "A".
        String firstLetter = String.valueOf(chat.getName().charAt(0)).toUpperCase(Locale.ROOT);
        ui.chatIncludeLeft.userFirstLetterPicTv.setText(firstLetter);
    }
    private void loadProfileImageRight(HistoryChatCombinedHolderBinding ui, ContentItem chat) {
        String firstLetter = String.valueOf(chat.getName().charAt(0)).toUpperCase(Locale.ROOT);
        ui.chatIncludeRight.userFirstLetterPicTv.setText(firstLetter);
    }

    private void updateChatOut(HistoryChatCombinedHolderBinding ui, ContentItem chat) {

            ui.chatIncludeLeft.getRoot().setVisibility(View.INVISIBLE);
            ui.chatIncludeRight.chatMessageTv.setVisibility(View.VISIBLE);
            ui.chatIncludeRight.chatMessageTv.setText(chat.getText());
            String date = Utilities.convertToReadableFormatWithTime(chat.getTimestamp());

            ui.chatIncludeRight.chatUserTimeTv.setText(chat.getName()+" · "+date);

            loadProfileImageRight(ui, chat);

    }

    @Override
    public int getItemCount() {
        return activeChatList.size();
    }

    /**
     * Keeps the caller's list rather than a copy and rebinds every row; a null list makes
     * getItemCount throw.
     */
    public void setChats(List<ContentItem> chats) {
        this.activeChatList = chats;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder only returns to the position it
        // was created for.
        return position;
    }

}

/*
 * Displays a list of chat items in a vertically scrolling RecyclerView through HistoryChatAdapter.
 * The list comes in through the constructor; with the no-argument constructor it stays an empty
 * ArrayList. onCreateView inflates the layout, then initRecyclerView adds an ItemDecoration sized
 * from item_decoration_height, a linear layout manager and the adapter, and hands over the list
 * last.
 */
package com.jalronex.vconsol.ui.home.history.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.databinding.FragmentActiveHistoryChatBinding;
import com.jalronex.vconsol.ui.home.history.chat.entity.ContentItem;
import com.jalronex.vconsol.utils.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ActiveHistoryChatFragment extends Hilt_ActiveHistoryChatFragment {

    FragmentActiveHistoryChatBinding binding;
    private RecyclerView.LayoutManager layoutManager;
    private HistoryChatAdapter adapter;
    /**
     * The list is not saved in the fragment's arguments, so when the system recreates the fragment
     * through the no-argument constructor, it shows an empty list.
     */
    List<ContentItem> activeChatList = new ArrayList<>();

    public ActiveHistoryChatFragment() {
    }

    public ActiveHistoryChatFragment(List<ContentItem> activeChatList) {
        this.activeChatList = activeChatList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActiveHistoryChatBinding.inflate(inflater);
        // This call must follow the inflate, because it reads the RecyclerView from binding.
        initRecyclerView();
        return binding.getRoot();
    }

    private void initRecyclerView() {
        RecyclerView rv = binding.activeHistoryChatRv;
        rv.setHasFixedSize(true);
        // getDimension returns pixels as a float, and the cast truncates it, so 8.75 becomes 8.
        int height = (int) getResources().getDimension(R.dimen.item_decoration_height);
        rv.addItemDecoration(new ItemDecoration(height));

        layoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);
        adapter = new HistoryChatAdapter(getContext());
        rv.setAdapter(adapter);
        adapter.setChats(activeChatList);

    }
}

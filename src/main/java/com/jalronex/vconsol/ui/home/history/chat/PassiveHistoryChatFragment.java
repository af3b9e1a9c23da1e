/*
 * Shows a passed-in list of chat items in a vertical RecyclerView through HistoryChatAdapter, the
 * same way ActiveHistoryChatFragment does but with its own layout. onCreateView inflates the
 * binding and sets up the list. onActivityCreated then obtains a PassiveHistoryChatViewModel
 * scoped to this fragment.
 */
package com.jalronex.vconsol.ui.home.history.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.databinding.PassiveHistoryChatFragmentBinding;
import com.jalronex.vconsol.ui.home.history.chat.entity.ContentItem;
import com.jalronex.vconsol.utils.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PassiveHistoryChatFragment extends Hilt_PassiveHistoryChatFragment {

    private PassiveHistoryChatViewModel mViewModel;
    PassiveHistoryChatFragmentBinding binding;
    private RecyclerView.LayoutManager layoutManager;
    private HistoryChatAdapter adapter;
    List<ContentItem> passiveChatList;

    /**
     * Used by the system when it recreates the fragment; starts with an empty list.
     */
    public PassiveHistoryChatFragment() {
        this.passiveChatList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference, and the adapter later holds the same object.
     */
    public PassiveHistoryChatFragment(List<ContentItem> passiveChatList) {
        this.passiveChatList = passiveChatList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = PassiveHistoryChatFragmentBinding.inflate(inflater);
        // Needs the binding set just above, because it reads passiveHistoryChatRv from it.
        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) keeps one instance per fragment across configuration changes. It
        // is obtained after onCreateView, so the list setup cannot use it.
        mViewModel = new ViewModelProvider(this).get(PassiveHistoryChatViewModel.class);
    }

    private void initRecyclerView()
    {
        RecyclerView rv = binding.passiveHistoryChatRv;
        rv.setHasFixedSize(true);
        // Pixels as a float, truncated by the cast; for example, 12.5 becomes 12.
        int height = (int)getResources().getDimension(R.dimen.item_decoration_height);
        rv.addItemDecoration(new ItemDecoration(height));

        layoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);
        adapter = new HistoryChatAdapter(getContext());
        rv.setAdapter(adapter);
        // Set last, after the adapter is attached, so the rows show this list.
        adapter.setChats(passiveChatList);

    }

}

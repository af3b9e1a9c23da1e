/*
 * Drives a ViewPager2 of webinar pages whose count follows a list of page titles. It starts with
 * the video page only; webinarChatStarted swaps in a two-title list to add the chat page or a
 * one-title list to drop it, then makes the pager refresh.
 */
package com.jalronex.vconsol.ui.webinar.webinarview;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.webinar.webinarview.chat.WebinarChatFragment;
import com.jalronex.vconsol.ui.webinar.webinarview.view.WebinarViewFragment;

import java.util.Arrays;
import java.util.List;

public class WebinarFragmentStateAdapter extends FragmentStateAdapter implements WebinarAdapterEvents {
        private static final String TAG = "WebinarFragmentStateAdapter";

        /**
         * Replaced whole rather than edited, because Arrays.asList lists are fixed-size;
         * getItemCount reads its size.
         */
        List<String> titles = null;
        /**
         * Kept so getString can be called whenever the title list is rebuilt.
         */
        Fragment fragment;

        private WebinarBaseViewModel viewModel;
        public  WebinarFragmentStateAdapter(Fragment fragment,WebinarBaseViewModel viewModel ) {
            super(fragment);
            this.fragment = fragment;
            this.viewModel = viewModel;
            titles = Arrays.asList(fragment.getString(R.string.webinar_video_page));
        }

        /**
         * Returns the live fixed-size list, so callers cannot add to it or remove from it.
         */
        public List<String> getTitles() {
            return titles;
        }

        @Override
        public Fragment createFragment(int position) {
             // The first page is the video, sharing the adapter's view model; the second, once chat
             // starts, is the chat.
             return position == 0 ? new WebinarViewFragment(viewModel) : new WebinarChatFragment();
        }


        @Override
        public int getItemCount() {
            return titles.size();
        }

    // Adds or removes the chat page title and refreshes the pager.
    @Override
    public void webinarChatStarted(boolean start) {
        if(start)
           titles = Arrays.asList( fragment.getString(R.string.webinar_video_page),fragment.getString(R.string.webinar_chat_page));
        else
           titles = Arrays.asList(fragment.getString(R.string.webinar_video_page));

           notifyDataSetChanged();
    }
}

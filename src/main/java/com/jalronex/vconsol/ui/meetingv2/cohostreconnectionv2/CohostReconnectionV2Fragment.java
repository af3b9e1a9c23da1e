/*
 * Shows a co-host reconnecting screen and then moves straight on to the meeting screen.
 * onViewCreated sets the title, fixes the screen orientation from the injected isTablet flag,
 * reads the conference data and login flag from the navigation arguments, and then navigates with
 * that conference data. The order matters: the navigation step reads conferanceData, which
 * getDataFromArguments must fill first.
 */
package com.jalronex.vconsol.ui.meetingv2.cohostreconnectionv2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.databinding.FragmentCohostReconnectionV2Binding;
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;
import javax.inject.Named;

@AndroidEntryPoint
public class CohostReconnectionV2Fragment extends Hilt_CohostReconnectionV2Fragment{
    /**
     * Set in onCreateView; onViewCreated depends on it already being non-null.
     */
    FragmentCohostReconnectionV2Binding binding;
    private ConferanceData conferanceData;
    @Inject
    @Named("isTablet")
    boolean isTablet;
    private boolean isLoggedIn = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCohostReconnectionV2Binding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.reconnectingMeetingTitle.setText(getString(R.string.cohost_text));
        setScreenOrientation();
        getDataFromArguments();
        // Runs last, so conferanceData is already filled; the fragment leaves for the meeting
        // screen as soon as its view exists.
        redirectedToMeetingPage();
    }
    private void redirectedToMeetingPage() {
        // Passes conferanceData on as the params argument of the meeting action; it is null when
        // the incoming arguments had no params key.
        CohostReconnectionV2FragmentDirections.ActionCohostReconnectionV2FragmentToSfuMeetingFragment action = CohostReconnectionV2FragmentDirections.actionCohostReconnectionV2FragmentToSfuMeetingFragment().setParams(conferanceData);
        NavHostFragment.findNavController(CohostReconnectionV2Fragment.this).navigate(action);
    }

    private void getDataFromArguments() {
        // fromBundle takes a NonNull Bundle, so this fragment must be opened with arguments; each
        // line parses the bundle separately.
        conferanceData = CohostReconnectionV2FragmentArgs.fromBundle(getArguments()).getParams();
        isLoggedIn = CohostReconnectionV2FragmentArgs.fromBundle(getArguments()).getIsLoggedIn();
    }
    private void setScreenOrientation () {
        Activity activity = getActivity();
        // Nothing is changed when the fragment is not attached to an activity.
        if (activity != null) {
            // Tablets are held in landscape and phones in portrait; for example, isTablet false
            // requests SCREEN_ORIENTATION_PORTRAIT.
            if (isTablet) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }
}

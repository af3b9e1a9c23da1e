/*
 * View model that gets HomeApis through field injection and is handed a Context and its fragment
 * through initialize. context and fragment stay null until initialize has been called.
 */
package com.jalronex.vconsol.ui.home.recordings;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.ui.home.recordings.entity.Recording;

import java.util.List;

import javax.inject.Inject;

public class RecordingVideoViewViewModel extends ViewModel {

    private static final String TAG = "RecordingVideoViewViewModel";
    @Inject
    HomeApis homeApis;
    RecordingsRepo recordingsRepo;
    Context context;
    RecordingVideoViewFragment fragment;

    List<Recording> recordingList;

    @Inject
    public RecordingVideoViewViewModel() {

    }

    public void initialize(Context context, RecordingVideoViewFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }
}

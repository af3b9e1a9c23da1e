package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel;

import javax.inject.Inject;

import vc.lib.entity.CowatchData;

/**
 * Holds the shared image for the image viewer and reacts to cowatch events.
 */
public class CowatchImageViewerViewModelV2 extends ViewModel implements CowatchCallbacks {
    MutableLiveData<Bitmap> imageLiveData = new MutableLiveData<>();
    CowatchImageViewerFragmentV2 fragment;
    SfuMeetingViewModel meetingViewModel;

    @Inject
    public CowatchImageViewerViewModelV2() {
    }

    public MutableLiveData<Bitmap> getImageLiveData() {
        return imageLiveData;
    }

    public CowatchImageViewerFragmentV2 getFragment() {
        return fragment;
    }

    public void setFragment(CowatchImageViewerFragmentV2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Must run before handleCowatchData, since both events use the fragment field.
     */
    public void initialize(SfuMeetingViewModel meetingViewModel, CowatchImageViewerFragmentV2 fragment) {
        this.meetingViewModel = meetingViewModel;
        this.fragment = fragment;
    }

    public void handleCowatchData(CowatchData cowatchData) {

        String event = cowatchData.getEvent();

        // A null event throws NullPointerException here, and any event other than init or close is
        // ignored.
        switch (event) {
            case "init":
                // This view model is passed in as the callback, so the loaded bitmap comes back
                // through cowatchImageBitmap.
                ImageLoadTask imageLoadTask = new ImageLoadTask(fragment.getContext(), cowatchData, this);
                imageLoadTask.execute();
                break;

            case "close":
                fragment.dismiss();
                break;
        }
    }

    @Override
    public void cowatchImageBitmap(Bitmap bitmap) {
        getImageLiveData().postValue(bitmap);
    }

    @Override
    public void downloadingProgress(Integer... integers) {
    }
}

/*
 * Drives the shared-image viewer from incoming cowatch events. initialize must run first, because
 * handleCowatchData and stop both use the meeting view model and fragment it stores. An "init"
 * event records whether the local participant sent the image and starts an ImageLoadTask with this
 * object as its callback; the bitmap comes back through cowatchImageBitmap and is posted to
 * imageLiveData. A "close" event dismisses the fragment, and each event's data is kept so stop
 * knows which image to end.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalronex.jetpackui.screens.meetingv2.cowatchviewerv2.Dimens;
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel;
import com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchFunctionalities;

import javax.inject.Inject;

import vc.lib.entity.CowatchData;
import vc.lib.entity.Participant;

public class CowatchImageViewerViewModelV2 extends ViewModel implements CowatchCallbacks {
    /**
     * Holds the latest loaded image; only cowatchImageBitmap fills it.
     */
    MutableLiveData<Bitmap> imageLiveData = new MutableLiveData<>();
    CowatchImageViewerFragmentV2 fragment;
    SfuMeetingViewModel meetingViewModel;
    CowatchData cowatchData;
    /** True when the shared image is this participant's own: the screen then shows the stop header. */
    private final MutableState<Boolean> isPresenterView =
            SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Read once from the shared Dimens object when the view model is built.
     */
    private final State<Dp> cowatchHeaderHeight = Dimens.INSTANCE.headerHeight();

    @Inject
    public CowatchImageViewerViewModelV2() {
    }

    public MutableLiveData<Bitmap> getImageLiveData() {
        return imageLiveData;
    }

    /**
     * Returned as read-only State so that only this class can change the flag.
     */
    public State<Boolean> getIsPresenterView() {
        return isPresenterView;
    }

    public State<Dp> getCowatchHeaderHeight() {
        return cowatchHeaderHeight;
    }

    public CowatchImageViewerFragmentV2 getFragment() {
        return fragment;
    }

    public void setFragment(CowatchImageViewerFragmentV2 fragment) {
        this.fragment = fragment;
    }

    public void initialize(SfuMeetingViewModel meetingViewModel, CowatchImageViewerFragmentV2 fragment) {
        this.meetingViewModel = meetingViewModel;
        this.fragment = fragment;
    }

    /**
     * cowatchData is replaced before the switch, so even an ignored event becomes the data stop
     * uses; event names other than "init" and "close" do nothing else, and a null event throws
     * NullPointerException from the string switch.
     */
    public void handleCowatchData(CowatchData cowatchData) {

        String event = cowatchData.getEvent();
        this.cowatchData = cowatchData;

        switch (event) {
            case "init":
                // A missing conference manager leaves me null, which makes the check below false
                // instead of throwing.
                Participant me = meetingViewModel.getConferenceManager() == null ? null
                        : meetingViewModel.getConferenceManager().me();
                // Compares call IDs: when my call ID equals the event's from value this is the
                // presenter's view; any other sender, or no local participant, gives false.
                isPresenterView.setValue(me != null && me.getCallID().equals(cowatchData.getFrom()));
                // Passes the context the fragment holds right now; a fragment that is not attached
                // returns null here.
                ImageLoadTask imageLoadTask = new ImageLoadTask(fragment.getContext(), cowatchData, this);
                imageLoadTask.execute();
                break;

            case "close":
                fragment.dismiss();
                break;
        }
    }

    /**
     * The presenter's stop: ends the image share for everyone, whose viewers close on the "close"
     * event.
     */
    public void stop() {
        // Needs an earlier handleCowatchData call, since the image to stop is read from the last
        // stored event.
        new CowatchFunctionalities(meetingViewModel.getConferenceManager()).stopImageShare(cowatchData.getImage());
        fragment.dismiss();
    }

    @Override
    public void cowatchImageBitmap(Bitmap bitmap) {
        // postValue lets the load task deliver from a background thread; LiveData hands the value
        // to observers on the main thread and keeps only the latest of several quick posts.
        getImageLiveData().postValue(bitmap);
    }

    /**
     * Progress is ignored; the viewer shows only the finished bitmap.
     */
    @Override
    public void downloadingProgress(Integer... integers) {
    }
}

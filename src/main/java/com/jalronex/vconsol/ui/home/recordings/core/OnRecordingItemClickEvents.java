package com.jalronex.vconsol.ui.home.recordings.core;

import com.jalronex.vconsol.ui.home.recordings.entity.Recording;

/**
 * Implemented by the screen that handles taps on a single recording in a list.
 */
public interface OnRecordingItemClickEvents {

    /**
     * On click of recorded Item
     *
     * @param recording the clicked recording
     */
    void onRecordClicked(Recording recording);

}

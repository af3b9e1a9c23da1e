/*
 * Receives a loaded image bitmap and download progress; CowatchImageViewerViewModelV2 implements
 * it.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

import android.graphics.Bitmap;

public interface CowatchCallbacks {
    void cowatchImageBitmap(Bitmap bitmap);

    void downloadingProgress(Integer... integers);
}

/*
 * Mirrors CowatchCallbacks: one callback for a loaded bitmap and one for download progress.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

import android.graphics.Bitmap;

public interface CowatchCallbacksV2 {
    void cowatchImageBitmap(Bitmap bitmap);

    void downloadingProgress(Integer... integers);
}

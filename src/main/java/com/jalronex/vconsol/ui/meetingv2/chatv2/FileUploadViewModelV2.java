/*
 * Groups three entry points that take an Intent carrying image, PDF or other data, inside a view
 * model that outlives configuration changes of its owner.
 */
package com.jalronex.vconsol.ui.meetingv2.chatv2;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

public class FileUploadViewModelV2 extends ViewModel {

    public void handleImageData(Intent intent) {

    }

    public void handlePdfData(Intent intent) {
    }

    public void handleOtherData(Intent intent) {
    }
}

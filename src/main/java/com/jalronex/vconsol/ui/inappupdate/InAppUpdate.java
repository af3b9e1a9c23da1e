/*
 * Asks Google Play about a newer app version. An immediate update is started when one is available
 * and allowed, and an update the app already started is resumed. The check is asynchronous, and
 * the update flow starts only from the success callback.
 */
package com.jalronex.vconsol.ui.inappupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public class InAppUpdate {
    AppUpdateManager appUpdateManager;
    Activity activity;

    public InAppUpdate(AppUpdateManager appUpdateManager, Activity activity) {
        this.appUpdateManager = appUpdateManager;
        this.activity = activity;
    }

    public void checkUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                startUpdateFlow(appUpdateInfo);
            }else if (appUpdateInfo.updateAvailability()==UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS){
                startUpdateFlow(appUpdateInfo);
            }
        });
    }

    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            // 124 is the request code the activity receives back with the update flow's result; a
            // send failure is only printed.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, 124);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}

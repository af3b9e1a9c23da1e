/*
 * Passes the repeat option chosen in the repeat-mode dialog to the shared schedule state.
 * initialize must run first, because handleClickEvents uses the fragment and shared view model it
 * stores.
 */
package com.jalronex.vconsol.ui.home.schedule;

import android.content.Context;

import androidx.lifecycle.ViewModel;

public class ScheduleRepeateModeViewModel extends ViewModel {

    ScheduleRepeateModeFragment scheduleRepeateModeFragment;
    ScheduleSharedViewModel sharedViewModel;

    public ScheduleRepeateModeViewModel() {
    }

    public void initialize(ScheduleRepeateModeFragment scheduleRepeateModeFragment , Context context, ScheduleSharedViewModel sharedViewModel){
        this.scheduleRepeateModeFragment=scheduleRepeateModeFragment;
        this.sharedViewModel=sharedViewModel;
    }

    public void handleClickEvents(int position){

        // postValue delivers the position later on the main thread, so observers of the shared
        // LiveData see it after this method returns.
        sharedViewModel.getRepeateMutableLiveData().postValue(position);

        scheduleRepeateModeFragment.dismiss();

    }


}

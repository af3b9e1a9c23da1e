/*
 * Holds schedule state that the schedule screens share: four LiveData holders and two recurrence
 * flags. The holders are the schedule view model, the invitees view model, the repeat choice as an
 * Integer and the time zone as a String. The constructor creates all four empty, and nothing in
 * this class replaces them, so observers registered once keep receiving later posts. listenRepeate
 * and getRepeateMutableLiveData return the same object. listenTimeZone and
 * getTimeZoneMutableLiveData also return the same object.
 */
package com.jalronex.vconsol.ui.home.schedule;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.home.schedule.invite.showinvitees.ScheduleInviteesBaseViewModel;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import javax.inject.Inject;

public class ScheduleSharedViewModel extends ViewModel {

    MutableLiveData<ScheduleViewModel> scheduleViewModelMutableLiveData;

    MutableLiveData<ScheduleInviteesBaseViewModel>  scheduleInviteesBaseViewModelMutableLiveData;

    MutableLiveData<Integer> repeateMutableLiveData;
    MutableLiveData<String> timeZoneMutableLiveData;

    /**
     * Plain fields, not LiveData, so setting them notifies no observer, and readers must call the
     * getters themselves.
     */
    private boolean recurringDaily;
    private boolean recurringWeekly;

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    BrandingConfiguration brandingConfiguration;

    @Inject
    ScheduleSharedViewModel() {

        scheduleViewModelMutableLiveData=new MutableLiveData<>();
        scheduleInviteesBaseViewModelMutableLiveData= new MutableLiveData<>();
        repeateMutableLiveData=new MutableLiveData<>();
        timeZoneMutableLiveData= new MutableLiveData<>();
    }


    public BrandingConfiguration getBrandingConfiguration() {
        return brandingConfiguration;
    }

    public MutableLiveData<ScheduleViewModel> getScheduleViewModelMutableLiveData() {
        return scheduleViewModelMutableLiveData;
    }

    public MutableLiveData<ScheduleInviteesBaseViewModel> getScheduleInviteesBaseViewModelMutableLiveData() {
        return scheduleInviteesBaseViewModelMutableLiveData;
    }

    public MutableLiveData<Integer> listenRepeate(){
        return repeateMutableLiveData;
    }

    public MutableLiveData<Integer> getRepeateMutableLiveData() {
        return repeateMutableLiveData;
    }

    public boolean isRecurringDaily() {
        return recurringDaily;
    }

    public void setRecurringDaily(boolean recurringDaily) {
        this.recurringDaily = recurringDaily;
    }

    public boolean isRecurringWeekly() {
        return recurringWeekly;
    }

    public void setRecurringWeekly(boolean recurringWeekly) {
        this.recurringWeekly = recurringWeekly;
    }

    public MutableLiveData<String> listenTimeZone(){
        return timeZoneMutableLiveData;
    }

    public MutableLiveData<String> getTimeZoneMutableLiveData() {
        return timeZoneMutableLiveData;
    }
}

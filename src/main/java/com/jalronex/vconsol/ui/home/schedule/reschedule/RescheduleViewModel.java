/*
 * Holds the editable state of a conference being rescheduled and drives the reschedule screen's
 * pickers and navigation. initialize must run first: handleWaitingRoomEnableStatus, the dialogs
 * and the toasts use the stored context, and setInitialUi and handletimeZone use the shared view
 * model. setInitialUi copies the conference's fields, parses its start and end strings into Date
 * LiveData and formats the waiting-room text. The date and time pickers post new Dates to the same
 * LiveData. handleStartDateAndTime and handleEndDateAndTime turn a Date into display strings and
 * into the server string kept in startTime or endTime, which validateFields checks.
 */
package com.jalronex.vconsol.ui.home.schedule.reschedule;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.databinding.RescheduleFragmentBinding;
import com.jalronex.vconsol.ui.home.conference.entity.Conference;
import com.jalronex.vconsol.ui.home.schedule.ScheduleSharedViewModel;
import com.jalronex.vconsol.ui.home.schedule.entity.WaitingRoomEnableStatus;
import com.jalronex.vconsol.utils.Utilities;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.inject.Inject;

public class RescheduleViewModel extends ViewModel {
    private static final String TAG = "RescheduleViewModel";
    @Inject
    HomeApis homeApis;
    /**
     * context, rescheduleFragment and binding are set only by initialize and stay null until it
     * runs.
     */
    Context context;
    RescheduleFragment rescheduleFragment;
    RescheduleRepo rescheduleRepo;
    RescheduleFragmentBinding binding;

    /**
     * Keeps the object passed to setInitialUi. The fields below are working copies that setters,
     * pickers and handlers overwrite without touching it.
     */
    Conference conference;
    private String title="";
    private String description= "";
    private String timeZone;
    /**
     * Server-format strings. setInitialUi sets them from the conference, handleStartDateAndTime
     * and handleEndDateAndTime replace them, and validateFields reads them.
     */
    private String startTime;
    private String endTime;
    private boolean waitingRoom;
    private boolean passiveWaitingRoom;
    private boolean audioMuted;
    private boolean needsContentPermission;

    MutableLiveData<Boolean> scheduleSuccessMutableLiveData = new MutableLiveData<>();
    MutableLiveData<String> scheduleFailMutableLiveData = new MutableLiveData<>();
    ScheduleSharedViewModel sharedViewModel;


    @Inject
    public RescheduleViewModel(){
    }

    public void initialize(Context context, RescheduleFragment fragment, RescheduleFragmentBinding binding,ScheduleSharedViewModel sharedViewModel) {
        this.context = context;
        this.rescheduleFragment = fragment;
        this.binding = binding;
        this.sharedViewModel = sharedViewModel;
    }

    public void setInitialUi(Conference conference){
        this.conference = conference;
        this.title = conference.getTitle();
        this.description =  conference.getDescription();
        this.startTime = conference.getStartAt();
        this.endTime = conference.getEndAt();
        this.waitingRoom = conference.getWaitingRoom();
        this.passiveWaitingRoom = conference.getPassiveWaitingRoom();
        this.audioMuted = conference.getAudioMuted();
        this.timeZone = conference.getTimeZone();
        this.needsContentPermission = conference.getNeedsContentPermission();


        // postValue delivers on the main thread later, so getValue can still return the old value
        // right after this method returns.
        startDateMutableLiveData.postValue(this.getDateObjectFromDateString(startTime));
        endDateMutableLiveData.postValue(this.getDateObjectFromDateString(endTime));

        // Goes through the same path as a later waiting-room choice, so the field text is built
        // the same way on first display.
        WaitingRoomEnableStatus waitingRoomEnableStatus = new WaitingRoomEnableStatus(waitingRoom,passiveWaitingRoom);
        handleWaitingRoomEnableStatus(waitingRoomEnableStatus);

        this.sharedViewModel.getTimeZoneMutableLiveData().postValue(this.timeZone);
    }

    private Date getDateObjectFromDateString(String strDate){
        // Below API 24 the android.icu formatter is not available, so null is returned without
        // parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Expects a date, a literal T, a time to the second and a zone offset such as Z or
            // +0530. Anything else throws ParseException, which is printed, and the method returns
            // null.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX");
            Date date = null;
            try {
                date = sdf.parse(strDate);
                return date;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }



    public void setTitle(String title){
        this.title = title;
    }

    public String getTitle(){
        return this.title;
    }

    public void setDescription(String desc){
        this.description = desc;
    }

    public String getDescription(){
        return this.description;
    }

    public void setAudioMuted(boolean audioMuted){
        this.audioMuted = audioMuted;
    }

    public void setNeedsContentPermission(boolean needsContentPermission){
        this.needsContentPermission = needsContentPermission;
    }

    public MutableLiveData<Boolean> listenScheduleSuccess(){
        return this.scheduleSuccessMutableLiveData;
    }

    public MutableLiveData<String> listenScheduleFail(){
        return this.scheduleFailMutableLiveData;
    }


    public void handleWaitingRoomEnableStatus(WaitingRoomEnableStatus waitingRoomEnableStatus) {
        waitingRoom = waitingRoomEnableStatus.getWaitingRoom();
        passiveWaitingRoom = waitingRoomEnableStatus.getPassiveWaitingRoom();
        String fieldText = context.getString(R.string.never);
        // Both flags join the active and passive strings with a comma. One flag alone gives its
        // own string, and neither flag leaves the never string.
        if (waitingRoomEnableStatus.getWaitingRoom() && waitingRoomEnableStatus.getPassiveWaitingRoom()){
            fieldText = context.getString(R.string.active)+", "+context.getString(R.string.passive);
        }else  if (waitingRoomEnableStatus.getWaitingRoom()){
            fieldText = context.getString(R.string.active);
        }else if (waitingRoomEnableStatus.getPassiveWaitingRoom()){
            fieldText = context.getString(R.string.passive);
        }else if (!waitingRoomEnableStatus.getWaitingRoom() && !waitingRoomEnableStatus.getPassiveWaitingRoom()){
            fieldText = context.getString(R.string.never);
        }
        waitingMessageMutableLiveData.postValue(fieldText);
    }

    public void handletimeZone(String timeZone) {
        this.timeZone = timeZone;
        // Mirrors the choice into the shared view model's LiveData, as setInitialUi does with the
        // conference's own time zone.
        sharedViewModel.getTimeZoneMutableLiveData().postValue(timeZone);
    }


    /**
     * Field initializers run at construction wherever they appear in the class, so these LiveData
     * objects exist before setInitialUi posts to them.
     */
    MutableLiveData<Boolean> screensharePermissionMutableLiveData  = new MutableLiveData<>(false);
    MutableLiveData<Boolean> muteOnJoinMutableLiveData  = new MutableLiveData<>(false);
    /**
     * Holds the literal "Never" until handleWaitingRoomEnableStatus posts the localized text.
     */
    MutableLiveData<String> waitingMessageMutableLiveData  = new MutableLiveData<>("Never");

    MutableLiveData<Date> startDateMutableLiveData  = new MutableLiveData<>();
    MutableLiveData<Date> endDateMutableLiveData  = new MutableLiveData<>();



    MutableLiveData<String> readableStartDateMutableLiveData  = new MutableLiveData<>();
    MutableLiveData<String> readableEndDateMutableLiveData  = new MutableLiveData<>();
    MutableLiveData<String> readableStartTimeMutableLiveData  = new MutableLiveData<>();
    MutableLiveData<String> readableEndTimeMutableLiveData  = new MutableLiveData<>();
    MutableLiveData<String> repeateMutableLiveData  = new MutableLiveData<>("Never");

    public MutableLiveData<Date> listenStartDate() {
        return startDateMutableLiveData;
    }
    public MutableLiveData<Date> listenEndDate() {
        return endDateMutableLiveData;
    }
    /**
     * Kept as fields so the picker listeners read and change the same calendar that seeded the
     * dialog.
     */
    Calendar dateCalendar,timeCalendar;


    public void showDatePickerDialog(boolean isStartDate){
            dateCalendar = new GregorianCalendar();
            if (isStartDate) {
                // Requires the chosen LiveData to hold a Date at this point.
                dateCalendar.setTime(startDateMutableLiveData.getValue());
            } else{
                dateCalendar.setTime(endDateMutableLiveData.getValue());
            }

            int year = dateCalendar.get(Calendar.YEAR);
            int month = dateCalendar.get(Calendar.MONTH);
            int day = dateCalendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // monthOfYear is zero-based, as Calendar expects. Only the year, month and day
                    // change; the hour, minute and second from the seeded Date stay, so picking a
                    // new day keeps the time of day.
                    dateCalendar.set(year,monthOfYear,dayOfMonth);
                    Date date = dateCalendar.getTime();
                    if (isStartDate) {
                        startDateMutableLiveData.postValue(date);
                    }else {
                        endDateMutableLiveData.postValue(date);

                    }
                }
            }, year,month,day);

        // The minimum is one second before now, so today stays selectable and earlier days are
        // disabled.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();



    }

    public void showTimePickerDialog(boolean isStartTime){
        timeCalendar = new GregorianCalendar();
        if (isStartTime) {
            timeCalendar.setTime(startDateMutableLiveData.getValue());
        } else {
            timeCalendar.setTime(endDateMutableLiveData.getValue());
        }
        int hour = timeCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = timeCalendar.get(Calendar.MINUTE);
        // The dialog uses a 24-hour clock when the device setting asks for one.
        TimePickerDialog timePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                int year = timeCalendar.get(Calendar.YEAR);
                int month = timeCalendar.get(Calendar.MONTH);
                int day = timeCalendar.get(Calendar.DAY_OF_MONTH);
                // Setting the same year, month and day back with the new hour and minute keeps the
                // date. For example, a seeded 09:30 and a pick of 14:05 give the same day at
                // 14:05, with the seconds unchanged.
                timeCalendar.set(year,month,day,hourOfDay,minute);
                Date date = timeCalendar.getTime();
                if (isStartTime){
                    startDateMutableLiveData.postValue(date);
            }else {
                    endDateMutableLiveData.postValue(date);
                }
            }
        }, hour, minute, android.text.format.DateFormat.is24HourFormat(context));
        timePicker.show();
    }

    public void validateFields() {
       // Each failed check shows a toast and returns, so only the first problem is reported. Both
       // checks use the stored server-format strings, not the LiveData Dates.
       if (!Utilities.checkIfStartTimeIsGraterThanCurrentTime(startTime)){
           Toast.makeText(context, context.getString(R.string.start_time_less_than_current_time), Toast.LENGTH_SHORT).show();
           return;
       }
       if (!Utilities.checkEndTimeIsGreterThanStartTime(startTime,endTime)){
           Toast.makeText(context, context.getString(R.string.end_time_less_than_start_time), Toast.LENGTH_SHORT).show();
        return;
       }

    }

    public void handleEndDateAndTime(Date date) {
        String readableDateFormat = Utilities.convertToReadableFormatDate(date,context);
        String readableTimeFormat = Utilities.convertToReadableFormatTime(date,context);
        readableEndDateMutableLiveData.postValue(readableDateFormat);
        readableEndTimeMutableLiveData.postValue(readableTimeFormat);
        // Only this line updates endTime, so validateFields sees a picked end time only after this
        // method has been called with that Date.
        endTime = Utilities.convertDateFormatForServer(date);
    }

    /**
     * Does the same as handleEndDateAndTime, but for the start display fields and startTime.
     */
    public void handleStartDateAndTime(Date date) {
        String readableDateFormat = Utilities.convertToReadableFormatDate(date,context);
        String readableTimeFormat = Utilities.convertToReadableFormatTime(date,context);
        readableStartDateMutableLiveData.postValue(readableDateFormat);
        readableStartTimeMutableLiveData.postValue(readableTimeFormat);
        startTime =Utilities.convertDateFormatForServer(date);
    }



    public MutableLiveData<String> getReadableStartDateMutableLiveData() {
        return readableStartDateMutableLiveData;
    }

    public MutableLiveData<String> getReadableEndDateMutableLiveData() {
        return readableEndDateMutableLiveData;
    }

    public MutableLiveData<String> getReadableStartTimeMutableLiveData() {
        return readableStartTimeMutableLiveData;
    }

    public MutableLiveData<String> getReadableEndTimeMutableLiveData() {
        return readableEndTimeMutableLiveData;
    }

    public MutableLiveData<String> getRepeateMutableLiveData() {
        return repeateMutableLiveData;
    }

    public MutableLiveData<Boolean> getScreensharePermissionMutableLiveData() {
        return screensharePermissionMutableLiveData;
    }

    public MutableLiveData<Boolean> getMuteOnJoinMutableLiveData() {
        return muteOnJoinMutableLiveData;
    }

    public MutableLiveData<String> getWaitingMessageMutableLiveData() {
        return waitingMessageMutableLiveData;
    }



    public void moveToTimeZone() {
        NavDirections action = RescheduleFragmentDirections.actionRescheduleFragmentToScheduleTimeZoneFragment();
        // Uses the stored fragment's controller with an action id. moveToRepeate and
        // moveToInvitees instead take the controller from the view of the currently visible
        // fragment and navigate straight to a destination id.
        NavHostFragment.findNavController(this.rescheduleFragment).navigate(action);
    }

    public void moveToWaitingRoom() {
        NavDirections action = RescheduleFragmentDirections.actionRescheduleFragmentToScheduleWaitingRoomStatusFragment();
        NavHostFragment.findNavController(this.rescheduleFragment).navigate(action);
    }

    public void moveToRepeate() {
        Fragment currentFragment = Utilities.getCurrentVisibleFragment();
        Navigation.findNavController(currentFragment.getView())
                .navigate(R.id.scheduleRepeateModeFragment);
    }

    public void moveToInvitees() {
        Fragment currentFragment = Utilities.getCurrentVisibleFragment();
        Navigation.findNavController(currentFragment.getView())
                .navigate(R.id.scheduleInviteesBaseFragment);
    }



    public void onBackPress() {
        // Hands back handling to the activity that hosts the stored fragment.
        rescheduleFragment.getActivity().onBackPressed();
    }
}

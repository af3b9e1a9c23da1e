/*
 * Supplies time-zone IDs to the time-zone picker and filters them as the user types. initialize
 * must run before loadTimezones or closeWindow, because both use the references it stores.
 * loadTimezones posts the shared current zone followed by every available ID. The Filter then
 * searches the saved full list and posts its matches to the same LiveData.
 */
package com.jalronex.vconsol.ui.home.schedule;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class ScheduleTimeZoneViewModel extends ViewModel implements Filterable {

    ScheduleSharedViewModel sharedViewModel;

    ScheduleTimeZoneFragment scheduleTimeZoneFragment;
    /**
     * The unfiltered source that the filter always searches; because results go only to the
     * LiveData, the full list survives between queries.
     */
    List<String> timeZoneListAll = new ArrayList<>();
    MutableLiveData<List<String>> timeZoneListMutableLiveData = new MutableLiveData<>();

    public ScheduleTimeZoneViewModel() {
    }

    public void initialize(Context context, ScheduleTimeZoneFragment scheduleTimeZoneFragment, ScheduleSharedViewModel sharedViewModel) {
        this.sharedViewModel = sharedViewModel;

        this.scheduleTimeZoneFragment = scheduleTimeZoneFragment;

    }

    public MutableLiveData<List<String>> listenTimeZoneList() {
        return timeZoneListMutableLiveData;
    }

    public MutableLiveData<List<String>> getTimeZoneListMutableLiveData() {
        return timeZoneListMutableLiveData;
    }

    public void loadTimezones() {
        String[] ids = TimeZone.getAvailableIDs();
        List<String> f1List = new ArrayList<>();
        // Currently selected time zone goes first
        f1List.add(sharedViewModel.getTimeZoneMutableLiveData().getValue());

        for (int i = 0; i < ids.length; i++) {
            String displayName= TimeZone.getTimeZone(ids[i]).getDisplayName(false, TimeZone.SHORT);
            String gmt = TimeZone.getTimeZone(ids[i]).toString();
            f1List.add(ids[i]);

        }
        // Replaces rather than appends, so a further call does not add the whole list again to
        // what the filter searches.
        timeZoneListAll.clear();
        timeZoneListAll.addAll(f1List);
        timeZoneListMutableLiveData.postValue(f1List);

    }

    public void closeWindow() {

        scheduleTimeZoneFragment.dismiss();
    }

    Filter filter = new Filter() {
        // Runs on the Filter's worker thread, so it builds a new list instead of changing shared
        // state.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            List<String> filterList = new ArrayList<>();
            // An empty query copies the whole list, so clearing the search text shows every entry
            // again.
            if (constraint.toString().isEmpty()) {
                filterList.addAll(timeZoneListAll);
            } else {
                for (String item : timeZoneListAll) {
                    // The null check skips the leading entry when no shared time zone is set.
                    // Matching is a case-insensitive substring test, so "lon" matches
                    // "Europe/London".
                    if (item != null && item.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filterList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filterList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                List<String> updateListFilter = new ArrayList<>();
                // Copies the results into a new list, so the LiveData does not hold the list that
                // performFiltering built.
                updateListFilter.addAll((List<String>) results.values);
                timeZoneListMutableLiveData.postValue(updateListFilter);

            }
        }
    };

    @Override
    public Filter getFilter() {
        return filter;
    }
}

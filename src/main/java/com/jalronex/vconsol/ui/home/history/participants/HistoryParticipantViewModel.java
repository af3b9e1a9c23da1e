/*
 * Supplies the participant list for the history participants screen. initialize stores the
 * context, fragment and arguments, reads the History from the arguments and publishes its
 * participants through LiveData, which the screen observes via listenParticipantList. Nothing is
 * published until initialize runs.
 */
package com.jalronex.vconsol.ui.home.history.participants;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.home.history.entity.History;
import com.jalronex.vconsol.ui.home.history.entity.HistoryParticipant;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import java.util.List;

import javax.inject.Inject;

public class HistoryParticipantViewModel extends ViewModel{
    HistoryParticipantFragment fragment;
    Context context;
    Bundle arguments;
    History history;
    @Inject
    public BrandingConfiguration brandingConfiguration;
    List<HistoryParticipant> participants;
    MutableLiveData<List<HistoryParticipant>> participantsListMutableLiveData = new MutableLiveData<>();

    @Inject
    HistoryParticipantViewModel(){

    }
    /**
     * A Bundle without a History under "history" makes the next step fail with
     * NullPointerException.
     */
    public void initialize(Context context,HistoryParticipantFragment fragment, Bundle arguments){
        this.context=context;
        this.fragment=fragment;
        this.arguments = arguments;
        getParticipantDetailsFromArguments();
    }

    private void getParticipantDetailsFromArguments() {

        this.history = (History) arguments.getSerializable("history");
        participants = history.getParticipants();
        // postValue may be called off the main thread; observers receive the list on the main
        // thread later.
        participantsListMutableLiveData.postValue(participants);

    }

    public MutableLiveData<List<HistoryParticipant>> listenParticipantList(){
        return participantsListMutableLiveData;
    }



    public HistoryParticipantFragment getFragment() {
        return fragment;
    }
}

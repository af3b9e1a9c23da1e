/*
 * Sends host decisions about one waiting participant to the conference server. Both actions build
 * a JSON object whose "to" field holds the participant's call ID and pass its string form to
 * sendDataToServer; only the event name differs between them.
 */
package com.jalronex.vconsol.ui.meetingv2.participantsv2.waiting;

import org.json.JSONException;
import org.json.JSONObject;

import vc.lib.core.interfaces.IConferenceFunctions;
import vc.lib.entity.Participant;

public
class WaitingParticipantV2ControlHelper {
    private IConferenceFunctions conferenceManager;
    private Participant          participant;


    public WaitingParticipantV2ControlHelper(IConferenceFunctions conferenceManager,
                                             Participant participant) {
        this.conferenceManager = conferenceManager;
        this.participant = participant;
    }


    public
    void accept() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("to", participant.getCallID());
        } catch (JSONException e) {
            // If put fails, the trace is printed and sending continues, so the server receives an
            // empty object with no "to" field.
            e.printStackTrace();
        }
        conferenceManager.sendDataToServer(
                "waiting-room-permitted", String.valueOf(jsonObject)
        );
    }




    public
    void reject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("to", participant.getCallID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Rejection uses the remove-participant event, sending the same payload shape as accept.
        conferenceManager.sendDataToServer(
                "remove-participant", String.valueOf(jsonObject)
        );
    }
}

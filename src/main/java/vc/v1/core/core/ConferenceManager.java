/*
 * Serves as the app's entry point to a conference. initConfernce builds a ConferenceManagerHelper
 * and a SignallingMananger, links them to each other and starts signalling, and most other calls
 * simply forward to the helper. The exiting flag is set by the first exitConfernce and cleared by
 * the next initConfernce; while it is set, most calls do nothing or return false or an empty
 * participant. Calls made before initConfernce find a null helper and also do nothing. getInstance
 * returns a lazily created shared instance, though the public constructor still allows separate
 * instances.
 */
package vc.v1.core.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import vc.lib.core.breakout.BreakOutJoinResponse;
import vc.lib.entity.Participant;
import vc.v1.core.core.interfaces.ConferenceMangerInterface;
import vc.v1.core.entity.params.ConferenceParams;
import vc.v1.core.entity.params.ViewParams;
import vc.v1.core.log.VConsolLogger;
import vc.v1.core.utils.LibrarySupport;

/**
 * Acts a a manager for conference related functionalities
 */
public class ConferenceManager implements ConferenceMangerInterface {

	private final static String TAG = "ConferenceManager";
	private Context context;
	private SignallingMananger signallingMananger = null;
	private ConferenceParams conferenceParams = null;
	private ConferenceManagerHelper conferenceManagerHelper = null;
	/**
	 * Shared instance for getInstance; it keeps the context from the first call.
	 */
	private static ConferenceManager conferenceManager = null;

	/**
	 * Guards every forwarding call except the breakout and hand-count ones; only initConfernce
	 * resets it.
	 */
	private boolean exiting = false;

	public ConferenceManager(Context context) {
		this.context = context;
	}

	public ConferenceParams getConferenceParams() {
		return this.conferenceParams;
	}

	/**
	 * A context passed after the first call is ignored.
	 */
	public static ConferenceManager getInstance(Context context) {
		if (conferenceManager == null) {
			conferenceManager = new ConferenceManager(context);
			VConsolLogger.print(TAG, "creating  conference ...");
		}
		return conferenceManager;
	}

	/**
	 * The helper is created first because SignallingMananger takes it, and it receives the
	 * signalling manager before initSignalManager runs. Any earlier helper is replaced without
	 * being exited. Returns the library version string.
	 */
	@Override
	public String initConfernce(ConferenceParams conferenceParams) throws IllegalAccessException {
		VConsolLogger.print(TAG, "initializing  conference ...");
		exiting = false;
		this.conferenceParams = conferenceParams;
		conferenceManagerHelper = new ConferenceManagerHelper(context, conferenceParams);
		signallingMananger = new SignallingMananger(context, conferenceManagerHelper);
		conferenceManagerHelper.setSignallingManager(signallingMananger);
		signallingMananger.initSignalManager(conferenceParams.getSignalParams());
		VConsolLogger.print(TAG, "Conference initlized successfully.");
		return LibrarySupport.Companion.libraryVersion();
	}


	@Override
	public void raiseHand(boolean state) {
		if (exiting) return;
		VConsolLogger.printe(TAG, "Raise hand");
		if (conferenceManagerHelper != null) {
			conferenceManagerHelper.raiseHand(state);
		}
	}

	/**
	 * Returns the helper's result, or false when exiting or not yet initialized.
	 */
	@Override
	public boolean enableVideo(boolean enabled) {
		if (exiting) return false;
		if (conferenceManagerHelper != null) {
			VConsolLogger.printe(TAG, "Enabling video");
			return conferenceManagerHelper.enableVideo(enabled, true);
		}
		VConsolLogger.printe(TAG, "Enabling video failed. conferenceManagerHelper is null");
		return false;
	}

	@Override
	public boolean enableAudio(boolean enabled) {
		if (exiting) return false;
		if (conferenceManagerHelper != null) {
			VConsolLogger.printe(TAG, "Enabling audio");
			return conferenceManagerHelper.enableAudio(enabled);
		}
		VConsolLogger.printe(TAG, "Enabling audio failed. conferenceManagerHelper is null");
		return false;
	}

	@Override
	public void toggleCamera() {
		if (exiting) return;
		if (conferenceManagerHelper != null) {
			VConsolLogger.printe(TAG, "toggling camera");
			conferenceManagerHelper.toggleCamera();
		}
	}

	@Override
	public void drawVideoOnSurface(ViewParams viewParams) {
		if (exiting) return;
		if (conferenceManagerHelper != null) {
			conferenceManagerHelper.drawVideoOnSurface(viewParams);
		}
	}


	@Override
	public void onAppPause() {
		if (exiting) return;
		if (conferenceManagerHelper != null) {
			conferenceManagerHelper.onAppPause();
		}
	}

	@Override
	public void onAppResumes(ViewParams viewParams) {
		if (exiting) return;
		if (conferenceManagerHelper != null) {
			conferenceManagerHelper.onAppResumes(viewParams);
		}
	}

	/**
	 * The flag is set before the helper is called, so repeated exits do nothing and later calls
	 * are refused even when the helper is null.
	 */
	@Override
	public void exitConfernce(int reason) {
		if (exiting) return;
		exiting = true;
		if (conferenceManagerHelper != null) {
			VConsolLogger.printe(TAG, "Exiting conference.");
			conferenceManagerHelper.exitConference(reason);
		} else {
			VConsolLogger.printe(TAG, "Enabling audio failed. conferenceManagerHelper is null");
		}
	}


	@Override
	public void scaleDownVideoOnOrientation(boolean state) {
		if (exiting) return;
		if (conferenceManagerHelper != null) {
			conferenceManagerHelper.adaptVideo(state);
		}
	}

	@Override
	public void sendDataToServer(String event, String data) {
		if (exiting) return;
		if (conferenceManagerHelper != null) {
			conferenceManagerHelper.sendData(event, data);
		}
	}

	/**
	 * A null list is passed on as null.
	 */
	@Override
	public void pinUsers(List<String> userIds) {
		if (exiting) return;
		if (conferenceManagerHelper != null) {
			// Any other List type is copied into an ArrayList before it is passed on.
			conferenceManagerHelper.pinUsers(userIds == null || userIds instanceof ArrayList
					? (ArrayList<String>) userIds : new ArrayList<>(userIds));
		}
	}

	/**
	 * Returns a participant with empty strings while exiting, and null before initConfernce.
	 */
	@Override
	public Participant me() {
		if (exiting) return new Participant("", "");
		if (conferenceManagerHelper != null) {
			return conferenceManagerHelper.getMyDetails();
		}
		return null;
	}

	@Override
	public void contentPermission(String participantId, boolean enable) {
		if (exiting) return;
		if (conferenceManagerHelper != null) {
			conferenceManagerHelper.contentPermissionRequestHandling(participantId,enable);
		}
	}

	@Override
	public void makeCoHost(String hostId,String pId) {
		if (exiting) return;
		if (conferenceManagerHelper != null) {
			conferenceManagerHelper.makeCoHost(hostId,pId);
		}
	}

	/**
	 * Has no exiting or null-helper check, so an ACCEPT before initConfernce throws
	 * NullPointerException; any other response only logs.
	 */
	@Override
	public void breakoutRoomJoinResponse(BreakOutJoinResponse response) {
		if (response == BreakOutJoinResponse.ACCEPT) {
			VConsolLogger.print(TAG, "Breakout room Accepted join");
			conferenceManagerHelper.joinToBreakOutRoom();
		} else {
			VConsolLogger.printe(TAG, "Breakout room rejected join");
		}

	}

	/**
	 * Has no exiting or null-helper check.
	 */
	@Override
	public void breakoutRejoinToParentRoom(String meetingid) {
		VConsolLogger.printe(TAG, "breakoutRejoinToParentRoom ");
		conferenceManagerHelper.rejoinToParentRoom(meetingid);
	}

	/**
	 * Reads the helper directly without checks, so calling it before initConfernce throws
	 * NullPointerException.
	 */
	@Override
	public int getHandRaisedCount() {
		return conferenceManagerHelper.getRaisedHandParticipantCount();
	}
}

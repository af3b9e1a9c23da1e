/*
 * Builds the navigation requests for the three ways out of the one-time-code verification screen.
 * Each nested class implements NavDirections: a static factory creates it, chained setters fill a
 * private argument map, getActionId names the graph action, and getArguments copies the map into a
 * fresh Bundle each time the navigation library asks. Because every constructor is private, these
 * factories are the only way to get an instance. Equality, hashing and toString are all based on
 * the argument values and the action id.
 */
package com.jalronex.vconsol.ui.auth.join;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles;
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer;
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse;
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference;
import com.jalronex.vconsol.ui.home.conference.entity.Conference;

import java.io.Serializable;
import java.util.HashMap;

public class SecureOtpVerificationFragmentDirections {
  /**
   * Never instantiated; the class only hosts the static factories and the nested direction types.
   */
  private SecureOtpVerificationFragmentDirections() {
  }

  /**
   * The view-only flag is the one required argument here; the other agenda arguments stay unset
   * unless the caller chains setters on the result.
   */
  public static ActionSecureOtpVerificationFragmentToAgendaFragment actionSecureOtpVerificationFragmentToAgendaFragment(
      boolean agenda_view_only) {
    return new ActionSecureOtpVerificationFragmentToAgendaFragment(agenda_view_only);
  }

  /**
   * Needs no arguments; the conference data is optional and is added with setParams.
   */
  public static ActionSecureOtpVerificationFragmentToSfuMeetingNavGraph actionSecureOtpVerificationFragmentToSfuMeetingNavGraph(
      ) {
    return new ActionSecureOtpVerificationFragmentToSfuMeetingNavGraph();
  }

  /**
   * Room parameters are required by the signature, but null is accepted and stored as a present
   * key.
   */
  public static ActionSecureOtpVerificationFragmentToMeetingFragment actionSecureOtpVerificationFragmentToMeetingFragment(
      RoomParams RoomParams) {
    return new ActionSecureOtpVerificationFragmentToMeetingFragment(RoomParams);
  }

  /**
   * Direction to the agenda screen, carrying five optional object arguments and one boolean flag.
   */
  public static class ActionSecureOtpVerificationFragmentToAgendaFragment implements NavDirections {
    /**
     * Keys are the destination's argument names and values are stored boxed. A key stored with a
     * null value and a missing key both put null into the Bundle, but equals treats them as
     * different.
     */
    private final HashMap arguments = new HashMap();

    private ActionSecureOtpVerificationFragmentToAgendaFragment(boolean agenda_view_only) {
      // Storing the flag here means the key is present from construction onward, and
      // getAgendaViewOnly relies on that when it unboxes.
      this.arguments.put("agenda_view_only", agenda_view_only);
    }

    /**
     * Each setter overwrites a single key and returns this so calls can be chained; passing null
     * still marks the key as present.
     */
    public ActionSecureOtpVerificationFragmentToAgendaFragment setAgendaFiles(
        AgendaFiles agendaFiles) {
      this.arguments.put("agenda_files", agendaFiles);
      return this;
    }

    public ActionSecureOtpVerificationFragmentToAgendaFragment setJoinParams(
        JoinParamsToServer joinParams) {
      this.arguments.put("join_params", joinParams);
      return this;
    }

    public ActionSecureOtpVerificationFragmentToAgendaFragment setPreAuthResponse(
        PreAuthResponse preAuthResponse) {
      this.arguments.put("pre_auth_response", preAuthResponse);
      return this;
    }

    public ActionSecureOtpVerificationFragmentToAgendaFragment setConference(
        Conference conference) {
      this.arguments.put("conference", conference);
      return this;
    }

    public ActionSecureOtpVerificationFragmentToAgendaFragment setActiveConference(
        ActiveConference activeConference) {
      this.arguments.put("active_conference", activeConference);
      return this;
    }

    /**
     * Replaces the flag that was given to the factory; the key cannot be removed, only changed.
     */
    public ActionSecureOtpVerificationFragmentToAgendaFragment setAgendaViewOnly(
        boolean agenda_view_only) {
      this.arguments.put("agenda_view_only", agenda_view_only);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // For each object argument, a value that was never set is written as an explicit null, so
      // the destination always finds every key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("agenda_files")) {
        AgendaFiles agendaFiles = (AgendaFiles) arguments.get("agenda_files");
        // The Parcelable test looks at the declared class, not the value. A null value takes the
        // Parcelable path because null casts to any type. A type that implements neither interface
        // throws only once a non-null value has been set.
        if (Parcelable.class.isAssignableFrom(AgendaFiles.class) || agendaFiles == null) {
          __result.putParcelable("agenda_files", (Parcelable) Parcelable.class.cast(agendaFiles));
        } else if (Serializable.class.isAssignableFrom(AgendaFiles.class)) {
          __result.putSerializable("agenda_files", (Serializable) Serializable.class.cast(agendaFiles));
        } else {
          throw new UnsupportedOperationException(AgendaFiles.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writing null for a missing argument gives the receiver null instead of a missing key.
        __result.putSerializable("agenda_files", null);
      }
      if (arguments.containsKey("join_params")) {
        JoinParamsToServer joinParams = (JoinParamsToServer) arguments.get("join_params");
        if (Parcelable.class.isAssignableFrom(JoinParamsToServer.class) || joinParams == null) {
          __result.putParcelable("join_params", (Parcelable) Parcelable.class.cast(joinParams));
        } else if (Serializable.class.isAssignableFrom(JoinParamsToServer.class)) {
          __result.putSerializable("join_params", (Serializable) Serializable.class.cast(joinParams));
        } else {
          throw new UnsupportedOperationException(JoinParamsToServer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("join_params", null);
      }
      if (arguments.containsKey("pre_auth_response")) {
        PreAuthResponse preAuthResponse = (PreAuthResponse) arguments.get("pre_auth_response");
        if (Parcelable.class.isAssignableFrom(PreAuthResponse.class) || preAuthResponse == null) {
          __result.putParcelable("pre_auth_response", (Parcelable) Parcelable.class.cast(preAuthResponse));
        } else if (Serializable.class.isAssignableFrom(PreAuthResponse.class)) {
          __result.putSerializable("pre_auth_response", (Serializable) Serializable.class.cast(preAuthResponse));
        } else {
          throw new UnsupportedOperationException(PreAuthResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("pre_auth_response", null);
      }
      if (arguments.containsKey("conference")) {
        Conference conference = (Conference) arguments.get("conference");
        if (Parcelable.class.isAssignableFrom(Conference.class) || conference == null) {
          __result.putParcelable("conference", (Parcelable) Parcelable.class.cast(conference));
        } else if (Serializable.class.isAssignableFrom(Conference.class)) {
          __result.putSerializable("conference", (Serializable) Serializable.class.cast(conference));
        } else {
          throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("conference", null);
      }
      if (arguments.containsKey("active_conference")) {
        ActiveConference activeConference = (ActiveConference) arguments.get("active_conference");
        if (Parcelable.class.isAssignableFrom(ActiveConference.class) || activeConference == null) {
          __result.putParcelable("active_conference", (Parcelable) Parcelable.class.cast(activeConference));
        } else if (Serializable.class.isAssignableFrom(ActiveConference.class)) {
          __result.putSerializable("active_conference", (Serializable) Serializable.class.cast(activeConference));
        } else {
          throw new UnsupportedOperationException(ActiveConference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("active_conference", null);
      }
      // Written as a primitive boolean. The constructor always stores this key, so in practice
      // this branch always runs.
      if (arguments.containsKey("agenda_view_only")) {
        boolean agenda_view_only = (boolean) arguments.get("agenda_view_only");
        __result.putBoolean("agenda_view_only", agenda_view_only);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id comes from the resource table and must match an action declared in the
      // navigation graph.
      return R.id.action_secureOtpVerificationFragment_to_agendaFragment;
    }

    /**
     * The getters read the map directly and return null for any object argument that was never
     * set.
     */
    @SuppressWarnings("unchecked")
    public AgendaFiles getAgendaFiles() {
      return (AgendaFiles) arguments.get("agenda_files");
    }

    @SuppressWarnings("unchecked")
    public JoinParamsToServer getJoinParams() {
      return (JoinParamsToServer) arguments.get("join_params");
    }

    @SuppressWarnings("unchecked")
    public PreAuthResponse getPreAuthResponse() {
      return (PreAuthResponse) arguments.get("pre_auth_response");
    }

    @SuppressWarnings("unchecked")
    public Conference getConference() {
      return (Conference) arguments.get("conference");
    }

    @SuppressWarnings("unchecked")
    public ActiveConference getActiveConference() {
      return (ActiveConference) arguments.get("active_conference");
    }

    /**
     * This unboxes the stored Boolean, which always exists because the constructor and
     * setAgendaViewOnly are the only writers of this key.
     */
    public boolean getAgendaViewOnly() {
      return (boolean) arguments.get("agenda_view_only");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSecureOtpVerificationFragmentToAgendaFragment that = (ActionSecureOtpVerificationFragmentToAgendaFragment) object;
      if (arguments.containsKey("agenda_files") != that.arguments.containsKey("agenda_files")) {
        return false;
      }
      if (getAgendaFiles() != null ? !getAgendaFiles().equals(that.getAgendaFiles()) : that.getAgendaFiles() != null) {
        return false;
      }
      if (arguments.containsKey("join_params") != that.arguments.containsKey("join_params")) {
        return false;
      }
      if (getJoinParams() != null ? !getJoinParams().equals(that.getJoinParams()) : that.getJoinParams() != null) {
        return false;
      }
      if (arguments.containsKey("pre_auth_response") != that.arguments.containsKey("pre_auth_response")) {
        return false;
      }
      if (getPreAuthResponse() != null ? !getPreAuthResponse().equals(that.getPreAuthResponse()) : that.getPreAuthResponse() != null) {
        return false;
      }
      if (arguments.containsKey("conference") != that.arguments.containsKey("conference")) {
        return false;
      }
      if (getConference() != null ? !getConference().equals(that.getConference()) : that.getConference() != null) {
        return false;
      }
      if (arguments.containsKey("active_conference") != that.arguments.containsKey("active_conference")) {
        return false;
      }
      if (getActiveConference() != null ? !getActiveConference().equals(that.getActiveConference()) : that.getActiveConference() != null) {
        return false;
      }
      if (arguments.containsKey("agenda_view_only") != that.arguments.containsKey("agenda_view_only")) {
        return false;
      }
      if (getAgendaViewOnly() != that.getAgendaViewOnly()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Key presence is left out, only values are hashed, so equal objects still hash alike. With
      // all objects unset and the flag false, the steps give 31, 961, 29791, 923521, 28629151,
      // 887503681, then 887503681 * 31 + actionId, computed with int overflow.
      int result = 1;
      result = 31 * result + (getAgendaFiles() != null ? getAgendaFiles().hashCode() : 0);
      result = 31 * result + (getJoinParams() != null ? getJoinParams().hashCode() : 0);
      result = 31 * result + (getPreAuthResponse() != null ? getPreAuthResponse().hashCode() : 0);
      result = 31 * result + (getConference() != null ? getConference().hashCode() : 0);
      result = 31 * result + (getActiveConference() != null ? getActiveConference().hashCode() : 0);
      result = 31 * result + (getAgendaViewOnly() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset arguments print as "null" because the getters return null for them.
      return "ActionSecureOtpVerificationFragmentToAgendaFragment(actionId=" + getActionId() + "){"
          + "agendaFiles=" + getAgendaFiles()
          + ", joinParams=" + getJoinParams()
          + ", preAuthResponse=" + getPreAuthResponse()
          + ", conference=" + getConference()
          + ", activeConference=" + getActiveConference()
          + ", agendaViewOnly=" + getAgendaViewOnly()
          + "}";
    }
  }

  /**
   * Direction to a nested meeting graph with a single optional conference-data argument.
   */
  public static class ActionSecureOtpVerificationFragmentToSfuMeetingNavGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSecureOtpVerificationFragmentToSfuMeetingNavGraph() {
    }

    public ActionSecureOtpVerificationFragmentToSfuMeetingNavGraph setParams(
        ConferanceData conferanceData) {
      // Overwrites any earlier value; null is stored as a present key.
      this.arguments.put("params", conferanceData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The same Parcelable-then-Serializable choice as in the agenda direction, keyed on the
      // declared class of the argument.
      if (arguments.containsKey("params")) {
        ConferanceData params = (ConferanceData) arguments.get("params");
        if (Parcelable.class.isAssignableFrom(ConferanceData.class) || params == null) {
          __result.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
        } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
          __result.putSerializable("params", (Serializable) Serializable.class.cast(params));
        } else {
          throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument is still written as null, so the key always exists in the Bundle.
        __result.putSerializable("params", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id refers to an action that targets a whole nested graph rather than a single
      // fragment.
      return R.id.action_secureOtpVerificationFragment_to_sfu_meeting_nav_graph;
    }

    @SuppressWarnings("unchecked")
    public ConferanceData getParams() {
      return (ConferanceData) arguments.get("params");
    }

    /**
     * Presence of the key matters here too, so never calling setParams differs from calling
     * setParams(null).
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSecureOtpVerificationFragmentToSfuMeetingNavGraph that = (ActionSecureOtpVerificationFragmentToSfuMeetingNavGraph) object;
      if (arguments.containsKey("params") != that.arguments.containsKey("params")) {
        return false;
      }
      if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With params unset, the result is 31 * 1 + 0 = 31 and then 31 * 31 + actionId = 961 +
      // actionId.
      int result = 1;
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSecureOtpVerificationFragmentToSfuMeetingNavGraph(actionId=" + getActionId() + "){"
          + "params=" + getParams()
          + "}";
    }
  }

  /**
   * Direction to the meeting screen, with required room parameters and an optional logged-in flag.
   */
  public static class ActionSecureOtpVerificationFragmentToMeetingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSecureOtpVerificationFragmentToMeetingFragment(RoomParams RoomParams) {
      // The key is stored even when the value is null, so getArguments always finds it.
      this.arguments.put("RoomParams", RoomParams);
    }

    public ActionSecureOtpVerificationFragmentToMeetingFragment setRoomParams(
        RoomParams RoomParams) {
      this.arguments.put("RoomParams", RoomParams);
      return this;
    }

    /**
     * Leaving this unset has the same effect as false in both the Bundle and the getter.
     */
    public ActionSecureOtpVerificationFragmentToMeetingFragment setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unlike the other arguments, there is no else branch that writes null. The constructor
      // always stores this key, so the key is never missing here.
      if (arguments.containsKey("RoomParams")) {
        RoomParams RoomParams = (RoomParams) arguments.get("RoomParams");
        if (Parcelable.class.isAssignableFrom(RoomParams.class) || RoomParams == null) {
          __result.putParcelable("RoomParams", (Parcelable) Parcelable.class.cast(RoomParams));
        } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
          __result.putSerializable("RoomParams", (Serializable) Serializable.class.cast(RoomParams));
        } else {
          throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", isLoggedIn);
      } else {
        // A missing flag is written as false, so the receiver always gets a boolean.
        __result.putBoolean("isLoggedIn", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_secureOtpVerificationFragment_to_meetingFragment;
    }

    @SuppressWarnings("unchecked")
    public RoomParams getRoomParams() {
      return (RoomParams) arguments.get("RoomParams");
    }

    public boolean getIsLoggedIn() {
      // Uses the same false default as getArguments, so the getter and the Bundle agree.
      return arguments.containsKey("isLoggedIn") ? (boolean) arguments.get("isLoggedIn") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSecureOtpVerificationFragmentToMeetingFragment that = (ActionSecureOtpVerificationFragmentToMeetingFragment) object;
      if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
        return false;
      }
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
        return false;
      }
      // Calling setIsLoggedIn(false) and never setting the flag read the same but are not equal,
      // because key presence differs; they still share a hash code.
      if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
        return false;
      }
      if (getIsLoggedIn() != that.getIsLoggedIn()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With null room parameters and the flag false: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961,
      // then 961 * 31 + actionId = 29791 + actionId.
      int result = 1;
      result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSecureOtpVerificationFragmentToMeetingFragment(actionId=" + getActionId() + "){"
          + "RoomParams=" + getRoomParams()
          + ", isLoggedIn=" + getIsLoggedIn()
          + "}";
    }
  }
}

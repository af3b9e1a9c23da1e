/*
 * Builds the navigation requests that the conference info screen sends to its destinations: share
 * info, reschedule, meeting, invited participants (screen or dialog), direct join and the agenda
 * dialog. Each static factory returns one of two kinds of object. Destinations that take no
 * arguments get a bare action-id wrapper. The others get an inner NavDirections class that keeps
 * its arguments in a private map under fixed string keys. Callers chain setters on that object,
 * and the navigation library then reads getActionId and getArguments, which copies each stored
 * value into a Bundle under the same key. equals, hashCode and toString are all built from that
 * map plus the fixed action id.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceInfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles;
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer;
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse;
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference;
import com.jalronex.vconsol.ui.home.conference.entity.Conference;

import java.io.Serializable;
import java.util.HashMap;

public class ConferenceInfoFragmentDirections {
  /**
   * Private so the type is only a holder for the static factories and is never instantiated.
   */
  private ConferenceInfoFragmentDirections() {
  }

  /**
   * The conference passed here is the only argument of the share-info action, and it can be
   * replaced later through setConference.
   */
  @NonNull
  public static ActionConferenceInfoFragmentToConferenceShareInfo actionConferenceInfoFragmentToConferenceShareInfo(
      @NonNull Conference conference) {
    return new ActionConferenceInfoFragmentToConferenceShareInfo(conference);
  }

  @NonNull
  public static ActionConferenceInfoFragmentToRescheduleFragment actionConferenceInfoFragmentToRescheduleFragment(
      @NonNull Conference conference) {
    return new ActionConferenceInfoFragmentToRescheduleFragment(conference);
  }

  /**
   * RoomParams may be null. isLoggedIn is not taken here; it stays unset, and so reads as false,
   * unless setIsLoggedIn is chained.
   */
  @NonNull
  public static ActionConferenceInfoFragmentToMeetingFragment actionConferenceInfoFragmentToMeetingFragment(
      @Nullable RoomParams RoomParams) {
    return new ActionConferenceInfoFragmentToMeetingFragment(RoomParams);
  }

  /**
   * Takes no arguments, so a plain ActionOnlyNavDirections carrying just the action id is enough.
   * The same holds for the dialog and join-direct actions below.
   */
  @NonNull
  public static NavDirections actionConferenceInfoFragmentToInvitedParticipantsFragment() {
    return new ActionOnlyNavDirections(R.id.action_conferenceInfoFragment_to_invitedParticipantsFragment);
  }

  @NonNull
  public static NavDirections actionConferenceInfoFragmentToInvitedParticipantsDialog() {
    return new ActionOnlyNavDirections(R.id.action_conferenceInfoFragment_to_invitedParticipantsDialog);
  }

  @NonNull
  public static NavDirections actionConferenceInfoFragmentToJoinDirectFragment() {
    return new ActionOnlyNavDirections(R.id.action_conferenceInfoFragment_to_JoinDirectFragment);
  }

  /**
   * agendaViewOnly is the only value required at creation. The other agenda-dialog arguments are
   * optional and are added through setters.
   */
  @NonNull
  public static ActionConferenceInfoFragmentToAgendaDialog actionConferenceInfoFragmentToAgendaDialog(
      boolean agendaViewOnly) {
    return new ActionConferenceInfoFragmentToAgendaDialog(agendaViewOnly);
  }

  /**
   * Carries a single conference to the share-info destination through the conference key.
   */
  public static class ActionConferenceInfoFragmentToConferenceShareInfo implements NavDirections {
    /**
     * Raw map from argument key to boxed value. It is private, so only the constructor and setters
     * can fill it, and no entry is ever removed.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Makes no null check, unlike the reschedule action. A null conference is stored under the key
     * and later written to the Bundle as a null Parcelable.
     */
    private ActionConferenceInfoFragmentToConferenceShareInfo(@NonNull Conference conference) {
      arguments.put("conference", conference);
    }

    @NonNull
    public ActionConferenceInfoFragmentToConferenceShareInfo setConference(
        @NonNull Conference conference) {
      // Overwrites the value under the same key, so calling this again keeps only the last
      // conference.
      this.arguments.put("conference", conference);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so later setter calls are picked up but never change
      // a Bundle that was already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("conference")) {
        Conference conference = (Conference) arguments.get("conference");
        // The type test is made on the declared class, not the runtime value. A null value also
        // takes the Parcelable branch, which needs no cast check and stores null under the key.
        if (Parcelable.class.isAssignableFrom(Conference.class) || conference == null) {
          __result.putParcelable("conference", (Parcelable) Parcelable.class.cast(conference));
        } else if (Serializable.class.isAssignableFrom(Conference.class)) {
          __result.putSerializable("conference", (Serializable) Serializable.class.cast(conference));
        } else {
          throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Conference getConference() {
      return (Conference) arguments.get("conference");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConferenceInfoFragmentToConferenceShareInfo that = (ActionConferenceInfoFragmentToConferenceShareInfo) object;
      // Checks presence first, so an action that never stored a key differs from one that stored
      // it, even when both read back null.
      if (arguments.containsKey("conference") != that.arguments.containsKey("conference")) {
        return false;
      }
      // Compares values null-safely: both null counts as equal, and otherwise Conference.equals
      // decides.
      if (getConference() != null ? !getConference().equals(that.getConference()) : that.getConference() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines fields with the usual multiply-by-31 scheme, wrapping on int overflow. Example:
      // with a conference hashing to h, result becomes 31 + h, and the next line turns it into 31
      // * (31 + h) + actionId.
      result = 31 * result + (getConference() != null ? getConference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConferenceInfoFragmentToConferenceShareInfo(actionId=" + getActionId() + "){"
          + "conference=" + getConference()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_conferenceInfoFragment_to_conferenceShareInfo;
    }
  }

  /**
   * Same shape as the share-info action, but it refuses a null conference both at creation and in
   * setConference.
   */
  public static class ActionConferenceInfoFragmentToRescheduleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionConferenceInfoFragmentToRescheduleFragment(@NonNull Conference conference) {
      // Throws at once, so no instance ever holds a null conference. The null branch in
      // getArguments is therefore never reached for this class.
      if (conference == null) {
        throw new IllegalArgumentException("Argument \"conference\" is marked as non-null but was passed a null value.");
      }
      arguments.put("conference", conference);
    }

    @NonNull
    public ActionConferenceInfoFragmentToRescheduleFragment setConference(
        @NonNull Conference conference) {
      if (conference == null) {
        throw new IllegalArgumentException("Argument \"conference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference", conference);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conference")) {
        Conference conference = (Conference) arguments.get("conference");
        if (Parcelable.class.isAssignableFrom(Conference.class) || conference == null) {
          __result.putParcelable("conference", (Parcelable) Parcelable.class.cast(conference));
        } else if (Serializable.class.isAssignableFrom(Conference.class)) {
          __result.putSerializable("conference", (Serializable) Serializable.class.cast(conference));
        } else {
          throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Conference getConference() {
      return (Conference) arguments.get("conference");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConferenceInfoFragmentToRescheduleFragment that = (ActionConferenceInfoFragmentToRescheduleFragment) object;
      if (arguments.containsKey("conference") != that.arguments.containsKey("conference")) {
        return false;
      }
      if (getConference() != null ? !getConference().equals(that.getConference()) : that.getConference() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConference() != null ? getConference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConferenceInfoFragmentToRescheduleFragment(actionId=" + getActionId() + "){"
          + "conference=" + getConference()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_conferenceInfoFragment_to_rescheduleFragment;
    }
  }

  /**
   * Carries optional room parameters and a logged-in flag to the meeting destination.
   */
  public static class ActionConferenceInfoFragmentToMeetingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The RoomParams key is always written, even for null. Bundle output and equals therefore
     * always treat it as present.
     */
    private ActionConferenceInfoFragmentToMeetingFragment(@Nullable RoomParams RoomParams) {
      arguments.put("RoomParams", RoomParams);
    }

    @NonNull
    public ActionConferenceInfoFragmentToMeetingFragment setRoomParams(
        @Nullable RoomParams RoomParams) {
      this.arguments.put("RoomParams", RoomParams);
      return this;
    }

    @NonNull
    public ActionConferenceInfoFragmentToMeetingFragment setIsLoggedIn(boolean isLoggedIn) {
      // Stored boxed as Boolean. Until this is called, the key is missing, and both getIsLoggedIn
      // and getArguments report false.
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      // A default of false is written when the flag was never set, so the receiving side always
      // finds an isLoggedIn boolean in the Bundle.
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", isLoggedIn);
      } else {
        __result.putBoolean("isLoggedIn", false);
      }
      return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public RoomParams getRoomParams() {
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // The presence check runs first and short-circuits, so an unset flag returns false instead
      // of failing on a null unbox.
      return arguments.containsKey("isLoggedIn") && (boolean) arguments.get("isLoggedIn");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConferenceInfoFragmentToMeetingFragment that = (ActionConferenceInfoFragmentToMeetingFragment) object;
      if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
        return false;
      }
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
        return false;
      }
      // Presence is compared separately from value. An action with setIsLoggedIn(false) is not
      // equal to one where the flag was never set, though both hash the same.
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
      int result = 1;
      result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
      // Example: with null RoomParams and isLoggedIn true, result goes 1 → 31 → 31 * 31 + 1 = 962,
      // then 31 * 962 + actionId = 29822 + actionId.
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConferenceInfoFragmentToMeetingFragment(actionId=" + getActionId() + "){"
          + "RoomParams=" + getRoomParams()
          + ", isLoggedIn=" + getIsLoggedIn()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_conferenceInfoFragment_to_meetingFragment;
    }
  }

  /**
   * Carries to the agenda dialog the agenda files, join parameters, pre-auth response, conference,
   * active conference and a view-only flag.
   */
  public static class ActionConferenceInfoFragmentToAgendaDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionConferenceInfoFragmentToAgendaDialog(boolean agendaViewOnly) {
      // Because the constructor always stores this flag and nothing removes it, getAgendaViewOnly
      // can always unbox it.
      arguments.put("agenda_view_only", agendaViewOnly);
    }

    @NonNull
    public ActionConferenceInfoFragmentToAgendaDialog setAgendaFiles(
        @Nullable AgendaFiles agendaFiles) {
      // Every optional setter accepts null and stores it under its key. That makes the key present
      // with a null value, which equals tells apart from never having been set.
      this.arguments.put("agenda_files", agendaFiles);
      return this;
    }

    @NonNull
    public ActionConferenceInfoFragmentToAgendaDialog setJoinParams(
        @Nullable JoinParamsToServer joinParams) {
      this.arguments.put("join_params", joinParams);
      return this;
    }

    @NonNull
    public ActionConferenceInfoFragmentToAgendaDialog setPreAuthResponse(
        @Nullable PreAuthResponse preAuthResponse) {
      this.arguments.put("pre_auth_response", preAuthResponse);
      return this;
    }

    @NonNull
    public ActionConferenceInfoFragmentToAgendaDialog setConference(
        @Nullable Conference conference) {
      this.arguments.put("conference", conference);
      return this;
    }

    @NonNull
    public ActionConferenceInfoFragmentToAgendaDialog setActiveConference(
        @Nullable ActiveConference activeConference) {
      this.arguments.put("active_conference", activeConference);
      return this;
    }

    @NonNull
    public ActionConferenceInfoFragmentToAgendaDialog setAgendaViewOnly(boolean agendaViewOnly) {
      this.arguments.put("agenda_view_only", agendaViewOnly);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("agenda_files")) {
        AgendaFiles agendaFiles = (AgendaFiles) arguments.get("agenda_files");
        if (Parcelable.class.isAssignableFrom(AgendaFiles.class) || agendaFiles == null) {
          __result.putParcelable("agenda_files", (Parcelable) Parcelable.class.cast(agendaFiles));
        } else if (Serializable.class.isAssignableFrom(AgendaFiles.class)) {
          __result.putSerializable("agenda_files", (Serializable) Serializable.class.cast(agendaFiles));
        } else {
          throw new UnsupportedOperationException(AgendaFiles.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unlike the other actions, an argument that was never set is still written to the Bundle,
        // as an explicit null under its key. The destination therefore sees all five object keys
        // every time.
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
      // Always true here, since the constructor stores the flag, so agenda_view_only is always
      // written as a boolean.
      if (arguments.containsKey("agenda_view_only")) {
        boolean agendaViewOnly = (boolean) arguments.get("agenda_view_only");
        __result.putBoolean("agenda_view_only", agendaViewOnly);
      }
      return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public AgendaFiles getAgendaFiles() {
      return (AgendaFiles) arguments.get("agenda_files");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public JoinParamsToServer getJoinParams() {
      return (JoinParamsToServer) arguments.get("join_params");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public PreAuthResponse getPreAuthResponse() {
      return (PreAuthResponse) arguments.get("pre_auth_response");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Conference getConference() {
      return (Conference) arguments.get("conference");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ActiveConference getActiveConference() {
      return (ActiveConference) arguments.get("active_conference");
    }

    @SuppressWarnings("unchecked")
    public boolean getAgendaViewOnly() {
      // Unboxes without a presence check. This relies on the constructor having stored the key.
      return (boolean) arguments.get("agenda_view_only");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConferenceInfoFragmentToAgendaDialog that = (ActionConferenceInfoFragmentToAgendaDialog) object;
      // Walks the six arguments in a fixed order. For each one it checks key presence and then the
      // null-safe value, before the action id is compared last.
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
      int result = 1;
      // Folds the five nullable objects (0 when null), then the flag as 1 or 0, then the action
      // id, each step multiplying by 31 with int wrap-around.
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
      // Lists every argument through its getter, so unset object arguments print as null.
      return "ActionConferenceInfoFragmentToAgendaDialog(actionId=" + getActionId() + "){"
          + "agendaFiles=" + getAgendaFiles()
          + ", joinParams=" + getJoinParams()
          + ", preAuthResponse=" + getPreAuthResponse()
          + ", conference=" + getConference()
          + ", activeConference=" + getActiveConference()
          + ", agendaViewOnly=" + getAgendaViewOnly()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_conferenceInfoFragment_to_agendaDialog;
    }
  }
}

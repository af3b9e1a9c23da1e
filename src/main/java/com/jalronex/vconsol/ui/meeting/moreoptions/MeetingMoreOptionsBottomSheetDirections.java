/*
 * Builds every navigation action that leaves the meeting more-options bottom sheet, one static
 * factory per target. Actions with nothing to pass return an ActionOnlyNavDirections holding only
 * the action id; the three that carry data return nested NavDirections classes that keep arguments
 * in a private name-keyed map, let callers chain setters, and turn the map into a Bundle only when
 * getArguments is called. Required arguments are taken by the factory and handed to a private
 * constructor, so no such direction exists without them; optional ones fall back to defaults when
 * absent from the map.
 */
package com.jalronex.vconsol.ui.meeting.moreoptions;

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
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference;
import com.jalronex.vconsol.ui.home.conference.entity.Conference;

import java.io.Serializable;
import java.util.HashMap;

public class MeetingMoreOptionsBottomSheetDirections {
  /**
   * Private so the class is reached only through its static factories.
   */
  private MeetingMoreOptionsBottomSheetDirections() {
  }

  @NonNull
  public static NavDirections actionMeetingMoreOptionsBottomSheetToMeetingShareInfo() {
    // Like the other argument-free factories here, this creates a new ActionOnlyNavDirections on
    // each call; its getArguments yields an empty Bundle, so the destination receives no values.
    return new ActionOnlyNavDirections(R.id.action_meetingMoreOptionsBottomSheet_to_meetingShareInfo);
  }

  @NonNull
  public static NavDirections actionMeetingMoreOptionsBottomSheetToMoreSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingMoreOptionsBottomSheet_to_moreSettingsFragment);
  }

  @NonNull
  public static NavDirections actionMeetingMoreOptionsBottomSheetToBroadcastDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingMoreOptionsBottomSheet_to_broadcastDialogFragment);
  }

  @NonNull
  public static NavDirections actionMeetingMoreOptionsBottomSheetToCowatchShareBaseFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingMoreOptionsBottomSheet_to_cowatchShareBaseFragment);
  }

  @NonNull
  public static ActionMeetingMoreOptionsBottomSheetToParticipantsFragment actionMeetingMoreOptionsBottomSheetToParticipantsFragment(
      ) {
    // Takes no parameters because the one argument, moveToWaiting, is optional; callers may chain
    // setMoveToWaiting on the result before navigating.
    return new ActionMeetingMoreOptionsBottomSheetToParticipantsFragment();
  }

  @NonNull
  public static NavDirections actionMeetingMoreOptionsBottomSheetToChatsFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingMoreOptionsBottomSheet_to_chatsFragment);
  }

  @NonNull
  public static NavDirections actionMeetingMoreOptionsBottomSheetToChangeLayoutDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingMoreOptionsBottomSheet_to_changeLayoutDialogFragment);
  }

  @NonNull
  public static ActionMeetingMoreOptionsBottomSheetToConfirmationDialogFragment actionMeetingMoreOptionsBottomSheetToConfirmationDialogFragment(
      int type) {
    // type has no default, so it must be given here; the constructor stores it at once.
    return new ActionMeetingMoreOptionsBottomSheetToConfirmationDialogFragment(type);
  }

  @NonNull
  public static ActionMeetingMoreOptionsBottomSheetToAgendaDialog actionMeetingMoreOptionsBottomSheetToAgendaDialog(
      boolean agendaViewOnly) {
    // Only agendaViewOnly is required; the five nullable object arguments start unset and are
    // filled through the chained setters on the returned action.
    return new ActionMeetingMoreOptionsBottomSheetToAgendaDialog(agendaViewOnly);
  }

  /**
   * Direction to the participants screen with one optional boolean; the map stays empty until
   * setMoveToWaiting is called, and whether that key is present matters for equality.
   */
  public static class ActionMeetingMoreOptionsBottomSheetToParticipantsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMeetingMoreOptionsBottomSheetToParticipantsFragment() {
    }

    @NonNull
    public ActionMeetingMoreOptionsBottomSheetToParticipantsFragment setMoveToWaiting(
        boolean moveToWaiting) {
      // Overwrites any earlier value and returns this, so calls chain, as in
      // actionMeetingMoreOptionsBottomSheetToParticipantsFragment().setMoveToWaiting(true).
      this.arguments.put("moveToWaiting", moveToWaiting);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("moveToWaiting")) {
        boolean moveToWaiting = (boolean) arguments.get("moveToWaiting");
        __result.putBoolean("moveToWaiting", moveToWaiting);
      } else {
        // When unset, false is still written, so the destination always finds the key and gets the
        // same value getMoveToWaiting reports.
        __result.putBoolean("moveToWaiting", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_meetingMoreOptionsBottomSheet_to_participantsFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getMoveToWaiting() {
      // The containsKey check short-circuits first, so an unset argument yields false instead of
      // unboxing a null.
      return arguments.containsKey("moveToWaiting") && (boolean) arguments.get("moveToWaiting");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingMoreOptionsBottomSheetToParticipantsFragment that = (ActionMeetingMoreOptionsBottomSheetToParticipantsFragment) object;
      // An action whose flag was never set and one set explicitly to false are unequal here,
      // though both give the same Bundle and the same hash code.
      if (arguments.containsKey("moveToWaiting") != that.arguments.containsKey("moveToWaiting")) {
        return false;
      }
      if (getMoveToWaiting() != that.getMoveToWaiting()) {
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
      // With moveToWaiting false the value is 31 * (31 * 1 + 0) + actionId = 961 + actionId; true
      // gives 31 * 32 + actionId = 992 + actionId.
      result = 31 * result + (getMoveToWaiting() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeetingMoreOptionsBottomSheetToParticipantsFragment(actionId=" + getActionId() + "){"
          + "moveToWaiting=" + getMoveToWaiting()
          + "}";
    }
  }

  /**
   * Direction to the confirmation dialog carrying the required int type; the value can still be
   * replaced through setType after creation.
   */
  public static class ActionMeetingMoreOptionsBottomSheetToConfirmationDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMeetingMoreOptionsBottomSheetToConfirmationDialogFragment(int type) {
      // Stores type immediately, so getType, equals and hashCode can unbox it without a null
      // check.
      this.arguments.put("type", type);
    }

    @NonNull
    public ActionMeetingMoreOptionsBottomSheetToConfirmationDialogFragment setType(int type) {
      // Replaces the value given to the factory and returns this for chaining.
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        // The guard always passes for instances of this class, since the constructor put the key;
        // the int goes in under the same "type" key that ConfirmationDialogFragmentArgs.fromBundle
        // reads.
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_meetingMoreOptionsBottomSheet_to_confirmationDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      return (int) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingMoreOptionsBottomSheetToConfirmationDialogFragment that = (ActionMeetingMoreOptionsBottomSheetToConfirmationDialogFragment) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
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
      // For type 2 this is 31 * (31 * 1 + 2) + actionId = 1023 + actionId; equals compares the
      // same two fields.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeetingMoreOptionsBottomSheetToConfirmationDialogFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }

  /**
   * Direction to the agenda dialog with one required boolean and five optional, nullable object
   * arguments, each kept in the map under its snake_case bundle key.
   */
  public static class ActionMeetingMoreOptionsBottomSheetToAgendaDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMeetingMoreOptionsBottomSheetToAgendaDialog(boolean agendaViewOnly) {
      // The required flag is stored under "agenda_view_only", the key getArguments writes and
      // getAgendaViewOnly unboxes.
      this.arguments.put("agenda_view_only", agendaViewOnly);
    }

    @NonNull
    public ActionMeetingMoreOptionsBottomSheetToAgendaDialog setAgendaFiles(
        @Nullable AgendaFiles agendaFiles) {
      // Passing null still records the key, so the action then differs in equals from one where
      // setAgendaFiles was never called, even though getArguments writes null for both.
      this.arguments.put("agenda_files", agendaFiles);
      return this;
    }

    @NonNull
    public ActionMeetingMoreOptionsBottomSheetToAgendaDialog setJoinParams(
        @Nullable JoinParamsToServer joinParams) {
      // Same rule as setAgendaFiles: the last call wins, and a null value still marks the key
      // present.
      this.arguments.put("join_params", joinParams);
      return this;
    }

    @NonNull
    public ActionMeetingMoreOptionsBottomSheetToAgendaDialog setPreAuthResponse(
        @Nullable PreAuthResponse preAuthResponse) {
      this.arguments.put("pre_auth_response", preAuthResponse);
      return this;
    }

    @NonNull
    public ActionMeetingMoreOptionsBottomSheetToAgendaDialog setConference(
        @Nullable Conference conference) {
      this.arguments.put("conference", conference);
      return this;
    }

    @NonNull
    public ActionMeetingMoreOptionsBottomSheetToAgendaDialog setActiveConference(
        @Nullable ActiveConference activeConference) {
      this.arguments.put("active_conference", activeConference);
      return this;
    }

    @NonNull
    public ActionMeetingMoreOptionsBottomSheetToAgendaDialog setAgendaViewOnly(
        boolean agendaViewOnly) {
      this.arguments.put("agenda_view_only", agendaViewOnly);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle from the map's current contents on each call, so setters used
      // afterwards affect only later calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("agenda_files")) {
        AgendaFiles agendaFiles = (AgendaFiles) arguments.get("agenda_files");
        // The branch is chosen from the declared class, not the runtime object: a Parcelable type,
        // or any null value, goes through putParcelable, since casting null succeeds; a
        // Serializable type goes through putSerializable; otherwise building the Bundle throws.
        if (Parcelable.class.isAssignableFrom(AgendaFiles.class) || agendaFiles == null) {
          __result.putParcelable("agenda_files", Parcelable.class.cast(agendaFiles));
        } else if (Serializable.class.isAssignableFrom(AgendaFiles.class)) {
          __result.putSerializable("agenda_files", Serializable.class.cast(agendaFiles));
        } else {
          throw new UnsupportedOperationException(AgendaFiles.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument is written as an explicit null, so the Bundle always contains all six
        // keys.
        __result.putSerializable("agenda_files", null);
      }
      if (arguments.containsKey("join_params")) {
        JoinParamsToServer joinParams = (JoinParamsToServer) arguments.get("join_params");
        // The same three-way choice is repeated for each remaining object argument below.
        if (Parcelable.class.isAssignableFrom(JoinParamsToServer.class) || joinParams == null) {
          __result.putParcelable("join_params", Parcelable.class.cast(joinParams));
        } else if (Serializable.class.isAssignableFrom(JoinParamsToServer.class)) {
          __result.putSerializable("join_params", Serializable.class.cast(joinParams));
        } else {
          throw new UnsupportedOperationException(JoinParamsToServer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("join_params", null);
      }
      if (arguments.containsKey("pre_auth_response")) {
        PreAuthResponse preAuthResponse = (PreAuthResponse) arguments.get("pre_auth_response");
        if (Parcelable.class.isAssignableFrom(PreAuthResponse.class) || preAuthResponse == null) {
          __result.putParcelable("pre_auth_response", Parcelable.class.cast(preAuthResponse));
        } else if (Serializable.class.isAssignableFrom(PreAuthResponse.class)) {
          __result.putSerializable("pre_auth_response", Serializable.class.cast(preAuthResponse));
        } else {
          throw new UnsupportedOperationException(PreAuthResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("pre_auth_response", null);
      }
      if (arguments.containsKey("conference")) {
        Conference conference = (Conference) arguments.get("conference");
        if (Parcelable.class.isAssignableFrom(Conference.class) || conference == null) {
          __result.putParcelable("conference", Parcelable.class.cast(conference));
        } else if (Serializable.class.isAssignableFrom(Conference.class)) {
          __result.putSerializable("conference", Serializable.class.cast(conference));
        } else {
          throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("conference", null);
      }
      if (arguments.containsKey("active_conference")) {
        ActiveConference activeConference = (ActiveConference) arguments.get("active_conference");
        if (Parcelable.class.isAssignableFrom(ActiveConference.class) || activeConference == null) {
          __result.putParcelable("active_conference", Parcelable.class.cast(activeConference));
        } else if (Serializable.class.isAssignableFrom(ActiveConference.class)) {
          __result.putSerializable("active_conference", Serializable.class.cast(activeConference));
        } else {
          throw new UnsupportedOperationException(ActiveConference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("active_conference", null);
      }
      if (arguments.containsKey("agenda_view_only")) {
        // Always taken, since the constructor stored this key; it is the only argument here
        // without an absent-value fallback.
        boolean agendaViewOnly = (boolean) arguments.get("agenda_view_only");
        __result.putBoolean("agenda_view_only", agendaViewOnly);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_meetingMoreOptionsBottomSheet_to_agendaDialog;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AgendaFiles getAgendaFiles() {
      // Returns null both when the argument was never set and when it was set to null; the other
      // Nullable getters below behave the same.
      return (AgendaFiles) arguments.get("agenda_files");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public JoinParamsToServer getJoinParams() {
      return (JoinParamsToServer) arguments.get("join_params");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PreAuthResponse getPreAuthResponse() {
      return (PreAuthResponse) arguments.get("pre_auth_response");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Conference getConference() {
      return (Conference) arguments.get("conference");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ActiveConference getActiveConference() {
      return (ActiveConference) arguments.get("active_conference");
    }

    @SuppressWarnings("unchecked")
    public boolean getAgendaViewOnly() {
      // The cast unboxes without a null check because the constructor always stores this key.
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
      ActionMeetingMoreOptionsBottomSheetToAgendaDialog that = (ActionMeetingMoreOptionsBottomSheetToAgendaDialog) object;
      // Each optional argument is compared first by presence, then by value with null-aware
      // equals; the first mismatch returns false, and the action id is checked last.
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
      // Only values enter the hash, not presence, so objects that equals separates may share a
      // hash code; unset and null arguments each add 0.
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
      // Prints every argument through its getter, so unset object arguments show as null.
      return "ActionMeetingMoreOptionsBottomSheetToAgendaDialog(actionId=" + getActionId() + "){"
          + "agendaFiles=" + getAgendaFiles()
          + ", joinParams=" + getJoinParams()
          + ", preAuthResponse=" + getPreAuthResponse()
          + ", conference=" + getConference()
          + ", activeConference=" + getActiveConference()
          + ", agendaViewOnly=" + getAgendaViewOnly()
          + "}";
    }
  }
}

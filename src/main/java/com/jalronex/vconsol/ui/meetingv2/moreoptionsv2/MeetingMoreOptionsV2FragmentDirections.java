/*
 * Builds the navigation actions that lead away from MeetingMoreOptionsV2Fragment. Actions without
 * arguments are returned as ActionOnlyNavDirections, which carry only an R.id. The three actions
 * with arguments get their own NavDirections classes, and each keeps its values in a raw HashMap
 * keyed by argument name and turns them into a Bundle in getArguments. A required argument goes
 * through the factory method and constructor, while an optional one is set later through a chained
 * setter. equals and hashCode include the action id as well as the arguments.
 */
package com.jalronex.vconsol.ui.meetingv2.moreoptionsv2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles;

import java.io.Serializable;
import java.util.HashMap;

public class MeetingMoreOptionsV2FragmentDirections {
  private MeetingMoreOptionsV2FragmentDirections() {
  }

  /**
   * Takes no argument because moveToWaiting is optional; set it afterwards with setMoveToWaiting.
   */
  public static ActionMeetingMoreOptionsV2FragmentToParticipantsV2Fragment actionMeetingMoreOptionsV2FragmentToParticipantsV2Fragment(
      ) {
    return new ActionMeetingMoreOptionsV2FragmentToParticipantsV2Fragment();
  }

  public static NavDirections actionMeetingMoreOptionsV2FragmentToChatsV2Fragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingMoreOptionsV2Fragment_to_chatsV2Fragment);
  }

  public static NavDirections actionMeetingMoreOptionsV2FragmentToMeetingInfoV2DialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingMoreOptionsV2Fragment_to_meetingInfoV2DialogFragment);
  }

  public static NavDirections actionMeetingMoreOptionsV2FragmentToMoreSettingsV2Fragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingMoreOptionsV2Fragment_to_moreSettingsV2Fragment);
  }

  /**
   * type is required, so the constructor fixes it, and only setType can change it afterwards.
   */
  public static ActionMeetingMoreOptionsV2FragmentToConfirmationDialogV2Fragment actionMeetingMoreOptionsV2FragmentToConfirmationDialogV2Fragment(
      int type) {
    return new ActionMeetingMoreOptionsV2FragmentToConfirmationDialogV2Fragment(type);
  }

  public static NavDirections actionMeetingMoreOptionsV2FragmentToChangeLayoutDialogFragmentV2() {
    return new ActionOnlyNavDirections(R.id.action_meetingMoreOptionsV2Fragment_to_changeLayoutDialogFragmentV2);
  }

  /**
   * agendaViewOnly is required; agenda files are optional and are added with setAgendaFiles.
   */
  public static ActionMeetingMoreOptionsV2FragmentToAgendaFragmentV2 actionMeetingMoreOptionsV2FragmentToAgendaFragmentV2(
      boolean agendaViewOnly) {
    return new ActionMeetingMoreOptionsV2FragmentToAgendaFragmentV2(agendaViewOnly);
  }

  public static class ActionMeetingMoreOptionsV2FragmentToParticipantsV2Fragment implements NavDirections {
    /**
     * Stays empty until setMoveToWaiting is called.
     */
    private final HashMap arguments = new HashMap();

    private ActionMeetingMoreOptionsV2FragmentToParticipantsV2Fragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionMeetingMoreOptionsV2FragmentToParticipantsV2Fragment setMoveToWaiting(
        boolean moveToWaiting) {
      this.arguments.put("moveToWaiting", moveToWaiting);
      // Returns this so that calls can be chained.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("moveToWaiting")) {
        boolean _moveToWaiting = (boolean) arguments.get("moveToWaiting");
        __result.putBoolean("moveToWaiting", _moveToWaiting);
      }
      else {
        // Writes false when the value is unset, so the resulting Bundle always contains the key.
        __result.putBoolean("moveToWaiting", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_meetingMoreOptionsV2Fragment_to_participantsV2Fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getMoveToWaiting() {
      // Boolean.TRUE.equals turns an absent value into false instead of throwing on unboxing.
      return Boolean.TRUE.equals(arguments.get("moveToWaiting"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingMoreOptionsV2FragmentToParticipantsV2Fragment that = (ActionMeetingMoreOptionsV2FragmentToParticipantsV2Fragment) object;
      // Presence counts here: an action with moveToWaiting explicitly set to false is not equal to
      // one where it was never set, although both produce the same hash.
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
      // With moveToWaiting false this gives 31 * 31 + actionId, that is 961 + actionId; true gives
      // 992 + actionId.
      result = 31 * result + (getMoveToWaiting() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeetingMoreOptionsV2FragmentToParticipantsV2Fragment(actionId=" + getActionId() + "){"
          + "moveToWaiting=" + getMoveToWaiting()
          + "}";
    }
  }

  public static class ActionMeetingMoreOptionsV2FragmentToConfirmationDialogV2Fragment implements NavDirections {
    /**
     * Always holds "type", because the constructor stores it.
     */
    private final HashMap arguments = new HashMap();

    private ActionMeetingMoreOptionsV2FragmentToConfirmationDialogV2Fragment(int type) {
      // Storing type here means getType never unboxes null.
      this.arguments.put("type", type);
    }

    @SuppressWarnings("unchecked")
    public ActionMeetingMoreOptionsV2FragmentToConfirmationDialogV2Fragment setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        int _type = (int) arguments.get("type");
        __result.putInt("type", _type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_meetingMoreOptionsV2Fragment_to_confirmationDialogV2Fragment;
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
      ActionMeetingMoreOptionsV2FragmentToConfirmationDialogV2Fragment that = (ActionMeetingMoreOptionsV2FragmentToConfirmationDialogV2Fragment) object;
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
      // For type 2 this gives 31 * (31 + 2) + actionId = 1023 + actionId; int arithmetic wraps on
      // overflow.
      result = 31 * result + getType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeetingMoreOptionsV2FragmentToConfirmationDialogV2Fragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }

  public static class ActionMeetingMoreOptionsV2FragmentToAgendaFragmentV2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMeetingMoreOptionsV2FragmentToAgendaFragmentV2(boolean agendaViewOnly) {
      // Stored under "agenda_view_only", the key that getArguments writes, not under the parameter
      // name.
      this.arguments.put("agenda_view_only", agendaViewOnly);
    }

    @SuppressWarnings("unchecked")
    public ActionMeetingMoreOptionsV2FragmentToAgendaFragmentV2 setAgendaFiles(
        AgendaFiles agendaFiles) {
      this.arguments.put("agenda_files", agendaFiles);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionMeetingMoreOptionsV2FragmentToAgendaFragmentV2 setAgendaViewOnly(
        boolean agendaViewOnly) {
      this.arguments.put("agenda_view_only", agendaViewOnly);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("agenda_files")) {
        AgendaFiles agendaFiles = (AgendaFiles) arguments.get("agenda_files");
        // A null value passes this test and is written with putParcelable, which accepts null;
        // otherwise the AgendaFiles class decides between Parcelable and Serializable storage.
        if (Parcelable.class.isAssignableFrom(AgendaFiles.class) || agendaFiles == null) {
          __result.putParcelable("agenda_files", Parcelable.class.cast(agendaFiles));
        } else if (Serializable.class.isAssignableFrom(AgendaFiles.class)) {
          __result.putSerializable("agenda_files", Serializable.class.cast(agendaFiles));
        } else {
          // Reached only if AgendaFiles implements neither interface and a non-null value was set.
          throw new UnsupportedOperationException(AgendaFiles.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // When no files were set, the key is still written with a null value, so the Bundle always
        // contains it.
        __result.putSerializable("agenda_files",  null);
      }
      // Always true because the constructor stores the value, so the Bundle always carries
      // agenda_view_only.
      if (arguments.containsKey("agenda_view_only")) {
        boolean agendaViewOnly = (boolean) arguments.get("agenda_view_only");
        __result.putBoolean("agenda_view_only", agendaViewOnly);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_meetingMoreOptionsV2Fragment_to_agendaFragmentV2;
    }

    @SuppressWarnings("unchecked")
    public AgendaFiles getAgendaFiles() {
      // Returns null both when the files are unset and when they were set to null.
      return (AgendaFiles) arguments.get("agenda_files");
    }

    @SuppressWarnings("unchecked")
    public boolean getAgendaViewOnly() {
      // Safe to unbox because the constructor always stores the value.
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
      ActionMeetingMoreOptionsV2FragmentToAgendaFragmentV2 that = (ActionMeetingMoreOptionsV2FragmentToAgendaFragmentV2) object;
      // Unset files and files explicitly set to null compare unequal here, even though
      // getAgendaFiles returns null for both.
      if (arguments.containsKey("agenda_files") != that.arguments.containsKey("agenda_files")) {
        return false;
      }
      // Null-safe comparison: two nulls match, and a null on one side only fails.
      if (getAgendaFiles() != null ? !getAgendaFiles().equals(that.getAgendaFiles()) : that.getAgendaFiles() != null) {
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
      // A null agendaFiles contributes 0.
      result = 31 * result + (getAgendaFiles() != null ? getAgendaFiles().hashCode() : 0);
      result = 31 * result + (getAgendaViewOnly() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeetingMoreOptionsV2FragmentToAgendaFragmentV2(actionId=" + getActionId() + "){"
          + "agendaFiles=" + getAgendaFiles()
          + ", agendaViewOnly=" + getAgendaViewOnly()
          + "}";
    }
  }
}

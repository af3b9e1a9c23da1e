/*
 * Builds the three navigation actions that leave the participants options bottom sheet. One
 * carries no arguments, one carries a required String "type" for the mute-all dialog, and one
 * carries a boolean "active" for the meeting invite screen. Each action that carries an argument
 * keeps it in a map filled by its private constructor and setter, and getArguments copies the map
 * into a new Bundle for the navigation controller, with getActionId naming the action. equals and
 * hashCode cover both the argument and the action id, so two actions match only when destination
 * and value agree.
 */
package com.jalronex.vconsol.ui.meeting.participants;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

import java.util.HashMap;

public class ParticipantsOptionsBottomSheeetDirections {
  private ParticipantsOptionsBottomSheeetDirections() {
  }

  @NonNull
  public static ActionParticipantsOptionsBottomSheeetToMuteAllParticipantDialogFragment actionParticipantsOptionsBottomSheeetToMuteAllParticipantDialogFragment(
      @NonNull String type) {
    return new ActionParticipantsOptionsBottomSheeetToMuteAllParticipantDialogFragment(type);
  }

  @NonNull
  public static NavDirections actionParticipantsOptionsBottomSheeetToInviteBaseFragment() {
    return new ActionOnlyNavDirections(R.id.action_participantsOptionsBottomSheeet_to_inviteBaseFragment);
  }

  @NonNull
  public static ActionParticipantsOptionsBottomSheeetToMeetingInviteFragment actionParticipantsOptionsBottomSheeetToMeetingInviteFragment(
      boolean active) {
    return new ActionParticipantsOptionsBottomSheeetToMeetingInviteFragment(active);
  }

  public static class ActionParticipantsOptionsBottomSheeetToMuteAllParticipantDialogFragment implements NavDirections {
    /**
     * Holds only the "type" key, which the constructor always stores and no method removes.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionParticipantsOptionsBottomSheeetToMuteAllParticipantDialogFragment(
        @NonNull String type) {
      // @NonNull is only an annotation, so this runtime check makes a null fail at creation
      // instead of reaching the Bundle.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionParticipantsOptionsBottomSheeetToMuteAllParticipantDialogFragment setType(
        @NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      // Replaces the earlier value and returns this so calls can be chained.
      this.arguments.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // After the constructor the key is always present, so the Bundle always carries "type".
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_participantsOptionsBottomSheeet_to_muteAllParticipantDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionParticipantsOptionsBottomSheeetToMuteAllParticipantDialogFragment that = (ActionParticipantsOptionsBottomSheeetToMuteAllParticipantDialogFragment) object;
      // Key presence is compared before the value.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // The comparison is null-safe, but the constructor and setter already keep null out.
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
      // Example: a type of "a" (hashCode 97) gives 31 * 1 + 97 = 128, then 31 * 128 + actionId =
      // 3968 + actionId.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the numeric action id followed by the argument.
      return "ActionParticipantsOptionsBottomSheeetToMuteAllParticipantDialogFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }

  public static class ActionParticipantsOptionsBottomSheeetToMeetingInviteFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionParticipantsOptionsBottomSheeetToMeetingInviteFragment(boolean active) {
      // Stored boxed; because the constructor always stores it, getActive never unboxes null.
      this.arguments.put("active", active);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionParticipantsOptionsBottomSheeetToMeetingInviteFragment setActive(boolean active) {
      this.arguments.put("active", active);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key always exists here, so "active" is always written.
      if (arguments.containsKey("active")) {
        boolean active = (boolean) arguments.get("active");
        __result.putBoolean("active", active);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_participantsOptionsBottomSheeet_to_meetingInviteFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getActive() {
      return (boolean) arguments.get("active");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionParticipantsOptionsBottomSheeetToMeetingInviteFragment that = (ActionParticipantsOptionsBottomSheeetToMeetingInviteFragment) object;
      if (arguments.containsKey("active") != that.arguments.containsKey("active")) {
        return false;
      }
      if (getActive() != that.getActive()) {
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
      // Example: active true gives 32, then 31 * 32 + actionId = 992 + actionId.
      result = 31 * result + (getActive() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionParticipantsOptionsBottomSheeetToMeetingInviteFragment(actionId=" + getActionId() + "){"
          + "active=" + getActive()
          + "}";
    }
  }
}

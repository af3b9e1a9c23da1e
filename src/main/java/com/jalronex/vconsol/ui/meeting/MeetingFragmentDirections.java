/*
 * Supplies the navigation directions that leave the meeting screen: each static method returns an
 * object pairing a fixed action id from R.id with the argument Bundle the destination receives.
 * Most destinations take no arguments and get a plain ActionOnlyNavDirections. Three nested
 * classes keep typed arguments in a private HashMap, fill it through chained setters, and turn it
 * into a Bundle in getArguments, writing false for any boolean never set. Because that Bundle is
 * built when getArguments is called, setters must run before the object is handed to navigation.
 */
package com.jalronex.vconsol.ui.meeting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;

import java.io.Serializable;
import java.util.HashMap;

public class MeetingFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static factories; nothing here creates
   * an instance.
   */
  private MeetingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMeetingFragmentToMeetingMoreOptionsBottomSheet(
      ) {
    // ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so this
    // destination receives no values from the meeting screen.
    return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_meetingMoreOptionsBottomSheet);
  }

  @NonNull
  public static NavDirections actionMeetingFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionMeetingFragmentToConferenceFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_conferenceFragment);
  }

  @NonNull
  public static ActionMeetingFragmentToParticipantsFragment actionMeetingFragmentToParticipantsFragment(
      ) {
    // Returns the builder type rather than NavDirections so the caller can chain setMoveToWaiting
    // before navigating; left unset, the flag reaches the destination as false.
    return new ActionMeetingFragmentToParticipantsFragment();
  }

  @NonNull
  public static NavDirections actionMeetingFragmentToCowatchShareBaseFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_cowatchShareBaseFragment);
  }

  @NonNull
  public static NavDirections actionMeetingFragmentToCowatchImageViewerFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_cowatchImageViewerFragment);
  }

  @NonNull
  public static NavDirections actionMeetingFragmentToCowatchPdfViewerFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_cowatchPdfViewerFragment);
  }

  @NonNull
  public static NavDirections actionMeetingFragmentToCowatchVideoViewerFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_cowatchVideoViewerFragment);
  }

  @NonNull
  public static NavDirections actionMeetingFragmentToChatsFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_chatsFragment);
  }

  @NonNull
  public static ActionMeetingFragmentToReconnectionFragment actionMeetingFragmentToReconnectionFragment(
      @NonNull RoomParams RoomParams) {
    // RoomParams is the one required argument: the nested constructor rejects null with
    // IllegalArgumentException, while both boolean flags stay optional and can be chained
    // afterwards.
    return new ActionMeetingFragmentToReconnectionFragment(RoomParams);
  }

  @NonNull
  public static NavDirections actionMeetingFragmentToMeetingInfoDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_meetingInfoDialogFragment);
  }

  @NonNull
  public static NavDirections actionMeetingFragmentToContentPermissionDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_contentPermissionDialogFragment);
  }

  @NonNull
  public static NavDirections actionMeetingFragmentToExitDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_exitDialogFragment);
  }

  @NonNull
  public static NavDirections actionMeetingFragmentToExitOnNewMeetingBottomSheet() {
    return new ActionOnlyNavDirections(R.id.action_meetingFragment_to_exitOnNewMeetingBottomSheet);
  }

  @NonNull
  public static ActionMeetingFragmentToRejoinFragment actionMeetingFragmentToRejoinFragment(
      @NonNull RoomParams RoomParams) {
    // Same contract as the reconnection factory: a non-null RoomParams up front, then an optional
    // isMeetingStarted setter.
    return new ActionMeetingFragmentToRejoinFragment(RoomParams);
  }

  public static class ActionMeetingFragmentToParticipantsFragment implements NavDirections {
    /**
     * Holds only arguments that were set explicitly; a missing key is how the class tells "never
     * set" apart from "set to false", which equals relies on.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMeetingFragmentToParticipantsFragment() {
    }

    @NonNull
    public ActionMeetingFragmentToParticipantsFragment setMoveToWaiting(boolean moveToWaiting) {
      // Autoboxes the flag; calling the setter again overwrites the earlier value under the same
      // key.
      this.arguments.put("moveToWaiting", moveToWaiting);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An unset flag still goes into the Bundle as an explicit false, so the receiving side
      // always finds the key.
      if (arguments.containsKey("moveToWaiting")) {
        boolean moveToWaiting = (boolean) arguments.get("moveToWaiting");
        __outBundle.putBoolean("moveToWaiting", moveToWaiting);
      } else {
        __outBundle.putBoolean("moveToWaiting", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public boolean getMoveToWaiting() {
      // Boolean.TRUE.equals yields false for a missing key instead of failing while unboxing null,
      // matching the default that getArguments writes.
      return Boolean.TRUE.equals(arguments.get("moveToWaiting"));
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
      ActionMeetingFragmentToParticipantsFragment that = (ActionMeetingFragmentToParticipantsFragment) object;
      // Key presence is compared before the value, so a builder given setMoveToWaiting(false) is
      // not equal to one never set, even though both produce the same Bundle.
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
      // Starts from 1 and folds each field in with the factor 31: with moveToWaiting true this
      // gives 31 + 1 = 32, then 32 * 31 + actionId = 992 + actionId. Key presence is left out, so
      // objects that equals treats as equal still hash alike.
      result = 31 * result + (getMoveToWaiting() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeetingFragmentToParticipantsFragment(actionId=" + getActionId() + "){"
          + "moveToWaiting=" + getMoveToWaiting()
          + "}";
    }

    @Override
    public int getActionId() {
      // Every instance of this class returns this same id, which navigation pairs with the Bundle
      // from getArguments.
      return R.id.action_meetingFragment_to_participantsFragment;
    }
  }

  public static class ActionMeetingFragmentToReconnectionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMeetingFragmentToReconnectionFragment(@NonNull RoomParams RoomParams) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what keeps a
      // null RoomParams out of the map.
      if (RoomParams == null) {
        throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
      }
      // The constructor and setRoomParams both reject null, so this key is always present with a
      // non-null value.
      this.arguments.put("RoomParams", RoomParams);
    }

    @NonNull
    public ActionMeetingFragmentToReconnectionFragment setRoomParams(
        @NonNull RoomParams RoomParams) {
      if (RoomParams == null) {
        throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
      }
      // Replaces the value given to the factory, under the same null check.
      this.arguments.put("RoomParams", RoomParams);
      return this;
    }

    @NonNull
    public ActionMeetingFragmentToReconnectionFragment setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @NonNull
    public ActionMeetingFragmentToReconnectionFragment setIsAudioOnlySwitching(
        boolean isAudioOnlySwitching) {
      // Stored only when called; an absent key is read as false by the getter and by getArguments.
      this.arguments.put("isAudioOnlySwitching", isAudioOnlySwitching);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("RoomParams")) {
        RoomParams RoomParams = (RoomParams) arguments.get("RoomParams");
        // The test is made on the RoomParams type, not the instance, so every call takes the same
        // branch. Parcelable is preferred and Serializable is the fallback. A type that is neither
        // fails here, when the Bundle is built, with UnsupportedOperationException rather than at
        // construction.
        if (Parcelable.class.isAssignableFrom(RoomParams.class) || RoomParams == null) {
          __outBundle.putParcelable("RoomParams", (Parcelable) Parcelable.class.cast(RoomParams));
        } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
          __outBundle.putSerializable("RoomParams", (Serializable) Serializable.class.cast(RoomParams));
        } else {
          throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Each flag is written even when unset, as false, so the destination reads a defined value
      // for every key.
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
        __outBundle.putBoolean("isLoggedIn", isLoggedIn);
      } else {
        __outBundle.putBoolean("isLoggedIn", false);
      }
      if (arguments.containsKey("isAudioOnlySwitching")) {
        boolean isAudioOnlySwitching = (boolean) arguments.get("isAudioOnlySwitching");
        __outBundle.putBoolean("isAudioOnlySwitching", isAudioOnlySwitching);
      } else {
        __outBundle.putBoolean("isAudioOnlySwitching", false);
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RoomParams getRoomParams() {
      // Returns the stored reference itself, not a copy; the null checks on every path that stores
      // it back the @NonNull annotation.
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // A missing key and an explicit false both give false.
      return Boolean.TRUE.equals(arguments.get("isLoggedIn"));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAudioOnlySwitching() {
      return Boolean.TRUE.equals(arguments.get("isAudioOnlySwitching"));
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
      ActionMeetingFragmentToReconnectionFragment that = (ActionMeetingFragmentToReconnectionFragment) object;
      // For each argument, presence is compared before value; since RoomParams is always present,
      // only the RoomParams equals result decides this step.
      if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
        return false;
      }
      // A null-safe comparison delegating to RoomParams.equals, so equality of two directions
      // depends on how that type defines equality.
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
        return false;
      }
      if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
        return false;
      }
      if (getIsLoggedIn() != that.getIsLoggedIn()) {
        return false;
      }
      if (arguments.containsKey("isAudioOnlySwitching") != that.arguments.containsKey("isAudioOnlySwitching")) {
        return false;
      }
      if (getIsAudioOnlySwitching() != that.getIsAudioOnlySwitching()) {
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
      // Folds the RoomParams hash h and both flags with factor 31. With isLoggedIn true and
      // isAudioOnlySwitching false: 31 + h, then 962 + 31h, then 29822 + 961h, then that times 31
      // plus actionId, wrapping on int overflow.
      result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + (getIsAudioOnlySwitching() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // RoomParams is printed through its own toString.
      return "ActionMeetingFragmentToReconnectionFragment(actionId=" + getActionId() + "){"
          + "RoomParams=" + getRoomParams()
          + ", isLoggedIn=" + getIsLoggedIn()
          + ", isAudioOnlySwitching=" + getIsAudioOnlySwitching()
          + "}";
    }

    @Override
    public int getActionId() {
      // Every instance of this class returns this id.
      return R.id.action_meetingFragment_to_reconnectionFragment;
    }
  }

  public static class ActionMeetingFragmentToRejoinFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMeetingFragmentToRejoinFragment(@NonNull RoomParams RoomParams) {
      // The same runtime null guard as in the reconnection builder, since @NonNull alone does not
      // stop a null.
      if (RoomParams == null) {
        throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RoomParams", RoomParams);
    }

    @NonNull
    public ActionMeetingFragmentToRejoinFragment setRoomParams(@NonNull RoomParams RoomParams) {
      if (RoomParams == null) {
        throw new IllegalArgumentException("Argument \"RoomParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("RoomParams", RoomParams);
      return this;
    }

    @NonNull
    public ActionMeetingFragmentToRejoinFragment setIsMeetingStarted(boolean isMeetingStarted) {
      // Stored only when called; without it the destination receives isMeetingStarted as false.
      this.arguments.put("isMeetingStarted", isMeetingStarted);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("RoomParams")) {
        RoomParams RoomParams = (RoomParams) arguments.get("RoomParams");
        // The same type-based choice as in the reconnection builder: Parcelable first, then
        // Serializable, otherwise UnsupportedOperationException when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(RoomParams.class) || RoomParams == null) {
          __outBundle.putParcelable("RoomParams", (Parcelable) Parcelable.class.cast(RoomParams));
        } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
          __outBundle.putSerializable("RoomParams", (Serializable) Serializable.class.cast(RoomParams));
        } else {
          throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The flag is always written, defaulting to false when never set.
      if (arguments.containsKey("isMeetingStarted")) {
        boolean isMeetingStarted = (boolean) arguments.get("isMeetingStarted");
        __outBundle.putBoolean("isMeetingStarted", isMeetingStarted);
      } else {
        __outBundle.putBoolean("isMeetingStarted", false);
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RoomParams getRoomParams() {
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMeetingStarted() {
      // Reads false both for a missing key and for an explicit false.
      return Boolean.TRUE.equals(arguments.get("isMeetingStarted"));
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
      ActionMeetingFragmentToRejoinFragment that = (ActionMeetingFragmentToRejoinFragment) object;
      // A builder with isMeetingStarted explicitly false is not equal to one never set, because
      // presence is compared before value.
      if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
        return false;
      }
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
        return false;
      }
      if (arguments.containsKey("isMeetingStarted") != that.arguments.containsKey("isMeetingStarted")) {
        return false;
      }
      if (getIsMeetingStarted() != that.getIsMeetingStarted()) {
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
      // The same 31-based folding as the other builders: RoomParams hash first, then 1 or 0 for
      // the flag, then the action id.
      result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
      result = 31 * result + (getIsMeetingStarted() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeetingFragmentToRejoinFragment(actionId=" + getActionId() + "){"
          + "RoomParams=" + getRoomParams()
          + ", isMeetingStarted=" + getIsMeetingStarted()
          + "}";
    }

    @Override
    public int getActionId() {
      // Every instance of this class returns this id.
      return R.id.action_meetingFragment_to_rejoinFragment;
    }
  }
}

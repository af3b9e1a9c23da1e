/*
 * Builds the navigation requests that lead away from the join screen: each static factory returns
 * a NavDirections object that pairs a fixed action resource id with the arguments for that
 * destination. Each request class keeps its arguments in its own private map, keyed by the
 * destination's argument names and filled by the constructor and by chainable setters that return
 * the same instance. When getArguments is called, that map is copied into a new Bundle. Each value
 * is stored as Parcelable or Serializable according to its declared type, and keys that were never
 * set get defaults or explicit nulls. Instances share no state, and equals, hashCode and toString
 * all read through the same getters, so two requests with the same action and argument values
 * compare equal.
 */
package com.jalronex.vconsol.ui.auth.join;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles;
import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData;
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse;
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer;
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse;
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;
import com.jalronex.vconsol.ui.auth.welcome.entity.SsoLoginResponseDataList;
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference;
import com.jalronex.vconsol.ui.home.conference.entity.Conference;

import java.io.Serializable;
import java.util.HashMap;

public class JoinFragmentDirections {
  /**
   * The constructor is private and nothing here calls it, so the class is never instantiated and
   * serves only as a holder of static factories.
   */
  private JoinFragmentDirections() {
  }

  /**
   * Stores roomParams under RoomParams straight away, accepting null, while isLoggedIn stays unset
   * until setIsLoggedIn is chained on.
   */
  public static ActionJoinFragmentToMeetingFragment actionJoinFragmentToMeetingFragment(
      RoomParams roomParams) {
    return new ActionJoinFragmentToMeetingFragment(roomParams);
  }

  /**
   * The permission name is the only argument, and the constructor this calls rejects null at once
   * rather than when the bundle is built.
   */
  public static ActionJoinFragmentToPermissionCustomDialog actionJoinFragmentToPermissionCustomDialog(
      @NonNull String permissionName) {
    return new ActionJoinFragmentToPermissionCustomDialog(permissionName);
  }

  /**
   * The view-only flag is the one value required up front; the agenda files, join parameters,
   * pre-auth response and both conference objects are optional and added through setters.
   */
  public static ActionJoinFragmentToAgendaFragment actionJoinFragmentToAgendaFragment(
      boolean agendaViewOnly) {
    return new ActionJoinFragmentToAgendaFragment(agendaViewOnly);
  }

  /**
   * Takes no arguments; the error response, join parameters and phone-number flag are optional and
   * are added by chaining setters on the returned object.
   */
  public static ActionJoinFragmentToAuthenticationFragment actionJoinFragmentToAuthenticationFragment(
      ) {
    return new ActionJoinFragmentToAuthenticationFragment();
  }

  /**
   * Takes no arguments; the SSO list, join parameters and error response can be chained on
   * afterwards, and any left unset reach the bundle as explicit nulls.
   */
  public static ActionJoinFragmentToSsoJoinFragment actionJoinFragmentToSsoJoinFragment(
      ) {
    return new ActionJoinFragmentToSsoJoinFragment();
  }

  /**
   * The conference data for the nested meeting graph is optional; without setParams the bundle
   * carries a null entry under params.
   */
  public static ActionJoinFragmentToSfuMeetingNavGraph actionJoinFragmentToSfuMeetingNavGraph() {
    return new ActionJoinFragmentToSfuMeetingNavGraph();
  }

  /**
   * Request for the meeting destination that carries room parameters and a logged-in flag; the
   * flag is written to the bundle as false whenever it was never set.
   */
  public static class ActionJoinFragmentToMeetingFragment implements NavDirections {
    /**
     * A raw map from argument name to value; whether a key is present matters as well as its
     * value, because getArguments and equals both branch on containsKey.
     */
    private final HashMap arguments = new HashMap();

    private ActionJoinFragmentToMeetingFragment(RoomParams roomParams) {
      // Stored even when null, so for this class the RoomParams key is always present and
      // getArguments always writes it.
      this.arguments.put("RoomParams", roomParams);
    }

    @NonNull
    public ActionJoinFragmentToMeetingFragment setRoomParams(@NonNull RoomParams roomParams) {
      // Overwrites the value stored under the same key; there is no runtime null check here, so a
      // null argument replaces the stored room with null.
      this.arguments.put("RoomParams", roomParams);
      return this;
    }

    @NonNull
    public ActionJoinFragmentToMeetingFragment setIsLoggedIn(boolean isLoggedIn) {
      // The primitive is autoboxed into a Boolean in the map, and getArguments and the getter turn
      // it back into a boolean.
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is created on each call, so adding keys to the returned bundle does not
      // change this request's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("RoomParams")) {
        RoomParams roomParams = (RoomParams) arguments.get("RoomParams");
        // The test is on the declared class, not on the runtime value, so the storage method is
        // fixed per type; a null value is sent down the Parcelable path, where casting null
        // succeeds and a null entry is stored.
        if (Parcelable.class.isAssignableFrom(RoomParams.class) || roomParams == null) {
          __result.putParcelable("RoomParams", Parcelable.class.cast(roomParams));
        } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
          __result.putSerializable("RoomParams", Serializable.class.cast(roomParams));
        } else {
          // Reached only with a non-null value whose declared type is neither Parcelable nor
          // Serializable, in which case every getArguments call fails.
          throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isLoggedIn")) {
        // The value in the map is always a Boolean, because the only setter takes a primitive, so
        // this unboxing cannot meet null.
        boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", isLoggedIn);
      } else {
        // An unset flag becomes false, so the receiving screen always finds isLoggedIn; a request
        // built only from roomParams yields RoomParams plus isLoggedIn=false.
        __result.putBoolean("isLoggedIn", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RoomParams getRoomParams() {
      // Returns the stored room, which may be null because the factory does not check its
      // argument.
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // Boolean.TRUE.equals treats a missing key as false, which matches the default written by
      // getArguments and avoids unboxing a null.
      return Boolean.TRUE.equals(arguments.get("isLoggedIn"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares getClass rather than using instanceof, so only objects of exactly this class can
      // be equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJoinFragmentToMeetingFragment that = (ActionJoinFragmentToMeetingFragment) object;
      // Key presence is compared before the values, so a key that was never put differs from one
      // explicitly put, even when the value put was null.
      if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
        return false;
      }
      // Null-safe value comparison: two nulls are equal, otherwise the RoomParams equals method
      // decides.
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
        return false;
      }
      // Because presence is checked first, a request with isLoggedIn set to false is not equal to
      // one where it was never set, even though both getters return false.
      if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
        return false;
      }
      if (getIsLoggedIn() != that.getIsLoggedIn()) {
        return false;
      }
      // getActionId returns a constant for this class, so after the class check above this
      // comparison cannot fail.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the getters in the same order equals uses, each step multiplying by 31 with int
      // overflow wrapping; with a null room, isLoggedIn true and action id a the result is
      // 31*(31*(31*1+0)+1)+a = 29822+a.
      result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
      // Key presence is not hashed, so requests that differ only in whether isLoggedIn was set
      // share a hash code, which equals permits.
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders the action id followed by each argument as read through its getter, so unset
      // values appear as null or false.
      return "ActionJoinFragmentToMeetingFragment(actionId=" + getActionId() + "){"
          + "RoomParams=" + getRoomParams()
          + ", isLoggedIn=" + getIsLoggedIn()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action, which the navigation library resolves against the
      // navigation graph to find the destination.
      return R.id.action_joinFragment_to_meetingFragment;
    }
  }

  /**
   * Request for the permission dialog with a single required permission name, which is checked for
   * null both at construction and when it is replaced.
   */
  public static class ActionJoinFragmentToPermissionCustomDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionJoinFragmentToPermissionCustomDialog(@NonNull String permissionName) {
      // The annotation does not stop null at run time, so this explicit check throws
      // IllegalArgumentException before the map is touched.
      if (permissionName == null) {
        throw new IllegalArgumentException("Argument \"permissionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permissionName", permissionName);
    }

    @NonNull
    public ActionJoinFragmentToPermissionCustomDialog setPermissionName(
        @NonNull String permissionName) {
      // Same check as the constructor, so the map never holds a null permission name.
      if (permissionName == null) {
        throw new IllegalArgumentException("Argument \"permissionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permissionName", permissionName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts this key and nothing removes it, so this branch is always
      // taken and no default is needed.
      if (arguments.containsKey("permissionName")) {
        String permissionName = (String) arguments.get("permissionName");
        __result.putString("permissionName", permissionName);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPermissionName() {
      // Never null, since both the constructor and the setter reject null before storing.
      return (String) arguments.get("permissionName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJoinFragmentToPermissionCustomDialog that = (ActionJoinFragmentToPermissionCustomDialog) object;
      if (arguments.containsKey("permissionName") != that.arguments.containsKey("permissionName")) {
        return false;
      }
      if (getPermissionName() != null ? !getPermissionName().equals(that.getPermissionName()) : that.getPermissionName() != null) {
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
      // With a name hash of h and action id a, the result is 31*(31*1+h)+a = 961+31h+a in wrapping
      // int arithmetic.
      result = 31 * result + (getPermissionName() != null ? getPermissionName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJoinFragmentToPermissionCustomDialog(actionId=" + getActionId() + "){"
          + "permissionName=" + getPermissionName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_joinFragment_to_permissionCustomDialog;
    }
  }

  /**
   * Request for the agenda screen: one required flag plus five optional objects, each of which
   * appears in the bundle either as a value or as an explicit null.
   */
  public static class ActionJoinFragmentToAgendaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionJoinFragmentToAgendaFragment(boolean agendaViewOnly) {
      // Storing the flag here keeps the key always present, and getAgendaViewOnly relies on that
      // when it unboxes the value directly.
      this.arguments.put("agenda_view_only", agendaViewOnly);
    }

    @NonNull
    public ActionJoinFragmentToAgendaFragment setAgendaFiles(@NonNull AgendaFiles agendaFiles) {
      // This setter and the four after it store without runtime null checks, and each overwrites
      // any earlier value under its key.
      this.arguments.put("agenda_files", agendaFiles);
      return this;
    }

    @NonNull
    public ActionJoinFragmentToAgendaFragment setJoinParams(@NonNull JoinParamsToServer joinParams) {
      this.arguments.put("join_params", joinParams);
      return this;
    }

    @NonNull
    public ActionJoinFragmentToAgendaFragment setPreAuthResponse(
        @NonNull PreAuthResponse preAuthResponse) {
      this.arguments.put("pre_auth_response", preAuthResponse);
      return this;
    }

    @NonNull
    public ActionJoinFragmentToAgendaFragment setConference(@NonNull Conference conference) {
      this.arguments.put("conference", conference);
      return this;
    }

    @NonNull
    public ActionJoinFragmentToAgendaFragment setActiveConference(
        @NonNull ActiveConference activeConference) {
      this.arguments.put("active_conference", activeConference);
      return this;
    }

    @NonNull
    public ActionJoinFragmentToAgendaFragment setAgendaViewOnly(boolean agendaViewOnly) {
      this.arguments.put("agenda_view_only", agendaViewOnly);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each optional object goes through the same three-way choice: a Parcelable type or a null
      // value goes to putParcelable, a Serializable type goes to putSerializable, and any other
      // type throws.
      if (arguments.containsKey("agenda_files")) {
        AgendaFiles agendaFiles = (AgendaFiles) arguments.get("agenda_files");
        if (Parcelable.class.isAssignableFrom(AgendaFiles.class) || agendaFiles == null) {
          __result.putParcelable("agenda_files", Parcelable.class.cast(agendaFiles));
        } else if (Serializable.class.isAssignableFrom(AgendaFiles.class)) {
          __result.putSerializable("agenda_files", Serializable.class.cast(agendaFiles));
        } else {
          throw new UnsupportedOperationException(AgendaFiles.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument is written as an explicit null entry rather than left out, so the
        // bundle always holds the key.
        __result.putSerializable("agenda_files", null);
      }
      if (arguments.containsKey("join_params")) {
        JoinParamsToServer joinParams = (JoinParamsToServer) arguments.get("join_params");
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
      // There is no else branch because the constructor always sets this key, so the flag is
      // always written.
      if (arguments.containsKey("agenda_view_only")) {
        boolean agendaViewOnly = (boolean) arguments.get("agenda_view_only");
        __result.putBoolean("agenda_view_only", agendaViewOnly);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AgendaFiles getAgendaFiles() {
      // Returns null when setAgendaFiles was never called, since a cast on null succeeds.
      return (AgendaFiles) arguments.get("agenda_files");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JoinParamsToServer getJoinParams() {
      // Like the other object getters in this class, this returns null when its setter was never
      // called.
      return (JoinParamsToServer) arguments.get("join_params");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PreAuthResponse getPreAuthResponse() {
      return (PreAuthResponse) arguments.get("pre_auth_response");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Conference getConference() {
      return (Conference) arguments.get("conference");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActiveConference getActiveConference() {
      return (ActiveConference) arguments.get("active_conference");
    }

    @SuppressWarnings("unchecked")
    public boolean getAgendaViewOnly() {
      // Casts and unboxes directly, unlike the Boolean.TRUE.equals form used elsewhere; this
      // cannot meet null because the constructor sets the key and both writers take a primitive.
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
      ActionJoinFragmentToAgendaFragment that = (ActionJoinFragmentToAgendaFragment) object;
      // Each optional argument is compared by presence first and then by value, so an argument
      // never set differs from one explicitly set, even to null.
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
      // Hashes values only, in the same order equals compares them; a missing object and a stored
      // null both add 0 at their step.
      result = 31 * result + (getAgendaFiles() != null ? getAgendaFiles().hashCode() : 0);
      result = 31 * result + (getJoinParams() != null ? getJoinParams().hashCode() : 0);
      result = 31 * result + (getPreAuthResponse() != null ? getPreAuthResponse().hashCode() : 0);
      result = 31 * result + (getConference() != null ? getConference().hashCode() : 0);
      result = 31 * result + (getActiveConference() != null ? getActiveConference().hashCode() : 0);
      // The flag adds 1 when true and 0 when false before the final multiply by 31.
      result = 31 * result + (getAgendaViewOnly() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJoinFragmentToAgendaFragment(actionId=" + getActionId() + "){"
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
      return R.id.action_joinFragment_to_agendaFragment;
    }
  }

  /**
   * Request for the authentication screen with no required arguments; getArguments gives every
   * argument a fallback value.
   */
  public static class ActionJoinFragmentToAuthenticationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionJoinFragmentToAuthenticationFragment() {
    }

    @NonNull
    public ActionJoinFragmentToAuthenticationFragment setJoinErrorResponse(
        @NonNull JoinErrorResponse joinErrorResponse) {
      this.arguments.put("join_error_response", joinErrorResponse);
      return this;
    }

    @NonNull
    public ActionJoinFragmentToAuthenticationFragment setJoinParams(
        @NonNull JoinParamsToServer joinParams) {
      this.arguments.put("join_params", joinParams);
      return this;
    }

    @NonNull
    public ActionJoinFragmentToAuthenticationFragment setPhoneNumberFieldRequired(
        boolean phoneNumberFieldRequired) {
      // Autoboxed into the map and read back with Boolean.TRUE.equals, so a missing key means
      // false.
      this.arguments.put("phoneNumberFieldRequired", phoneNumberFieldRequired);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("join_error_response")) {
        JoinErrorResponse joinErrorResponse = (JoinErrorResponse) arguments.get("join_error_response");
        if (Parcelable.class.isAssignableFrom(JoinErrorResponse.class) || joinErrorResponse == null) {
          __result.putParcelable("join_error_response", Parcelable.class.cast(joinErrorResponse));
        } else if (Serializable.class.isAssignableFrom(JoinErrorResponse.class)) {
          __result.putSerializable("join_error_response", Serializable.class.cast(joinErrorResponse));
        } else {
          throw new UnsupportedOperationException(JoinErrorResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // A missing error response still produces a key, holding an explicit null.
        __result.putSerializable("join_error_response", null);
      }
      if (arguments.containsKey("join_params")) {
        JoinParamsToServer joinParams = (JoinParamsToServer) arguments.get("join_params");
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
      if (arguments.containsKey("phoneNumberFieldRequired")) {
        boolean phoneNumberFieldRequired = (boolean) arguments.get("phoneNumberFieldRequired");
        __result.putBoolean("phoneNumberFieldRequired", phoneNumberFieldRequired);
      } else {
        // The false default mirrors getPhoneNumberFieldRequired, so the receiving screen and this
        // object agree about an unset flag.
        __result.putBoolean("phoneNumberFieldRequired", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JoinErrorResponse getJoinErrorResponse() {
      // Null when setJoinErrorResponse was never called.
      return (JoinErrorResponse) arguments.get("join_error_response");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JoinParamsToServer getJoinParams() {
      return (JoinParamsToServer) arguments.get("join_params");
    }

    @SuppressWarnings("unchecked")
    public boolean getPhoneNumberFieldRequired() {
      return Boolean.TRUE.equals(arguments.get("phoneNumberFieldRequired"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJoinFragmentToAuthenticationFragment that = (ActionJoinFragmentToAuthenticationFragment) object;
      if (arguments.containsKey("join_error_response") != that.arguments.containsKey("join_error_response")) {
        return false;
      }
      if (getJoinErrorResponse() != null ? !getJoinErrorResponse().equals(that.getJoinErrorResponse()) : that.getJoinErrorResponse() != null) {
        return false;
      }
      if (arguments.containsKey("join_params") != that.arguments.containsKey("join_params")) {
        return false;
      }
      if (getJoinParams() != null ? !getJoinParams().equals(that.getJoinParams()) : that.getJoinParams() != null) {
        return false;
      }
      // Presence is compared first, so an explicitly false flag differs from an unset one in
      // equals but not in hashCode.
      if (arguments.containsKey("phoneNumberFieldRequired") != that.arguments.containsKey("phoneNumberFieldRequired")) {
        return false;
      }
      if (getPhoneNumberFieldRequired() != that.getPhoneNumberFieldRequired()) {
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
      result = 31 * result + (getJoinErrorResponse() != null ? getJoinErrorResponse().hashCode() : 0);
      result = 31 * result + (getJoinParams() != null ? getJoinParams().hashCode() : 0);
      // With both objects null, the flag true and action id a, the steps give 31, 961, 29792 and
      // finally 31*29792+a = 923552+a.
      result = 31 * result + (getPhoneNumberFieldRequired() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJoinFragmentToAuthenticationFragment(actionId=" + getActionId() + "){"
          + "joinErrorResponse=" + getJoinErrorResponse()
          + ", joinParams=" + getJoinParams()
          + ", phoneNumberFieldRequired=" + getPhoneNumberFieldRequired()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_joinFragment_to_authenticationFragment;
    }
  }

  /**
   * Request for the SSO join screen with three optional objects, each always written to the bundle
   * as a value or an explicit null.
   */
  public static class ActionJoinFragmentToSsoJoinFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionJoinFragmentToSsoJoinFragment() {
    }

    @NonNull
    public ActionJoinFragmentToSsoJoinFragment setSsotypelist(
        @NonNull SsoLoginResponseDataList ssotypelist) {
      this.arguments.put("ssotypelist", ssotypelist);
      return this;
    }

    @NonNull
    public ActionJoinFragmentToSsoJoinFragment setJoinParams(
        @NonNull JoinParamsToServer joinParams) {
      this.arguments.put("join_params", joinParams);
      return this;
    }

    @NonNull
    public ActionJoinFragmentToSsoJoinFragment setJoinErrorResponse(
        @NonNull JoinErrorResponse joinErrorResponse) {
      this.arguments.put("join_error_response", joinErrorResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Follows the same storage rule as the other requests: the declared type chooses between
      // Parcelable and Serializable, and a null value or an unset key still produces an entry.
      if (arguments.containsKey("ssotypelist")) {
        SsoLoginResponseDataList ssotypelist = (SsoLoginResponseDataList) arguments.get("ssotypelist");
        if (Parcelable.class.isAssignableFrom(SsoLoginResponseDataList.class) || ssotypelist == null) {
          __result.putParcelable("ssotypelist", Parcelable.class.cast(ssotypelist));
        } else if (Serializable.class.isAssignableFrom(SsoLoginResponseDataList.class)) {
          __result.putSerializable("ssotypelist", Serializable.class.cast(ssotypelist));
        } else {
          throw new UnsupportedOperationException(SsoLoginResponseDataList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("ssotypelist", null);
      }
      if (arguments.containsKey("join_params")) {
        JoinParamsToServer joinParams = (JoinParamsToServer) arguments.get("join_params");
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
      if (arguments.containsKey("join_error_response")) {
        JoinErrorResponse joinErrorResponse = (JoinErrorResponse) arguments.get("join_error_response");
        if (Parcelable.class.isAssignableFrom(JoinErrorResponse.class) || joinErrorResponse == null) {
          __result.putParcelable("join_error_response", Parcelable.class.cast(joinErrorResponse));
        } else if (Serializable.class.isAssignableFrom(JoinErrorResponse.class)) {
          __result.putSerializable("join_error_response", Serializable.class.cast(joinErrorResponse));
        } else {
          throw new UnsupportedOperationException(JoinErrorResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("join_error_response", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SsoLoginResponseDataList getSsotypelist() {
      // Null when setSsotypelist was never called.
      return (SsoLoginResponseDataList) arguments.get("ssotypelist");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JoinParamsToServer getJoinParams() {
      return (JoinParamsToServer) arguments.get("join_params");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JoinErrorResponse getJoinErrorResponse() {
      return (JoinErrorResponse) arguments.get("join_error_response");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJoinFragmentToSsoJoinFragment that = (ActionJoinFragmentToSsoJoinFragment) object;
      // Presence, then value, for each of the three arguments in turn, and finally the constant
      // action id.
      if (arguments.containsKey("ssotypelist") != that.arguments.containsKey("ssotypelist")) {
        return false;
      }
      if (getSsotypelist() != null ? !getSsotypelist().equals(that.getSsotypelist()) : that.getSsotypelist() != null) {
        return false;
      }
      if (arguments.containsKey("join_params") != that.arguments.containsKey("join_params")) {
        return false;
      }
      if (getJoinParams() != null ? !getJoinParams().equals(that.getJoinParams()) : that.getJoinParams() != null) {
        return false;
      }
      if (arguments.containsKey("join_error_response") != that.arguments.containsKey("join_error_response")) {
        return false;
      }
      if (getJoinErrorResponse() != null ? !getJoinErrorResponse().equals(that.getJoinErrorResponse()) : that.getJoinErrorResponse() != null) {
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
      // With all three arguments null, the hash reduces to 31*(31*(31*1+0)+0)+0 and then
      // 31*29791+a = 923521+a for action id a.
      result = 31 * result + (getSsotypelist() != null ? getSsotypelist().hashCode() : 0);
      result = 31 * result + (getJoinParams() != null ? getJoinParams().hashCode() : 0);
      result = 31 * result + (getJoinErrorResponse() != null ? getJoinErrorResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJoinFragmentToSsoJoinFragment(actionId=" + getActionId() + "){"
          + "ssotypelist=" + getSsotypelist()
          + ", joinParams=" + getJoinParams()
          + ", joinErrorResponse=" + getJoinErrorResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_joinFragment_to_ssoJoinFragment;
    }
  }

  /**
   * Request for the nested meeting navigation graph, which can carry one conference data object.
   */
  public static class ActionJoinFragmentToSfuMeetingNavGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionJoinFragmentToSfuMeetingNavGraph() {
    }

    @NonNull
    public ActionJoinFragmentToSfuMeetingNavGraph setParams(@NonNull ConferanceData params) {
      this.arguments.put("params", params);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("params")) {
        ConferanceData params = (ConferanceData) arguments.get("params");
        // A null value passes this test whatever its type, so setParams(null) gives a params entry
        // holding null, the same bundle as never calling setParams.
        if (Parcelable.class.isAssignableFrom(ConferanceData.class) || params == null) {
          __result.putParcelable("params", Parcelable.class.cast(params));
        } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
          __result.putSerializable("params", Serializable.class.cast(params));
        } else {
          throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset params still yields the key, holding an explicit null.
        __result.putSerializable("params", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConferanceData getParams() {
      return (ConferanceData) arguments.get("params");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJoinFragmentToSfuMeetingNavGraph that = (ActionJoinFragmentToSfuMeetingNavGraph) object;
      // Unlike the bundle, equals tells setParams(null) apart from no call at all, because key
      // presence is compared first.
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
      int result = 1;
      // With params null and action id a, the result is 31*(31*1+0)+a = 961+a.
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJoinFragmentToSfuMeetingNavGraph(actionId=" + getActionId() + "){"
          + "params=" + getParams()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant action id of this class, which the navigation library uses to find the nested
      // graph's destination.
      return R.id.action_joinFragment_to_sfu_meeting_nav_graph;
    }
  }
}

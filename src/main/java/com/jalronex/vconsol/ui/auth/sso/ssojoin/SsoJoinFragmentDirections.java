/*
 * Builds the navigation requests that leave the SSO join screen, one NavDirections class per
 * destination: authentication, agenda, meeting and the SFU meeting graph. A caller gets an
 * instance from a static factory method, which takes any required arguments, and chains setters
 * for the optional ones. Each instance keeps its arguments in a private map keyed by the same
 * strings used in the Bundle. The navigation controller reads getActionId and getArguments, and
 * getArguments turns the map into a fresh Bundle, filling defaults for keys that were never set.
 */
package com.jalronex.vconsol.ui.auth.sso.ssojoin;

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
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference;
import com.jalronex.vconsol.ui.home.conference.entity.Conference;

import java.io.Serializable;
import java.util.HashMap;

public class SsoJoinFragmentDirections {
  /**
   * The constructor is private, so instances come only from the static factory methods below and
   * the class carries no state.
   */
  private SsoJoinFragmentDirections() {
  }

  /**
   * No arguments are required for this route, so the factory takes none and every argument starts
   * unset.
   */
  @NonNull
  public static ActionSsoJoinFragmentToAuthenticationFragment actionSsoJoinFragmentToAuthenticationFragment(
      ) {
    return new ActionSsoJoinFragmentToAuthenticationFragment();
  }

  /**
   * agendaViewOnly is the only required argument here, so it goes through the factory and is
   * stored at construction.
   */
  @NonNull
  public static ActionSsoJoinFragmentToAgendaFragment actionSsoJoinFragmentToAgendaFragment(
      boolean agendaViewOnly) {
    return new ActionSsoJoinFragmentToAgendaFragment(agendaViewOnly);
  }

  /**
   * The meeting route needs RoomParams, so it is taken here and placed in the map before any
   * setter runs.
   */
  @NonNull
  public static ActionSsoJoinFragmentToMeetingFragment actionSsoJoinFragmentToMeetingFragment(
      @NonNull RoomParams RoomParams) {
    return new ActionSsoJoinFragmentToMeetingFragment(RoomParams);
  }

  @NonNull
  public static ActionSsoJoinFragmentToSfuMeetingNavGraph actionSsoJoinFragmentToSfuMeetingNavGraph(
      ) {
    return new ActionSsoJoinFragmentToSfuMeetingNavGraph();
  }

  public static class ActionSsoJoinFragmentToAuthenticationFragment implements NavDirections {
    /**
     * Holds only the keys a setter has stored, so a missing key means unset, while a key mapped to
     * null means null was set explicitly. getArguments and equals both treat these two cases
     * differently.
     */
    private final HashMap arguments = new HashMap();

    private ActionSsoJoinFragmentToAuthenticationFragment() {
    }

    /**
     * Each setter stores its value under its Bundle key and returns this, so calls can be chained.
     * A null value still adds the key, which makes the instance unequal to one where the setter
     * was never called.
     */
    @NonNull
    public ActionSsoJoinFragmentToAuthenticationFragment setJoinErrorResponse(
        @Nullable JoinErrorResponse joinErrorResponse) {
      this.arguments.put("join_error_response", joinErrorResponse);
      return this;
    }

    @NonNull
    public ActionSsoJoinFragmentToAuthenticationFragment setJoinParams(
        @Nullable JoinParamsToServer joinParams) {
      this.arguments.put("join_params", joinParams);
      return this;
    }

    @NonNull
    public ActionSsoJoinFragmentToAuthenticationFragment setPhoneNumberFieldRequired(
        boolean phoneNumberFieldRequired) {
      this.arguments.put("phoneNumberFieldRequired", phoneNumberFieldRequired);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to a returned Bundle do not reach the
      // map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("join_error_response")) {
        JoinErrorResponse joinErrorResponse = (JoinErrorResponse) arguments.get("join_error_response");
        // The test checks the declared class and not the runtime value, so one branch is taken for
        // every call. A null value goes through putParcelable because casting null gives null.
        if (Parcelable.class.isAssignableFrom(JoinErrorResponse.class) || joinErrorResponse == null) {
          __result.putParcelable("join_error_response", Parcelable.class.cast(joinErrorResponse));
        } else if (Serializable.class.isAssignableFrom(JoinErrorResponse.class)) {
          __result.putSerializable("join_error_response", Serializable.class.cast(joinErrorResponse));
        } else {
          // This is reached only when the declared type is neither Parcelable nor Serializable and
          // the value is non-null.
          throw new UnsupportedOperationException(JoinErrorResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset object argument is still written, with a null value, so the receiving side
        // finds the key in the Bundle.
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
        // The setter is the only thing that stores this key, and it always stores a boxed boolean,
        // so the cast unboxes a value that is present.
        boolean phoneNumberFieldRequired = (boolean) arguments.get("phoneNumberFieldRequired");
        __result.putBoolean("phoneNumberFieldRequired", phoneNumberFieldRequired);
      } else {
        // An unset flag is sent as false. This matches what getPhoneNumberFieldRequired reports
        // when the key is absent.
        __result.putBoolean("phoneNumberFieldRequired", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A fixed resource id, so every instance of this class names the same navigation action.
      return R.id.action_ssoJoinFragment_to_authenticationFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public JoinErrorResponse getJoinErrorResponse() {
      return (JoinErrorResponse) arguments.get("join_error_response");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public JoinParamsToServer getJoinParams() {
      return (JoinParamsToServer) arguments.get("join_params");
    }

    @SuppressWarnings("unchecked")
    public boolean getPhoneNumberFieldRequired() {
      // Boolean.TRUE.equals returns false when the key is missing instead of failing on a null
      // unbox, which matches the false default in getArguments.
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
      ActionSsoJoinFragmentToAuthenticationFragment that = (ActionSsoJoinFragmentToAuthenticationFragment) object;
      // Key presence is compared before values, so an explicit null and an unset argument are
      // unequal even though both getters return null.
      if (arguments.containsKey("join_error_response") != that.arguments.containsKey("join_error_response")) {
        return false;
      }
      // The values are compared null-safely, using equals on the argument types.
      if (getJoinErrorResponse() != null ? !getJoinErrorResponse().equals(that.getJoinErrorResponse()) : that.getJoinErrorResponse() != null) {
        return false;
      }
      if (arguments.containsKey("join_params") != that.arguments.containsKey("join_params")) {
        return false;
      }
      if (getJoinParams() != null ? !getJoinParams().equals(that.getJoinParams()) : that.getJoinParams() != null) {
        return false;
      }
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
      // The hash uses values only, not key presence, so equal instances still hash the same. With
      // both objects null and the flag false, the result before the action id is
      // 31*(31*(31*1+0)+0)+0 = 29791.
      result = 31 * result + (getJoinErrorResponse() != null ? getJoinErrorResponse().hashCode() : 0);
      result = 31 * result + (getJoinParams() != null ? getJoinParams().hashCode() : 0);
      result = 31 * result + (getPhoneNumberFieldRequired() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The getters are printed, so unset and null arguments both appear as null, and an unset
      // flag appears as false.
      return "ActionSsoJoinFragmentToAuthenticationFragment(actionId=" + getActionId() + "){"
          + "joinErrorResponse=" + getJoinErrorResponse()
          + ", joinParams=" + getJoinParams()
          + ", phoneNumberFieldRequired=" + getPhoneNumberFieldRequired()
          + "}";
    }
  }

  public static class ActionSsoJoinFragmentToAgendaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor puts agenda_view_only, so this key is present in every instance.
     */
    private ActionSsoJoinFragmentToAgendaFragment(boolean agendaViewOnly) {
      this.arguments.put("agenda_view_only", agendaViewOnly);
    }

    @NonNull
    public ActionSsoJoinFragmentToAgendaFragment setAgendaFiles(
        @Nullable AgendaFiles agendaFiles) {
      // Like the other setters, this stores the value even when it is null and returns this for
      // chaining.
      this.arguments.put("agenda_files", agendaFiles);
      return this;
    }

    @NonNull
    public ActionSsoJoinFragmentToAgendaFragment setJoinParams(
        @Nullable JoinParamsToServer joinParams) {
      this.arguments.put("join_params", joinParams);
      return this;
    }

    @NonNull
    public ActionSsoJoinFragmentToAgendaFragment setPreAuthResponse(
        @Nullable PreAuthResponse preAuthResponse) {
      this.arguments.put("pre_auth_response", preAuthResponse);
      return this;
    }

    @NonNull
    public ActionSsoJoinFragmentToAgendaFragment setConference(@Nullable Conference conference) {
      this.arguments.put("conference", conference);
      return this;
    }

    @NonNull
    public ActionSsoJoinFragmentToAgendaFragment setActiveConference(
        @Nullable ActiveConference activeConference) {
      this.arguments.put("active_conference", activeConference);
      return this;
    }

    @NonNull
    public ActionSsoJoinFragmentToAgendaFragment setAgendaViewOnly(boolean agendaViewOnly) {
      this.arguments.put("agenda_view_only", agendaViewOnly);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each object argument goes through the same steps: Parcelable or null is written with
      // putParcelable, a Serializable type with putSerializable, and an unset key as a null entry.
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
      // There is no else branch because the constructor always sets this key, so no default is
      // needed.
      if (arguments.containsKey("agenda_view_only")) {
        boolean agendaViewOnly = (boolean) arguments.get("agenda_view_only");
        __result.putBoolean("agenda_view_only", agendaViewOnly);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ssoJoinFragment_to_agendaFragment;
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
      // A plain unboxing cast is used here rather than Boolean.TRUE.equals, because the key is
      // present from construction.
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
      ActionSsoJoinFragmentToAgendaFragment that = (ActionSsoJoinFragmentToAgendaFragment) object;
      // Five object arguments and the flag are compared in the same order as in getArguments, with
      // presence checked before value each time.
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
      // The fields are folded in a fixed order with multiplier 31. Changing that order changes
      // every hash, though equality stays the same.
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
      return "ActionSsoJoinFragmentToAgendaFragment(actionId=" + getActionId() + "){"
          + "agendaFiles=" + getAgendaFiles()
          + ", joinParams=" + getJoinParams()
          + ", preAuthResponse=" + getPreAuthResponse()
          + ", conference=" + getConference()
          + ", activeConference=" + getActiveConference()
          + ", agendaViewOnly=" + getAgendaViewOnly()
          + "}";
    }
  }

  public static class ActionSsoJoinFragmentToMeetingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor stores RoomParams, so the key is always present even if a caller later
     * passes null to setRoomParams.
     */
    private ActionSsoJoinFragmentToMeetingFragment(@NonNull RoomParams RoomParams) {
      this.arguments.put("RoomParams", RoomParams);
    }

    @NonNull
    public ActionSsoJoinFragmentToMeetingFragment setRoomParams(@NonNull RoomParams RoomParams) {
      this.arguments.put("RoomParams", RoomParams);
      return this;
    }

    @NonNull
    public ActionSsoJoinFragmentToMeetingFragment setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // There is no else branch here because the constructor always sets this key.
      if (arguments.containsKey("RoomParams")) {
        RoomParams RoomParams = (RoomParams) arguments.get("RoomParams");
        // RoomParams.class still names the type, even though a local variable has the same name,
        // because a class literal takes a type.
        if (Parcelable.class.isAssignableFrom(RoomParams.class) || RoomParams == null) {
          __result.putParcelable("RoomParams", Parcelable.class.cast(RoomParams));
        } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
          __result.putSerializable("RoomParams", Serializable.class.cast(RoomParams));
        } else {
          throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", isLoggedIn);
      } else {
        // isLoggedIn is sent as false when the setter was never called, the same value
        // getIsLoggedIn reports.
        __result.putBoolean("isLoggedIn", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ssoJoinFragment_to_meetingFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RoomParams getRoomParams() {
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // Returns false when the key is absent, which matches the false default in getArguments.
      return Boolean.TRUE.equals(arguments.get("isLoggedIn"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSsoJoinFragmentToMeetingFragment that = (ActionSsoJoinFragmentToMeetingFragment) object;
      // RoomParams is always present from construction, so this presence check can only differ
      // between the two instances if a map entry was removed. The value comparison below does the
      // real work.
      if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
        return false;
      }
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
        return false;
      }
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
      // The hash combines RoomParams, the flag as 1 or 0, and the action id, in the same order as
      // equals.
      result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSsoJoinFragmentToMeetingFragment(actionId=" + getActionId() + "){"
          + "RoomParams=" + getRoomParams()
          + ", isLoggedIn=" + getIsLoggedIn()
          + "}";
    }
  }

  public static class ActionSsoJoinFragmentToSfuMeetingNavGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSsoJoinFragmentToSfuMeetingNavGraph() {
    }

    /**
     * params is optional, and a null value still marks the key as set.
     */
    @NonNull
    public ActionSsoJoinFragmentToSfuMeetingNavGraph setParams(@Nullable ConferanceData params) {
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
        // The same serialization choice as in the other routes applies: a Parcelable type or a
        // null value goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(ConferanceData.class) || params == null) {
          __result.putParcelable("params", Parcelable.class.cast(params));
        } else if (Serializable.class.isAssignableFrom(ConferanceData.class)) {
          __result.putSerializable("params", Serializable.class.cast(params));
        } else {
          throw new UnsupportedOperationException(ConferanceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset params are written as a null entry so the key exists in the Bundle.
        __result.putSerializable("params", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id refers to a nested navigation graph rather than a single fragment.
      return R.id.action_ssoJoinFragment_to_sfu_meeting_nav_graph;
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      ActionSsoJoinFragmentToSfuMeetingNavGraph that = (ActionSsoJoinFragmentToSfuMeetingNavGraph) object;
      // An explicit null and an unset params value are not equal, because presence is checked
      // first.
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
      // With params null the hash is 31*(31*1+0) + actionId = 961 + actionId.
      result = 31 * result + (getParams() != null ? getParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and params. Unset and null params both print as null.
      return "ActionSsoJoinFragmentToSfuMeetingNavGraph(actionId=" + getActionId() + "){"
          + "params=" + getParams()
          + "}";
    }
  }
}

/*
 * Builds the two navigation actions that lead away from the authentication screen: one toward OTP
 * verification and one toward the meeting screen. Each static factory returns an action object
 * that keeps its arguments in an untyped map and lets callers add more through chained setters. On
 * getArguments, an action writes those arguments into a new Bundle under fixed string keys,
 * choosing putParcelable or putSerializable by declared type. getActionId supplies the resource id
 * the navigation graph uses for the action. The meeting action needs RoomParams at construction,
 * while every argument of the OTP action is optional.
 */
package com.jalronex.vconsol.ui.auth.join;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.auth.join.entity.Authentication;
import com.jalronex.vconsol.ui.auth.join.entity.GenerateOtpResponse;
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse;
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer;
import com.jalronex.vconsol.ui.auth.join.entity.RoomParams;

import java.io.Serializable;
import java.util.HashMap;

public class AuthenticationFragmentDirections {
  /**
   * The constructor is private, so callers use only the static factories.
   */
  private AuthenticationFragmentDirections() {
  }

  @NonNull
  public static ActionAuthenticationFragmentToSecureOtpVerificationFragment actionAuthenticationFragmentToSecureOtpVerificationFragment(
      ) {
    // Returns an action with an empty map. getArguments then writes null or false for each
    // argument the caller does not set.
    return new ActionAuthenticationFragmentToSecureOtpVerificationFragment();
  }

  @NonNull
  public static ActionAuthenticationFragmentToMeetingFragment actionAuthenticationFragmentToMeetingFragment(
      @NonNull RoomParams roomParams) {
    // RoomParams is passed here because the meeting action has no default for it, unlike the
    // optional isLoggedIn flag.
    return new ActionAuthenticationFragmentToMeetingFragment(roomParams);
  }

  /**
   * Action toward OTP verification, carrying five optional arguments: three kinds of entity
   * objects, an OTP-generation response and a flag.
   */
  public static class ActionAuthenticationFragmentToSecureOtpVerificationFragment implements NavDirections {
    /**
     * Holds only the keys whose setter was called. equals uses this to tell an argument that was
     * never set apart from one set explicitly to null.
     */
    private final HashMap arguments = new HashMap();

    private ActionAuthenticationFragmentToSecureOtpVerificationFragment() {
    }

    @NonNull
    public ActionAuthenticationFragmentToSecureOtpVerificationFragment setJoinErrorResponse(
        @Nullable JoinErrorResponse joinErrorResponse) {
      this.arguments.put("join_error_response", joinErrorResponse);
      // Returns this so setters can be chained on the result of the factory.
      return this;
    }

    @NonNull
    public ActionAuthenticationFragmentToSecureOtpVerificationFragment setJoinParams(
        @Nullable JoinParamsToServer joinParams) {
      this.arguments.put("join_params", joinParams);
      return this;
    }

    @NonNull
    public ActionAuthenticationFragmentToSecureOtpVerificationFragment setAuthenticationData(
        @Nullable Authentication authenticationData) {
      this.arguments.put("authentication_data", authenticationData);
      return this;
    }

    @NonNull
    public ActionAuthenticationFragmentToSecureOtpVerificationFragment setPhoneNumberVerficationRequired(
        boolean phoneNumberVerficationRequired) {
      this.arguments.put("phoneNumberVerficationRequired", phoneNumberVerficationRequired);
      return this;
    }

    @NonNull
    public ActionAuthenticationFragmentToSecureOtpVerificationFragment setGenerateOtpResponse(
        @Nullable GenerateOtpResponse generateOtpResponse) {
      this.arguments.put("generateOtpResponse", generateOtpResponse);
      return this;
    }

    @Override
    public int getActionId() {
      // Constant resource id of this action. equals and hashCode also use it.
      return R.id.action_authenticationFragment_to_secureOtpVerificationFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // All five keys are always written, set or not. Unset objects become null and the unset flag
      // becomes false, so the receiving side finds every key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("join_error_response")) {
        JoinErrorResponse joinErrorResponse = (JoinErrorResponse) arguments.get("join_error_response");
        // A null value goes through putParcelable regardless of type. A non-null value goes to
        // putParcelable or putSerializable, decided by the declared class.
        if (Parcelable.class.isAssignableFrom(JoinErrorResponse.class) || joinErrorResponse == null) {
          __result.putParcelable("join_error_response", (Parcelable) Parcelable.class.cast(joinErrorResponse));
        } else if (Serializable.class.isAssignableFrom(JoinErrorResponse.class)) {
          __result.putSerializable("join_error_response", (Serializable) Serializable.class.cast(joinErrorResponse));
        } else {
          throw new UnsupportedOperationException(JoinErrorResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("join_error_response", null);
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
      if (arguments.containsKey("authentication_data")) {
        Authentication authenticationData = (Authentication) arguments.get("authentication_data");
        // Authentication uses the same class-based choice. A type that is neither Parcelable nor
        // Serializable makes getArguments throw.
        if (Parcelable.class.isAssignableFrom(Authentication.class) || authenticationData == null) {
          __result.putParcelable("authentication_data", (Parcelable) Parcelable.class.cast(authenticationData));
        } else if (Serializable.class.isAssignableFrom(Authentication.class)) {
          __result.putSerializable("authentication_data", (Serializable) Serializable.class.cast(authenticationData));
        } else {
          throw new UnsupportedOperationException(Authentication.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("authentication_data", null);
      }
      if (arguments.containsKey("phoneNumberVerficationRequired")) {
        boolean phoneNumberVerficationRequired = (boolean) arguments.get("phoneNumberVerficationRequired");
        __result.putBoolean("phoneNumberVerficationRequired", phoneNumberVerficationRequired);
      } else {
        // Missing flag defaults to false, the same value the getter returns for it.
        __result.putBoolean("phoneNumberVerficationRequired", false);
      }
      if (arguments.containsKey("generateOtpResponse")) {
        GenerateOtpResponse generateOtpResponse = (GenerateOtpResponse) arguments.get("generateOtpResponse");
        // The generateOtpResponse key is camel case, unlike the snake-case keys above, and must be
        // read back under exactly this string.
        if (Parcelable.class.isAssignableFrom(GenerateOtpResponse.class) || generateOtpResponse == null) {
          __result.putParcelable("generateOtpResponse", (Parcelable) Parcelable.class.cast(generateOtpResponse));
        } else if (Serializable.class.isAssignableFrom(GenerateOtpResponse.class)) {
          __result.putSerializable("generateOtpResponse", (Serializable) Serializable.class.cast(generateOtpResponse));
        } else {
          throw new UnsupportedOperationException(GenerateOtpResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("generateOtpResponse", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public JoinErrorResponse getJoinErrorResponse() {
      return (JoinErrorResponse) arguments.get("join_error_response");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public JoinParamsToServer getJoinParams() {
      return (JoinParamsToServer) arguments.get("join_params");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Authentication getAuthenticationData() {
      // Returns null both for an explicit null and when setAuthenticationData was never called.
      return (Authentication) arguments.get("authentication_data");
    }

    @SuppressWarnings("unchecked")
    public boolean getPhoneNumberVerficationRequired() {
      // Unboxes the stored Boolean, or returns false if setPhoneNumberVerficationRequired was never
      // called, because the map starts empty.
      return arguments.containsKey("phoneNumberVerficationRequired") ? (boolean) arguments.get("phoneNumberVerficationRequired") : false;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GenerateOtpResponse getGenerateOtpResponse() {
      return (GenerateOtpResponse) arguments.get("generateOtpResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAuthenticationFragmentToSecureOtpVerificationFragment that = (ActionAuthenticationFragmentToSecureOtpVerificationFragment) object;
      // Each argument compares key presence first, then value, in the same order getArguments
      // writes them.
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
      if (arguments.containsKey("authentication_data") != that.arguments.containsKey("authentication_data")) {
        return false;
      }
      if (getAuthenticationData() != null ? !getAuthenticationData().equals(that.getAuthenticationData()) : that.getAuthenticationData() != null) {
        return false;
      }
      if (arguments.containsKey("phoneNumberVerficationRequired") != that.arguments.containsKey("phoneNumberVerficationRequired")) {
        return false;
      }
      if (getPhoneNumberVerficationRequired() != that.getPhoneNumberVerficationRequired()) {
        return false;
      }
      if (arguments.containsKey("generateOtpResponse") != that.arguments.containsKey("generateOtpResponse")) {
        return false;
      }
      if (getGenerateOtpResponse() != null ? !getGenerateOtpResponse().equals(that.getGenerateOtpResponse()) : that.getGenerateOtpResponse() != null) {
        return false;
      }
      // Both objects are of this class here, so this always matches: the method returns one
      // constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For each field, multiplies by 31 and adds the field's hash, with int wrap-around. With
      // nothing set the steps are 1, 31, 961, 29791, 923521, 28629151, and the last step gives
      // 887503681 plus the action id.
      int result = 1;
      result = 31 * result + (getJoinErrorResponse() != null ? getJoinErrorResponse().hashCode() : 0);
      result = 31 * result + (getJoinParams() != null ? getJoinParams().hashCode() : 0);
      result = 31 * result + (getAuthenticationData() != null ? getAuthenticationData().hashCode() : 0);
      result = 31 * result + (getPhoneNumberVerficationRequired() ? 1 : 0);
      result = 31 * result + (getGenerateOtpResponse() != null ? getGenerateOtpResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAuthenticationFragmentToSecureOtpVerificationFragment(actionId=" + getActionId() + "){"
          + "joinErrorResponse=" + getJoinErrorResponse()
          + ", joinParams=" + getJoinParams()
          + ", authenticationData=" + getAuthenticationData()
          + ", phoneNumberVerficationRequired=" + getPhoneNumberVerficationRequired()
          + ", generateOtpResponse=" + getGenerateOtpResponse()
          + "}";
    }
  }

  /**
   * Action toward the meeting screen, carrying the required RoomParams and an optional isLoggedIn
   * flag.
   */
  public static class ActionAuthenticationFragmentToMeetingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAuthenticationFragmentToMeetingFragment(@NonNull RoomParams roomParams) {
      // Because the constructor puts RoomParams, that key is present in the map from construction
      // on.
      this.arguments.put("RoomParams", roomParams);
    }

    @NonNull
    public ActionAuthenticationFragmentToMeetingFragment setRoomParams(@NonNull RoomParams roomParams) {
      // Replaces the value. The key stays present, so getArguments still writes it.
      this.arguments.put("RoomParams", roomParams);
      return this;
    }

    @NonNull
    public ActionAuthenticationFragmentToMeetingFragment setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_authenticationFragment_to_meetingFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No else branch is needed: the constructor always puts this key. A null value is still
      // written through putParcelable.
      if (arguments.containsKey("RoomParams")) {
        RoomParams roomParams = (RoomParams) arguments.get("RoomParams");
        if (Parcelable.class.isAssignableFrom(RoomParams.class) || roomParams == null) {
          __result.putParcelable("RoomParams", (Parcelable) Parcelable.class.cast(roomParams));
        } else if (Serializable.class.isAssignableFrom(RoomParams.class)) {
          __result.putSerializable("RoomParams", (Serializable) Serializable.class.cast(roomParams));
        } else {
          throw new UnsupportedOperationException(RoomParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isLoggedIn")) {
        boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
        __result.putBoolean("isLoggedIn", isLoggedIn);
      } else {
        // isLoggedIn defaults to false when setIsLoggedIn was not called.
        __result.putBoolean("isLoggedIn", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RoomParams getRoomParams() {
      // Returns the value from the constructor or the latest setRoomParams call.
      return (RoomParams) arguments.get("RoomParams");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // Unboxes the stored Boolean, or returns false if setIsLoggedIn was never called, because the
      // constructor only puts RoomParams.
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
      ActionAuthenticationFragmentToMeetingFragment that = (ActionAuthenticationFragmentToMeetingFragment) object;
      // RoomParams is present in both objects after construction, so this presence check passes
      // and only the value comparison below can differ.
      if (arguments.containsKey("RoomParams") != that.arguments.containsKey("RoomParams")) {
        return false;
      }
      if (getRoomParams() != null ? !getRoomParams().equals(that.getRoomParams()) : that.getRoomParams() != null) {
        return false;
      }
      if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
        return false;
      }
      // Compares the flags through the getter, so an unset flag counts as false here.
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
      // With RoomParams null and isLoggedIn false the steps are 1, 31, 961, and the result is
      // 29791 plus the action id.
      int result = 1;
      result = 31 * result + (getRoomParams() != null ? getRoomParams().hashCode() : 0);
      result = 31 * result + (getIsLoggedIn() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The RoomParams label keeps the capitalised key name rather than the camel case used for
      // the other labels.
      return "ActionAuthenticationFragmentToMeetingFragment(actionId=" + getActionId() + "){"
          + "RoomParams=" + getRoomParams()
          + ", isLoggedIn=" + getIsLoggedIn()
          + "}";
    }
  }
}

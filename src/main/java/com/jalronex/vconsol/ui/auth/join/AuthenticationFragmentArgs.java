/*
 * Holds the three arguments of the authentication screen (an optional join error response,
 * optional join parameters and a phone-number-required flag) in one untyped map, keyed by the same
 * strings used in a Bundle or SavedStateHandle. fromBundle and fromSavedStateHandle fill that map
 * and put null or false for any absent key, so afterwards every key is present. toBundle and
 * toSavedStateHandle write the map back out under the same keys, and the Builder fills its own map
 * and hands it to the private map constructor. equals, hashCode and toString read values only
 * through the getters.
 */
package com.jalronex.vconsol.ui.auth.join;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse;
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer;

import java.io.Serializable;
import java.util.HashMap;

public class AuthenticationFragmentArgs implements NavArgs {
  /**
   * Keys are the literal argument names "join_error_response", "join_params" and
   * "phoneNumberFieldRequired". Values are the argument objects or a boxed Boolean, and the two
   * object values may be null.
   */
  private final HashMap arguments = new HashMap();

  private AuthenticationFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map, so a Builder that keeps changing its
   * map after build() does not change instances it already built.
   */
  private AuthenticationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthenticationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AuthenticationFragmentArgs __result = new AuthenticationFragmentArgs();
    // The class loader is set before any value is read so the Bundle can resolve app classes such
    // as JoinErrorResponse when it unmarshals them.
    bundle.setClassLoader(AuthenticationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("join_error_response")) {
      // The check is made on the declared class, not on the stored value. A type that is neither
      // Parcelable nor Serializable makes the whole call throw rather than return partly filled
      // arguments.
      if (Parcelable.class.isAssignableFrom(JoinErrorResponse.class) || Serializable.class.isAssignableFrom(JoinErrorResponse.class)) {
        JoinErrorResponse joinErrorResponse = (JoinErrorResponse) bundle.get("join_error_response");
        __result.arguments.put("join_error_response", joinErrorResponse);
      } else {
        throw new UnsupportedOperationException(JoinErrorResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as an explicit null, so the key is still present in the map and
      // equals treats it as set.
      __result.arguments.put("join_error_response", null);
    }
    if (bundle.containsKey("join_params")) {
      if (Parcelable.class.isAssignableFrom(JoinParamsToServer.class) || Serializable.class.isAssignableFrom(JoinParamsToServer.class)) {
        JoinParamsToServer joinParams = (JoinParamsToServer) bundle.get("join_params");
        __result.arguments.put("join_params", joinParams);
      } else {
        throw new UnsupportedOperationException(JoinParamsToServer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("join_params", null);
    }
    if (bundle.containsKey("phoneNumberFieldRequired")) {
      boolean phoneNumberFieldRequired = bundle.getBoolean("phoneNumberFieldRequired");
      __result.arguments.put("phoneNumberFieldRequired", phoneNumberFieldRequired);
    } else {
      // An absent flag becomes false, the same default toBundle writes when the key is missing
      // from the map.
      __result.arguments.put("phoneNumberFieldRequired", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthenticationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, no class loader is set and no Parcelable or Serializable check is made.
    // Values are cast straight from the handle, with the same null and false defaults for absent
    // keys.
    AuthenticationFragmentArgs __result = new AuthenticationFragmentArgs();
    if (savedStateHandle.contains("join_error_response")) {
      JoinErrorResponse joinErrorResponse = (JoinErrorResponse) savedStateHandle.get("join_error_response");
      __result.arguments.put("join_error_response", joinErrorResponse);
    } else {
      __result.arguments.put("join_error_response", null);
    }
    if (savedStateHandle.contains("join_params")) {
      JoinParamsToServer joinParams = (JoinParamsToServer) savedStateHandle.get("join_params");
      __result.arguments.put("join_params", joinParams);
    } else {
      __result.arguments.put("join_params", null);
    }
    if (savedStateHandle.contains("phoneNumberFieldRequired")) {
      boolean phoneNumberFieldRequired = savedStateHandle.get("phoneNumberFieldRequired");
      __result.arguments.put("phoneNumberFieldRequired", phoneNumberFieldRequired);
    } else {
      __result.arguments.put("phoneNumberFieldRequired", false);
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
  public boolean getPhoneNumberFieldRequired() {
    // Unboxes the stored Boolean. fromBundle and fromSavedStateHandle always put a value under
    // this key.
    return (boolean) arguments.get("phoneNumberFieldRequired");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("join_error_response")) {
      JoinErrorResponse joinErrorResponse = (JoinErrorResponse) arguments.get("join_error_response");
      // A null value takes the putParcelable branch even when the type is only Serializable, so
      // the key is still written. A non-null value goes to putParcelable if the type is
      // Parcelable, and otherwise to putSerializable.
      if (Parcelable.class.isAssignableFrom(JoinErrorResponse.class) || joinErrorResponse == null) {
        __result.putParcelable("join_error_response", (Parcelable) Parcelable.class.cast(joinErrorResponse));
      } else if (Serializable.class.isAssignableFrom(JoinErrorResponse.class)) {
        __result.putSerializable("join_error_response", (Serializable) Serializable.class.cast(joinErrorResponse));
      } else {
        throw new UnsupportedOperationException(JoinErrorResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes an explicit null so the Bundle always carries the key, matching what fromBundle
      // would read back as null.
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
    if (arguments.containsKey("phoneNumberFieldRequired")) {
      boolean phoneNumberFieldRequired = (boolean) arguments.get("phoneNumberFieldRequired");
      __result.putBoolean("phoneNumberFieldRequired", phoneNumberFieldRequired);
    } else {
      __result.putBoolean("phoneNumberFieldRequired", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same key order and type branching as toBundle, but calls set on a fresh
    // SavedStateHandle instead of the typed Bundle putters.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("join_error_response")) {
      JoinErrorResponse joinErrorResponse = (JoinErrorResponse) arguments.get("join_error_response");
      if (Parcelable.class.isAssignableFrom(JoinErrorResponse.class) || joinErrorResponse == null) {
        __result.set("join_error_response", (Parcelable) Parcelable.class.cast(joinErrorResponse));
      } else if (Serializable.class.isAssignableFrom(JoinErrorResponse.class)) {
        __result.set("join_error_response", (Serializable) Serializable.class.cast(joinErrorResponse));
      } else {
        throw new UnsupportedOperationException(JoinErrorResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("join_error_response", null);
    }
    if (arguments.containsKey("join_params")) {
      JoinParamsToServer joinParams = (JoinParamsToServer) arguments.get("join_params");
      if (Parcelable.class.isAssignableFrom(JoinParamsToServer.class) || joinParams == null) {
        __result.set("join_params", (Parcelable) Parcelable.class.cast(joinParams));
      } else if (Serializable.class.isAssignableFrom(JoinParamsToServer.class)) {
        __result.set("join_params", (Serializable) Serializable.class.cast(joinParams));
      } else {
        throw new UnsupportedOperationException(JoinParamsToServer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("join_params", null);
    }
    if (arguments.containsKey("phoneNumberFieldRequired")) {
      boolean phoneNumberFieldRequired = (boolean) arguments.get("phoneNumberFieldRequired");
      __result.set("phoneNumberFieldRequired", phoneNumberFieldRequired);
    } else {
      __result.set("phoneNumberFieldRequired", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AuthenticationFragmentArgs that = (AuthenticationFragmentArgs) object;
    // Key presence is compared before the values, so an instance holding an explicit null differs
    // from one whose map never received that key.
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
    if (arguments.containsKey("phoneNumberFieldRequired") != that.arguments.containsKey("phoneNumberFieldRequired")) {
      return false;
    }
    // Compares the unboxed flags.
    if (getPhoneNumberFieldRequired() != that.getPhoneNumberFieldRequired()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and for each field multiplies by 31 and adds that field's hash. With both
    // objects null and the flag false the steps are 1, 31, 961, 29791; with the flag true the
    // result is 29792.
    int result = 1;
    result = 31 * result + (getJoinErrorResponse() != null ? getJoinErrorResponse().hashCode() : 0);
    result = 31 * result + (getJoinParams() != null ? getJoinParams().hashCode() : 0);
    result = 31 * result + (getPhoneNumberFieldRequired() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AuthenticationFragmentArgs{"
        + "joinErrorResponse=" + getJoinErrorResponse()
        + ", joinParams=" + getJoinParams()
        + ", phoneNumberFieldRequired=" + getPhoneNumberFieldRequired()
        + "}";
  }

  /**
   * Mutable companion for building arguments in code. Setters return the builder for chaining, and
   * build() passes the map to the copying constructor, so one builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull AuthenticationFragmentArgs original) {
      // Starts from a copy of the original's entries, so later setter calls leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AuthenticationFragmentArgs build() {
      AuthenticationFragmentArgs result = new AuthenticationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setJoinErrorResponse(@Nullable JoinErrorResponse joinErrorResponse) {
      this.arguments.put("join_error_response", joinErrorResponse);
      return this;
    }

    @NonNull
    public Builder setJoinParams(@Nullable JoinParamsToServer joinParams) {
      this.arguments.put("join_params", joinParams);
      return this;
    }

    @NonNull
    public Builder setPhoneNumberFieldRequired(boolean phoneNumberFieldRequired) {
      // Autoboxed to Boolean, because the map holds objects.
      this.arguments.put("phoneNumberFieldRequired", phoneNumberFieldRequired);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public JoinErrorResponse getJoinErrorResponse() {
      // Returns null both for an explicit null and when setJoinErrorResponse was never called.
      return (JoinErrorResponse) arguments.get("join_error_response");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public JoinParamsToServer getJoinParams() {
      return (JoinParamsToServer) arguments.get("join_params");
    }

    @SuppressWarnings("unchecked")
    public boolean getPhoneNumberFieldRequired() {
      return (boolean) arguments.get("phoneNumberFieldRequired");
    }
  }
}

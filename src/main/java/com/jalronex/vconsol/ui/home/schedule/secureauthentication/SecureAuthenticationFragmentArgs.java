/*
 * Holds the single AuthType navigation argument for SecureAuthenticationFragment in a string-keyed
 * map, and uses AuthType.SECURE when the argument is absent. fromBundle and fromSavedStateHandle
 * read the argument into a new instance, and toBundle and toSavedStateHandle write it back under
 * the same "AuthType" key. Builder either starts empty or copies an instance's map, and build
 * copies that map again, so later Builder changes do not reach built args.
 */
package com.jalronex.vconsol.ui.home.schedule.secureauthentication;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.home.schedule.advancedoptions.AuthType;

import java.io.Serializable;
import java.util.HashMap;

public class SecureAuthenticationFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; every read casts the value back to AuthType.
   */
  private final HashMap arguments = new HashMap();

  private SecureAuthenticationFragmentArgs() {
  }

  private SecureAuthenticationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SecureAuthenticationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SecureAuthenticationFragmentArgs __result = new SecureAuthenticationFragmentArgs();
    // Sets the class loader before reading so the bundle can rebuild a Parcelable or Serializable
    // AuthType from this app's classes.
    bundle.setClassLoader(SecureAuthenticationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("AuthType")) {
      if (Parcelable.class.isAssignableFrom(AuthType.class) || Serializable.class.isAssignableFrom(AuthType.class)) {
        AuthType authType = (AuthType) bundle.get("AuthType");
        // A present key with a null value is rejected rather than replaced; only a missing key
        // gets AuthType.SECURE.
        if (authType == null) {
          throw new IllegalArgumentException("Argument \"AuthType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("AuthType", authType);
      } else {
        throw new UnsupportedOperationException(AuthType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("AuthType", AuthType.SECURE);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SecureAuthenticationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SecureAuthenticationFragmentArgs __result = new SecureAuthenticationFragmentArgs();
    // Unlike fromBundle, this makes no Parcelable or Serializable check; the stored value is cast
    // directly.
    if (savedStateHandle.contains("AuthType")) {
      AuthType authType = (AuthType) savedStateHandle.get("AuthType");
      if (authType == null) {
        throw new IllegalArgumentException("Argument \"AuthType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("AuthType", authType);
    } else {
      __result.arguments.put("AuthType", AuthType.SECURE);
    }
    return __result;
  }

  @NonNull
  public AuthType getAuthType() {
    // Never null for instances made by the two factory methods, which always store a value; a
    // Builder built without setAuthType yields null here.
    return (AuthType) arguments.get("AuthType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("AuthType")) {
      AuthType authType = (AuthType) arguments.get("AuthType");
      // A null value goes through putParcelable, since casting null never fails.
      if (Parcelable.class.isAssignableFrom(AuthType.class) || authType == null) {
        __result.putParcelable("AuthType", Parcelable.class.cast(authType));
      } else if (Serializable.class.isAssignableFrom(AuthType.class)) {
        __result.putSerializable("AuthType", Serializable.class.cast(authType));
      } else {
        throw new UnsupportedOperationException(AuthType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no stored value the bundle still gets AuthType.SECURE, so a round trip through
      // fromBundle yields that same default.
      __result.putSerializable("AuthType", AuthType.SECURE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("AuthType")) {
      AuthType authType = (AuthType) arguments.get("AuthType");
      if (Parcelable.class.isAssignableFrom(AuthType.class) || authType == null) {
        __result.set("AuthType", Parcelable.class.cast(authType));
      } else if (Serializable.class.isAssignableFrom(AuthType.class)) {
        __result.set("AuthType", Serializable.class.cast(authType));
      } else {
        throw new UnsupportedOperationException(AuthType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("AuthType", AuthType.SECURE);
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
    SecureAuthenticationFragmentArgs that = (SecureAuthenticationFragmentArgs) object;
    // Key presence is compared first, so args with and without AuthType differ; values are then
    // compared with equals, and two nulls count as equal.
    if (arguments.containsKey("AuthType") != that.arguments.containsKey("AuthType")) {
      return false;
    }
    if (getAuthType() != null ? !getAuthType().equals(that.getAuthType()) : that.getAuthType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with this one argument the result is 31 * 1 + AuthType's hash, or 31 when it is
    // null.
    result = 31 * result + (getAuthType() != null ? getAuthType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SecureAuthenticationFragmentArgs{"
        + "AuthType=" + getAuthType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so later setters leave the original
     * unchanged.
     */
    public Builder(@NonNull SecureAuthenticationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public SecureAuthenticationFragmentArgs build() {
      SecureAuthenticationFragmentArgs result = new SecureAuthenticationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAuthType(@NonNull AuthType authType) {
      // Rejects null at run time as well, since @NonNull alone does not stop a caller.
      if (authType == null) {
        throw new IllegalArgumentException("Argument \"AuthType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("AuthType", authType);
      return this;
    }

    @NonNull
    public AuthType getAuthType() {
      return (AuthType) arguments.get("AuthType");
    }
  }
}

/*
 * Holds one optional navigation argument, "ssotypelist", a nullable SsoLoginResponseDataList, in a
 * raw HashMap, and converts it to and from a Bundle or a SavedStateHandle. The fromBundle and
 * fromSavedStateHandle readers always store the key, as null when it is absent. The Builder stores
 * the key only when setSsotypelist is called. equals counts that difference. Instances and the
 * Builder pass values between them by copying map entries.
 */
package com.jalronex.vconsol.ui.auth.sso;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.auth.welcome.entity.SsoLoginResponseDataList;

import java.io.Serializable;
import java.util.HashMap;

public class SsoLoginFragmentArgs implements NavArgs {
  @SuppressWarnings("CanBeFinal")
  private final HashMap arguments = new HashMap();

  private SsoLoginFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the Builder don't reach this instance; the list object
   * itself is shared, not copied.
   */
  private SsoLoginFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SsoLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SsoLoginFragmentArgs __result = new SsoLoginFragmentArgs();
    // Set before reading so that the bundle can unmarshal the app's own Parcelable or Serializable
    // class.
    bundle.setClassLoader(SsoLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ssotypelist")) {
      SsoLoginResponseDataList ssotypelist;
      // The check is on the declared class, not the stored value, so it gives the same answer for
      // every bundle; it can throw only when the key is present.
      if (Parcelable.class.isAssignableFrom(SsoLoginResponseDataList.class) || Serializable.class.isAssignableFrom(SsoLoginResponseDataList.class)) {
        ssotypelist = (SsoLoginResponseDataList) bundle.get("ssotypelist");
      } else {
        throw new UnsupportedOperationException(SsoLoginResponseDataList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("ssotypelist", ssotypelist);
    } else {
      // An absent key is stored as an explicit null, so containsKey is true afterwards.
      __result.arguments.put("ssotypelist", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SsoLoginFragmentArgs fromSavedStateHandle(
      @NonNull androidx.lifecycle.SavedStateHandle savedStateHandle) {
    SsoLoginFragmentArgs __result = new SsoLoginFragmentArgs();
    if (savedStateHandle.contains("ssotypelist")) {
      SsoLoginResponseDataList ssotypelist;
      // Unlike fromBundle, no Parcelable or Serializable check is made here.
      ssotypelist = savedStateHandle.get("ssotypelist");
      __result.arguments.put("ssotypelist", ssotypelist);
    } else {
      __result.arguments.put("ssotypelist", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public SsoLoginResponseDataList getSsotypelist() {
    return (SsoLoginResponseDataList) arguments.get("ssotypelist");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ssotypelist")) {
      SsoLoginResponseDataList ssotypelist = (SsoLoginResponseDataList) arguments.get("ssotypelist");
      // A null value takes this branch because putParcelable accepts null; a non-null value goes
      // to putSerializable only if the class is not Parcelable.
      if (Parcelable.class.isAssignableFrom(SsoLoginResponseDataList.class) || ssotypelist == null) {
        __result.putParcelable("ssotypelist", (Parcelable) Parcelable.class.cast(ssotypelist));
      } else if (Serializable.class.isAssignableFrom(SsoLoginResponseDataList.class)) {
        __result.putSerializable("ssotypelist", (Serializable) Serializable.class.cast(ssotypelist));
      } else {
        throw new UnsupportedOperationException(SsoLoginResponseDataList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes a null entry even when no key was set, so the returned bundle carries "ssotypelist"
      // unless an exception is thrown.
      __result.putSerializable("ssotypelist", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public androidx.lifecycle.SavedStateHandle toSavedStateHandle() {
    androidx.lifecycle.SavedStateHandle __result = new androidx.lifecycle.SavedStateHandle();
    // Chooses Parcelable or Serializable the same way as toBundle, and likewise sets a null entry
    // when the key is absent.
    if (arguments.containsKey("ssotypelist")) {
      SsoLoginResponseDataList ssotypelist = (SsoLoginResponseDataList) arguments.get("ssotypelist");
      if (Parcelable.class.isAssignableFrom(SsoLoginResponseDataList.class) || ssotypelist == null) {
        __result.set("ssotypelist", (Parcelable) Parcelable.class.cast(ssotypelist));
      } else if (Serializable.class.isAssignableFrom(SsoLoginResponseDataList.class)) {
        __result.set("ssotypelist", (Serializable) Serializable.class.cast(ssotypelist));
      } else {
        throw new UnsupportedOperationException(SsoLoginResponseDataList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("ssotypelist", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SsoLoginFragmentArgs that = (SsoLoginFragmentArgs) object;
    // Example: new Builder().build() has no key, while fromBundle(new Bundle()) stores a null, so
    // the two are unequal even though both getters return null.
    if (arguments.containsKey("ssotypelist") != that.arguments.containsKey("ssotypelist")) {
      return false;
    }
    if (getSsotypelist() != null ? !getSsotypelist().equals(that.getSsotypelist()) : that.getSsotypelist() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only the value, so both instances in that example hash to 31 (31 * 1 + 0) although they
    // are unequal.
    result = 31 * result + (getSsotypelist() != null ? getSsotypelist().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SsoLoginFragmentArgs{"
        + "ssotypelist=" + getSsotypelist()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from an existing instance's entries so that it can be changed and rebuilt without
     * altering the original.
     */
    public Builder(@NonNull SsoLoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SsoLoginFragmentArgs build() {
      SsoLoginFragmentArgs result = new SsoLoginFragmentArgs(arguments);
      return result;
    }

    /**
     * Passing null still records the key, so the result equals an instance read from a bundle that
     * lacks the key.
     */
    @NonNull
    public Builder setSsotypelist(@Nullable SsoLoginResponseDataList ssotypelist) {
      this.arguments.put("ssotypelist", ssotypelist);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public SsoLoginResponseDataList getSsotypelist() {
      return (SsoLoginResponseDataList) arguments.get("ssotypelist");
    }
  }
}

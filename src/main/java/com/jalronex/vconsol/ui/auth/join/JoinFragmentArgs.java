/*
 * Holds the single optional argument of the join screen, isLoggedIn, and converts it to and from a
 * Bundle and a SavedStateHandle. Both readers store false when the key is absent, so instances
 * they return always hold the key; toBundle and toSavedStateHandle apply the same default when
 * writing. Builder either copies an existing instance's map or starts empty, and build copies the
 * builder's map into a new instance, so later builder changes never reach objects already built.
 */
package com.jalronex.vconsol.ui.auth.join;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class JoinFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private JoinFragmentArgs() {
  }

  private JoinFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static JoinFragmentArgs fromBundle(Bundle bundle) {
    JoinFragmentArgs __result = new JoinFragmentArgs();
    // Sets the class loader used to unparcel the bundle's values before any value is read.
    bundle.setClassLoader(JoinFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isLoggedIn")) {
      boolean isLoggedIn = bundle.getBoolean("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      __result.arguments.put("isLoggedIn", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static JoinFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    JoinFragmentArgs __result = new JoinFragmentArgs();
    if (savedStateHandle.contains("isLoggedIn")) {
      // The value comes back as a boxed Boolean; if the handle holds the key with a null value,
      // unboxing throws a NullPointerException.
      boolean isLoggedIn = savedStateHandle.get("isLoggedIn");
      __result.arguments.put("isLoggedIn", isLoggedIn);
    } else {
      __result.arguments.put("isLoggedIn", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLoggedIn() {
    // Requires the key to be present. fromBundle and fromSavedStateHandle always set it, but a
    // Builder needs setIsLoggedIn first, because unboxing a missing value throws a
    // NullPointerException. hashCode and toString go through this getter too.
    return (boolean) arguments.get("isLoggedIn");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With the false default, fromBundle(toBundle()) gives back an equal instance whenever the key
    // was set.
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
      __result.putBoolean("isLoggedIn", isLoggedIn);
    } else {
      __result.putBoolean("isLoggedIn", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle rather than writing into an existing one, so the caller decides where it
    // is used.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isLoggedIn")) {
      boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
      __result.set("isLoggedIn", isLoggedIn);
    } else {
      __result.set("isLoggedIn", false);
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
    JoinFragmentArgs that = (JoinFragmentArgs) object;
    if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
      return false;
    }
    if (getIsLoggedIn() != that.getIsLoggedIn()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 32 for true (31*1+1) and 31 for false.
    result = 31 * result + (getIsLoggedIn() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JoinFragmentArgs{"
        + "isLoggedIn=" + getIsLoggedIn()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so changes made through the builder leave the original
     * unchanged.
     */
    public Builder(JoinFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public JoinFragmentArgs build() {
      // The private constructor copies the map with putAll, so each built instance owns its own
      // entries.
      JoinFragmentArgs result = new JoinFragmentArgs(arguments);
      return result;
    }

    public Builder setIsLoggedIn(boolean isLoggedIn) {
      this.arguments.put("isLoggedIn", isLoggedIn);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLoggedIn() {
      // Same precondition as the outer getter: it throws if setIsLoggedIn has not been called on
      // this builder and the builder was not copied from an instance.
      return (boolean) arguments.get("isLoggedIn");
    }
  }
}

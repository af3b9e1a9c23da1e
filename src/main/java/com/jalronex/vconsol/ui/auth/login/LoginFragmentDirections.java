/*
 * Builds the navigation actions that lead away from the login screen, each a NavDirections object
 * that pairs an action resource id with an argument Bundle. Five of the six factory methods return
 * an argument-free ActionOnlyNavDirections. The join action returns its own class, so a caller can
 * set an isLoggedIn flag before handing it to a NavController. That class keeps set values in a
 * map and turns them into a Bundle only when getArguments is called, writing false when the flag
 * was never set.
 */
package com.jalronex.vconsol.ui.auth.login;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

import java.util.HashMap;

public class LoginFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factory methods.
   */
  private LoginFragmentDirections() {
  }

  @NonNull
  public static ActionLoginFragmentToJoinFragment actionLoginFragmentToJoinFragment() {
    return new ActionLoginFragmentToJoinFragment();
  }

  @NonNull
  public static NavDirections actionLoginFragmentToConferenceFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_conferenceFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToMFAFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_MFAFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToForgotPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToWebinarJoinFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_webinarJoinFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToWelcomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_welcomeFragment);
  }

  /**
   * Join action with one optional boolean argument; the setter returns this so calls can be
   * chained before navigating.
   */
  public static class ActionLoginFragmentToJoinFragment implements NavDirections {
      /**
       * Holds only values that were set explicitly, keyed by argument name; a missing key is how
       * an unset flag is told apart from one set to false.
       */
      private final HashMap arguments = new HashMap();

      private ActionLoginFragmentToJoinFragment() {
      }

      @NonNull
      public ActionLoginFragmentToJoinFragment setIsLoggedIn(boolean isLoggedIn) {
          this.arguments.put("isLoggedIn", isLoggedIn);
          return this;
      }

      @Override
      @NonNull
      public Bundle getArguments() {
          Bundle __result = new Bundle();
          // An unset flag still goes into the Bundle as false, so the receiving screen always
          // finds the key.
          if (arguments.containsKey("isLoggedIn")) {
              boolean isLoggedIn = (boolean) arguments.get("isLoggedIn");
              __result.putBoolean("isLoggedIn", isLoggedIn);
          } else {
              __result.putBoolean("isLoggedIn", false);
          }
          return __result;
      }

      @SuppressWarnings("unchecked")
      public boolean getIsLoggedIn() {
          // The containsKey check runs first, so the unboxing cast never sees a missing value; an
          // unset flag reads as false.
          return arguments.containsKey("isLoggedIn") && (boolean) arguments.get("isLoggedIn");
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
          ActionLoginFragmentToJoinFragment that = (ActionLoginFragmentToJoinFragment) object;
          // Presence is compared first, so an action with isLoggedIn set to false does not equal
          // one where it was never set, although both report false.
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
          // Hashes only the effective flag, so the set-false and unset cases share a hash, which
          // equals allows. Example: true gives 31*(31*1+1)+id = 992+id, and false gives 961+id.
          result = 31 * result + (getIsLoggedIn() ? 1 : 0);
          result = 31 * result + getActionId();
          return result;
      }

      @Override
      public String toString() {
          return "ActionLoginFragmentToJoinFragment(actionId=" + getActionId() + "){"
              + "isLoggedIn=" + getIsLoggedIn()
              + "}";
      }

      @Override
      @IdRes
      public int getActionId() {
          return R.id.action_loginFragment_to_joinFragment;
      }
  }
}

/*
 * Builds navigation actions that lead from the welcome screen to the login, webinar join, join,
 * about and SSO login destinations. Three static methods return ActionOnlyNavDirections carrying
 * only a resource id. The join and SSO login actions return builder objects whose setters store
 * optional arguments in a private HashMap, and whose getArguments turns them into a Bundle, using
 * a default when a setter was never called. A caller gets an action, calls any setters, then
 * passes it on to navigation, which reads getActionId and getArguments.
 */
package com.jalronex.vconsol.ui.auth.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.auth.welcome.entity.SsoLoginResponseDataList;

import java.io.Serializable;
import java.util.HashMap;

public class WelcomeScreenFragmentDirections {
    private WelcomeScreenFragmentDirections() {
    }

    /**
     * Carries no arguments, so the target destination receives an empty argument Bundle.
     */
    public static NavDirections actionWelcomeFragmentToLoginFragment() {
        return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment);
    }

    public static NavDirections actionWelcomeFragmentToWebinarJoinFragment() {
        return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_webinarJoinFragment);
    }

    /**
     * Returns a fresh builder with no arguments set; until setIsLoggedIn is called, the Bundle
     * carries isLoggedIn=false.
     */
    public static ActionWelcomeFragmentToJoinFragment actionWelcomeFragmentToJoinFragment() {
        return new ActionWelcomeFragmentToJoinFragment();
    }

    public static NavDirections actionWelcomeScreenFragmentToAboutFragment() {
        return new ActionOnlyNavDirections(R.id.action_welcomeScreenFragment_to_aboutFragment);
    }

    public static ActionWelcomeScreenFragmentToSsoLoginFragment actionWelcomeScreenFragmentToSsoLoginFragment() {
        return new ActionWelcomeScreenFragmentToSsoLoginFragment();
    }

    public static class ActionWelcomeFragmentToJoinFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value; an entry exists only after its setter runs,
         * and that presence decides whether getArguments uses the default.
         */
        private final HashMap arguments = new HashMap();

        private ActionWelcomeFragmentToJoinFragment() {
        }

        /**
         * Returns this so calls can be chained; calling it again overwrites the earlier value.
         */
        public ActionWelcomeFragmentToJoinFragment setIsLoggedIn(boolean isLoggedIn) {
            this.arguments.put("isLoggedIn", isLoggedIn);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // When setIsLoggedIn was never called, the Bundle still gets isLoggedIn=false, so the
            // receiving side always finds the key.
            if (this.arguments.containsKey("isLoggedIn")) {
                boolean isLoggedIn = (Boolean) this.arguments.get("isLoggedIn");
                __result.putBoolean("isLoggedIn", isLoggedIn);
            } else {
                __result.putBoolean("isLoggedIn", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_welcomeFragment_to_joinFragment;
        }

        /**
         * Requires setIsLoggedIn to have been called: an unset value unboxes null and throws
         * NullPointerException rather than returning false. equals, hashCode and toString all call
         * this too.
         */
        public boolean getIsLoggedIn() {
            return (Boolean) this.arguments.get("isLoggedIn");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionWelcomeFragmentToJoinFragment that = (ActionWelcomeFragmentToJoinFragment) object;

            // Presence of the argument is compared first, then its value, then the action id.
            if (arguments.containsKey("isLoggedIn") != that.arguments.containsKey("isLoggedIn")) {
                return false;
            }
            if (getIsLoggedIn() != that.getIsLoggedIn()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Multiplier-31 combination: with isLoggedIn=true, result becomes 31*1+1 = 32, then
            // 32*31 + actionId.
            result = 31 * result + (getIsLoggedIn() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionWelcomeFragmentToJoinFragment(actionId=" + getActionId() + "){"
                    + "isLoggedIn=" + getIsLoggedIn()
                    + "}";
        }
    }

    public static class ActionWelcomeScreenFragmentToSsoLoginFragment implements NavDirections {
        /**
         * Holds ssotypelist only once setSsotypelist has run; if it is absent, getArguments writes
         * a null value under the key.
         */
        private final HashMap arguments = new HashMap();

        private ActionWelcomeScreenFragmentToSsoLoginFragment() {
        }

        public ActionWelcomeScreenFragmentToSsoLoginFragment setSsotypelist(SsoLoginResponseDataList ssotypelist) {
            this.arguments.put("ssotypelist", ssotypelist);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("ssotypelist")) {
                SsoLoginResponseDataList ssotypelist = (SsoLoginResponseDataList) this.arguments.get("ssotypelist");
                // The Parcelable test is made on the declared class, not the object, so the branch
                // taken is fixed for SsoLoginResponseDataList. A null value also goes through
                // putParcelable, because casting null succeeds.
                if (Parcelable.class.isAssignableFrom(SsoLoginResponseDataList.class) || ssotypelist == null) {
                    __result.putParcelable("ssotypelist", Parcelable.class.cast(ssotypelist));
                } else if (Serializable.class.isAssignableFrom(SsoLoginResponseDataList.class)) {
                    __result.putSerializable("ssotypelist", Serializable.class.cast(ssotypelist));
                } else {
                    // Reached only for a non-null value whose class implements neither Parcelable
                    // nor Serializable.
                    throw new UnsupportedOperationException(SsoLoginResponseDataList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset argument still puts the key into the Bundle, with a null value.
                __result.putSerializable("ssotypelist", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_welcomeScreenFragment_to_ssoLoginFragment;
        }

        @SuppressWarnings("unchecked")
        public SsoLoginResponseDataList getSsotypelist() {
            // Returns null when the setter was never called or was called with null, without
            // throwing in either case.
            return (SsoLoginResponseDataList) this.arguments.get("ssotypelist");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionWelcomeScreenFragmentToSsoLoginFragment that = (ActionWelcomeScreenFragmentToSsoLoginFragment) object;

            if (arguments.containsKey("ssotypelist") != that.arguments.containsKey("ssotypelist")) {
                return false;
            }
            // Null-safe comparison: two null lists are equal, a null and a non-null list are not,
            // and otherwise SsoLoginResponseDataList.equals decides.
            if (getSsotypelist() != null ? !getSsotypelist().equals(that.getSsotypelist()) : that.getSsotypelist() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null list contributes 0, so an action with no list hashes to 31*(31*1+0) +
            // actionId = 961 + actionId.
            result = 31 * result + (getSsotypelist() != null ? getSsotypelist().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Safe to call without the setter; an unset list prints as null.
            return "ActionWelcomeScreenFragmentToSsoLoginFragment(actionId=" + getActionId() + "){"
                    + "ssotypelist=" + getSsotypelist()
                    + "}";
        }
    }
}

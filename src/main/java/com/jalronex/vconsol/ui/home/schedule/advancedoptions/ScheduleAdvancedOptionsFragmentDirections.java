/*
 * Builds the navigation action from the schedule advanced options screen to the secure
 * authentication screen. A caller gets an action from the static method, optionally sets an
 * AuthType, and the navigation library reads the action id and the Bundle from getArguments.
 * Arguments live in a map keyed by name, so an unset AuthType stays distinct from a set one in
 * equals, and falls back to AuthType.SECURE only when the bundle is built.
 */
package com.jalronex.vconsol.ui.home.schedule.advancedoptions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

import java.io.Serializable;
import java.util.HashMap;

public class ScheduleAdvancedOptionsFragmentDirections {
    private ScheduleAdvancedOptionsFragmentDirections() {
    }

    public static ActionScheduleAdvancedOptionsFragmentToSecureAuthenticationFragment actionScheduleAdvancedOptionsFragmentToSecureAuthenticationFragment() {
        return new ActionScheduleAdvancedOptionsFragmentToSecureAuthenticationFragment();
    }

    public static class ActionScheduleAdvancedOptionsFragmentToSecureAuthenticationFragment implements NavDirections {
        /**
         * Holds only the arguments set explicitly; a missing key means the default is applied when
         * the bundle is built.
         */
        private final HashMap arguments = new HashMap();

        private ActionScheduleAdvancedOptionsFragmentToSecureAuthenticationFragment() {
        }

        /**
         * Rejects null, so the map never holds a null AuthType; returns this so calls can be
         * chained.
         */
        public ActionScheduleAdvancedOptionsFragmentToSecureAuthenticationFragment setAuthType(AuthType AuthType) {
            if (AuthType == null) {
                throw new IllegalArgumentException("Argument \"AuthType\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("AuthType", AuthType);
                return this;
            }
        }

        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // A set value is written as a Parcelable if the AuthType type implements Parcelable,
            // otherwise as a Serializable; a type that is neither fails with
            // UnsupportedOperationException.
            if (this.arguments.containsKey("AuthType")) {
                AuthType AuthType = (AuthType) this.arguments.get("AuthType");
                if (Parcelable.class.isAssignableFrom(AuthType.class) || AuthType == null) {
                    __result.putParcelable("AuthType", (Parcelable) Parcelable.class.cast(AuthType));
                } else {
                    if (!Serializable.class.isAssignableFrom(AuthType.class)) {
                        throw new UnsupportedOperationException(AuthType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("AuthType", (Serializable) Serializable.class.cast(AuthType));
                }
            } else {
                // With no AuthType set, the bundle still carries AuthType.SECURE under the same
                // key, so the destination finds the key in both branches.
                __result.putSerializable("AuthType", AuthType.SECURE);
            }

            return __result;
        }

        /**
         * Returns null when no AuthType was set, not the SECURE default that getArguments writes.
         */
        public AuthType getAuthType() {
            return (AuthType) this.arguments.get("AuthType");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionScheduleAdvancedOptionsFragmentToSecureAuthenticationFragment that = (ActionScheduleAdvancedOptionsFragmentToSecureAuthenticationFragment) object;
                // Key presence is compared first, so an action with SECURE set explicitly is not
                // equal to one left unset, even though both produce the same bundle.
                if (this.arguments.containsKey("AuthType") != that.arguments.containsKey("AuthType")) {
                    return false;
                } else {
                    if (this.getAuthType() != null) {
                        if (!this.getAuthType().equals(that.getAuthType())) {
                            return false;
                        }
                    } else if (that.getAuthType() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getAuthType() != null ? this.getAuthType().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionScheduleAdvancedOptionsFragmentToSecureAuthenticationFragment(actionId=" + this.getActionId() + "){AuthType=" + this.getAuthType() + "}";
        }

        public int getActionId() {
            return R.id.action_scheduleAdvancedOptionsFragment_to_secureAuthenticationFragment;
        }
    }
}

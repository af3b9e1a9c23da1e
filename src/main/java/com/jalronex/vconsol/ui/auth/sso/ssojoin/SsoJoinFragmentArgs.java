/*
 * Carries three optional navigation arguments (an SSO login response list, join parameters and a
 * join error response) in one map under the fixed keys "ssotypelist", "join_params" and
 * "join_error_response". Instances come from fromBundle, fromSavedStateHandle or the nested
 * Builder. toBundle and toSavedStateHandle write the same keys back out, and typed getters read
 * them with a cast. The static factories and both writers handle every key, storing or writing
 * null when a value is missing, so the same key strings must be kept in step across all of these
 * methods.
 */
package com.jalronex.vconsol.ui.auth.sso.ssojoin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse;
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer;
import com.jalronex.vconsol.ui.auth.welcome.entity.SsoLoginResponseDataList;

import java.io.Serializable;
import java.util.HashMap;

public class SsoJoinFragmentArgs implements NavArgs {
    /**
     * Raw map from key string to value; a key may be absent or present with a null value, and
     * equals treats those two states as different even though the getters return null for both.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map; both static factories then put all three keys, so their results
     * never have an absent key.
     */
    private SsoJoinFragmentArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so later changes to the caller's map, such
     * as further Builder setter calls, do not reach the new instance.
     */
    private SsoJoinFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads each key if present and otherwise stores null, so the result always holds all three
     * keys; a value of another type under a key fails the cast with ClassCastException.
     */
    public static SsoJoinFragmentArgs fromBundle(Bundle bundle) {
        SsoJoinFragmentArgs __result = new SsoJoinFragmentArgs();
        // The Bundle needs a class loader that can see the app's own argument classes to unmarshal
        // them; without it, reading those values can fail.
        bundle.setClassLoader(SsoJoinFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ssotypelist")) {
            // The test checks the declared class, not the stored value, so its outcome is the same
            // on every call; the throw branch is reached only if the type implements neither
            // interface, and then it throws even for a null value.
            if (Parcelable.class.isAssignableFrom(SsoLoginResponseDataList.class) || Serializable.class.isAssignableFrom(SsoLoginResponseDataList.class)) {
                SsoLoginResponseDataList ssotypelist = (SsoLoginResponseDataList) bundle.get("ssotypelist");
                __result.arguments.put("ssotypelist", ssotypelist);
            } else {
                throw new UnsupportedOperationException(SsoLoginResponseDataList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("ssotypelist", null);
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
        if (bundle.containsKey("join_error_response")) {
            if (Parcelable.class.isAssignableFrom(JoinErrorResponse.class) || Serializable.class.isAssignableFrom(JoinErrorResponse.class)) {
                JoinErrorResponse joinErrorResponse = (JoinErrorResponse) bundle.get("join_error_response");
                __result.arguments.put("join_error_response", joinErrorResponse);
            } else {
                throw new UnsupportedOperationException(JoinErrorResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("join_error_response", null);
        }
        return __result;
    }

    /**
     * Same key handling as fromBundle but with no interface check: a present key is cast directly
     * and a missing key becomes null.
     */
    public static SsoJoinFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SsoJoinFragmentArgs __result = new SsoJoinFragmentArgs();
        if (savedStateHandle.contains("ssotypelist")) {
            SsoLoginResponseDataList ssotypelist = (SsoLoginResponseDataList) savedStateHandle.get("ssotypelist");
            __result.arguments.put("ssotypelist", ssotypelist);
        } else {
            __result.arguments.put("ssotypelist", null);
        }
        if (savedStateHandle.contains("join_params")) {
            JoinParamsToServer joinParams = (JoinParamsToServer) savedStateHandle.get("join_params");
            __result.arguments.put("join_params", joinParams);
        } else {
            __result.arguments.put("join_params", null);
        }
        if (savedStateHandle.contains("join_error_response")) {
            JoinErrorResponse joinErrorResponse = (JoinErrorResponse) savedStateHandle.get("join_error_response");
            __result.arguments.put("join_error_response", joinErrorResponse);
        } else {
            __result.arguments.put("join_error_response", null);
        }
        return __result;
    }

    /**
     * Returns null both when the key was never set and when it was set to null; the three getters
     * cannot tell these cases apart.
     */
    public SsoLoginResponseDataList getSsotypelist() {
        return (SsoLoginResponseDataList) this.arguments.get("ssotypelist");
    }

    public JoinParamsToServer getJoinParams() {
        return (JoinParamsToServer) this.arguments.get("join_params");
    }

    public JoinErrorResponse getJoinErrorResponse() {
        return (JoinErrorResponse) this.arguments.get("join_error_response");
    }

    /**
     * For each key, a value whose type is Parcelable, or any null value, is written with
     * putParcelable; otherwise putSerializable is used. An absent key is written as a null entry,
     * so the returned Bundle always has all three keys.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("ssotypelist")) {
            SsoLoginResponseDataList ssotypelist = (SsoLoginResponseDataList) this.arguments.get("ssotypelist");
            if (Parcelable.class.isAssignableFrom(SsoLoginResponseDataList.class) || ssotypelist == null) {
                // Class.cast accepts null and returns it, so a null value is written without an
                // exception.
                __result.putParcelable("ssotypelist", (Parcelable) Parcelable.class.cast(ssotypelist));
            } else if (Serializable.class.isAssignableFrom(SsoLoginResponseDataList.class)) {
                __result.putSerializable("ssotypelist", (Serializable) Serializable.class.cast(ssotypelist));
            } else {
                throw new UnsupportedOperationException(SsoLoginResponseDataList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An args object built from an empty Builder reaches this branch for every key, giving
            // a Bundle with three null entries, the same content as for explicit nulls.
            __result.putSerializable("ssotypelist", null);
        }
        if (this.arguments.containsKey("join_params")) {
            JoinParamsToServer joinParams = (JoinParamsToServer) this.arguments.get("join_params");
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
        if (this.arguments.containsKey("join_error_response")) {
            JoinErrorResponse joinErrorResponse = (JoinErrorResponse) this.arguments.get("join_error_response");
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
        return __result;
    }

    /**
     * Mirrors toBundle, calling set with the value cast to Parcelable or Serializable, so a later
     * fromSavedStateHandle on the result reads back the same three keys.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("ssotypelist")) {
            SsoLoginResponseDataList ssotypelist = (SsoLoginResponseDataList) this.arguments.get("ssotypelist");
            if (Parcelable.class.isAssignableFrom(SsoLoginResponseDataList.class) || ssotypelist == null) {
                __result.set("ssotypelist", (Parcelable) Parcelable.class.cast(ssotypelist));
            } else if (Serializable.class.isAssignableFrom(SsoLoginResponseDataList.class)) {
                __result.set("ssotypelist", (Serializable) Serializable.class.cast(ssotypelist));
            } else {
                throw new UnsupportedOperationException(SsoLoginResponseDataList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // As in toBundle, an absent key is stored as null, so every key ends up present in the
            // handle.
            __result.set("ssotypelist", null);
        }
        if (this.arguments.containsKey("join_params")) {
            JoinParamsToServer joinParams = (JoinParamsToServer) this.arguments.get("join_params");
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
        if (this.arguments.containsKey("join_error_response")) {
            JoinErrorResponse joinErrorResponse = (JoinErrorResponse) this.arguments.get("join_error_response");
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
        return __result;
    }

    /**
     * Two instances are equal only when, for each of the three keys, both have the same presence
     * in the map and equal values, with nulls compared by identity.
     */
    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SsoJoinFragmentArgs that = (SsoJoinFragmentArgs) object;
        // Presence is checked before value, so an instance from an empty Builder (no keys) and one
        // from fromBundle on an empty Bundle (three null keys) are unequal even though all getters
        // return null.
        if (this.arguments.containsKey("ssotypelist") != that.arguments.containsKey("ssotypelist")) {
            return false;
        }
        if (getSsotypelist() != null) {
            if (!getSsotypelist().equals(that.getSsotypelist())) {
                return false;
            }
        } else if (that.getSsotypelist() != null) {
            return false;
        }
        if (this.arguments.containsKey("join_params") != that.arguments.containsKey("join_params")) {
            return false;
        }
        if (getJoinParams() != null) {
            if (!getJoinParams().equals(that.getJoinParams())) {
                return false;
            }
        } else if (that.getJoinParams() != null) {
            return false;
        }
        if (this.arguments.containsKey("join_error_response") != that.arguments.containsKey("join_error_response")) {
            return false;
        }
        if (getJoinErrorResponse() != null) {
            if (!getJoinErrorResponse().equals(that.getJoinErrorResponse())) {
                return false;
            }
        } else if (that.getJoinErrorResponse() != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = 1;
        // Combines the three values with the multiplier 31, counting null as 0; key presence is
        // ignored. With all three values null the result is ((1·31+0)·31+0)·31+0 = 29791, so the
        // two unequal instances above share this hash, which the equals and hashCode contract
        // allows.
        return (((((result * 31) + (getSsotypelist() != null ? getSsotypelist().hashCode() : 0)) * 31) + (getJoinParams() != null ? getJoinParams().hashCode() : 0)) * 31) + (getJoinErrorResponse() != null ? getJoinErrorResponse().hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // A missing key and a null value both print as "null", so this text does not show key
        // presence.
        return "SsoJoinFragmentArgs{ssotypelist=" + getSsotypelist() + ", joinParams=" + getJoinParams() + ", joinErrorResponse=" + getJoinErrorResponse() + "}";
    }

    /**
     * Collects argument values before build; keys whose setter is never called stay absent rather
     * than null, which matters for equals but not for the getters or the written Bundle content.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * Copies the original's map, so setter calls on this builder never change the original
         * instance.
         */
        public Builder(SsoJoinFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        /**
         * The constructor copies the map, so setter calls after build do not change an already
         * built instance.
         */
        public SsoJoinFragmentArgs build() {
            SsoJoinFragmentArgs result = new SsoJoinFragmentArgs(this.arguments);
            return result;
        }

        /**
         * Accepts null and stores the key as present, which differs from never calling the setter
         * when equals compares key presence.
         */
        public Builder setSsotypelist(SsoLoginResponseDataList ssotypelist) {
            this.arguments.put("ssotypelist", ssotypelist);
            return this;
        }

        public Builder setJoinParams(JoinParamsToServer joinParams) {
            this.arguments.put("join_params", joinParams);
            return this;
        }

        public Builder setJoinErrorResponse(JoinErrorResponse joinErrorResponse) {
            this.arguments.put("join_error_response", joinErrorResponse);
            return this;
        }

        /**
         * Builder getters read the builder's current map, returning null for a key that was never
         * set or was set to null.
         */
        public SsoLoginResponseDataList getSsotypelist() {
            return (SsoLoginResponseDataList) this.arguments.get("ssotypelist");
        }

        public JoinParamsToServer getJoinParams() {
            return (JoinParamsToServer) this.arguments.get("join_params");
        }

        public JoinErrorResponse getJoinErrorResponse() {
            return (JoinErrorResponse) this.arguments.get("join_error_response");
        }
    }
}

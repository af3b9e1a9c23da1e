/*
 * Holds five navigation arguments (a JoinErrorResponse, JoinParamsToServer, Authentication, a
 * boolean flag and a GenerateOtpResponse) in one string-keyed map. Instances come from a Bundle
 * through fromBundle, from a SavedStateHandle through fromSavedStateHandle, or from the Builder,
 * and the typed getters read that map back. toBundle and toSavedStateHandle write every key out
 * again, so values survive a round trip through either container. Reading and writing sides must
 * use the same five key strings; a key spelled differently is treated as absent and reads as null
 * or false.
 */
package com.jalronex.vconsol.ui.auth.join;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.auth.join.entity.Authentication;
import com.jalronex.vconsol.ui.auth.join.entity.GenerateOtpResponse;
import com.jalronex.vconsol.ui.auth.join.entity.JoinErrorResponse;
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer;

import java.io.Serializable;
import java.util.HashMap;

public class SecureOtpVerificationFragmentArgs implements NavArgs {
    /**
     * Raw map from argument key string to value; values may be null, and the boolean is stored
     * boxed. Whether a key is present matters to equals, not just its value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the two static factories, which fill every key themselves.
     */
    private SecureOtpVerificationFragmentArgs() {
    }

    /**
     * Copies the Builder's entries, so setter calls on the Builder after build() do not reach this
     * instance; the argument objects themselves are shared, not copied.
     */
    private SecureOtpVerificationFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Every one of the five keys is put into the map whether or not the bundle has it: missing
     * object keys become null and the missing flag becomes false. After this, every getter returns
     * without an unboxing failure.
     */
    public static SecureOtpVerificationFragmentArgs fromBundle(Bundle bundle) {
        SecureOtpVerificationFragmentArgs secureOtpVerificationFragmentArgs = new SecureOtpVerificationFragmentArgs();
        // The bundle needs the app's class loader to unmarshal the app's own Parcelable or
        // Serializable classes; without it, reading these entries can fail with a class-not-found
        // error.
        bundle.setClassLoader(SecureOtpVerificationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("join_error_response")) {
            // The check is on the declared class, not the stored value, so its outcome is fixed
            // per entity type; the throw below runs only if JoinErrorResponse implements neither
            // interface. A present key holding some other type fails at the cast with
            // ClassCastException.
            if (Parcelable.class.isAssignableFrom(JoinErrorResponse.class) || Serializable.class.isAssignableFrom(JoinErrorResponse.class)) {
                JoinErrorResponse joinErrorResponse = (JoinErrorResponse) bundle.get("join_error_response");
                secureOtpVerificationFragmentArgs.arguments.put("join_error_response", joinErrorResponse);
            } else {
                throw new UnsupportedOperationException(JoinErrorResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key is still stored, with null, so equals sees it as present, exactly as
            // if the bundle had held an explicit null.
            secureOtpVerificationFragmentArgs.arguments.put("join_error_response", null);
        }
        if (bundle.containsKey("join_params")) {
            if (Parcelable.class.isAssignableFrom(JoinParamsToServer.class) || Serializable.class.isAssignableFrom(JoinParamsToServer.class)) {
                JoinParamsToServer joinParamsToServer = (JoinParamsToServer) bundle.get("join_params");
                secureOtpVerificationFragmentArgs.arguments.put("join_params", joinParamsToServer);
            } else {
                throw new UnsupportedOperationException(JoinParamsToServer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            secureOtpVerificationFragmentArgs.arguments.put("join_params", null);
        }
        if (bundle.containsKey("authentication_data")) {
            if (Parcelable.class.isAssignableFrom(Authentication.class) || Serializable.class.isAssignableFrom(Authentication.class)) {
                Authentication authentication = (Authentication) bundle.get("authentication_data");
                secureOtpVerificationFragmentArgs.arguments.put("authentication_data", authentication);
            } else {
                throw new UnsupportedOperationException(Authentication.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            secureOtpVerificationFragmentArgs.arguments.put("authentication_data", null);
        }
        if (bundle.containsKey("phoneNumberVerficationRequired")) {
            // getBoolean returns false if the key exists but does not hold a boolean.
            secureOtpVerificationFragmentArgs.arguments.put("phoneNumberVerficationRequired", Boolean.valueOf(bundle.getBoolean("phoneNumberVerficationRequired")));
        } else {
            secureOtpVerificationFragmentArgs.arguments.put("phoneNumberVerficationRequired", false);
        }
        // Same pattern as the other object keys, written with the absent case first.
        if (!bundle.containsKey("generateOtpResponse")) {
            secureOtpVerificationFragmentArgs.arguments.put("generateOtpResponse", null);
        } else if (Parcelable.class.isAssignableFrom(GenerateOtpResponse.class) || Serializable.class.isAssignableFrom(GenerateOtpResponse.class)) {
            secureOtpVerificationFragmentArgs.arguments.put("generateOtpResponse", (GenerateOtpResponse) bundle.get("generateOtpResponse"));
        } else {
            throw new UnsupportedOperationException(GenerateOtpResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return secureOtpVerificationFragmentArgs;
    }

    /**
     * Mirrors fromBundle but needs no class loader or interface check, because the handle already
     * holds live objects. Each key is again always stored, with null or false when absent.
     */
    public static SecureOtpVerificationFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SecureOtpVerificationFragmentArgs secureOtpVerificationFragmentArgs = new SecureOtpVerificationFragmentArgs();
        if (savedStateHandle.contains("join_error_response")) {
            JoinErrorResponse joinErrorResponse = (JoinErrorResponse) savedStateHandle.get("join_error_response");
            secureOtpVerificationFragmentArgs.arguments.put("join_error_response", joinErrorResponse);
        } else {
            secureOtpVerificationFragmentArgs.arguments.put("join_error_response", null);
        }
        if (savedStateHandle.contains("join_params")) {
            JoinParamsToServer joinParamsToServer = (JoinParamsToServer) savedStateHandle.get("join_params");
            secureOtpVerificationFragmentArgs.arguments.put("join_params", joinParamsToServer);
        } else {
            secureOtpVerificationFragmentArgs.arguments.put("join_params", null);
        }
        if (savedStateHandle.contains("authentication_data")) {
            Authentication authentication = (Authentication) savedStateHandle.get("authentication_data");
            secureOtpVerificationFragmentArgs.arguments.put("authentication_data", authentication);
        } else {
            secureOtpVerificationFragmentArgs.arguments.put("authentication_data", null);
        }
        if (savedStateHandle.contains("phoneNumberVerficationRequired")) {
            // A key that is present but holds null fails here when unboxed, rather than falling
            // back to false.
            secureOtpVerificationFragmentArgs.arguments.put("phoneNumberVerficationRequired", ((Boolean) savedStateHandle.get("phoneNumberVerficationRequired")).booleanValue());
        } else {
            secureOtpVerificationFragmentArgs.arguments.put("phoneNumberVerficationRequired", false);
        }
        if (savedStateHandle.contains("generateOtpResponse")) {
            secureOtpVerificationFragmentArgs.arguments.put("generateOtpResponse", (GenerateOtpResponse) savedStateHandle.get("generateOtpResponse"));
        } else {
            secureOtpVerificationFragmentArgs.arguments.put("generateOtpResponse", null);
        }
        return secureOtpVerificationFragmentArgs;
    }

    public JoinErrorResponse getJoinErrorResponse() {
        return (JoinErrorResponse) this.arguments.get("join_error_response");
    }

    public JoinParamsToServer getJoinParams() {
        return (JoinParamsToServer) this.arguments.get("join_params");
    }

    public Authentication getAuthenticationData() {
        return (Authentication) this.arguments.get("authentication_data");
    }

    /**
     * Unboxes the stored Boolean. Instances from fromBundle or fromSavedStateHandle always hold
     * it, but one from the Builder holds it only if setPhoneNumberVerficationRequired was called;
     * otherwise the map returns null and unboxing throws NullPointerException.
     */
    public boolean getPhoneNumberVerficationRequired() {
        return ((Boolean) this.arguments.get("phoneNumberVerficationRequired")).booleanValue();
    }

    public GenerateOtpResponse getGenerateOtpResponse() {
        return (GenerateOtpResponse) this.arguments.get("generateOtpResponse");
    }

    /**
     * Writes all five keys into a fresh bundle, so fromBundle on the result rebuilds equal values;
     * absent keys are written as null or false rather than left out.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("join_error_response")) {
            JoinErrorResponse joinErrorResponse = (JoinErrorResponse) this.arguments.get("join_error_response");
            // Parcelable is preferred when the class implements both interfaces; a null value also
            // takes this branch because casting null to Parcelable cannot fail and putParcelable
            // accepts null.
            if (Parcelable.class.isAssignableFrom(JoinErrorResponse.class) || joinErrorResponse == null) {
                bundle.putParcelable("join_error_response", (Parcelable) Parcelable.class.cast(joinErrorResponse));
            } else if (Serializable.class.isAssignableFrom(JoinErrorResponse.class)) {
                bundle.putSerializable("join_error_response", (Serializable) Serializable.class.cast(joinErrorResponse));
            } else {
                throw new UnsupportedOperationException(JoinErrorResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Reached only for an instance from the Builder whose setter was never called, since
            // both factories store every key.
            bundle.putSerializable("join_error_response", null);
        }
        if (this.arguments.containsKey("join_params")) {
            JoinParamsToServer joinParamsToServer = (JoinParamsToServer) this.arguments.get("join_params");
            if (Parcelable.class.isAssignableFrom(JoinParamsToServer.class) || joinParamsToServer == null) {
                bundle.putParcelable("join_params", (Parcelable) Parcelable.class.cast(joinParamsToServer));
            } else if (Serializable.class.isAssignableFrom(JoinParamsToServer.class)) {
                bundle.putSerializable("join_params", (Serializable) Serializable.class.cast(joinParamsToServer));
            } else {
                throw new UnsupportedOperationException(JoinParamsToServer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("join_params", null);
        }
        if (this.arguments.containsKey("authentication_data")) {
            Authentication authentication = (Authentication) this.arguments.get("authentication_data");
            if (Parcelable.class.isAssignableFrom(Authentication.class) || authentication == null) {
                bundle.putParcelable("authentication_data", (Parcelable) Parcelable.class.cast(authentication));
            } else if (Serializable.class.isAssignableFrom(Authentication.class)) {
                bundle.putSerializable("authentication_data", (Serializable) Serializable.class.cast(authentication));
            } else {
                throw new UnsupportedOperationException(Authentication.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("authentication_data", null);
        }
        if (this.arguments.containsKey("phoneNumberVerficationRequired")) {
            bundle.putBoolean("phoneNumberVerficationRequired", ((Boolean) this.arguments.get("phoneNumberVerficationRequired")).booleanValue());
        } else {
            // A missing flag is written as false, matching the default that fromBundle applies, so
            // both directions agree on the absent case.
            bundle.putBoolean("phoneNumberVerficationRequired", false);
        }
        if (this.arguments.containsKey("generateOtpResponse")) {
            GenerateOtpResponse generateOtpResponse = (GenerateOtpResponse) this.arguments.get("generateOtpResponse");
            if (Parcelable.class.isAssignableFrom(GenerateOtpResponse.class) || generateOtpResponse == null) {
                bundle.putParcelable("generateOtpResponse", (Parcelable) Parcelable.class.cast(generateOtpResponse));
            } else if (Serializable.class.isAssignableFrom(GenerateOtpResponse.class)) {
                bundle.putSerializable("generateOtpResponse", (Serializable) Serializable.class.cast(generateOtpResponse));
            } else {
                throw new UnsupportedOperationException(GenerateOtpResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("generateOtpResponse", null);
        }
        return bundle;
    }

    /**
     * Same key-by-key logic as toBundle, but the values go into a new SavedStateHandle, which
     * fromSavedStateHandle can read back into an equal instance.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("join_error_response")) {
            JoinErrorResponse joinErrorResponse = (JoinErrorResponse) this.arguments.get("join_error_response");
            // As in toBundle, Parcelable wins over Serializable and a null value goes through the
            // Parcelable cast, which succeeds for null.
            if (Parcelable.class.isAssignableFrom(JoinErrorResponse.class) || joinErrorResponse == null) {
                savedStateHandle.set("join_error_response", (Parcelable) Parcelable.class.cast(joinErrorResponse));
            } else if (Serializable.class.isAssignableFrom(JoinErrorResponse.class)) {
                savedStateHandle.set("join_error_response", (Serializable) Serializable.class.cast(joinErrorResponse));
            } else {
                throw new UnsupportedOperationException(JoinErrorResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("join_error_response", null);
        }
        if (this.arguments.containsKey("join_params")) {
            JoinParamsToServer joinParamsToServer = (JoinParamsToServer) this.arguments.get("join_params");
            if (Parcelable.class.isAssignableFrom(JoinParamsToServer.class) || joinParamsToServer == null) {
                savedStateHandle.set("join_params", (Parcelable) Parcelable.class.cast(joinParamsToServer));
            } else if (Serializable.class.isAssignableFrom(JoinParamsToServer.class)) {
                savedStateHandle.set("join_params", (Serializable) Serializable.class.cast(joinParamsToServer));
            } else {
                throw new UnsupportedOperationException(JoinParamsToServer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("join_params", null);
        }
        if (this.arguments.containsKey("authentication_data")) {
            Authentication authentication = (Authentication) this.arguments.get("authentication_data");
            if (Parcelable.class.isAssignableFrom(Authentication.class) || authentication == null) {
                savedStateHandle.set("authentication_data", (Parcelable) Parcelable.class.cast(authentication));
            } else if (Serializable.class.isAssignableFrom(Authentication.class)) {
                savedStateHandle.set("authentication_data", (Serializable) Serializable.class.cast(authentication));
            } else {
                throw new UnsupportedOperationException(Authentication.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("authentication_data", null);
        }
        if (this.arguments.containsKey("phoneNumberVerficationRequired")) {
            // Stored through autoboxing, so fromSavedStateHandle's Boolean cast reads it back.
            savedStateHandle.set("phoneNumberVerficationRequired", ((Boolean) this.arguments.get("phoneNumberVerficationRequired")).booleanValue());
        } else {
            savedStateHandle.set("phoneNumberVerficationRequired", false);
        }
        if (this.arguments.containsKey("generateOtpResponse")) {
            GenerateOtpResponse generateOtpResponse = (GenerateOtpResponse) this.arguments.get("generateOtpResponse");
            if (Parcelable.class.isAssignableFrom(GenerateOtpResponse.class) || generateOtpResponse == null) {
                savedStateHandle.set("generateOtpResponse", (Parcelable) Parcelable.class.cast(generateOtpResponse));
            } else if (Serializable.class.isAssignableFrom(GenerateOtpResponse.class)) {
                savedStateHandle.set("generateOtpResponse", (Serializable) Serializable.class.cast(generateOtpResponse));
            } else {
                throw new UnsupportedOperationException(GenerateOtpResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("generateOtpResponse", null);
        }
        return savedStateHandle;
    }

    /**
     * Two instances are equal only if each key is present in both or absent from both and the
     * values match. For example, one built with setJoinParams(null) and one whose Builder never
     * set join_params both return null from getJoinParams, yet compare unequal because only the
     * first holds the key.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SecureOtpVerificationFragmentArgs secureOtpVerificationFragmentArgs = (SecureOtpVerificationFragmentArgs) obj;
        if (this.arguments.containsKey("join_error_response") != secureOtpVerificationFragmentArgs.arguments.containsKey("join_error_response")) {
            return false;
        }
        // Null-safe value comparison: both null counts as equal, otherwise the entity's own equals
        // decides.
        if (getJoinErrorResponse() == null ? secureOtpVerificationFragmentArgs.getJoinErrorResponse() != null : !getJoinErrorResponse().equals(secureOtpVerificationFragmentArgs.getJoinErrorResponse())) {
            return false;
        }
        if (this.arguments.containsKey("join_params") != secureOtpVerificationFragmentArgs.arguments.containsKey("join_params")) {
            return false;
        }
        if (getJoinParams() == null ? secureOtpVerificationFragmentArgs.getJoinParams() != null : !getJoinParams().equals(secureOtpVerificationFragmentArgs.getJoinParams())) {
            return false;
        }
        if (this.arguments.containsKey("authentication_data") != secureOtpVerificationFragmentArgs.arguments.containsKey("authentication_data")) {
            return false;
        }
        if (getAuthenticationData() == null ? secureOtpVerificationFragmentArgs.getAuthenticationData() != null : !getAuthenticationData().equals(secureOtpVerificationFragmentArgs.getAuthenticationData())) {
            return false;
        }
        // Combines three tests: flag presence, flag value, and presence of generateOtpResponse;
        // its value is compared next. Calling getPhoneNumberVerficationRequired here throws if
        // either instance lacks the flag key, and the presence test before it does not stop that.
        if (this.arguments.containsKey("phoneNumberVerficationRequired") != secureOtpVerificationFragmentArgs.arguments.containsKey("phoneNumberVerficationRequired") || getPhoneNumberVerficationRequired() != secureOtpVerificationFragmentArgs.getPhoneNumberVerficationRequired() || this.arguments.containsKey("generateOtpResponse") != secureOtpVerificationFragmentArgs.arguments.containsKey("generateOtpResponse")) {
            return false;
        }
        if (getGenerateOtpResponse() == null ? secureOtpVerificationFragmentArgs.getGenerateOtpResponse() != null : !getGenerateOtpResponse().equals(secureOtpVerificationFragmentArgs.getGenerateOtpResponse())) {
            return false;
        }
        return true;
    }

    /**
     * Folds the five getter values in a fixed order with multiplier 31, null counting as 0 and the
     * flag as 1 or 0. With every object null and the flag false the result is 31^5 = 28629151;
     * with the flag true it is (31^4 + 1) * 31 = 28629182. Key presence is ignored, which still
     * agrees with equals, because equal instances return equal getter values. It throws on a
     * missing flag key, like the getter.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getJoinErrorResponse() != null ? getJoinErrorResponse().hashCode() : 0);
        result = 31 * result + (getJoinParams() != null ? getJoinParams().hashCode() : 0);
        result = 31 * result + (getAuthenticationData() != null ? getAuthenticationData().hashCode() : 0);
        result = 31 * result + (getPhoneNumberVerficationRequired() ? 1 : 0);
        result = 31 * result + (getGenerateOtpResponse() != null ? getGenerateOtpResponse().hashCode() : 0);
        return result;
    }

    /**
     * Builds the text from the getters, so it throws the same way when the flag key is missing.
     */
    public String toString() {
        return "SecureOtpVerificationFragmentArgs{joinErrorResponse=" + getJoinErrorResponse() + ", joinParams=" + getJoinParams() + ", authenticationData=" + getAuthenticationData() + ", phoneNumberVerficationRequired=" + getPhoneNumberVerficationRequired() + ", generateOtpResponse=" + getGenerateOtpResponse() + "}";
    }

    /**
     * Collects values key by key before build(). Keys whose setter is never called stay out of the
     * map, which differs from the factories that always store every key.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * Starts from a copy of an existing instance's map, so the setters change only this
         * Builder and never the source instance.
         */
        public Builder(SecureOtpVerificationFragmentArgs secureOtpVerificationFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(secureOtpVerificationFragmentArgs.arguments);
        }

        public Builder setJoinErrorResponse(JoinErrorResponse joinErrorResponse) {
            this.arguments.put("join_error_response", joinErrorResponse);
            return this;
        }

        public Builder setJoinParams(JoinParamsToServer joinParamsToServer) {
            this.arguments.put("join_params", joinParamsToServer);
            return this;
        }

        public Builder setAuthenticationData(Authentication authentication) {
            this.arguments.put("authentication_data", authentication);
            return this;
        }

        public Builder setPhoneNumberVerficationRequired(boolean phoneNumberVerficationRequired) {
            // Stored boxed, so the getters and the to-methods can unbox it later.
            this.arguments.put("phoneNumberVerficationRequired", Boolean.valueOf(phoneNumberVerficationRequired));
            return this;
        }

        public Builder setGenerateOtpResponse(GenerateOtpResponse generateOtpResponse) {
            this.arguments.put("generateOtpResponse", generateOtpResponse);
            return this;
        }

        /**
         * The constructor copies the map, so one Builder can produce several instances that differ
         * only in later setter calls.
         */
        public SecureOtpVerificationFragmentArgs build() {
            return new SecureOtpVerificationFragmentArgs(this.arguments);
        }

        public JoinErrorResponse getJoinErrorResponse() {
            return (JoinErrorResponse) this.arguments.get("join_error_response");
        }

        public JoinParamsToServer getJoinParams() {
            return (JoinParamsToServer) this.arguments.get("join_params");
        }

        public Authentication getAuthenticationData() {
            return (Authentication) this.arguments.get("authentication_data");
        }

        /**
         * Throws NullPointerException if setPhoneNumberVerficationRequired has not been called on
         * this Builder and it was not copied from an instance holding the flag.
         */
        public boolean getPhoneNumberVerficationRequired() {
            return ((Boolean) this.arguments.get("phoneNumberVerficationRequired")).booleanValue();
        }

        public GenerateOtpResponse getGenerateOtpResponse() {
            return (GenerateOtpResponse) this.arguments.get("generateOtpResponse");
        }
    }
}

/*
 * Carries the single required navigation argument, a WebinarJoinResponse under the key
 * "webinar_data", into and out of the webinar base screen. Instances come from fromBundle,
 * fromSavedStateHandle or the Builder, and each path rejects a missing or null value with
 * IllegalArgumentException, so every instance that exists holds a non-null response. toBundle and
 * toSavedStateHandle write the value back out under the same key, picking the Parcelable or
 * Serializable route from the interfaces the class implements. Reading and writing are matched
 * only by the key string, so it must stay identical in every method.
 */
package com.jalronex.vconsol.ui.webinar.webinarview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.webinar.webinarjoin.entity.WebinarJoinResponse;

import java.io.Serializable;
import java.util.HashMap;

public class WebinarBaseFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; it holds only "webinar_data", and the getters cast that
     * value back to WebinarJoinResponse.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static factories, which either fill the map before returning or throw.
     */
    private WebinarBaseFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this instance's own map, so later Builder changes do not
     * reach an already built instance; the response object itself is shared, not copied.
     */
    private WebinarBaseFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static WebinarBaseFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WebinarBaseFragmentArgs __result = new WebinarBaseFragmentArgs();
        // Gives the bundle the app's class loader so the stored response class can be found when
        // the bundle is unmarshalled.
        bundle.setClassLoader(WebinarBaseFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("webinar_data")) {
            WebinarJoinResponse webinarData;
            // The type check runs before the read, so a WebinarJoinResponse that is neither
            // Parcelable nor Serializable fails with UnsupportedOperationException even when the
            // key is present.
            if (Parcelable.class.isAssignableFrom(WebinarJoinResponse.class) || Serializable.class.isAssignableFrom(WebinarJoinResponse.class)) {
                webinarData = (WebinarJoinResponse) bundle.get("webinar_data");
            } else {
                throw new UnsupportedOperationException(WebinarJoinResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key present with a null value is rejected just like a missing key, which keeps
            // getWebinarData non-null.
            if (webinarData == null) {
                throw new IllegalArgumentException("Argument \"webinar_data\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("webinar_data", webinarData);
        } else {
            throw new IllegalArgumentException("Required argument \"webinar_data\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static WebinarBaseFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        WebinarBaseFragmentArgs __result = new WebinarBaseFragmentArgs();
        // Same presence and null rules as fromBundle, without the class loader step or the type
        // check.
        if (savedStateHandle.contains("webinar_data")) {
            WebinarJoinResponse webinarData;
            webinarData = savedStateHandle.get("webinar_data");
            if (webinarData == null) {
                throw new IllegalArgumentException("Argument \"webinar_data\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("webinar_data", webinarData);
        } else {
            throw new IllegalArgumentException("Required argument \"webinar_data\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebinarJoinResponse getWebinarData() {
        // Non-null for every instance, because every way of building one requires the value.
        return (WebinarJoinResponse) arguments.get("webinar_data");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("webinar_data")) {
            WebinarJoinResponse webinarData = (WebinarJoinResponse) arguments.get("webinar_data");
            // Parcelable wins over Serializable; a null value also takes the putParcelable branch,
            // where casting null succeeds.
            if (Parcelable.class.isAssignableFrom(WebinarJoinResponse.class) || webinarData == null) {
                __result.putParcelable("webinar_data", (Parcelable) Parcelable.class.cast(webinarData));
            } else if (Serializable.class.isAssignableFrom(WebinarJoinResponse.class)) {
                __result.putSerializable("webinar_data", (Serializable) Serializable.class.cast(webinarData));
            } else {
                throw new UnsupportedOperationException(WebinarJoinResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, storing the value under the same key in a fresh handle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("webinar_data")) {
            WebinarJoinResponse webinarData = (WebinarJoinResponse) arguments.get("webinar_data");
            if (Parcelable.class.isAssignableFrom(WebinarJoinResponse.class) || webinarData == null) {
                __result.set("webinar_data", (Parcelable) Parcelable.class.cast(webinarData));
            } else if (Serializable.class.isAssignableFrom(WebinarJoinResponse.class)) {
                __result.set("webinar_data", (Serializable) Serializable.class.cast(webinarData));
            } else {
                throw new UnsupportedOperationException(WebinarJoinResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        WebinarBaseFragmentArgs that = (WebinarBaseFragmentArgs) object;
        // Key presence is compared first, then the values with equals, so two instances wrapping
        // equal responses are equal.
        if (arguments.containsKey("webinar_data") != that.arguments.containsKey("webinar_data")) {
            return false;
        }
        return getWebinarData() != null ? getWebinarData().equals(that.getWebinarData()) : that.getWebinarData() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the response's hash into a start of 1: a response hashing to 7 gives 31 * 1 + 7 =
        // 38, and a null value would give 31.
        result = 31 * result + (getWebinarData() != null ? getWebinarData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WebinarBaseFragmentArgs{"
                + "webinarData=" + getWebinarData()
                + "}";
    }

    /**
     * Mutable collector for the argument; build hands its map to a new WebinarBaseFragmentArgs,
     * which copies it.
     */
    @SuppressWarnings("unchecked")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Requires the response up front, so build can never yield an instance without it.
         */
        public Builder(@NonNull WebinarJoinResponse webinarData) {
            if (webinarData == null) {
                throw new IllegalArgumentException("Argument \"webinar_data\" is marked as non-null but was passed a null value.");
            }
            arguments.put("webinar_data", webinarData);
        }

        /**
         * Starts from a copy of an existing instance's arguments, for changing the value and
         * rebuilding.
         */
        public Builder(@NonNull WebinarBaseFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public WebinarBaseFragmentArgs build() {
            WebinarBaseFragmentArgs result = new WebinarBaseFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setWebinarData(@NonNull WebinarJoinResponse webinarData) {
            if (webinarData == null) {
                throw new IllegalArgumentException("Argument \"webinar_data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("webinar_data", webinarData);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public WebinarJoinResponse getWebinarData() {
            return (WebinarJoinResponse) arguments.get("webinar_data");
        }
    }
}

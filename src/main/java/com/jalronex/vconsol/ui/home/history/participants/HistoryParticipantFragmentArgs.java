/*
 * Carries the one required argument of the participant history screen, a History object, between
 * navigation Bundles, SavedStateHandles and a typed getter. Values live in one untyped map under
 * the key "history". fromBundle and fromSavedStateHandle fill that map and reject a missing or
 * null value, while Builder fills it from a History or from another instance. toBundle and
 * toSavedStateHandle write the value back out, choosing Parcelable or Serializable storage from
 * History's class.
 */
package com.jalronex.vconsol.ui.home.history.participants;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.home.history.entity.History;

import java.io.Serializable;
import java.util.HashMap;

public class HistoryParticipantFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the only key used is "history".
     */
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    private HistoryParticipantFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so later builder changes do not affect the built instance.
     */
    @SuppressWarnings("unchecked")
    private HistoryParticipantFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static HistoryParticipantFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HistoryParticipantFragmentArgs __result = new HistoryParticipantFragmentArgs();
        // Sets the class loader so the stored History can be rebuilt from the bundle's data.
        bundle.setClassLoader(HistoryParticipantFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("history")) {
            // History must be storable in a Bundle; if it is neither Parcelable nor Serializable,
            // reading fails here before any cast.
            if (!Parcelable.class.isAssignableFrom(History.class)
                    && !Serializable.class.isAssignableFrom(History.class)) {
                throw new UnsupportedOperationException(History.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns the value whichever way it was stored, so this works for both
            // Parcelable and Serializable.
            History history = (History) bundle.get("history");
            if (history == null) {
                throw new IllegalArgumentException("Argument \"history\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("history", history);
        } else {
            throw new IllegalArgumentException("Required argument \"history\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static HistoryParticipantFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        HistoryParticipantFragmentArgs __result = new HistoryParticipantFragmentArgs();
        // Same missing and null rules as fromBundle, but without the class loader and type checks.
        if (savedStateHandle.contains("history")) {
            History history;
            history = (History) savedStateHandle.get("history");
            if (history == null) {
                throw new IllegalArgumentException("Argument \"history\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("history", history);
        } else {
            throw new IllegalArgumentException("Required argument \"history\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public History getHistory() {
        // Never null on instances from the readers or Builder, since each of them throws or stores
        // a value before an instance is returned.
        return (History) arguments.get("history");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("history")) {
            History history = (History) arguments.get("history");
            // Parcelable is preferred, and a null value also takes this branch because casting
            // null succeeds. If History were only Serializable, a non-null value would go to
            // putSerializable instead.
            if (Parcelable.class.isAssignableFrom(History.class) || history == null) {
                __result.putParcelable("history", Parcelable.class.cast(history));
            } else if (Serializable.class.isAssignableFrom(History.class)) {
                __result.putSerializable("history", Serializable.class.cast(history));
            } else {
                throw new UnsupportedOperationException(History.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("history")) {
            History history = (History) arguments.get("history");
            // Same branch order as toBundle, but the value is set on the handle directly.
            if (Parcelable.class.isAssignableFrom(History.class) || history == null) {
                __result.set("history", Parcelable.class.cast(history));
            } else if (Serializable.class.isAssignableFrom(History.class)) {
                __result.set("history", Serializable.class.cast(history));
            } else {
                throw new UnsupportedOperationException(History.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HistoryParticipantFragmentArgs that = (HistoryParticipantFragmentArgs) object;
        // Instances are equal when both have or both lack the key and their History values are
        // equal by History.equals.
        if (arguments.containsKey("history") != that.arguments.containsKey("history")) {
            return false;
        }
        if (getHistory() != null ? !getHistory().equals(that.getHistory()) : that.getHistory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds in the History hash with multiplier 31, giving 31 + hash, or 31 when absent, so
        // equal instances hash alike.
        result = 31 * result + (getHistory() != null ? getHistory().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HistoryParticipantFragmentArgs{"
                + "history=" + getHistory()
                + "}";
    }

    /**
     * The History constructor guarantees the required value is present before build.
     */
    public static final class Builder {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(HistoryParticipantFragmentArgs original) {
            // Copies the entries, so edits to this builder leave the original instance unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull History history) {
            // Explicit check because @NonNull is not enforced at run time.
            if (history == null) {
                throw new IllegalArgumentException("Argument \"history\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("history", history);
        }

        @NonNull
        public HistoryParticipantFragmentArgs build() {
            // Each call makes a new instance with its own copy of the map, so one builder can
            // yield several independent results.
            HistoryParticipantFragmentArgs result = new HistoryParticipantFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setHistory(@NonNull History history) {
            if (history == null) {
                throw new IllegalArgumentException("Argument \"history\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("history", history);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public History getHistory() {
            return (History) arguments.get("history");
        }
    }
}

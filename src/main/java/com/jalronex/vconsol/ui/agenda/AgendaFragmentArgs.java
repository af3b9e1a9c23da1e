/*
 * Carries the six navigation arguments of the agenda screen in one map and converts them to and
 * from an Android Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle put every key
 * into the map, using null for each absent object argument and throwing when the boolean
 * agenda_view_only is missing. toBundle and toSavedStateHandle write the map back out, choosing
 * Parcelable or Serializable storage from each argument's class. The nested Builder starts from an
 * existing instance or from the required boolean, takes setters, and copies its map into a new
 * instance on build. Equality, hashing and text all read through the getters.
 */
package com.jalronex.vconsol.ui.agenda;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.agenda.entity.AgendaFiles;
import com.jalronex.vconsol.ui.auth.join.entity.JoinParamsToServer;
import com.jalronex.vconsol.ui.auth.join.entity.PreAuthResponse;
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference;
import com.jalronex.vconsol.ui.home.conference.entity.Conference;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can use it as a destination's argument holder.
 * Every instance holds agenda_view_only, because both factory methods either store it or throw and
 * both Builder constructors seed it. That is why the unboxing in getAgendaViewOnly never meets a
 * missing key.
 */
public class AgendaFragmentArgs implements NavArgs {
    /**
     * Raw map from the string argument names to their values. The values are of mixed types and
     * are cast back on each read, so a key holds either its declared type or null. Whether a key
     * is present matters to equals, separately from its value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two factory methods, which fill the map themselves.
     */
    private AgendaFragmentArgs() {
    }

    /**
     * Copies the entries so that later setter calls on the Builder that supplied the map do not
     * reach this instance. The argument objects themselves are shared references, not copies.
     */
    private AgendaFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads each argument out of a destination's Bundle. A key present with a null value and an
     * absent key both end up as null in the map, so the two cases cannot be told apart afterwards.
     * Throws IllegalArgumentException when agenda_view_only is absent, since it has no fallback
     * value.
     */
    @NonNull
    public static AgendaFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AgendaFragmentArgs __result = new AgendaFragmentArgs();
        // Points the Bundle at this app's class loader before any get. This lets Parcelable or
        // Serializable values of the app's own classes be unmarshalled when the Bundle was
        // restored from a parcel.
        bundle.setClassLoader(AgendaFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("agenda_files")) {
            // The guard checks the declared class, not the value. A class that is neither
            // Parcelable nor Serializable makes the method throw even when the stored value is
            // null; the same pattern repeats for the other four object arguments.
            if (Parcelable.class.isAssignableFrom(AgendaFiles.class) || Serializable.class.isAssignableFrom(AgendaFiles.class)) {
                AgendaFiles agenda_files = (AgendaFiles) bundle.get("agenda_files");
                __result.arguments.put("agenda_files", agenda_files);
            } else {
                throw new UnsupportedOperationException(AgendaFiles.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent optional argument is stored explicitly as null, so the key exists. equals
            // therefore treats this instance like one built with setAgendaFiles(null).
            __result.arguments.put("agenda_files", null);
        }
        if (bundle.containsKey("join_params")) {
            if (Parcelable.class.isAssignableFrom(JoinParamsToServer.class) || Serializable.class.isAssignableFrom(JoinParamsToServer.class)) {
                JoinParamsToServer join_params = (JoinParamsToServer) bundle.get("join_params");
                __result.arguments.put("join_params", join_params);
            } else {
                throw new UnsupportedOperationException(JoinParamsToServer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("join_params", null);
        }
        if (bundle.containsKey("pre_auth_response")) {
            if (Parcelable.class.isAssignableFrom(PreAuthResponse.class) || Serializable.class.isAssignableFrom(PreAuthResponse.class)) {
                PreAuthResponse pre_auth_response = (PreAuthResponse) bundle.get("pre_auth_response");
                __result.arguments.put("pre_auth_response", pre_auth_response);
            } else {
                throw new UnsupportedOperationException(PreAuthResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("pre_auth_response", null);
        }
        if (bundle.containsKey("conference")) {
            if (Parcelable.class.isAssignableFrom(Conference.class) || Serializable.class.isAssignableFrom(Conference.class)) {
                Conference conference = (Conference) bundle.get("conference");
                __result.arguments.put("conference", conference);
            } else {
                throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("conference", null);
        }
        if (bundle.containsKey("active_conference")) {
            if (Parcelable.class.isAssignableFrom(ActiveConference.class) || Serializable.class.isAssignableFrom(ActiveConference.class)) {
                ActiveConference active_conference = (ActiveConference) bundle.get("active_conference");
                __result.arguments.put("active_conference", active_conference);
            } else {
                throw new UnsupportedOperationException(ActiveConference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("active_conference", null);
        }
        if (bundle.containsKey("agenda_view_only")) {
            // getBoolean runs only after containsKey has confirmed the key, and the primitive is
            // boxed into the map.
            boolean agenda_view_only = bundle.getBoolean("agenda_view_only");
            __result.arguments.put("agenda_view_only", agenda_view_only);
        } else {
            throw new IllegalArgumentException("Required argument \"agenda_view_only\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Same mapping as fromBundle, but from a SavedStateHandle and without the class-loader step or
     * the Parcelable/Serializable guards. Each value is cast straight to its declared type, so a
     * value of another type raises ClassCastException here rather than later.
     */
    @NonNull
    public static AgendaFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        AgendaFragmentArgs __result = new AgendaFragmentArgs();
        // contains is true for a key set to null as well, and that case stores null just like the
        // absent branch.
        if (savedStateHandle.contains("agenda_files")) {
            AgendaFiles agenda_files = (AgendaFiles) savedStateHandle.get("agenda_files");
            __result.arguments.put("agenda_files", agenda_files);
        } else {
            __result.arguments.put("agenda_files", null);
        }
        if (savedStateHandle.contains("join_params")) {
            JoinParamsToServer join_params = (JoinParamsToServer) savedStateHandle.get("join_params");
            __result.arguments.put("join_params", join_params);
        } else {
            __result.arguments.put("join_params", null);
        }
        if (savedStateHandle.contains("pre_auth_response")) {
            PreAuthResponse pre_auth_response = (PreAuthResponse) savedStateHandle.get("pre_auth_response");
            __result.arguments.put("pre_auth_response", pre_auth_response);
        } else {
            __result.arguments.put("pre_auth_response", null);
        }
        if (savedStateHandle.contains("conference")) {
            Conference conference = (Conference) savedStateHandle.get("conference");
            __result.arguments.put("conference", conference);
        } else {
            __result.arguments.put("conference", null);
        }
        if (savedStateHandle.contains("active_conference")) {
            ActiveConference active_conference = (ActiveConference) savedStateHandle.get("active_conference");
            __result.arguments.put("active_conference", active_conference);
        } else {
            __result.arguments.put("active_conference", null);
        }
        if (savedStateHandle.contains("agenda_view_only")) {
            // The stored value must be a non-null Boolean, because the cast and the unboxing to
            // boolean throw otherwise.
            boolean agenda_view_only = (Boolean) savedStateHandle.get("agenda_view_only");
            __result.arguments.put("agenda_view_only", agenda_view_only);
        } else {
            throw new IllegalArgumentException("Required argument \"agenda_view_only\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns null both when the key was never set and when it was set to null; the four other
     * object getters behave the same way.
     */
    @Nullable
    public AgendaFiles getAgendaFiles() {
        return (AgendaFiles) arguments.get("agenda_files");
    }

    @Nullable
    public JoinParamsToServer getJoinParams() {
        return (JoinParamsToServer) arguments.get("join_params");
    }

    @Nullable
    public PreAuthResponse getPreAuthResponse() {
        return (PreAuthResponse) arguments.get("pre_auth_response");
    }

    @Nullable
    public Conference getConference() {
        return (Conference) arguments.get("conference");
    }

    @Nullable
    public ActiveConference getActiveConference() {
        return (ActiveConference) arguments.get("active_conference");
    }

    /**
     * Unboxes the stored Boolean and relies on the key being present, which every construction
     * path ensures.
     */
    public boolean getAgendaViewOnly() {
        return (boolean) arguments.get("agenda_view_only");
    }

    /**
     * Writes the map into a fresh Bundle that fromBundle can read back. Each of the five object
     * keys is written, as null when absent from the map. agenda_view_only is written only when
     * present, which holds for every instance.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("agenda_files")) {
            AgendaFiles agenda_files = (AgendaFiles) arguments.get("agenda_files");
            // A null value takes the putParcelable branch whatever the declared class is, so it is
            // stored as a null Parcelable. A non-null value goes through putParcelable when the
            // class is Parcelable and through putSerializable otherwise. The difference decides
            // whether the Bundle marshals the object with the class's own Parcelable writer or
            // with Java serialization.
            if (Parcelable.class.isAssignableFrom(AgendaFiles.class) || agenda_files == null) {
                __result.putParcelable("agenda_files", (Parcelable) Parcelable.class.cast(agenda_files));
            } else if (Serializable.class.isAssignableFrom(AgendaFiles.class)) {
                __result.putSerializable("agenda_files", (Serializable) Serializable.class.cast(agenda_files));
            } else {
                throw new UnsupportedOperationException(AgendaFiles.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Absent keys are still written, as null, so that a round trip through fromBundle
            // yields the key with a null value.
            __result.putSerializable("agenda_files", null);
        }
        if (arguments.containsKey("join_params")) {
            JoinParamsToServer join_params = (JoinParamsToServer) arguments.get("join_params");
            if (Parcelable.class.isAssignableFrom(JoinParamsToServer.class) || join_params == null) {
                __result.putParcelable("join_params", (Parcelable) Parcelable.class.cast(join_params));
            } else if (Serializable.class.isAssignableFrom(JoinParamsToServer.class)) {
                __result.putSerializable("join_params", (Serializable) Serializable.class.cast(join_params));
            } else {
                throw new UnsupportedOperationException(JoinParamsToServer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("join_params", null);
        }
        if (arguments.containsKey("pre_auth_response")) {
            PreAuthResponse pre_auth_response = (PreAuthResponse) arguments.get("pre_auth_response");
            if (Parcelable.class.isAssignableFrom(PreAuthResponse.class) || pre_auth_response == null) {
                __result.putParcelable("pre_auth_response", (Parcelable) Parcelable.class.cast(pre_auth_response));
            } else if (Serializable.class.isAssignableFrom(PreAuthResponse.class)) {
                __result.putSerializable("pre_auth_response", (Serializable) Serializable.class.cast(pre_auth_response));
            } else {
                throw new UnsupportedOperationException(PreAuthResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("pre_auth_response", null);
        }
        if (arguments.containsKey("conference")) {
            Conference conference = (Conference) arguments.get("conference");
            if (Parcelable.class.isAssignableFrom(Conference.class) || conference == null) {
                __result.putParcelable("conference", (Parcelable) Parcelable.class.cast(conference));
            } else if (Serializable.class.isAssignableFrom(Conference.class)) {
                __result.putSerializable("conference", (Serializable) Serializable.class.cast(conference));
            } else {
                throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("conference", null);
        }
        if (arguments.containsKey("active_conference")) {
            ActiveConference active_conference = (ActiveConference) arguments.get("active_conference");
            if (Parcelable.class.isAssignableFrom(ActiveConference.class) || active_conference == null) {
                __result.putParcelable("active_conference", (Parcelable) Parcelable.class.cast(active_conference));
            } else if (Serializable.class.isAssignableFrom(ActiveConference.class)) {
                __result.putSerializable("active_conference", (Serializable) Serializable.class.cast(active_conference));
            } else {
                throw new UnsupportedOperationException(ActiveConference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("active_conference", null);
        }
        // Written as a primitive boolean, which fromBundle reads back with getBoolean.
        if (arguments.containsKey("agenda_view_only")) {
            boolean agenda_view_only = (boolean) arguments.get("agenda_view_only");
            __result.putBoolean("agenda_view_only", agenda_view_only);
        }
        return __result;
    }

    /**
     * Mirrors toBundle for a SavedStateHandle: it sets every object key, using null when the key
     * is absent, plus agenda_view_only.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("agenda_files")) {
            AgendaFiles agenda_files = (AgendaFiles) arguments.get("agenda_files");
            // The Parcelable or Serializable cast only changes the static type handed to set.
            // Class.cast returns the same reference, so the stored object is identical on both
            // branches, and the checks only reject a class that is neither.
            if (Parcelable.class.isAssignableFrom(AgendaFiles.class) || agenda_files == null) {
                __result.set("agenda_files", (Parcelable) Parcelable.class.cast(agenda_files));
            } else if (Serializable.class.isAssignableFrom(AgendaFiles.class)) {
                __result.set("agenda_files", (Serializable) Serializable.class.cast(agenda_files));
            } else {
                throw new UnsupportedOperationException(AgendaFiles.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Absent keys are set to null so that fromSavedStateHandle finds every object key
            // present.
            __result.set("agenda_files", null);
        }
        if (arguments.containsKey("join_params")) {
            JoinParamsToServer join_params = (JoinParamsToServer) arguments.get("join_params");
            if (Parcelable.class.isAssignableFrom(JoinParamsToServer.class) || join_params == null) {
                __result.set("join_params", (Parcelable) Parcelable.class.cast(join_params));
            } else if (Serializable.class.isAssignableFrom(JoinParamsToServer.class)) {
                __result.set("join_params", (Serializable) Serializable.class.cast(join_params));
            } else {
                throw new UnsupportedOperationException(JoinParamsToServer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("join_params", null);
        }
        if (arguments.containsKey("pre_auth_response")) {
            PreAuthResponse pre_auth_response = (PreAuthResponse) arguments.get("pre_auth_response");
            if (Parcelable.class.isAssignableFrom(PreAuthResponse.class) || pre_auth_response == null) {
                __result.set("pre_auth_response", (Parcelable) Parcelable.class.cast(pre_auth_response));
            } else if (Serializable.class.isAssignableFrom(PreAuthResponse.class)) {
                __result.set("pre_auth_response", (Serializable) Serializable.class.cast(pre_auth_response));
            } else {
                throw new UnsupportedOperationException(PreAuthResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("pre_auth_response", null);
        }
        if (arguments.containsKey("conference")) {
            Conference conference = (Conference) arguments.get("conference");
            if (Parcelable.class.isAssignableFrom(Conference.class) || conference == null) {
                __result.set("conference", (Parcelable) Parcelable.class.cast(conference));
            } else if (Serializable.class.isAssignableFrom(Conference.class)) {
                __result.set("conference", (Serializable) Serializable.class.cast(conference));
            } else {
                throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("conference", null);
        }
        if (arguments.containsKey("active_conference")) {
            ActiveConference active_conference = (ActiveConference) arguments.get("active_conference");
            if (Parcelable.class.isAssignableFrom(ActiveConference.class) || active_conference == null) {
                __result.set("active_conference", (Parcelable) Parcelable.class.cast(active_conference));
            } else if (Serializable.class.isAssignableFrom(ActiveConference.class)) {
                __result.set("active_conference", (Serializable) Serializable.class.cast(active_conference));
            } else {
                throw new UnsupportedOperationException(ActiveConference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("active_conference", null);
        }
        if (arguments.containsKey("agenda_view_only")) {
            boolean agenda_view_only = (boolean) arguments.get("agenda_view_only");
            __result.set("agenda_view_only", agenda_view_only);
        }
        return __result;
    }

    /**
     * Two instances are equal only when, for each of the six keys, both have or both lack the key
     * and the values match by their own equals. For example, new Builder(true).build() lacks
     * agenda_files while new Builder(true).setAgendaFiles(null).build() holds it as null. They are
     * not equal, although both getters return null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same runtime class, not just an assignable one.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AgendaFragmentArgs that = (AgendaFragmentArgs) object;
        if (arguments.containsKey("agenda_files") != that.arguments.containsKey("agenda_files")) {
            return false;
        }
        // Null-aware comparison: two nulls match, and a null never matches a non-null value.
        if (getAgendaFiles() != null ? !getAgendaFiles().equals(that.getAgendaFiles()) : that.getAgendaFiles() != null) {
            return false;
        }
        if (arguments.containsKey("join_params") != that.arguments.containsKey("join_params")) {
            return false;
        }
        if (getJoinParams() != null ? !getJoinParams().equals(that.getJoinParams()) : that.getJoinParams() != null) {
            return false;
        }
        if (arguments.containsKey("pre_auth_response") != that.arguments.containsKey("pre_auth_response")) {
            return false;
        }
        if (getPreAuthResponse() != null ? !getPreAuthResponse().equals(that.getPreAuthResponse()) : that.getPreAuthResponse() != null) {
            return false;
        }
        if (arguments.containsKey("conference") != that.arguments.containsKey("conference")) {
            return false;
        }
        if (getConference() != null ? !getConference().equals(that.getConference()) : that.getConference() != null) {
            return false;
        }
        if (arguments.containsKey("active_conference") != that.arguments.containsKey("active_conference")) {
            return false;
        }
        if (getActiveConference() != null ? !getActiveConference().equals(that.getActiveConference()) : that.getActiveConference() != null) {
            return false;
        }
        if (arguments.containsKey("agenda_view_only") != that.arguments.containsKey("agenda_view_only")) {
            return false;
        }
        // Compares primitives after unboxing both sides.
        if (getAgendaViewOnly() != that.getAgendaViewOnly()) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six getter results with the multiplier 31, counting null as 0 and the boolean as 1
     * or 0. Key presence is ignored, which still gives equal instances equal hashes, and int
     * arithmetic wraps on overflow. Example: with all five objects null and agenda_view_only true,
     * result goes 1, 31, 961, 29791, 923521, 28629151, then 31 * 28629151 + 1 = 887503682.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getAgendaFiles() != null ? getAgendaFiles().hashCode() : 0);
        result = 31 * result + (getJoinParams() != null ? getJoinParams().hashCode() : 0);
        result = 31 * result + (getPreAuthResponse() != null ? getPreAuthResponse().hashCode() : 0);
        result = 31 * result + (getConference() != null ? getConference().hashCode() : 0);
        result = 31 * result + (getActiveConference() != null ? getActiveConference().hashCode() : 0);
        result = 31 * result + (getAgendaViewOnly() ? 1 : 0);
        return result;
    }

    /**
     * Builds a one-line summary from the getters. Each object uses its own toString, and a null
     * prints as null.
     */
    @Override
    public String toString() {
        return "AgendaFragmentArgs{"
                + "agendaFiles=" + getAgendaFiles()
                + ", joinParams=" + getJoinParams()
                + ", preAuthResponse=" + getPreAuthResponse()
                + ", conference=" + getConference()
                + ", activeConference=" + getActiveConference()
                + ", agendaViewOnly=" + getAgendaViewOnly()
                + "}";
    }

    /**
     * Collects argument values in its own map before producing an AgendaFragmentArgs. Either
     * constructor fixes the required boolean up front, so build() does no validation.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, including which keys are present, so setters called here
         * do not change the original.
         */
        public Builder(@NonNull AgendaFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Seeds only agenda_view_only, and the five object keys stay absent until their setters
         * run. This matters to equals but not to the getters or to toBundle, which both give null
         * for an absent key.
         */
        public Builder(boolean agendaViewOnly) {
            this.arguments.put("agenda_view_only", agendaViewOnly);
        }

        /**
         * Each call yields a new instance with its own copy of the map. The builder can then be
         * changed and reused without affecting instances already built.
         */
        @NonNull
        public AgendaFragmentArgs build() {
            AgendaFragmentArgs result = new AgendaFragmentArgs(arguments);
            return result;
        }

        /**
         * Passing null creates the key with a null value rather than leaving it absent; the other
         * object setters behave the same way.
         */
        @NonNull
        public AgendaFragmentArgs.Builder setAgendaFiles(@Nullable AgendaFiles agendaFiles) {
            this.arguments.put("agenda_files", agendaFiles);
            return this;
        }

        @NonNull
        public AgendaFragmentArgs.Builder setJoinParams(
                @Nullable JoinParamsToServer joinParams) {
            this.arguments.put("join_params", joinParams);
            return this;
        }

        @NonNull
        public AgendaFragmentArgs.Builder setPreAuthResponse(
                @Nullable PreAuthResponse preAuthResponse) {
            this.arguments.put("pre_auth_response", preAuthResponse);
            return this;
        }

        @NonNull
        public AgendaFragmentArgs.Builder setConference(@Nullable Conference conference) {
            this.arguments.put("conference", conference);
            return this;
        }

        @NonNull
        public AgendaFragmentArgs.Builder setActiveConference(
                @Nullable ActiveConference activeConference) {
            this.arguments.put("active_conference", activeConference);
            return this;
        }

        /**
         * Overwrites the value seeded by the constructor or copied from the original.
         */
        @NonNull
        public AgendaFragmentArgs.Builder setAgendaViewOnly(boolean agendaViewOnly) {
            this.arguments.put("agenda_view_only", agendaViewOnly);
            return this;
        }

        /**
         * Reads the builder's current value, which is null when unset or set to null.
         */
        @Nullable
        public AgendaFiles getAgendaFiles() {
            return (AgendaFiles) arguments.get("agenda_files");
        }

        @Nullable
        public JoinParamsToServer getJoinParams() {
            return (JoinParamsToServer) arguments.get("join_params");
        }

        @Nullable
        public PreAuthResponse getPreAuthResponse() {
            return (PreAuthResponse) arguments.get("pre_auth_response");
        }

        @Nullable
        public Conference getConference() {
            return (Conference) arguments.get("conference");
        }

        @Nullable
        public ActiveConference getActiveConference() {
            return (ActiveConference) arguments.get("active_conference");
        }

        /**
         * The unboxing relies on the key that both constructors seed.
         */
        public boolean getAgendaViewOnly() {
            return (boolean) arguments.get("agenda_view_only");
        }
    }
}

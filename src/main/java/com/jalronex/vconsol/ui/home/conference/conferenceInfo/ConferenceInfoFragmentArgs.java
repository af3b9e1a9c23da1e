/*
 * Holds the two navigation arguments of a conference info screen, a Conference and an
 * ActiveConference, in a raw HashMap keyed "conference" and "active_conference". Instances come
 * from fromBundle or fromSavedStateHandle, which require both keys, or from Builder. toBundle and
 * toSavedStateHandle write the map back out under the same keys, so a round trip keeps both
 * values. Getters cast map entries back to their types, and equals, hashCode and toString all read
 * through those getters.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceInfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference;
import com.jalronex.vconsol.ui.home.conference.entity.Conference;

import java.io.Serializable;
import java.util.HashMap;

public class ConferenceInfoFragmentArgs implements NavArgs {
  /**
   * Which keys are present decides what toBundle and toSavedStateHandle write, and a key mapped to
   * null differs from an absent key in equals.
   */
  private final HashMap arguments = new HashMap();

  private ConferenceInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConferenceInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ConferenceInfoFragmentArgs fromBundle(Bundle bundle) {
    ConferenceInfoFragmentArgs __result = new ConferenceInfoFragmentArgs();
    // Setting the class loader lets the Bundle rebuild Parcelable values of this app's classes
    // when it unparcels them.
    bundle.setClassLoader(ConferenceInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conference")) {
      Conference conference;
      // The check depends only on the declared type, so if Conference implemented neither
      // interface, any bundle holding the key would throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Conference.class) || Serializable.class.isAssignableFrom(Conference.class)) {
        conference = (Conference) bundle.get("conference");
      } else {
        throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("conference", conference);
    } else {
      // A missing key throws at once, before active_conference is even checked, so both keys are
      // required; a present key may still map to null.
      throw new IllegalArgumentException("Required argument \"conference\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("active_conference")) {
      ActiveConference activeConference;
      if (Parcelable.class.isAssignableFrom(ActiveConference.class) || Serializable.class.isAssignableFrom(ActiveConference.class)) {
        activeConference = (ActiveConference) bundle.get("active_conference");
      } else {
        throw new UnsupportedOperationException(ActiveConference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("active_conference", activeConference);
    } else {
      throw new IllegalArgumentException("Required argument \"active_conference\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ConferenceInfoFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, this sets no class loader and makes no interface check; the stored value
    // is cast directly, so a value of another type throws ClassCastException.
    ConferenceInfoFragmentArgs __result = new ConferenceInfoFragmentArgs();
    if (savedStateHandle.contains("conference")) {
      Conference conference;
      conference = (Conference) savedStateHandle.get("conference");
      __result.arguments.put("conference", conference);
    } else {
      throw new IllegalArgumentException("Required argument \"conference\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("active_conference")) {
      ActiveConference activeConference;
      activeConference = (ActiveConference) savedStateHandle.get("active_conference");
      __result.arguments.put("active_conference", activeConference);
    } else {
      throw new IllegalArgumentException("Required argument \"active_conference\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Conference getConference() {
    // Returns null both when the key is absent and when it maps to null.
    return (Conference) arguments.get("conference");
  }

  @SuppressWarnings("unchecked")
  public ActiveConference getActiveConference() {
    return (ActiveConference) arguments.get("active_conference");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conference")) {
      Conference conference = (Conference) arguments.get("conference");
      // A null value takes the Parcelable branch even if Conference were only Serializable; for
      // example, building with a null conference leads to putParcelable("conference", null).
      if (Parcelable.class.isAssignableFrom(Conference.class) || conference == null) {
        __result.putParcelable("conference", (Parcelable) Parcelable.class.cast(conference));
      } else if (Serializable.class.isAssignableFrom(Conference.class)) {
        __result.putSerializable("conference", (Serializable) Serializable.class.cast(conference));
      } else {
        throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("active_conference")) {
      ActiveConference activeConference = (ActiveConference) arguments.get("active_conference");
      if (Parcelable.class.isAssignableFrom(ActiveConference.class) || activeConference == null) {
        __result.putParcelable("active_conference", (Parcelable) Parcelable.class.cast(activeConference));
      } else if (Serializable.class.isAssignableFrom(ActiveConference.class)) {
        __result.putSerializable("active_conference", (Serializable) Serializable.class.cast(activeConference));
      } else {
        throw new UnsupportedOperationException(ActiveConference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conference")) {
      Conference conference = (Conference) arguments.get("conference");
      // Same branch rule as toBundle: a Parcelable type or a null value goes through the
      // Parcelable overload of set, and anything else through the Serializable one.
      if (Parcelable.class.isAssignableFrom(Conference.class) || conference == null) {
        __result.set("conference", (Parcelable) Parcelable.class.cast(conference));
      } else if (Serializable.class.isAssignableFrom(Conference.class)) {
        __result.set("conference", (Serializable) Serializable.class.cast(conference));
      } else {
        throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("active_conference")) {
      ActiveConference activeConference = (ActiveConference) arguments.get("active_conference");
      if (Parcelable.class.isAssignableFrom(ActiveConference.class) || activeConference == null) {
        __result.set("active_conference", (Parcelable) Parcelable.class.cast(activeConference));
      } else if (Serializable.class.isAssignableFrom(ActiveConference.class)) {
        __result.set("active_conference", (Serializable) Serializable.class.cast(activeConference));
      } else {
        throw new UnsupportedOperationException(ActiveConference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ConferenceInfoFragmentArgs that = (ConferenceInfoFragmentArgs) object;
    // Key presence is compared before the value, so one side holding a key mapped to null and the
    // other lacking the key are unequal, even though both getters return null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two getter hashes with multiplier 31, starting from 1; with both values null
    // this gives 31 * (31 * 1 + 0) + 0 = 961. Absent and null keys hash alike.
    result = 31 * result + (getConference() != null ? getConference().hashCode() : 0);
    result = 31 * result + (getActiveConference() != null ? getActiveConference().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConferenceInfoFragmentArgs{"
        + "conference=" + getConference()
        + ", activeConference=" + getActiveConference()
        + "}";
  }

  /**
   * Collects the same keyed map, and build copies it into a new args object through putAll, so
   * later setter calls on the builder do not change an object already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ConferenceInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(Conference conference, ActiveConference activeConference) {
      this.arguments.put("conference", conference);
      this.arguments.put("active_conference", activeConference);
    }

    public ConferenceInfoFragmentArgs build() {
      ConferenceInfoFragmentArgs result = new ConferenceInfoFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setConference(Conference conference) {
      this.arguments.put("conference", conference);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setActiveConference(ActiveConference activeConference) {
      this.arguments.put("active_conference", activeConference);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Conference getConference() {
      return (Conference) arguments.get("conference");
    }

    @SuppressWarnings("unchecked")
    public ActiveConference getActiveConference() {
      return (ActiveConference) arguments.get("active_conference");
    }
  }
}

/*
 * Holds the navigation argument for the conference share bottom sheet: one required Conference
 * stored under the key "conference" in a private HashMap. fromBundle and fromSavedStateHandle read
 * it back and throw IllegalArgumentException when the key is absent. toBundle and
 * toSavedStateHandle write it out, taking the Parcelable path when Conference implements
 * Parcelable or the value is null, and otherwise the Serializable path. Builder copies or seeds a
 * map, and build copies it again, so later Builder edits do not reach instances already built.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceShareInfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.home.conference.entity.Conference;

import java.io.Serializable;
import java.util.HashMap;

public class ConferenceShareInfoBottomSheetArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "conference" is the only key used, and the to-methods and
   * equals test its presence, not just a non-null value.
   */
  private final HashMap arguments = new HashMap();

  private ConferenceShareInfoBottomSheetArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConferenceShareInfoBottomSheetArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ConferenceShareInfoBottomSheetArgs fromBundle(Bundle bundle) {
    ConferenceShareInfoBottomSheetArgs __result = new ConferenceShareInfoBottomSheetArgs();
    // Setting the class loader lets the bundle unparcel a Conference from the app's own classes
    // when it is read below.
    bundle.setClassLoader(ConferenceShareInfoBottomSheetArgs.class.getClassLoader());
    if (bundle.containsKey("conference")) {
      Conference conference;
      // This test is on the class, not the value, so it gives the same answer on every call; a
      // bundle that holds null under the key still yields a null conference here.
      if (Parcelable.class.isAssignableFrom(Conference.class) || Serializable.class.isAssignableFrom(Conference.class)) {
        conference = (Conference) bundle.get("conference");
      } else {
        throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("conference", conference);
    } else {
      throw new IllegalArgumentException("Required argument \"conference\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ConferenceShareInfoBottomSheetArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ConferenceShareInfoBottomSheetArgs __result = new ConferenceShareInfoBottomSheetArgs();
    if (savedStateHandle.contains("conference")) {
      Conference conference;
      // A null stored under the key is kept as null rather than treated as missing.
      conference = savedStateHandle.get("conference");
      __result.arguments.put("conference", conference);
    } else {
      throw new IllegalArgumentException("Required argument \"conference\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Conference getConference() {
    // Returns null both when the key is absent and when null was stored under it.
    return (Conference) arguments.get("conference");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conference")) {
      Conference conference = (Conference) arguments.get("conference");
      // The null test sends a null conference to putParcelable, so the key is still written and
      // fromBundle later reads null back; a non-null value that is neither Parcelable nor
      // Serializable ends in UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Conference.class) || conference == null) {
        __result.putParcelable("conference", Parcelable.class.cast(conference));
      } else if (Serializable.class.isAssignableFrom(Conference.class)) {
        __result.putSerializable("conference", Serializable.class.cast(conference));
      } else {
        throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same type routing as toBundle, written into a new SavedStateHandle; an absent key leaves the
    // handle empty.
    if (arguments.containsKey("conference")) {
      Conference conference = (Conference) arguments.get("conference");
      if (Parcelable.class.isAssignableFrom(Conference.class) || conference == null) {
        __result.set("conference", Parcelable.class.cast(conference));
      } else if (Serializable.class.isAssignableFrom(Conference.class)) {
        __result.set("conference", Serializable.class.cast(conference));
      } else {
        throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    ConferenceShareInfoBottomSheetArgs that = (ConferenceShareInfoBottomSheetArgs) object;
    // Key presence is compared first, so an instance holding a stored null differs from one with
    // no key, even though both return null from getConference.
    if (arguments.containsKey("conference") != that.arguments.containsKey("conference")) {
      return false;
    }
    if (getConference() != null ? !getConference().equals(that.getConference()) : that.getConference() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and adds 31 times that, plus the conference hash or 0 for null; a conference
    // whose hashCode is 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + (getConference() != null ? getConference().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConferenceShareInfoBottomSheetArgs{"
        + "conference=" + getConference()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ConferenceShareInfoBottomSheetArgs original) {
      // Copies the original's map, so edits made through this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(Conference conference) {
      this.arguments.put("conference", conference);
    }

    public ConferenceShareInfoBottomSheetArgs build() {
      ConferenceShareInfoBottomSheetArgs result = new ConferenceShareInfoBottomSheetArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setConference(Conference conference) {
      this.arguments.put("conference", conference);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Conference getConference() {
      return (Conference) arguments.get("conference");
    }
  }
}

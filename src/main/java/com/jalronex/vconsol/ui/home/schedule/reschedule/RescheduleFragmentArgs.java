/*
 * Carries the one required navigation argument, a Conference, into the reschedule screen.
 * fromBundle and fromSavedStateHandle read it back and reject a value that is missing or null.
 * toBundle and toSavedStateHandle write it out again under the same key, "conference". Builder
 * makes new instances, either from a Conference or by copying an existing args object. equals,
 * hashCode and toString all go through getConference, so they agree with one another.
 */
package com.jalronex.vconsol.ui.home.schedule.reschedule;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.jalronex.vconsol.ui.home.conference.entity.Conference;

import java.io.Serializable;
import java.util.HashMap;

public class RescheduleFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. The factories and both Builder constructors fill it with one
   * non-null Conference under "conference", or they throw.
   */
  private final HashMap arguments = new HashMap();

  private RescheduleFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RescheduleFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to a Builder's map do not reach an args object that
    // Builder already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RescheduleFragmentArgs fromBundle(Bundle bundle) {
    RescheduleFragmentArgs __result = new RescheduleFragmentArgs();
    // The class loader must be set before reading so that the Bundle can find the app's Conference
    // class when it unmarshals a Parcelable value.
    bundle.setClassLoader(RescheduleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conference")) {
      // This check depends only on how Conference is declared. For a given build it either always
      // passes or always falls to the UnsupportedOperationException branch.
      if (Parcelable.class.isAssignableFrom(Conference.class) || Serializable.class.isAssignableFrom(Conference.class)) {
        Conference conference = (Conference) bundle.get("conference");
        // A key that is present but maps to null is rejected the same way as a missing key, with a
        // different message.
        if (conference == null) {
          throw new IllegalArgumentException("Argument \"conference\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("conference", conference);
      } else {
        throw new UnsupportedOperationException(Conference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"conference\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RescheduleFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RescheduleFragmentArgs __result = new RescheduleFragmentArgs();
    if (savedStateHandle.contains("conference")) {
      // There is no class-loader step or type check here; the generic get supplies the value as a
      // Conference.
      Conference conference = savedStateHandle.get("conference");
      if (conference == null) {
        throw new IllegalArgumentException("Argument \"conference\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conference", conference);
    } else {
      throw new IllegalArgumentException("Required argument \"conference\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Conference getConference() {
    // Can return null only for an object built without the key, and the public factories and
    // Builder never allow that.
    return (Conference) arguments.get("conference");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conference")) {
      Conference conference = (Conference) arguments.get("conference");
      // Parcelable is preferred. A null value also takes this branch, so it is stored as a null
      // Parcelable entry rather than reaching the Serializable cast.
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
    RescheduleFragmentArgs that = (RescheduleFragmentArgs) object;
    // Key presence is compared first, so an object with no entry never equals one that holds an
    // explicit null, even though both getters return null.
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
    // Starts at 1 and adds the conference hash once. A null conference gives 31; otherwise the
    // result is 31 plus that hash.
    result = 31 * result + (getConference() != null ? getConference().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RescheduleFragmentArgs{"
        + "conference=" + getConference()
        + "}";
  }

  /**
   * Builder(Conference) and setConference refuse null, which matches the non-null rule that
   * fromBundle enforces on read.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(Conference conference) {
      if (conference == null) {
        throw new IllegalArgumentException("Argument \"conference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference", conference);
    }

    @SuppressWarnings("unchecked")
    public Builder(RescheduleFragmentArgs original) {
      // Copies the original's map, so calling setConference on this builder leaves the original
      // args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public RescheduleFragmentArgs build() {
      RescheduleFragmentArgs result = new RescheduleFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConference(@NonNull Conference conference) {
      if (conference == null) {
        throw new IllegalArgumentException("Argument \"conference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conference", conference);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public Conference getConference() {
      return (Conference) arguments.get("conference");
    }
  }
}

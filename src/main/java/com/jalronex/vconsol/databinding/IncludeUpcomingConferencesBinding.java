/*
 * Holds references to the two children of the include_upcoming_conferences layout, a TextView and
 * a RecyclerView, under a ConstraintLayout root. inflate creates the layout and passes it to bind,
 * which looks up both children by id. bind then returns a binding with no null field, or throws
 * NullPointerException naming the missing id.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class IncludeUpcomingConferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleUpcomingConferences;

  /**
   * Nothing here sets an adapter or layout manager; the binding only hands out the RecyclerView.
   */
  @NonNull
  public final RecyclerView upcomingRecyclerview;

  private IncludeUpcomingConferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleUpcomingConferences, @NonNull RecyclerView upcomingRecyclerview) {
    this.rootView = rootView;
    this.titleUpcomingConferences = titleUpcomingConferences;
    this.upcomingRecyclerview = upcomingRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUpcomingConferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUpcomingConferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_upcoming_conferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUpcomingConferencesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // title_upcoming_conferences is checked first, so if both children are absent the message
    // names it.
    missingId: {
      id = R.id.title_upcoming_conferences;
      TextView titleUpcomingConferences = ViewBindings.findChildViewById(rootView, id);
      if (titleUpcomingConferences == null) {
        break missingId;
      }

      id = R.id.upcoming_recyclerview;
      RecyclerView upcomingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRecyclerview == null) {
        break missingId;
      }

      return new IncludeUpcomingConferencesBinding((ConstraintLayout) rootView,
          titleUpcomingConferences, upcomingRecyclerview);
    }
    // Reached only after a break; id still holds the absent child's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

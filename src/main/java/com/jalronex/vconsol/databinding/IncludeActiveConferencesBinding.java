/*
 * Wraps an inflated include_active_conferences layout, whose root must be a ConstraintLayout, and
 * exposes its RecyclerView and title TextView. Both inflate overloads delegate to bind, which
 * finds the two children in order and then either builds the wrapper or throws a
 * NullPointerException naming the first missing id.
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

public final class IncludeActiveConferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activeRecyclerview;

  @NonNull
  public final TextView titleActiveConferences;

  private IncludeActiveConferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeRecyclerview, @NonNull TextView titleActiveConferences) {
    this.rootView = rootView;
    this.activeRecyclerview = activeRecyclerview;
    this.titleActiveConferences = titleActiveConferences;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActiveConferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActiveConferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_active_conferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActiveConferencesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If the RecyclerView is absent, the block breaks at once with id still naming it, so a
      // missing title is reported only when the list is present.
      id = R.id.active_recyclerview;
      RecyclerView activeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activeRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_active_conferences;
      TextView titleActiveConferences = ViewBindings.findChildViewById(rootView, id);
      if (titleActiveConferences == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new IncludeActiveConferencesBinding((ConstraintLayout) rootView, activeRecyclerview,
          titleActiveConferences);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

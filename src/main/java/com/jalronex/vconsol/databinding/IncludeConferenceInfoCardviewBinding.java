/*
 * Binds a small card layout holding a conference title, a description and a divider. inflate
 * builds R.layout.include_conference_info_cardview and passes its root to bind. bind resolves the
 * three children by id and throws a NullPointerException naming the first one not found.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class IncludeConferenceInfoCardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conferenceDescription;

  @NonNull
  public final TextView conferenceTitle;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider2;

  private IncludeConferenceInfoCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conferenceDescription, @NonNull TextView conferenceTitle,
      @NonNull View divider2) {
    this.rootView = rootView;
    this.conferenceDescription = conferenceDescription;
    this.conferenceTitle = conferenceTitle;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConferenceInfoCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeConferenceInfoCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, so bind receives the layout
    // root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_conference_info_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConferenceInfoCardviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks run in the order description, title, divider. The first null breaks out with id still
    // set, so the exception names that view and no later ones are tried.
    missingId: {
      id = R.id.conference_description;
      TextView conferenceDescription = ViewBindings.findChildViewById(rootView, id);
      if (conferenceDescription == null) {
        break missingId;
      }

      id = R.id.conference_title;
      TextView conferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (conferenceTitle == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The cast runs only after all three views were found; a root of another class fails here
      // with ClassCastException.
      return new IncludeConferenceInfoCardviewBinding((ConstraintLayout) rootView,
          conferenceDescription, conferenceTitle, divider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

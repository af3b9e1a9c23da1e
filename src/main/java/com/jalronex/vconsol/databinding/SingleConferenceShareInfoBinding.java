/*
 * Binds the single_conference_share_info layout, exposing its meeting URL text, share icon and
 * heading text as final fields. inflate creates the view tree and passes it to bind. bind checks
 * the three children in order and throws a NullPointerException naming the first missing ID.
 * Otherwise it wraps the three views together with the root, cast to ConstraintLayout.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class SingleConferenceShareInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView meetingUrl;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareInfoHeading;

  private SingleConferenceShareInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView meetingUrl, @NonNull ImageView shareIcon,
      @NonNull TextView shareInfoHeading) {
    this.rootView = rootView;
    this.meetingUrl = meetingUrl;
    this.shareIcon = shareIcon;
    this.shareInfoHeading = shareInfoHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleConferenceShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation ignores the layout_* attributes on the root element and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleConferenceShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately after inflating, so this call always yields the layout root
    // itself, which is what bind expects.
    View root = inflater.inflate(R.layout.single_conference_share_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleConferenceShareInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that failed. When every lookup succeeds, the method returns from inside
    // the block.
    missingId: {
      id = R.id.meeting_url;
      TextView meetingUrl = ViewBindings.findChildViewById(rootView, id);
      if (meetingUrl == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_info_heading;
      TextView shareInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (shareInfoHeading == null) {
        break missingId;
      }

      return new SingleConferenceShareInfoBinding((ConstraintLayout) rootView, meetingUrl,
          shareIcon, shareInfoHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

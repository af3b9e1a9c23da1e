/*
 * Binds the meeting page header layout, exposing its image views, text views and an inner
 * ConstraintLayout as typed fields. inflate creates the view tree from
 * R.layout.include_meeting_page_header and hands the root to bind, which can also take a root
 * created elsewhere. bind resolves the six children in a fixed order and builds the binding only
 * after all of them are present. The first id that is absent is reported by name in a
 * NullPointerException.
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

public final class IncludeMeetingPageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraOption;

  @NonNull
  public final ImageView endButton;

  @NonNull
  public final TextView meetingHeading;

  @NonNull
  public final ImageView meetingInfoBtn;

  /**
   * A child container below the root, distinct from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout meetingInfoLayout;

  @NonNull
  public final TextView meetingRole;

  /**
   * Private so only bind, after checking every view, can create an instance.
   */
  private IncludeMeetingPageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraOption, @NonNull ImageView endButton,
      @NonNull TextView meetingHeading, @NonNull ImageView meetingInfoBtn,
      @NonNull ConstraintLayout meetingInfoLayout, @NonNull TextView meetingRole) {
    this.rootView = rootView;
    this.cameraOption = cameraOption;
    this.endButton = endButton;
    this.meetingHeading = meetingHeading;
    this.meetingInfoBtn = meetingInfoBtn;
    this.meetingInfoLayout = meetingInfoLayout;
    this.meetingRole = meetingRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMeetingPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMeetingPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return this layout's root; attaching, if requested,
    // happens separately below.
    View root = inflater.inflate(R.layout.include_meeting_page_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMeetingPageHeaderBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be named in the exception.
    int id;
    // Setting id before each lookup means a break leaves id at the first missing view. For
    // example, with meeting_info_btn absent, camera_option, end_button and meeting_heading resolve
    // and the message names meeting_info_btn.
    missingId: {
      id = R.id.camera_option;
      ImageView cameraOption = ViewBindings.findChildViewById(rootView, id);
      if (cameraOption == null) {
        break missingId;
      }

      id = R.id.end_button;
      ImageView endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.meeting_heading;
      TextView meetingHeading = ViewBindings.findChildViewById(rootView, id);
      if (meetingHeading == null) {
        break missingId;
      }

      id = R.id.meeting_info_btn;
      ImageView meetingInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoBtn == null) {
        break missingId;
      }

      id = R.id.meeting_info_layout;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id that is not a ConstraintLayout throws ClassCastException rather than taking the
      // missing-id path.
      ConstraintLayout meetingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoLayout == null) {
        break missingId;
      }

      id = R.id.meeting_role;
      TextView meetingRole = ViewBindings.findChildViewById(rootView, id);
      if (meetingRole == null) {
        break missingId;
      }

      // The root is cast as well; a root that is not a ConstraintLayout throws ClassCastException.
      return new IncludeMeetingPageHeaderBinding((ConstraintLayout) rootView, cameraOption, endButton,
          meetingHeading, meetingInfoBtn, meetingInfoLayout, meetingRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the conference info layout's views to typed fields. Its four sub-panels, activeInfo,
 * h323Info, passiveInfo and webinarInfo, are each wrapped in their own
 * IncludeEditableSingleConferenceInfoBinding. inflate creates the tree from
 * R.layout.include_conference_info and hands the root to bind. bind finds every required child by
 * id in a fixed order, binds each sub-panel as soon as its view is found, and passes all results
 * to the private constructor. When any child is absent, bind throws a NullPointerException naming
 * that id, so a returned instance always has every field set.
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

public final class IncludeConferenceInfoBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the supplied view to ConstraintLayout only when
   * building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionCancel;

  /**
   * One of four fields of the same nested binding type. They differ only in the id that located
   * their root view: active_info, h323_info, passive_info or webinar_info.
   */
  @NonNull
  public final IncludeEditableSingleConferenceInfoBinding activeInfo;

  @NonNull
  public final TextView conferenceId;

  @NonNull
  public final TextView conferenceIdTitle;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final IncludeEditableSingleConferenceInfoBinding h323Info;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView hostname;

  @NonNull
  public final TextView hostnameLabel;

  @NonNull
  public final IncludeEditableSingleConferenceInfoBinding passiveInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final IncludeEditableSingleConferenceInfoBinding webinarInfo;

  private IncludeConferenceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionCancel, @NonNull IncludeEditableSingleConferenceInfoBinding activeInfo,
      @NonNull TextView conferenceId, @NonNull TextView conferenceIdTitle,
      @NonNull ImageView editBtn, @NonNull IncludeEditableSingleConferenceInfoBinding h323Info,
      @NonNull TextView heading, @NonNull TextView hostname, @NonNull TextView hostnameLabel,
      @NonNull IncludeEditableSingleConferenceInfoBinding passiveInfo, @NonNull TextView title,
      @NonNull TextView titleLabel,
      @NonNull IncludeEditableSingleConferenceInfoBinding webinarInfo) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.activeInfo = activeInfo;
    this.conferenceId = conferenceId;
    this.conferenceIdTitle = conferenceIdTitle;
    this.editBtn = editBtn;
    this.h323Info = h323Info;
    this.heading = heading;
    this.hostname = hostname;
    this.hostnameLabel = hostnameLabel;
    this.passiveInfo = passiveInfo;
    this.title = title;
    this.titleLabel = titleLabel;
    this.webinarInfo = webinarInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConferenceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeConferenceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout root is returned and layout params
    // come from parent. The optional add happens afterwards, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_conference_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConferenceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out of this block. If both hostname
    // and title were missing, hostname is checked first, so it is the id named in the exception.
    missingId: {
      id = R.id.action_cancel;
      TextView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.active_info;
      View activeInfo = ViewBindings.findChildViewById(rootView, id);
      if (activeInfo == null) {
        break missingId;
      }
      // Binding the sub-panel immediately means an exception from the nested bind appears before
      // conference_id and the later ids are even looked up.
      IncludeEditableSingleConferenceInfoBinding binding_activeInfo = IncludeEditableSingleConferenceInfoBinding.bind(activeInfo);

      id = R.id.conference_id;
      TextView conferenceId = ViewBindings.findChildViewById(rootView, id);
      if (conferenceId == null) {
        break missingId;
      }

      id = R.id.conference_id_title;
      TextView conferenceIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (conferenceIdTitle == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.h323_info;
      // Kept as a plain View because it is only passed on to the nested bind, which decides how to
      // read that sub-panel's children.
      View h323Info = ViewBindings.findChildViewById(rootView, id);
      if (h323Info == null) {
        break missingId;
      }
      IncludeEditableSingleConferenceInfoBinding binding_h323Info = IncludeEditableSingleConferenceInfoBinding.bind(h323Info);

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.hostname;
      TextView hostname = ViewBindings.findChildViewById(rootView, id);
      if (hostname == null) {
        break missingId;
      }

      id = R.id.hostname_label;
      TextView hostnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (hostnameLabel == null) {
        break missingId;
      }

      id = R.id.passive_info;
      View passiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (passiveInfo == null) {
        break missingId;
      }
      IncludeEditableSingleConferenceInfoBinding binding_passiveInfo = IncludeEditableSingleConferenceInfoBinding.bind(passiveInfo);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.webinar_info;
      View webinarInfo = ViewBindings.findChildViewById(rootView, id);
      if (webinarInfo == null) {
        break missingId;
      }
      IncludeEditableSingleConferenceInfoBinding binding_webinarInfo = IncludeEditableSingleConferenceInfoBinding.bind(webinarInfo);

      // The root cast happens only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view
      // NullPointerException.
      return new IncludeConferenceInfoBinding((ConstraintLayout) rootView, actionCancel,
          binding_activeInfo, conferenceId, conferenceIdTitle, editBtn, binding_h323Info, heading,
          hostname, hostnameLabel, binding_passiveInfo, title, titleLabel, binding_webinarInfo);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

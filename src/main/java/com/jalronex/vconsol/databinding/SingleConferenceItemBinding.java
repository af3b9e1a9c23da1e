/*
 * Wraps one inflated single_conference_item layout and exposes its eight child views as final
 * fields, so callers need no repeated lookups. Both inflate overloads build the view tree from the
 * layout resource and pass it to bind. bind resolves each child by ID in a fixed order. It either
 * returns a fully populated binding or throws, naming the first ID it could not find. All fields
 * are set once in the private constructor and never change afterwards.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalronex.vconsol.R;

public final class SingleConferenceItemBinding implements ViewBinding {
  /**
   * Root of the layout, reached through getRoot. bind casts the supplied view to ConstraintLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView conferenceDescription;

  @NonNull
  public final TextView conferenceTitle;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView meetingTypeImageview;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView timeLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SingleConferenceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView conferenceDescription,
      @NonNull TextView conferenceTitle, @NonNull TextView dateLabel, @NonNull View divider2,
      @NonNull ImageView meetingTypeImageview, @NonNull ShapeableImageView shapeableImageView,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.conferenceDescription = conferenceDescription;
    this.conferenceTitle = conferenceTitle;
    this.dateLabel = dateLabel;
    this.divider2 = divider2;
    this.meetingTypeImageview = meetingTypeImageview;
    this.shapeableImageView = shapeableImageView;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleConferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleConferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the call returns the layout root,
    // which bind needs. When attachToParent is true, addView attaches the root afterwards, and
    // passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.single_conference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleConferenceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so on a break the failure path below reports the exact view
      // that was missing.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.meeting_type_imageview;
      ImageView meetingTypeImageview = ViewBindings.findChildViewById(rootView, id);
      if (meetingTypeImageview == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      return new SingleConferenceItemBinding((ConstraintLayout) rootView, cardView,
          conferenceDescription, conferenceTitle, dateLabel, divider2, meetingTypeImageview,
          shapeableImageView, timeLabel);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

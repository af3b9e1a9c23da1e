/*
 * Binds the single_history_item layout, which has nine child views: a breakoutroom text, a card,
 * title, description, date and time texts, a divider and two images. Compared with the conference
 * item binding it has one extra text view and is otherwise the same. bind is the only way to get
 * an instance. It finds each view by ID, ordered alphabetically by field name, stops at the first
 * missing one and throws with that ID's resource name. Otherwise it builds the object with the
 * root cast to ConstraintLayout, and inflate only creates the tree before calling bind.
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

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing which
 * layout it holds.
 */
public final class SingleHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView breakoutroom;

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

  private SingleHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView breakoutroom, @NonNull MaterialCardView cardView,
      @NonNull TextView conferenceDescription, @NonNull TextView conferenceTitle,
      @NonNull TextView dateLabel, @NonNull View divider2,
      @NonNull ImageView meetingTypeImageview, @NonNull ShapeableImageView shapeableImageView,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.breakoutroom = breakoutroom;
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
  public static SingleHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone tree with no parent. The caller must attach getRoot() wherever it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it to build layout params for the root even though
    // attachment is deferred. addView then attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.single_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error reports the first
      // one in this sequence. Here breakoutroom is checked before card_view and the rest.
      id = R.id.breakoutroom;
      TextView breakoutroom = ViewBindings.findChildViewById(rootView, id);
      if (breakoutroom == null) {
        break missingId;
      }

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

      // rootView is cast here without a check. A root of another type throws ClassCastException
      // instead of the missing-view error.
      return new SingleHistoryItemBinding((ConstraintLayout) rootView, breakoutroom, cardView,
          conferenceDescription, conferenceTitle, dateLabel, divider2, meetingTypeImageview,
          shapeableImageView, timeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException whose message is the prefix followed by
    // the name from getResourceName, in package:type/entry form. If time_label were missing, its
    // resource name would follow the prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the single_recording_item layout in one object, so callers reach its card,
 * title and time texts, two play icons and four guidelines through typed final fields instead of
 * repeated lookups. Callers either inflate the layout with an inflate overload, which then calls
 * bind, or pass a view they already inflated straight to bind. bind looks up all nine children by
 * id in a fixed order. It calls the private constructor only when every lookup succeeds, so no
 * field of a built instance is null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalronex.vconsol.R;

public final class SingleRecordingItemBinding implements ViewBinding {
  /**
   * This is the same view that bind received, cast to ConstraintLayout, and it is returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView conferenceTitle;

  @NonNull
  public final Guideline guideLeftMost;

  @NonNull
  public final Guideline guideRightMost;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final TextView meetingTime;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playClickArea;

  private SingleRecordingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView conferenceTitle,
      @NonNull Guideline guideLeftMost, @NonNull Guideline guideRightMost,
      @NonNull Guideline guideline11, @NonNull Guideline guideline12,
      @NonNull TextView meetingTime, @NonNull ImageView play, @NonNull ImageView playClickArea) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.conferenceTitle = conferenceTitle;
    this.guideLeftMost = guideLeftMost;
    this.guideRightMost = guideRightMost;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.meetingTime = meetingTime;
    this.play = play;
    this.playClickArea = playClickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRecordingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRecordingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the returned view is the layout's own root rather
    // than the parent, while parent can still supply layout params. Attaching is done separately
    // below. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.single_recording_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRecordingItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching. When a search returns null and breaks out
    // of the labeled block, id still names the view that was missing.
    int id;
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.conference_title;
      TextView conferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (conferenceTitle == null) {
        break missingId;
      }

      id = R.id.guide_left_most;
      Guideline guideLeftMost = ViewBindings.findChildViewById(rootView, id);
      if (guideLeftMost == null) {
        break missingId;
      }

      id = R.id.guide_right_most;
      Guideline guideRightMost = ViewBindings.findChildViewById(rootView, id);
      if (guideRightMost == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.meeting_time;
      TextView meetingTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingTime == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_click_area;
      ImageView playClickArea = ViewBindings.findChildViewById(rootView, id);
      if (playClickArea == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout, or a ClassCastException is thrown.
      return new SingleRecordingItemBinding((ConstraintLayout) rootView, cardView, conferenceTitle,
          guideLeftMost, guideRightMost, guideline11, guideline12, meetingTime, play,
          playClickArea);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // names the view. For example, if only guideline11 is absent, the first four lookups pass, id
    // holds R.id.guideline11 at the break, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

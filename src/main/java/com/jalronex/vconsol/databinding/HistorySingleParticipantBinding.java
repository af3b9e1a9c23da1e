/*
 * Binds the history_single_participant layout: a divider, a participant image, and name and role
 * text views under a ConstraintLayout root. Both inflate overloads go through bind, which resolves
 * all four children in a fixed order. It returns an instance only when each child exists,
 * otherwise throwing a NullPointerException that names the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.jalronex.vconsol.R;

public final class HistorySingleParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type carrying the divider2 id satisfies bind.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ShapeableImageView participantImage;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final TextView participantRole;

  private HistorySingleParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider2, @NonNull ShapeableImageView participantImage,
      @NonNull TextView participantName, @NonNull TextView participantRole) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.participantImage = participantImage;
    this.participantName = participantName;
    this.participantRole = participantRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorySingleParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorySingleParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachToParent true adds it via addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.history_single_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorySingleParticipantBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order divider2, participant_image, participant_name, participant_role.
    // If both the name and role views are absent, only participant_name is reported.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.participant_image;
      ShapeableImageView participantImage = ViewBindings.findChildViewById(rootView, id);
      if (participantImage == null) {
        break missingId;
      }

      id = R.id.participant_name;
      TextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      id = R.id.participant_role;
      TextView participantRole = ViewBindings.findChildViewById(rootView, id);
      if (participantRole == null) {
        break missingId;
      }

      // Every field is non-null here; the cast assumes the root view is a ConstraintLayout.
      return new HistorySingleParticipantBinding((ConstraintLayout) rootView, divider2,
          participantImage, participantName, participantRole);
    }
    // The failing id becomes its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

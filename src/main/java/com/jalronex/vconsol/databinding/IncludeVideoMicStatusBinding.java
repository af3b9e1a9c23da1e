/*
 * Holds references to the children of the include_video_mic_status layout under a ConstraintLayout
 * root: the ImageViews micStatus and videoStatus and a LinearLayout. inflate creates the layout
 * and ends in bind, which resolves each child by id. The binding is built only when all three are
 * found; otherwise bind throws NullPointerException with the first absent id's name.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class IncludeVideoMicStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView micStatus;

  @NonNull
  public final ImageView videoStatus;

  /**
   * The field named view is a LinearLayout child found by R.id.view; it is not the root, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout view;

  private IncludeVideoMicStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView micStatus, @NonNull ImageView videoStatus, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.micStatus = micStatus;
    this.videoStatus = videoStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoMicStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoMicStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachment follows separately, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.include_video_mic_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoMicStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // Order decides the report: with mic_status and view both absent, mic_status is named because
    // it is looked up first.
    missingId: {
      id = R.id.mic_status;
      ImageView micStatus = ViewBindings.findChildViewById(rootView, id);
      if (micStatus == null) {
        break missingId;
      }

      id = R.id.video_status;
      ImageView videoStatus = ViewBindings.findChildViewById(rootView, id);
      if (videoStatus == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all three children are found.
      return new IncludeVideoMicStatusBinding((ConstraintLayout) rootView, micStatus, videoStatus,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

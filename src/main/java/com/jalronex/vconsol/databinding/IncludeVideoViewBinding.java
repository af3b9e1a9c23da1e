/*
 * Holds references to the children of the include_video_view layout under a ConstraintLayout root:
 * the ImageViews close and videoCloseArea, a TextView, a ProgressBar and a VideoView. Both inflate
 * methods end in bind, which looks each child up by id in a fixed order. The binding is built only
 * when all five are found; otherwise bind throws NullPointerException naming the first absent id.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class IncludeVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView conferenceTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * recordedVideo is an android.widget.VideoView; this class only finds it and sets no video
   * source or playback state.
   */
  @NonNull
  public final VideoView recordedVideo;

  /**
   * close and videoCloseArea are separate ImageViews with separate ids, and bind needs both.
   */
  @NonNull
  public final ImageView videoCloseArea;

  private IncludeVideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView conferenceTitle, @NonNull ProgressBar progress,
      @NonNull VideoView recordedVideo, @NonNull ImageView videoCloseArea) {
    this.rootView = rootView;
    this.close = close;
    this.conferenceTitle = conferenceTitle;
    this.progress = progress;
    this.recordedVideo = recordedVideo;
    this.videoCloseArea = videoCloseArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // must receive; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // With both progress and recordedVideo absent, the break at progress fires first, so the
    // message names progress.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.conference_title;
      TextView conferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (conferenceTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recordedVideo;
      VideoView recordedVideo = ViewBindings.findChildViewById(rootView, id);
      if (recordedVideo == null) {
        break missingId;
      }

      id = R.id.video_close_area;
      ImageView videoCloseArea = ViewBindings.findChildViewById(rootView, id);
      if (videoCloseArea == null) {
        break missingId;
      }

      return new IncludeVideoViewBinding((ConstraintLayout) rootView, close, conferenceTitle,
          progress, recordedVideo, videoCloseArea);
    }
    // id holds the failed lookup's id here; getResourceName turns it into a full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

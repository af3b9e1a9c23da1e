/*
 * Gives typed access to the six image views of the meeting page footer layout, either by inflating
 * R.layout.include_meeting_page_footer or by binding a root that already exists. Each inflate
 * overload funnels into bind. bind looks the views up once, in the order the fields are declared,
 * and constructs the binding only after all six are found. A missing view stops the lookup and
 * raises a NullPointerException that carries the resource name of that view's id.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class IncludeMeetingPageFooterBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view bind was given, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView meetingChat;

  @NonNull
  public final ImageView meetingMic;

  @NonNull
  public final ImageView meetingMore;

  @NonNull
  public final ImageView meetingVideo;

  @NonNull
  public final ImageView notifyBadge;

  @NonNull
  public final ImageView notifyBadgeChat;

  /**
   * Private, so every instance has passed through bind's null checks.
   */
  private IncludeMeetingPageFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView meetingChat, @NonNull ImageView meetingMic, @NonNull ImageView meetingMore,
      @NonNull ImageView meetingVideo, @NonNull ImageView notifyBadge,
      @NonNull ImageView notifyBadgeChat) {
    this.rootView = rootView;
    this.meetingChat = meetingChat;
    this.meetingMic = meetingMic;
    this.meetingMore = meetingMore;
    this.meetingVideo = meetingVideo;
    this.notifyBadge = notifyBadge;
    this.notifyBadgeChat = notifyBadgeChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMeetingPageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMeetingPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the footer root; attaching is done separately below
    // so the result can still be passed to bind.
    View root = inflater.inflate(R.layout.include_meeting_page_footer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMeetingPageFooterBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be named in the exception.
    int id;
    // id is updated before every lookup, so after a break it names the first view that was not
    // found. For example, if meeting_video is absent, meeting_chat, meeting_mic and meeting_more
    // resolve and the message reports meeting_video. Lookups cover only views below rootView.
    missingId: {
      id = R.id.meeting_chat;
      ImageView meetingChat = ViewBindings.findChildViewById(rootView, id);
      if (meetingChat == null) {
        break missingId;
      }

      id = R.id.meeting_mic;
      ImageView meetingMic = ViewBindings.findChildViewById(rootView, id);
      if (meetingMic == null) {
        break missingId;
      }

      id = R.id.meeting_more;
      ImageView meetingMore = ViewBindings.findChildViewById(rootView, id);
      if (meetingMore == null) {
        break missingId;
      }

      id = R.id.meeting_video;
      ImageView meetingVideo = ViewBindings.findChildViewById(rootView, id);
      if (meetingVideo == null) {
        break missingId;
      }

      id = R.id.notify_badge;
      ImageView notifyBadge = ViewBindings.findChildViewById(rootView, id);
      if (notifyBadge == null) {
        break missingId;
      }

      id = R.id.notify_badge_chat;
      ImageView notifyBadgeChat = ViewBindings.findChildViewById(rootView, id);
      if (notifyBadgeChat == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new IncludeMeetingPageFooterBinding((ConstraintLayout) rootView, meetingChat,
          meetingMic, meetingMore, meetingVideo, notifyBadge, notifyBadgeChat);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

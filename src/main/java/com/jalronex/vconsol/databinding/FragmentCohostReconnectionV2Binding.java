/*
 * Wraps the view tree of fragment_cohost_reconnection_v2, exposing its root FrameLayout and the
 * reconnecting_meeting_title TextView. Both inflate overloads hand the inflated root to bind,
 * which builds an instance only once the title view is found, so the public field is never null.
 * Nothing here sets the title's text.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

/**
 * Class representing the views of "fragment_cohost_reconnection_v2.xml": the title shown while rejoining.
 */
public final class FragmentCohostReconnectionV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView reconnectingMeetingTitle;

  private FragmentCohostReconnectionV2Binding(@NonNull FrameLayout rootView, @NonNull TextView reconnectingMeetingTitle) {
    this.rootView = rootView;
    this.reconnectingMeetingTitle = reconnectingMeetingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCohostReconnectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCohostReconnectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only provides layout params; addView then attaches
    // on request, and throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_cohost_reconnection_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCohostReconnectionV2Binding bind(@NonNull View rootView) {
    int id = R.id.reconnecting_meeting_title;
    TextView reconnectingMeetingTitle = ViewBindings.findChildViewById(rootView, id);
    if (reconnectingMeetingTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // getResourceName gives the full resource name, so the message names
      // reconnecting_meeting_title rather than its int value.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
    return new FragmentCohostReconnectionV2Binding((FrameLayout) rootView, reconnectingMeetingTitle);
  }
}

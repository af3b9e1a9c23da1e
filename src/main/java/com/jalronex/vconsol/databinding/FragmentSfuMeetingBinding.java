/*
 * Inflates or wraps fragment_sfu_meeting and returns typed references to its FrameLayout root and
 * the ComposeView with ID my_composable. Both inflate overloads end in bind, so any binding this
 * class returns has passed the ComposeView lookup.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

/**
 * Class representing the views of "fragment_sfu_meeting.xml": a frame holding the screen's compose view.
 */
public final class FragmentSfuMeetingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView myComposable;

  private FragmentSfuMeetingBinding(@NonNull FrameLayout rootView, @NonNull ComposeView myComposable) {
    this.rootView = rootView;
    this.myComposable = myComposable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSfuMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSfuMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's LayoutParams without attaching it;
    // attaching happens only on request.
    View root = inflater.inflate(R.layout.fragment_sfu_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSfuMeetingBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed: the null check throws at once,
    // naming my_composable by its full resource name.
    int id = R.id.my_composable;
    ComposeView myComposable = ViewBindings.findChildViewById(rootView, id);
    if (myComposable == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if rootView is not a FrameLayout.
    return new FragmentSfuMeetingBinding((FrameLayout) rootView, myComposable);
  }
}

/*
 * Binds fragment_active_participant_control_bottom_sheet2. inflate builds the tree, and bind
 * requires a compose view under a FrameLayout root, throwing a NullPointerException that names
 * compose_view if it is absent.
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
 * Class representing the views of "fragment_active_participant_control_bottom_sheet2.xml": a frame holding the screen's compose view.
 */
public final class FragmentActiveParticipantControlBottomSheet2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Private, so instances come only from bind after the compose view has been found.
   */
  private FragmentActiveParticipantControlBottomSheet2Binding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveParticipantControlBottomSheet2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent there are no parent layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveParticipantControlBottomSheet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_active_participant_control_bottom_sheet2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveParticipantControlBottomSheet2Binding bind(@NonNull View rootView) {
    // A single lookup needs no labelled block; the null check throws at once with the ID's
    // resource name.
    int id = R.id.compose_view;
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast happens last, so a missing compose view is reported before a wrong root type.
    return new FragmentActiveParticipantControlBottomSheet2Binding((FrameLayout) rootView, composeView);
  }
}

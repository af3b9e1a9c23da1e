/*
 * Wraps the fragment_change_layout_dialog_v2 layout: its FrameLayout root and the ComposeView with
 * id compose_view, which callers fill with content after binding. Construction goes only through
 * bind, since the constructor is private, and both inflate overloads end there.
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
 * Class representing the views of "fragment_change_layout_dialog_v2.xml".
 *
 * Instances of this class provide access to the views that have an ID attribute in the XML file.
 */
public final class FragmentChangeLayoutDialogV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentChangeLayoutDialogV2Binding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLayoutDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLayoutDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it; the branch below adds it, so attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_change_layout_dialog_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLayoutDialogV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      // Looks below the root, not at the root itself; a missing view yields null and leaves the
      // block.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

        return new FragmentChangeLayoutDialogV2Binding((FrameLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by the package-qualified name
    // of compose_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

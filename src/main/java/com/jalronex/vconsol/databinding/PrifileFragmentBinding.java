/*
 * Binds the prifile_fragment layout, a ConstraintLayout root with one required ComposeView
 * (compose_view) and three optional views: a guideline, a FragmentContainerView and a ProgressBar.
 * inflate creates the layout and passes its root to bind. bind fails only when the ComposeView is
 * missing. For any optional view it cannot find, it stores null.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class PrifileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Null when the inflated layout has no guideline3; check before use.
   */
  @Nullable
  public final androidx.constraintlayout.widget.Guideline guideline3;

  /**
   * Null when the layout has no profileFragmentContainerView.
   */
  @Nullable
  public final FragmentContainerView profileFragmentContainerView;

  /**
   * Null when the layout has no progressBar5.
   */
  @Nullable
  public final ProgressBar progressBar5;

  private PrifileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @Nullable androidx.constraintlayout.widget.Guideline guideline3,
      @Nullable FragmentContainerView profileFragmentContainerView,
      @Nullable ProgressBar progressBar5) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.guideline3 = guideline3;
    this.profileFragmentContainerView = profileFragmentContainerView;
    this.progressBar5 = progressBar5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrifileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrifileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.prifile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrifileFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message;
    // the guideline, container and progress bar are optional.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // id is still reassigned below, but no later lookup can break out, so the error can only
      // ever name compose_view. For example, a root lacking progressBar5 still binds, with
      // progressBar5 set to null.
      id = R.id.guideline3;
      androidx.constraintlayout.widget.Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.profileFragmentContainerView;
      FragmentContainerView profileFragmentContainerView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PrifileFragmentBinding((ConstraintLayout) rootView, composeView, guideline3,
          profileFragmentContainerView, progressBar5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the history_fragment layout, whose ConstraintLayout root has one required ComposeView and
 * three views that may be absent: a guideline, a fragment container and a progress bar. bind fails
 * only when compose_view is missing. The other lookups keep whatever they find, null included, so
 * callers must null-check those three fields before use.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class HistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Nullable because bind stores the lookup result without a check; the same holds for the two
   * fields below.
   */
  @Nullable
  public final Guideline guideline18;

  @Nullable
  public final FragmentContainerView historyFragmentContainerView;

  @Nullable
  public final ProgressBar progressBar2;

  private HistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @Nullable Guideline guideline18,
      @Nullable FragmentContainerView historyFragmentContainerView,
      @Nullable ProgressBar progressBar2) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.guideline18 = guideline18;
    this.historyFragmentContainerView = historyFragmentContainerView;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a true attachToParent leads to addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Optional views; these may be null.
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, R.id.guideline18);
      // These lookups do not assign id, so id keeps compose_view and the error path never reports
      // an optional view.
      FragmentContainerView historyFragmentContainerView = ViewBindings.findChildViewById(rootView,
          R.id.historyFragmentContainerView);
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, R.id.progressBar2);

      return new HistoryFragmentBinding((ConstraintLayout) rootView, composeView, guideline18,
          historyFragmentContainerView, progressBar2);
    }
    // Only compose_view can reach this point, since it is the single id checked with a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an already inflated view tree as a binding that exposes only its ConstraintLayout root;
 * bind is the only way in and looks up no child views.
 */
package com.jalronex.vconsol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one included copy of R.layout.include_editable_single_conference_info; its callers
 * use only the root.
 */
public final class IncludeEditableSingleConferenceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeEditableSingleConferenceInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditableSingleConferenceInfoBinding bind(@NonNull View rootView) {
    // No child lookup happens, so the only failure here is a ClassCastException when rootView is
    // not a ConstraintLayout.
    return new IncludeEditableSingleConferenceInfoBinding((ConstraintLayout) rootView);
  }
}

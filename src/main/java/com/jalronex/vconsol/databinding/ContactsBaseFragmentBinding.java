/*
 * Binds contacts_base_fragment, where only the compose view is required. tablet_fragment_container
 * and progressBar4 are looked up but may be absent, and their fields are then null. inflate builds
 * the tree and delegates to bind, which casts the root to ConstraintLayout.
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

/**
 * Holds R.layout.contacts_base_fragment: the contacts list, and on tablets the detail pane and its
 * progress bar (null in the phone layout).
 */
public final class ContactsBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Null when the inflated tree has no tablet_fragment_container, so check it before use.
   */
  @Nullable
  public final FragmentContainerView tabletFragmentContainer;

  @Nullable
  public final ProgressBar progressBar4;

  private ContactsBaseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView,
      @Nullable FragmentContainerView tabletFragmentContainer,
      @Nullable ProgressBar progressBar4) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.tabletFragmentContainer = tabletFragmentContainer;
    this.progressBar4 = progressBar4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contacts_base_fragment, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsBaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // No null check follows, so a missing container is not an error. Only the compose_view
      // lookup can reach the break, so the error can only name compose_view even though id is
      // reassigned here.
      id = R.id.tablet_fragment_container;
      FragmentContainerView tabletFragmentContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);

      // Either optional view may be passed as null here, and the constructor stores it as is.
      return new ContactsBaseFragmentBinding((ConstraintLayout) rootView, composeView, tabletFragmentContainer, progressBar4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps fragment_select_contacts and returns typed references to its ConstraintLayout
 * root, its ComposeView and a FragmentContainerView. Both inflate overloads route to bind, which
 * requires both child views and builds the binding only when every lookup succeeds.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

/**
 * Holds R.layout.fragment_select_contacts: the contact list, and the container that shows the
 * create-group screen beside it on tablets (hidden on phones).
 */
public final class FragmentSelectContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FragmentContainerView tabletFragmentContainer;

  private FragmentSelectContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView,
      @NonNull FragmentContainerView tabletFragmentContainer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.tabletFragmentContainer = tabletFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting LayoutParams; false leaves attaching to
    // the addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectContactsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup tried, so the exception names the first view not
    // found. For example, if compose_view exists but tablet_fragment_container does not, the
    // message ends with the container's resource name.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Checked second, so a tree lacking both views reports compose_view.
      id = R.id.tablet_fragment_container;
      FragmentContainerView tabletFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabletFragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new FragmentSelectContactsBinding((ConstraintLayout) rootView, composeView, tabletFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

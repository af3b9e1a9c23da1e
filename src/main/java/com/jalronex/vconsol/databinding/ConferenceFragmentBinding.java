/*
 * Binds the conference_fragment layout. inflate creates the tree, and bind must find compose_view,
 * progressBar3 and tablet_fragment_container under a LinearLayout root. Each field is checked
 * before construction, so callers can use them without null checks. A layout variant lacking any
 * of the three makes bind throw.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

/**
 * Holds the conference_fragment root: the list's ComposeView and, on tablets, the side pane's
 * navigation host with its progress bar (both hidden on phones).
 */
public final class ConferenceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final FragmentContainerView tabletFragmentContainer;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private ConferenceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull ProgressBar progressBar3,
      @NonNull FragmentContainerView tabletFragmentContainer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.progressBar3 = progressBar3;
    this.tabletFragmentContainer = tabletFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.conference_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferenceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is compose_view, progressBar3, tablet_fragment_container, and the first one
    // missing is the ID reported. For example, a tree holding only compose_view reports
    // progressBar3.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.tablet_fragment_container;
      FragmentContainerView tabletFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabletFragmentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast after all three
      // lookups have passed.
      return new ConferenceFragmentBinding((LinearLayout) rootView, composeView, progressBar3,
          tabletFragmentContainer);
    }
    // getResourceName converts the numeric ID back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

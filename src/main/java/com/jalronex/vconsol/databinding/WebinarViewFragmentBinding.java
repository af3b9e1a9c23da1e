/*
 * Binds the webinar view layout, which exposes no child views by ID, so the binding holds only its
 * FrameLayout root. inflate loads the layout, optionally adds it to the parent, and then calls
 * bind. bind only checks for null and casts.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalronex.vconsol.R;

/**
 * Class representing the views of "webinar_view_fragment.xml".
 *
 * Instances of this class provide access to the views that have an ID attribute in the XML file.
 */
public final class WebinarViewFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WebinarViewFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent supplies only layout params; addView below
    // attaches it, and fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.webinar_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarViewFragmentBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new WebinarViewFragmentBinding((FrameLayout) rootView);
  }
}

/*
 * Gives typed access to the views of the activity_application layout. inflate builds the view tree
 * and hands it to bind. bind looks up five required children by ID and passes them, with the root
 * cast to ConstraintLayout, to the private constructor. The instance only holds these references,
 * each set once. If any child is missing, binding stops with a NullPointerException naming that
 * child's resource.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalronex.vconsol.R;

/**
 * Holds the activity_application root: the navigation host, the bottom bar with its two option
 * buttons, and the progress bar shown until theming arrives.
 */
public final class ActivityApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView moreOption;

  @NonNull
  public final ImageView morePlus;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, so every view passed in has already been checked to be non-null.
   */
  private ActivityApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView moreOption,
      @NonNull ImageView morePlus, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainerView = fragmentContainerView;
    this.moreOption = moreOption;
    this.morePlus = morePlus;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent only supplies layout parameters. Attaching is done
    // below, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is an early exit: each break leaves id holding the ID that was not found,
    // and the code after the block turns it into the message. Lookups run in a fixed order, so if
    // more_option and progressBar are both absent, the message names more_option.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.more_option;
      ImageView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.more_plus;
      ImageView morePlus = ViewBindings.findChildViewById(rootView, id);
      if (morePlus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All five children exist at this point; a root that is not a ConstraintLayout still fails
      // this cast.
      return new ActivityApplicationBinding((ConstraintLayout) rootView, bottomNavigation,
          fragmentContainerView, moreOption, morePlus, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

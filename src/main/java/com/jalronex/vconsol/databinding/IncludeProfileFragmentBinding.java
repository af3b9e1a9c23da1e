/*
 * Binds the profile fragment layout: a constraint Group, a card container, an image view, two text
 * views, and a nested ProfileContainerBinding for the included profile layout. Both inflate
 * overloads create R.layout.include_profile_fragment and hand the root to bind. bind finds each
 * child in field order, and when it reaches the include it binds that subtree with
 * ProfileContainerBinding.bind before going on. A missing id raises a NullPointerException naming
 * it.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalronex.vconsol.R;

public final class IncludeProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, a helper view found by id like the others.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout materialCardView;

  /**
   * Holds the nested binding produced from the included view rather than the view itself; its own
   * root is that included view.
   */
  @NonNull
  public final ProfileContainerBinding profileInclude;

  @NonNull
  public final ShapeableImageView profilePicImageView;

  @NonNull
  public final TextView txtEmailId;

  @NonNull
  public final TextView txtProfileName;

  /**
   * Private; only bind creates instances, after every lookup succeeds.
   */
  private IncludeProfileFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ConstraintLayout materialCardView, @NonNull ProfileContainerBinding profileInclude,
      @NonNull ShapeableImageView profilePicImageView, @NonNull TextView txtEmailId,
      @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.group = group;
    this.materialCardView = materialCardView;
    this.profileInclude = profileInclude;
    this.profilePicImageView = profilePicImageView;
    this.txtEmailId = txtEmailId;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps inflate returning this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.include_profile_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileFragmentBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be named in the exception.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first absent view. If
    // profilePicImageView is missing, the group, card and include resolve and are bound, and the
    // message names profilePicImageView.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      ConstraintLayout materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.profile_include;
      // Found as a plain View because it is wrapped in its own binding on the following lines
      // rather than stored directly.
      View profileInclude = ViewBindings.findChildViewById(rootView, id);
      if (profileInclude == null) {
        break missingId;
      }
      // Binds the included subtree at this point, before the remaining lookups, so this step
      // completes before profilePicImageView and the text views are checked.
      ProfileContainerBinding binding_profileInclude = ProfileContainerBinding.bind(profileInclude);

      id = R.id.profilePicImageView;
      ShapeableImageView profilePicImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePicImageView == null) {
        break missingId;
      }

      id = R.id.txt_emailId;
      TextView txtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailId == null) {
        break missingId;
      }

      id = R.id.txt_profileName;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new IncludeProfileFragmentBinding((ConstraintLayout) rootView, group, materialCardView,
          binding_profileInclude, profilePicImageView, txtEmailId, txtProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

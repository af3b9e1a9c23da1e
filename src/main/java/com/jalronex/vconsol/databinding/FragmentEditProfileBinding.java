/*
 * Wraps the inflated fragment_edit_profile layout, exposing its two text views and a nested
 * binding for the included profile block. inflate attaches by hand and hands off to bind, which
 * looks up each required view in a fixed order inside a labeled block and throws, naming the first
 * one missing.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

/**
 * Holds R.layout.fragment_edit_profile: the Cancel and Save actions and the included name and
 * e-mail fields.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeEditProfileBinding includeEditProfile;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSave;

  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEditProfileBinding includeEditProfile, @NonNull TextView txtCancel,
      @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.includeEditProfile = includeEditProfile;
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent; attachToParent
    // true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just searched, so the error names
    // the first absent view in the order include, cancel, save.
    missingId: {
      id = R.id.include_edit_profile;
      View includeEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeEditProfile == null) {
        break missingId;
      }
      // The nested binding is built from the included view before the two text views are looked
      // up.
      IncludeEditProfileBinding binding_includeEditProfile =
          IncludeEditProfileBinding.bind(includeEditProfile);

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView,
          binding_includeEditProfile, txtCancel, txtSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

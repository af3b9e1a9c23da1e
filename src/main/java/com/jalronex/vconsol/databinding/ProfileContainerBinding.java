/*
 * Binds the profile_container layout, a ConstraintLayout root holding a MaterialCardView, an inner
 * ConstraintLayout and six MaterialTextView entries. inflate creates the layout and passes its
 * root to bind. bind looks up all eight views in a fixed order and builds the binding only if
 * every one is found. A binding therefore never holds a null field.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalronex.vconsol.R;

public final class ProfileContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Inner ConstraintLayout found by ID constraintLayout; a different view from the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Each of the six text fields is looked up by its own ID, for example txt_acc_Info for this one,
   * so the ID spelling differs from the field name.
   */
  @NonNull
  public final MaterialTextView txtAccInfo;

  @NonNull
  public final MaterialTextView txtEdtProfile;

  @NonNull
  public final MaterialTextView txtLogout;

  @NonNull
  public final MaterialTextView txtNotifications;

  @NonNull
  public final MaterialTextView txtResetPasswd;

  @NonNull
  public final MaterialTextView txtTerms;

  /**
   * Private, so instances come only from bind, which passes views already checked non-null.
   */
  private ProfileContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull MaterialTextView txtAccInfo, @NonNull MaterialTextView txtEdtProfile,
      @NonNull MaterialTextView txtLogout, @NonNull MaterialTextView txtNotifications,
      @NonNull MaterialTextView txtResetPasswd, @NonNull MaterialTextView txtTerms) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.txtAccInfo = txtAccInfo;
    this.txtEdtProfile = txtEdtProfile;
    this.txtLogout = txtLogout;
    this.txtNotifications = txtNotifications;
    this.txtResetPasswd = txtResetPasswd;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.profile_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileContainerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, so only that ID is reported.
      // Example: a layout with cardView and constraintLayout but no txt_acc_Info fails at the
      // third lookup, and the five text views after it are never searched.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.txt_acc_Info;
      MaterialTextView txtAccInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAccInfo == null) {
        break missingId;
      }

      id = R.id.txt_edtProfile;
      MaterialTextView txtEdtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtEdtProfile == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      MaterialTextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txt_notifications;
      MaterialTextView txtNotifications = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifications == null) {
        break missingId;
      }

      id = R.id.txt_resetPasswd;
      MaterialTextView txtResetPasswd = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPasswd == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      MaterialTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new ProfileContainerBinding((ConstraintLayout) rootView, cardView, constraintLayout,
          txtAccInfo, txtEdtProfile, txtLogout, txtNotifications, txtResetPasswd, txtTerms);
    }
    // id still holds the last ID assigned before the break, which is that of the missing view;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

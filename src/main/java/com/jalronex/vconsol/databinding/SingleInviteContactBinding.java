/*
 * Binds the single_invite_contact layout, which adds a CheckBox and a Guideline to the contact row
 * views (image, name, divider, iconText). bind takes a root view, resolves its six children in
 * order, and returns a holder whose fields never change. If any child is missing, it throws with
 * the name of the first missing ID. inflate creates the tree from the layout resource and then
 * calls bind.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalronex.vconsol.R;

public final class SingleInviteContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ShapeableImageView contactImage;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final View divider2;

  /**
   * A Guideline is only a positioning helper inside ConstraintLayout. bind still treats it as a
   * required view and fails if it is absent.
   */
  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final TextView iconText;

  private SingleInviteContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ShapeableImageView contactImage,
      @NonNull TextView contactName, @NonNull View divider2, @NonNull Guideline guideline27,
      @NonNull TextView iconText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contactImage = contactImage;
    this.contactName = contactName;
    this.divider2 = divider2;
    this.guideline27 = guideline27;
    this.iconText = iconText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleInviteContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleInviteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false whatever attachToParent is, so the inflater returns the
    // inflated root rather than the parent, and bind must receive that root.
    View root = inflater.inflate(R.layout.single_invite_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleInviteContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID before searching, so the error path can name it. If checkbox is
      // missing, the throw below reports checkbox and no later ID is searched.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contact_image;
      ShapeableImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = ViewBindings.findChildViewById(rootView, id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.iconText;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      // All six children are non-null here. The root cast assumes the layout's top element is a
      // ConstraintLayout.
      return new SingleInviteContactBinding((ConstraintLayout) rootView, checkbox, contactImage,
          contactName, divider2, guideline27, iconText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the four views of the single_contact layout under a ConstraintLayout root: a contact
 * image, a name text, a divider and iconText. bind resolves each view once, in declaration order,
 * and keeps it in a final field. inflate only creates the tree, optionally adds it to a parent,
 * and hands it to bind. Any absent ID stops binding with a NullPointerException that carries that
 * ID's resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.jalronex.vconsol.R;

public final class SingleContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView contactImage;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView iconText;

  private SingleContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView contactImage, @NonNull TextView contactName,
      @NonNull View divider2, @NonNull TextView iconText) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.contactName = contactName;
    this.divider2 = divider2;
    this.iconText = iconText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a single_contact layout, or a view whose descendants carry the
   * same IDs. The lookups search below it, and every one of them must succeed.
   */
  @NonNull
  public static SingleContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.iconText;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so the constructor's non-null contract
      // holds.
      return new SingleContactBinding((ConstraintLayout) rootView, contactImage, contactName,
          divider2, iconText);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null. For
    // example, if contact_name is absent, the message names contact_name and not divider2 or
    // iconText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the single_selected_invitees layout. bind finds a contact image, a contact name, a divider
 * and an icon text under the root view, and stores them with the ConstraintLayout root in final
 * fields. Both inflate overloads end in bind, so an instance exists only when all four views were
 * found. A missing view makes bind throw a NullPointerException naming its resource.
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

public final class SingleSelectedInviteesBinding implements ViewBinding {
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

  private SingleSelectedInviteesBinding(@NonNull ConstraintLayout rootView,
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
  public static SingleSelectedInviteesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root keeps only the layout params its
    // own layout gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectedInviteesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the layout root is returned. Attachment happens
    // afterwards by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.single_selected_invitees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectedInviteesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the fields. The first id that is not found is the one
    // reported, even if later ones are also absent.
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

      // The cast to ConstraintLayout fails with ClassCastException if the layout's root element is
      // another type.
      return new SingleSelectedInviteesBinding((ConstraintLayout) rootView, contactImage,
          contactName, divider2, iconText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, in package:type/entry form,
    // rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the five children of the single_select_contact layout, plus its
 * ConstraintLayout root. The children are a check box, a shaped contact image, the contact name, a
 * divider and an icon text. Each inflate overload turns the layout into views and hands the root
 * to bind. bind finds each child by id in declaration order and builds the object only when all of
 * them are present. Otherwise it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalronex.vconsol.R;

public final class SingleSelectContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ShapeableImageView contactImage;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView iconText;

  private SingleSelectContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ShapeableImageView contactImage,
      @NonNull TextView contactName, @NonNull View divider2, @NonNull TextView iconText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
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
  public static SingleSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is created without layout params from a parent and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout root. If the caller
    // asked to attach, the view is added to parent afterwards, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.single_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectContactBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to that view's id. That
    // skips the constructor and falls through to the exception.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = R.id.iconText;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new SingleSelectContactBinding((ConstraintLayout) rootView, checkBox, contactImage,
          contactName, divider2, iconText);
    }
    // getResourceName turns the int id into a readable package:type/entry name. For example, when
    // check_box through contact_name are found but divider2 is not, the message ends with
    // divider2's resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps include_edit_profile and returns typed references to its LinearLayout root and
 * six Material text views: three TextInputLayout containers and three TextInputEditText fields.
 * The inflate overload calls bind, which looks the six views up one by one in a fixed order and
 * builds the binding only when every lookup succeeds.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalronex.vconsol.R;

/**
 * Holds R.layout.include_edit_profile: the first name, last name and e-mail fields, each in its
 * TextInputLayout.
 */
public final class IncludeEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final TextInputEditText emailIdText;

  @NonNull
  public final TextInputLayout firstNameContainer;

  @NonNull
  public final TextInputEditText firstnameText;

  @NonNull
  public final TextInputLayout lastNameContainer;

  @NonNull
  public final TextInputEditText secondnameText;

  private IncludeEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout emailContainer, @NonNull TextInputEditText emailIdText,
      @NonNull TextInputLayout firstNameContainer, @NonNull TextInputEditText firstnameText,
      @NonNull TextInputLayout lastNameContainer, @NonNull TextInputEditText secondnameText) {
    this.rootView = rootView;
    this.emailContainer = emailContainer;
    this.emailIdText = emailIdText;
    this.firstNameContainer = firstNameContainer;
    this.firstnameText = firstnameText;
    this.lastNameContainer = lastNameContainer;
    this.secondnameText = secondnameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root fitting LayoutParams without attaching it;
    // addView below attaches only on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.include_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditProfileBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first view not found in check
    // order: email container, email text, first name container, first name text, last name
    // container, second name text.
    int id;
    missingId: {
      id = R.id.email_container;
      // findChildViewById searches the descendants of rootView, so a text field nested inside its
      // container is still found.
      TextInputLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email_id_text;
      TextInputEditText emailIdText = ViewBindings.findChildViewById(rootView, id);
      if (emailIdText == null) {
        break missingId;
      }

      id = R.id.first_name_container;
      TextInputLayout firstNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstNameContainer == null) {
        break missingId;
      }

      // If only firstname_text is absent, the three earlier checks pass, id is set here, and the
      // thrown message names firstname_text.
      id = R.id.firstname_text;
      TextInputEditText firstnameText = ViewBindings.findChildViewById(rootView, id);
      if (firstnameText == null) {
        break missingId;
      }

      id = R.id.last_name_container;
      TextInputLayout lastNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastNameContainer == null) {
        break missingId;
      }

      id = R.id.secondname_text;
      TextInputEditText secondnameText = ViewBindings.findChildViewById(rootView, id);
      if (secondnameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new IncludeEditProfileBinding((LinearLayout) rootView, emailContainer, emailIdText,
          firstNameContainer, firstnameText, lastNameContainer, secondnameText);
    }
    // getResourceName returns the name in package:type/entry form, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the new-contact details layout, giving typed access to three Material text input fields
 * and to the TextInputLayout paired with each of them. Both inflate overloads build
 * R.layout.include_new_contact_details and pass the root to bind. bind also accepts a root that is
 * already inflated. The six lookups run in field order, each edit text before its container, and
 * the binding is created only when all six are found. A missing id instead produces a
 * NullPointerException naming that id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalronex.vconsol.R;

public final class IncludeNewContactDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextInputEditText, so the view with this id must be that type or the cast on
   * lookup fails.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final TextInputEditText firstname;

  @NonNull
  public final TextInputLayout firstnameContainer;

  @NonNull
  public final TextInputEditText lastname;

  @NonNull
  public final TextInputLayout lastnameContainer;

  /**
   * Private; bind is the only path, and it passes only non-null views.
   */
  private IncludeNewContactDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailContainer,
      @NonNull TextInputEditText firstname, @NonNull TextInputLayout firstnameContainer,
      @NonNull TextInputEditText lastname, @NonNull TextInputLayout lastnameContainer) {
    this.rootView = rootView;
    this.email = email;
    this.emailContainer = emailContainer;
    this.firstname = firstname;
    this.firstnameContainer = firstnameContainer;
    this.lastname = lastname;
    this.lastnameContainer = lastnameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's root, which bind needs; a given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.include_new_contact_details, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewContactDetailsBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be named in the exception.
    int id;
    // id always holds the id of the lookup in progress, so a break reports the first absent view.
    // If email_container is missing, email resolves, the second lookup breaks, and the message
    // names email_container without checking firstname or the views after it.
    missingId: {
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_container;
      // Assignment casts the generic result, so a view of another type under this id throws
      // ClassCastException instead of reaching the missing-id message.
      TextInputLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.firstname;
      TextInputEditText firstname = ViewBindings.findChildViewById(rootView, id);
      if (firstname == null) {
        break missingId;
      }

      id = R.id.firstname_container;
      TextInputLayout firstnameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstnameContainer == null) {
        break missingId;
      }

      id = R.id.lastname;
      TextInputEditText lastname = ViewBindings.findChildViewById(rootView, id);
      if (lastname == null) {
        break missingId;
      }

      id = R.id.lastname_container;
      TextInputLayout lastnameContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastnameContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new IncludeNewContactDetailsBinding((ConstraintLayout) rootView, email, emailContainer,
          firstname, firstnameContainer, lastname, lastnameContainer);
    }
    // Resolves the numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

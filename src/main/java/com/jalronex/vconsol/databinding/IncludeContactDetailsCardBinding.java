/*
 * Binds a contact card layout showing a name, an email and a divider. inflate builds
 * R.layout.include_contact_details_card and passes its root to bind. bind resolves the three
 * children by id, reporting the first missing one through a NullPointerException with its resource
 * name.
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

public final class IncludeContactDetailsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactName;

  /**
   * Held as plain View, so a view of any class under divider2 is accepted by the lookup.
   */
  @NonNull
  public final View divider2;

  private IncludeContactDetailsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactEmail, @NonNull TextView contactName, @NonNull View divider2) {
    this.rootView = rootView;
    this.contactEmail = contactEmail;
    this.contactName = contactName;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContactDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContactDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, then adds the view only if
    // asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_contact_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContactDetailsCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks run email, name, divider. If the email and name views were both missing, the
    // exception names contact_email, since the first null ends the block.
    missingId: {
      id = R.id.contact_email;
      TextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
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

      // The root cast happens only after all three children were found; any other root class
      // throws ClassCastException.
      return new IncludeContactDetailsCardBinding((ConstraintLayout) rootView, contactEmail,
          contactName, divider2);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

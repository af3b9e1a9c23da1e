/*
 * Wraps an inflated include_account_info layout, whose root must be a ConstraintLayout, and
 * exposes eighteen of its descendants as final fields: text views, plain divider views and
 * guidelines. Either inflate overload inflates the layout and hands the root to bind, or a caller
 * can call bind on a view it already inflated. bind looks each id up in a fixed order and then
 * either builds the wrapper in one constructor call or throws a NullPointerException naming the
 * first id it could not find. All fields are final, so a binding keeps pointing at the views of
 * the root it was built from.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalronex.vconsol.R;

public final class IncludeAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView company;

  /**
   * The divider fields are typed as plain View, so a view of any class under these ids passes the
   * lookup.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final MaterialTextView email;

  /**
   * Guidelines are looked up like every other field, so removing one from the layout makes bind
   * throw just as a missing text view would.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MaterialTextView location;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView number;

  @NonNull
  public final MaterialTextView textViewCompany;

  @NonNull
  public final MaterialTextView textViewEmail;

  @NonNull
  public final MaterialTextView textViewLocation;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewPhoneNumber;

  /**
   * Many adjacent parameters share the MaterialTextView type, so reordering the arguments at the
   * single call in bind still compiles but wires fields to the wrong views; the order must match
   * on both sides.
   */
  private IncludeAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView company, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull MaterialTextView email,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull MaterialTextView location, @NonNull MaterialTextView name,
      @NonNull MaterialTextView number, @NonNull MaterialTextView textViewCompany,
      @NonNull MaterialTextView textViewEmail, @NonNull MaterialTextView textViewLocation,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewPhoneNumber) {
    this.rootView = rootView;
    this.company = company;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.email = email;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.location = location;
    this.name = name;
    this.number = number;
    this.textViewCompany = textViewCompany;
    this.textViewEmail = textViewEmail;
    this.textViewLocation = textViewLocation;
    this.textViewName = textViewName;
    this.textViewPhoneNumber = textViewPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // left to the explicit addView below, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.include_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id naming that view.
    // For example, if company and divider4 are found but divider5 is not, the block exits with id
    // equal to R.id.divider5 and the later lookups never run.
    missingId: {
      id = R.id.company;
      // The search covers only the descendants of rootView, not rootView itself.
      MaterialTextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.location;
      MaterialTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      MaterialTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.textViewCompany;
      MaterialTextView textViewCompany = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompany == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      MaterialTextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      MaterialTextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNumber;
      MaterialTextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new IncludeAccountInfoBinding((ConstraintLayout) rootView, company, divider4, divider5,
          divider6, divider7, email, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          location, name, number, textViewCompany, textViewEmail, textViewLocation, textViewName,
          textViewPhoneNumber);
    }
    // Runs only after a break and turns the numeric id into its full resource name, so in the
    // example above the message ends with divider5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

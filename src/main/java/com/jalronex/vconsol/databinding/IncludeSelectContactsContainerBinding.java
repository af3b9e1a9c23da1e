/*
 * Holds references to the children of the include_select_contacts_container layout under a
 * ConstraintLayout root: the actionCancel and actionNext TextViews, a SearchView, a heading
 * TextView, a Guideline and a RecyclerView. Both inflate methods create the layout and end in
 * bind. bind finds every child by id and either builds the object with all fields set or throws a
 * NullPointerException naming the first absent id.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class IncludeSelectContactsContainerBinding implements ViewBinding {
  /**
   * bind casts its view to ConstraintLayout, so this layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final TextView actionNext;

  /**
   * A view under contact_search that is not an android.widget.SearchView fails the cast in bind
   * with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final SearchView contactSearch;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final TextView headingSelectContact;

  /**
   * Nothing here configures the RecyclerView; this class only finds it and hands it out.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private IncludeSelectContactsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionCancel, @NonNull TextView actionNext,
      @NonNull SearchView contactSearch, @NonNull Guideline guideline13,
      @NonNull TextView headingSelectContact, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionNext = actionNext;
    this.contactSearch = contactSearch;
    this.guideline13 = guideline13;
    this.headingSelectContact = headingSelectContact;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectContactsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectContactsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and with attachToParent true it must be non-null
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.include_select_contacts_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectContactsContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // Lookup order decides which id is reported: with both action_next and recyclerview absent,
    // the break at action_next fires first and the message names it.
    missingId: {
      id = R.id.action_cancel;
      TextView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_next;
      TextView actionNext = ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      id = R.id.contact_search;
      SearchView contactSearch = ViewBindings.findChildViewById(rootView, id);
      if (contactSearch == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.heading_select_contact;
      TextView headingSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (headingSelectContact == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new IncludeSelectContactsContainerBinding((ConstraintLayout) rootView, actionCancel,
          actionNext, contactSearch, guideline13, headingSelectContact, recyclerview);
    }
    // Reached only through a break, with id holding the failed lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

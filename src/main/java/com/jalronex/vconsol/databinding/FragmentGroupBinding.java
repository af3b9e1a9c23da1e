/*
 * Wraps the inflated fragment_group layout, giving typed access to its ConstraintLayout root,
 * search view and recycler view. Both inflate overloads pass the tree to bind, which looks up the
 * two child views in order inside a labeled block and throws, naming the first one that is
 * missing.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

/**
 * Holds R.layout.fragment_group: the search field and the group list.
 */
public final class FragmentGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView groupSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView groupSearch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.groupSearch = groupSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; attachToParent true with
    // a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to the ID just searched, so when both
    // views are absent the error names group_search, because it is checked first.
    missingId: {
      id = R.id.group_search;
      SearchView groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new FragmentGroupBinding((ConstraintLayout) rootView, groupSearch, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

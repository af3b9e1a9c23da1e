/*
 * Binds the passive_history_chat_fragment layout, a FrameLayout root holding a RecyclerView with
 * ID passiveHistoryChatRv. The inflate overloads create the view tree and hand its root to bind.
 * bind looks up the list, fails with the missing ID if the list is absent, and otherwise returns a
 * binding holding the root and the list.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class PassiveHistoryChatFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child view this binding exposes; bind guarantees it is non-null.
   */
  @NonNull
  public final RecyclerView passiveHistoryChatRv;

  private PassiveHistoryChatFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView passiveHistoryChatRv) {
    this.rootView = rootView;
    this.passiveHistoryChatRv = passiveHistoryChatRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassiveHistoryChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassiveHistoryChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root is the layout's FrameLayout rather than the parent.
    // Passing true for attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.passive_history_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassiveHistoryChatFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.passiveHistoryChatRv;
      RecyclerView passiveHistoryChatRv = ViewBindings.findChildViewById(rootView, id);
      if (passiveHistoryChatRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a FrameLayout.
      return new PassiveHistoryChatFragmentBinding((FrameLayout) rootView, passiveHistoryChatRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

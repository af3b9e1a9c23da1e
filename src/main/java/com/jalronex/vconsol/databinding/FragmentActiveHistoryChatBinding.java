/*
 * Binds fragment_active_history_chat, a FrameLayout root holding one RecyclerView. inflate builds
 * the tree from the layout, and bind finds activeHistoryChatRv by ID, failing if it is absent.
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

/**
 * Holds only the references found during bind and keeps no other state.
 */
public final class FragmentActiveHistoryChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null after bind; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView activeHistoryChatRv;

  private FragmentActiveHistoryChatBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activeHistoryChatRv) {
    this.rootView = rootView;
    this.activeHistoryChatRv = activeHistoryChatRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveHistoryChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveHistoryChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after a detached inflate, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_active_history_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveHistoryChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the RecyclerView is missing, break leaves id at activeHistoryChatRv for the message
      // below.
      id = R.id.activeHistoryChatRv;
      RecyclerView activeHistoryChatRv = ViewBindings.findChildViewById(rootView, id);
      if (activeHistoryChatRv == null) {
        break missingId;
      }

      // The cast fails if the layout's top view is not a FrameLayout.
      return new FragmentActiveHistoryChatBinding((FrameLayout) rootView, activeHistoryChatRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

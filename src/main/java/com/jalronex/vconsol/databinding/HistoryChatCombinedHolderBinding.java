/*
 * Binds the history_chat_combined_holder layout, which holds two included sub-layouts, a left and
 * a right chat item, under a ConstraintLayout root. bind finds each include's root view by id and
 * wraps it with the matching single-item binding, so callers reach the inner views through
 * chatIncludeLeft and chatIncludeRight. The left include is found and bound before the right one
 * is looked up.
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

import com.jalronex.vconsol.R;

public final class HistoryChatCombinedHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HistoryChatSingleLeftBinding chatIncludeLeft;

  @NonNull
  public final HistoryChatSingleRightBinding chatIncludeRight;

  private HistoryChatCombinedHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull HistoryChatSingleLeftBinding chatIncludeLeft,
      @NonNull HistoryChatSingleRightBinding chatIncludeRight) {
    this.rootView = rootView;
    this.chatIncludeLeft = chatIncludeLeft;
    this.chatIncludeRight = chatIncludeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryChatCombinedHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryChatCombinedHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_chat_combined_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryChatCombinedHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_include_left;
      View chatIncludeLeft = ViewBindings.findChildViewById(rootView, id);
      if (chatIncludeLeft == null) {
        break missingId;
      }
      // The nested bind checks the include's own required views and throws its own
      // NullPointerException if one is missing. The reported id may then belong to the left item's
      // layout rather than this one, and the right include is never checked.
      HistoryChatSingleLeftBinding binding_chatIncludeLeft = HistoryChatSingleLeftBinding.bind(chatIncludeLeft);

      id = R.id.chat_include_right;
      View chatIncludeRight = ViewBindings.findChildViewById(rootView, id);
      if (chatIncludeRight == null) {
        break missingId;
      }
      // Same nested check for the right item's views; a failure here names an id from that layout.
      HistoryChatSingleRightBinding binding_chatIncludeRight = HistoryChatSingleRightBinding.bind(chatIncludeRight);

      return new HistoryChatCombinedHolderBinding((ConstraintLayout) rootView,
          binding_chatIncludeLeft, binding_chatIncludeRight);
    }
    // Reached only when an include root itself is missing, so id then holds chat_include_left or
    // chat_include_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

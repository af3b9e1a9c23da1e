/*
 * Binds the waiting_chat_fragment layout, whose root contains an included chat container. That
 * container is exposed as its own nested binding rather than as a plain view. bind first finds the
 * include's root by id, then hands it to IncludeChatContainerBinding.bind. Only when that call
 * returns are both wrapped in this object.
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

public final class WaitingChatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested binding is built from the view found under include_chat_container, and its fields
   * reach the included layout's children.
   */
  @NonNull
  public final IncludeChatContainerBinding includeChatContainer;

  private WaitingChatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeChatContainerBinding includeChatContainer) {
    this.rootView = rootView;
    this.includeChatContainer = includeChatContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so root is the layout root that bind expects. Attachment
    // is done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.waiting_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_chat_container;
      // The include is looked up as a plain View because only its presence is checked here. Typed
      // access comes from the nested binding built next.
      View includeChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeChatContainer == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here. It propagates out of this
      // method instead of producing the message below.
      IncludeChatContainerBinding binding__includeChatContainer = IncludeChatContainerBinding.bind(includeChatContainer);

      return new WaitingChatFragmentBinding((ConstraintLayout) rootView,
          binding__includeChatContainer);
    }
    // This is reached only when include_chat_container itself is absent. Its package:type/entry
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

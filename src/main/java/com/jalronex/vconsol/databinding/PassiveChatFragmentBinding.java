/*
 * Binds the passive_chat_fragment layout, a ConstraintLayout root with an included container under
 * ID include_chat_container. inflate creates the layout and calls bind. bind finds the included
 * view, wraps it in its own IncludeChatContainerBinding, and keeps the root together with that
 * nested binding. Callers reach the container's views through includeChatContainer.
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

public final class PassiveChatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included container, built by bind from the view with ID
   * include_chat_container.
   */
  @NonNull
  public final IncludeChatContainerBinding includeChatContainer;

  private PassiveChatFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static PassiveChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassiveChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand rather than through inflate keeps root pointing at the layout's root
    // and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.passive_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassiveChatFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.include_chat_container;
      View includeChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeChatContainer == null) {
        break missingId;
      }
      // The nested bind runs only after the lookup found the view; any exception it throws passes
      // straight out of this method.
      IncludeChatContainerBinding binding_includeChatContainer = IncludeChatContainerBinding.bind(includeChatContainer);

      return new PassiveChatFragmentBinding((ConstraintLayout) rootView, binding_includeChatContainer
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the moderator chat layout, whose ConstraintLayout root contains an included chat container
 * that is required. After inflate loads the layout, bind finds the included view by ID and wraps
 * it in its own IncludeChatContainerBinding. It then stores that nested binding rather than the
 * raw view. A missing include throws a NullPointerException with the ID's resource name, so
 * callers reach the chat container's views through includeChatContainer.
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

/**
 * Class representing the views of "webinar_moderator_chat_fragment.xml".
 *
 * Instances of this class provide access to the views that have an ID attribute in the XML file.
 */
public final class WebinarModeratorChatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included layout, not a View, so its children are reached one
   * level down.
   */
  @NonNull
  public final IncludeChatContainerBinding includeChatContainer;

  private WebinarModeratorChatFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static WebinarModeratorChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebinarModeratorChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so parent only contributes layout params; attachment,
    // if requested, happens on the next lines and requires parent to be non-null.
    View root = inflater.inflate(R.layout.webinar_moderator_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarModeratorChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_chat_container;
      // The include is looked up as a plain View because only its binding, built next, is kept.
      View includeChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeChatContainer == null) {
        break missingId;
      }
      IncludeChatContainerBinding binding_includeChatContainer = IncludeChatContainerBinding.bind(includeChatContainer);

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new WebinarModeratorChatFragmentBinding((ConstraintLayout) rootView,
          binding_includeChatContainer);
    }
    // Reached only when the include lookup returned null; getResourceName converts the int ID into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the waiting_participants_fragment layout, whose root contains an included participants
 * container. That container is exposed as a nested IncludeParticipantsContainerBinding rather than
 * a plain view. inflate builds the views and calls bind. bind finds the include's root by id,
 * binds it with the nested class, and wraps the result together with the ConstraintLayout root.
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

public final class WaitingParticipantsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the nested binding over the included layout. Callers reach the container's children
   * through its fields, not through this class.
   */
  @NonNull
  public final IncludeParticipantsContainerBinding includeParticipantsContainer;

  private WaitingParticipantsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeParticipantsContainerBinding includeParticipantsContainer) {
    this.rootView = rootView;
    this.includeParticipantsContainer = includeParticipantsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout's own root. When
    // attachment was requested, the view is added to parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.waiting_participants_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingParticipantsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_participants_container;
      // Only the include's presence is checked here, so it is held as a plain View until the
      // nested binding types its children.
      View includeParticipantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeParticipantsContainer == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught. They leave this method directly, without
      // the message built below.
      IncludeParticipantsContainerBinding binding__includeParticipantsContainer = IncludeParticipantsContainerBinding.bind(includeParticipantsContainer);

      // The cast requires the layout's root element to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new WaitingParticipantsFragmentBinding((ConstraintLayout) rootView,
          binding__includeParticipantsContainer);
    }
    // The only id that can reach here is include_participants_container, and its
    // package:type/entry name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

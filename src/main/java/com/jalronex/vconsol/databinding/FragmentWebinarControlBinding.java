/*
 * Holds typed references to the views of the fragment_webinar_control layout: the chat and exit
 * image buttons, the chat badge and four guidelines. Either inflate overload creates the view tree
 * and hands its root to bind. bind looks up each required child by id in a fixed order and returns
 * an instance only when all seven are found. Otherwise it throws a NullPointerException naming the
 * first absent id, so an instance never holds a null field.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class FragmentWebinarControlBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btChat;

  @NonNull
  public final ImageView btExit;

  @NonNull
  public final ImageView chatBadge;

  @NonNull
  public final Guideline guideHFromBottom1;

  @NonNull
  public final Guideline guideHFromBottom2;

  @NonNull
  public final Guideline guidelinebtnRight;

  @NonNull
  public final Guideline guidelinebtntop;

  private FragmentWebinarControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btChat, @NonNull ImageView btExit, @NonNull ImageView chatBadge,
      @NonNull Guideline guideHFromBottom1, @NonNull Guideline guideHFromBottom2,
      @NonNull Guideline guidelinebtnRight, @NonNull Guideline guidelinebtntop) {
    this.rootView = rootView;
    this.btChat = btChat;
    this.btExit = btExit;
    this.chatBadge = chatBadge;
    this.guideHFromBottom1 = guideHFromBottom1;
    this.guideHFromBottom2 = guideHFromBottom2;
    this.guidelinebtnRight = guidelinebtnRight;
    this.guidelinebtntop = guidelinebtntop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for root, and attaching is
    // always left off here. When attachToParent is true, addView below attaches the root instead,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_webinar_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebinarControlBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its id in id, so a break leaves id holding the first
    // view not found, and the code after the block reports it.
    missingId: {
      id = R.id.btChat;
      ImageView btChat = ViewBindings.findChildViewById(rootView, id);
      if (btChat == null) {
        break missingId;
      }

      id = R.id.btExit;
      ImageView btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.chatBadge;
      ImageView chatBadge = ViewBindings.findChildViewById(rootView, id);
      if (chatBadge == null) {
        break missingId;
      }

      id = R.id.guide_h_from_bottom_1;
      Guideline guideHFromBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (guideHFromBottom1 == null) {
        break missingId;
      }

      id = R.id.guide_h_from_bottom_2;
      Guideline guideHFromBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (guideHFromBottom2 == null) {
        break missingId;
      }

      id = R.id.guidelinebtnRight;
      Guideline guidelinebtnRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelinebtnRight == null) {
        break missingId;
      }

      id = R.id.guidelinebtntop;
      Guideline guidelinebtntop = ViewBindings.findChildViewById(rootView, id);
      if (guidelinebtntop == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentWebinarControlBinding((ConstraintLayout) rootView, btChat, btExit,
          chatBadge, guideHFromBottom1, guideHFromBottom2, guidelinebtnRight, guidelinebtntop);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the promote_dialog layout, a ConstraintLayout root holding a Button, a TextView exposed as
 * exitTimeButton, six ConstraintLayout guidelines and two further TextViews. The inflate overloads
 * create the layout and hand its root to bind. bind requires all ten views and looks them up one
 * by one in a fixed order. It builds the binding only when every lookup succeeds, so no field of a
 * returned binding is null.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class PromoteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one view in this binding typed as Button.
   */
  @NonNull
  public final Button exitNowButton;

  /**
   * Typed as TextView even though its ID says button, so only TextView methods are available
   * through this field.
   */
  @NonNull
  public final TextView exitTimeButton;

  /**
   * Guidelines are invisible anchors that other views in the layout constrain against. bind treats
   * all six as required, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline29;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineBottom;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineCenterHorizontal;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineLeft;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineRight;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineTop;

  /**
   * textView8 and textView9 are both required TextViews, non-null after bind.
   */
  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so instances come only from bind, which passes the root and then the ten views in
   * their lookup order.
   */
  private PromoteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button exitNowButton, @NonNull TextView exitTimeButton,
      @NonNull androidx.constraintlayout.widget.Guideline guideline29,
      @NonNull androidx.constraintlayout.widget.Guideline guidelineBottom,
      @NonNull androidx.constraintlayout.widget.Guideline guidelineCenterHorizontal,
      @NonNull androidx.constraintlayout.widget.Guideline guidelineLeft,
      @NonNull androidx.constraintlayout.widget.Guideline guidelineRight,
      @NonNull androidx.constraintlayout.widget.Guideline guidelineTop, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.exitNowButton = exitNowButton;
    this.exitTimeButton = exitTimeButton;
    this.guideline29 = guideline29;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the dialog layout's own root. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.promote_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoteDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The first absent view ends the search and is the one named. Example: if only guidelineTop
      // is missing, seven lookups succeed, the eighth breaks out, and the message names
      // guidelineTop while textView8 and textView9 are never searched.
      id = R.id.exit_now_button;
      Button exitNowButton = ViewBindings.findChildViewById(rootView, id);
      if (exitNowButton == null) {
        break missingId;
      }

      id = R.id.exit_time_button;
      TextView exitTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (exitTimeButton == null) {
        break missingId;
      }

      id = R.id.guideline29;
      androidx.constraintlayout.widget.Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      androidx.constraintlayout.widget.Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      // The ID is guidelineCenter_horizontal while the field is guidelineCenterHorizontal, so
      // searching for one name will not find the other.
      id = R.id.guidelineCenter_horizontal;
      androidx.constraintlayout.widget.Guideline guidelineCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      androidx.constraintlayout.widget.Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      androidx.constraintlayout.widget.Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      androidx.constraintlayout.widget.Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new PromoteDialogBinding((ConstraintLayout) rootView, exitNowButton, exitTimeButton,
          guideline29, guidelineBottom, guidelineCenterHorizontal, guidelineLeft, guidelineRight,
          guidelineTop, textView8, textView9);
    }
    // id is the ID set just before the failed lookup, so the message names exactly the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

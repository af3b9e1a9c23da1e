/*
 * Looks up the views of the include_login_container layout once and hands them out as typed final
 * fields, so callers never search the tree themselves. Both inflate paths build the view tree and
 * then pass it to bind, so bind is the one place where the fields get filled. Code that already
 * has the inflated tree can call bind directly. Bind checks the views in field order and stops at
 * the first one it cannot find, so a binding exists only when every field is non-null.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalronex.vconsol.R;

/**
 * Holds the root and a reference to each looked-up view. The constructor is private and every
 * field is final, so the only way to get an instance is through bind, and the references never
 * change afterwards.
 */
public final class IncludeLoginContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object that bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView forgotPassord;

  /**
   * Guideline fields are looked up and held just like visible widgets, so a layout without any one
   * of them makes bind throw, even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideCenterV;

  @NonNull
  public final Guideline guideJoinBottom;

  @NonNull
  public final Guideline guideJoinButtonBottom;

  @NonNull
  public final Guideline guideLeftOne;

  @NonNull
  public final Guideline guideLineJoinDescrptionBootm;

  @NonNull
  public final Guideline guideRightMost;

  @NonNull
  public final Button joinConference;

  @NonNull
  public final TextView joinWebinar;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final TextView register;

  @NonNull
  public final LinearLayout registrationLayout;

  @NonNull
  public final TextView registrationText;

  @NonNull
  public final CheckBox rememberMe;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtJoinDescription;

  @NonNull
  public final TextInputLayout userNameContainer;

  @NonNull
  public final TextView versionName;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The arguments
   * follow the field order and are stored one to one.
   */
  private IncludeLoginContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText email, @NonNull TextView forgotPassord,
      @NonNull Guideline guideCenterV, @NonNull Guideline guideJoinBottom,
      @NonNull Guideline guideJoinButtonBottom, @NonNull Guideline guideLeftOne,
      @NonNull Guideline guideLineJoinDescrptionBootm, @NonNull Guideline guideRightMost,
      @NonNull Button joinConference, @NonNull TextView joinWebinar, @NonNull Button login,
      @NonNull TextView loginText, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordContainer, @NonNull TextView register,
      @NonNull LinearLayout registrationLayout, @NonNull TextView registrationText,
      @NonNull CheckBox rememberMe, @NonNull TextView textView,
      @NonNull TextView txtJoinDescription, @NonNull TextInputLayout userNameContainer,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.email = email;
    this.forgotPassord = forgotPassord;
    this.guideCenterV = guideCenterV;
    this.guideJoinBottom = guideJoinBottom;
    this.guideJoinButtonBottom = guideJoinButtonBottom;
    this.guideLeftOne = guideLeftOne;
    this.guideLineJoinDescrptionBootm = guideLineJoinDescrptionBootm;
    this.guideRightMost = guideRightMost;
    this.joinConference = joinConference;
    this.joinWebinar = joinWebinar;
    this.login = login;
    this.loginText = loginText;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.register = register;
    this.registrationLayout = registrationLayout;
    this.registrationText = registrationText;
    this.rememberMe = rememberMe;
    this.textView = textView;
    this.txtJoinDescription = txtJoinDescription;
    this.userNameContainer = userNameContainer;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is created without layout params from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static IncludeLoginContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent is used only to build
    // layout params. When attaching is asked for, addView does it right after.
    View root = inflater.inflate(R.layout.include_login_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as a tree handed in from outside, so a layout
    // that lacks a required id fails here, at inflate time.
    return bind(root);
  }

  /**
   * Returns a binding over an existing tree whose root is rootView. It throws NullPointerException
   * naming the first missing id, or ClassCastException when all views are present but the root is
   * not a ConstraintLayout.
   */
  @NonNull
  public static IncludeLoginContainerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so at the moment of a break it holds the id of the
      // lookup that just failed. For example, if email is found but forgot_passord is not, the
      // checks stop there and id is the forgot_passord id, even if later views are also absent.
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgot_passord;
      TextView forgotPassord = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassord == null) {
        break missingId;
      }

      id = R.id.guide_center_v;
      Guideline guideCenterV = ViewBindings.findChildViewById(rootView, id);
      if (guideCenterV == null) {
        break missingId;
      }

      id = R.id.guide_join_bottom;
      Guideline guideJoinBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideJoinBottom == null) {
        break missingId;
      }

      id = R.id.guide_join_button_bottom;
      Guideline guideJoinButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideJoinButtonBottom == null) {
        break missingId;
      }

      id = R.id.guide_left_one;
      Guideline guideLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (guideLeftOne == null) {
        break missingId;
      }

      id = R.id.guide_line_join_descrption_bootm;
      Guideline guideLineJoinDescrptionBootm = ViewBindings.findChildViewById(rootView, id);
      if (guideLineJoinDescrptionBootm == null) {
        break missingId;
      }

      id = R.id.guide_right_most;
      Guideline guideRightMost = ViewBindings.findChildViewById(rootView, id);
      if (guideRightMost == null) {
        break missingId;
      }

      id = R.id.join_conference;
      Button joinConference = ViewBindings.findChildViewById(rootView, id);
      if (joinConference == null) {
        break missingId;
      }

      id = R.id.join_webinar;
      TextView joinWebinar = ViewBindings.findChildViewById(rootView, id);
      if (joinWebinar == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      TextInputLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.registration_layout;
      LinearLayout registrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationLayout == null) {
        break missingId;
      }

      id = R.id.registrationText;
      TextView registrationText = ViewBindings.findChildViewById(rootView, id);
      if (registrationText == null) {
        break missingId;
      }

      id = R.id.remember_me;
      CheckBox rememberMe = ViewBindings.findChildViewById(rootView, id);
      if (rememberMe == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_join_description;
      TextView txtJoinDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinDescription == null) {
        break missingId;
      }

      id = R.id.userNameContainer;
      TextInputLayout userNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNameContainer == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast comes last, so a wrong root
      // type is reported only for a tree that is otherwise complete.
      return new IncludeLoginContainerBinding((ConstraintLayout) rootView, email, forgotPassord,
          guideCenterV, guideJoinBottom, guideJoinButtonBottom, guideLeftOne,
          guideLineJoinDescrptionBootm, guideRightMost, joinConference, joinWebinar, login,
          loginText, password, passwordContainer, register, registrationLayout, registrationText,
          rememberMe, textView, txtJoinDescription, userNameContainer, versionName);
    }
    // getResourceName turns the numeric id into package:type/entry text, so the message reads
    // Missing required view with ID: followed by something like pkg:id/forgot_passord rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

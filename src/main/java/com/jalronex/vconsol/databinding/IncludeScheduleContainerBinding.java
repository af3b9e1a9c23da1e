/*
 * Holds direct references to every named child of a schedule form layout whose root is a
 * ConstraintLayout: two MaterialCardViews, the title and description text inputs with their
 * TextInputLayouts, date, time and other MaterialTextViews, six divider Views, four Guidelines and
 * the mute and screenshare Switches. The two inflate methods create the layout and end in bind,
 * while bind alone can wrap a view inflated elsewhere. bind resolves each child by resource id
 * before the private constructor runs, so a built object has no null field. A missing child
 * instead ends the call with a NullPointerException naming its id.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalronex.vconsol.R;

public final class IncludeScheduleContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one or the call fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is named after its layout id, with snake_case ids turned to camelCase, and
   * is set once by the constructor; being final, none is ever reassigned.
   */
  @NonNull
  public final MaterialCardView cardScheduleDetails;

  @NonNull
  public final MaterialCardView cardTimeDetails;

  /**
   * description and title are the editable inputs; descriptionContainer and titleContainer are
   * their TextInputLayouts, found by separate ids, so the text and the layout's own state are
   * reached through different fields.
   */
  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputLayout descriptionContainer;

  /**
   * The six dividers are plain Views, each with its own id; bind fails if any one is absent, so
   * dropping one from the layout also means dropping its field, constructor parameter and lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final MaterialTextView endDate;

  @NonNull
  public final MaterialTextView endTime;

  /**
   * Guidelines draw nothing, yet bind still requires all four ids and throws if one is gone.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MaterialTextView invitees;

  /**
   * mute and screenshare are framework android.widget.Switch widgets, not Material switches, and
   * are the only two-state controls bound here.
   */
  @NonNull
  public final Switch mute;

  /**
   * Names follow the ids as spelled, so repeate and textViewRepeate come from R.id.repeate and
   * R.id.textViewRepeate.
   */
  @NonNull
  public final MaterialTextView repeate;

  @NonNull
  public final Switch screenshare;

  @NonNull
  public final MaterialTextView startDate;

  @NonNull
  public final MaterialTextView startTime;

  @NonNull
  public final MaterialTextView textViewEnd;

  @NonNull
  public final MaterialTextView textViewInvitees;

  @NonNull
  public final MaterialTextView textViewMute;

  @NonNull
  public final MaterialTextView textViewRepeate;

  @NonNull
  public final MaterialTextView textViewScreenshare;

  @NonNull
  public final MaterialTextView textViewStart;

  @NonNull
  public final MaterialTextView textViewTimeZone;

  @NonNull
  public final MaterialTextView textViewWaiting;

  @NonNull
  public final MaterialTextView timeZone;

  @NonNull
  public final TextInputEditText title;

  @NonNull
  public final TextInputLayout titleContainer;

  @NonNull
  public final MaterialTextView waitingroom;

  private IncludeScheduleContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardScheduleDetails, @NonNull MaterialCardView cardTimeDetails,
      @NonNull TextInputEditText description, @NonNull TextInputLayout descriptionContainer,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull MaterialTextView endDate, @NonNull MaterialTextView endTime,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull MaterialTextView invitees, @NonNull Switch mute, @NonNull MaterialTextView repeate,
      @NonNull Switch screenshare, @NonNull MaterialTextView startDate,
      @NonNull MaterialTextView startTime, @NonNull MaterialTextView textViewEnd,
      @NonNull MaterialTextView textViewInvitees, @NonNull MaterialTextView textViewMute,
      @NonNull MaterialTextView textViewRepeate, @NonNull MaterialTextView textViewScreenshare,
      @NonNull MaterialTextView textViewStart, @NonNull MaterialTextView textViewTimeZone,
      @NonNull MaterialTextView textViewWaiting, @NonNull MaterialTextView timeZone,
      @NonNull TextInputEditText title, @NonNull TextInputLayout titleContainer,
      @NonNull MaterialTextView waitingroom) {
    this.rootView = rootView;
    this.cardScheduleDetails = cardScheduleDetails;
    this.cardTimeDetails = cardTimeDetails;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.endDate = endDate;
    this.endTime = endTime;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.invitees = invitees;
    this.mute = mute;
    this.repeate = repeate;
    this.screenshare = screenshare;
    this.startDate = startDate;
    this.startTime = startTime;
    this.textViewEnd = textViewEnd;
    this.textViewInvitees = textViewInvitees;
    this.textViewMute = textViewMute;
    this.textViewRepeate = textViewRepeate;
    this.textViewScreenshare = textViewScreenshare;
    this.textViewStart = textViewStart;
    this.textViewTimeZone = textViewTimeZone;
    this.textViewWaiting = textViewWaiting;
    this.timeZone = timeZone;
    this.title = title;
    this.titleContainer = titleContainer;
    this.waitingroom = waitingroom;
  }

  /**
   * Returns the same view bind searched, so every public field is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * caller must add getRoot() to a view tree to show it.
   */
  @NonNull
  public static IncludeScheduleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScheduleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot false: it can build layout params from the
    // parent's type, and it returns the layout's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.include_schedule_container, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child still throws even though the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Usable on any view inflated from this layout; on success all fields are set, on failure no
   * object is built.
   */
  @NonNull
  public static IncludeScheduleContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // A failed lookup breaks out of this block and skips the return at its end, so the code after
    // the block runs only when a child is missing. Example: with both mute and title absent, the
    // break at mute fires first, since mute is looked up earlier, and the error names mute.
    missingId: {
      id = R.id.card_schedule_details;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup, so a bare View fails on this first lookup.
      MaterialCardView cardScheduleDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleDetails == null) {
        break missingId;
      }

      id = R.id.card_time_details;
      MaterialCardView cardTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardTimeDetails == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      TextInputLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.endDate;
      MaterialTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endTime;
      MaterialTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.invitees;
      MaterialTextView invitees = ViewBindings.findChildViewById(rootView, id);
      if (invitees == null) {
        break missingId;
      }

      id = R.id.mute;
      // The result is cast to the declared type on assignment, so a view with id mute that is not
      // a Switch throws ClassCastException here rather than taking the missing-id path.
      Switch mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.repeate;
      MaterialTextView repeate = ViewBindings.findChildViewById(rootView, id);
      if (repeate == null) {
        break missingId;
      }

      id = R.id.screenshare;
      Switch screenshare = ViewBindings.findChildViewById(rootView, id);
      if (screenshare == null) {
        break missingId;
      }

      id = R.id.startDate;
      MaterialTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startTime;
      MaterialTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.textViewEnd;
      MaterialTextView textViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnd == null) {
        break missingId;
      }

      id = R.id.textViewInvitees;
      MaterialTextView textViewInvitees = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvitees == null) {
        break missingId;
      }

      id = R.id.textViewMute;
      MaterialTextView textViewMute = ViewBindings.findChildViewById(rootView, id);
      if (textViewMute == null) {
        break missingId;
      }

      id = R.id.textViewRepeate;
      MaterialTextView textViewRepeate = ViewBindings.findChildViewById(rootView, id);
      if (textViewRepeate == null) {
        break missingId;
      }

      id = R.id.textViewScreenshare;
      MaterialTextView textViewScreenshare = ViewBindings.findChildViewById(rootView, id);
      if (textViewScreenshare == null) {
        break missingId;
      }

      id = R.id.textViewStart;
      MaterialTextView textViewStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewStart == null) {
        break missingId;
      }

      id = R.id.textViewTimeZone;
      MaterialTextView textViewTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeZone == null) {
        break missingId;
      }

      id = R.id.textViewWaiting;
      MaterialTextView textViewWaiting = ViewBindings.findChildViewById(rootView, id);
      if (textViewWaiting == null) {
        break missingId;
      }

      id = R.id.timeZone;
      MaterialTextView timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      id = R.id.title;
      TextInputEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      TextInputLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.waitingroom;
      MaterialTextView waitingroom = ViewBindings.findChildViewById(rootView, id);
      if (waitingroom == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all the children were found.
      return new IncludeScheduleContainerBinding((ConstraintLayout) rootView, cardScheduleDetails,
          cardTimeDetails, description, descriptionContainer, divider, divider2, divider3, divider4,
          divider5, divider6, endDate, endTime, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, invitees, mute, repeate, screenshare, startDate, startTime, textViewEnd,
          textViewInvitees, textViewMute, textViewRepeate, textViewScreenshare, textViewStart,
          textViewTimeZone, textViewWaiting, timeZone, title, titleContainer, waitingroom);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a package:type/entry
    // string, so an absent mute gives a message ending in id/mute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

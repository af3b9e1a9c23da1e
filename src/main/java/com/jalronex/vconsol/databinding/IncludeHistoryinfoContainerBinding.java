/*
 * Binds the views of the include_historyinfo_container layout to typed final fields, so callers
 * can reach each child without their own lookups. Callers enter through either inflate overload,
 * which inflates the layout and hands its root to bind, or they call bind directly on a root
 * inflated elsewhere. bind resolves every required child by ID in a fixed order. It either returns
 * a fully populated instance or throws an exception naming the first missing ID. The instance
 * holds no state beyond these references, which point at the live views in the tree.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalronex.vconsol.R;

/**
 * Instances come only from bind, because the constructor is private. So once an instance exists,
 * every public field is non-null and stays fixed, since all fields are final.
 */
public final class IncludeHistoryinfoContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView attachments;

  @NonNull
  public final MaterialCardView cardHistoryDetails;

  @NonNull
  public final MaterialCardView cardScheduleDetails;

  @NonNull
  public final MaterialTextView chat;

  /**
   * Declared as a plain View, so the lookup accepts any view class that carries this ID. Only View
   * methods are reachable without a further cast; the same holds for the divider fields below.
   */
  @NonNull
  public final View chatClickV;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final MaterialTextView duration;

  /**
   * The four guideline IDs are also bound by the join container binding. Each binding searches
   * only below its own root, so the same ID resolves to different Guideline objects in each.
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
  public final MaterialTextView participants;

  @NonNull
  public final MaterialTextView recordings;

  @NonNull
  public final MaterialTextView textViewAttachments;

  @NonNull
  public final MaterialTextView textViewChat;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewDuration;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewParticipants;

  @NonNull
  public final MaterialTextView textViewRecordings;

  @NonNull
  public final MaterialTextView textViewTime;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView time;

  /**
   * Stores each argument unchanged. The argument order in bind must match this parameter list,
   * because many parameters share a type and a swap would compile but bind the wrong views.
   */
  private IncludeHistoryinfoContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView attachments, @NonNull MaterialCardView cardHistoryDetails,
      @NonNull MaterialCardView cardScheduleDetails, @NonNull MaterialTextView chat,
      @NonNull View chatClickV, @NonNull View divider, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull View divider8, @NonNull MaterialTextView duration,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull MaterialTextView participants, @NonNull MaterialTextView recordings,
      @NonNull MaterialTextView textViewAttachments, @NonNull MaterialTextView textViewChat,
      @NonNull MaterialTextView textViewDescription, @NonNull MaterialTextView textViewDuration,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewParticipants,
      @NonNull MaterialTextView textViewRecordings, @NonNull MaterialTextView textViewTime,
      @NonNull MaterialTextView textViewTitle, @NonNull MaterialTextView time) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.cardHistoryDetails = cardHistoryDetails;
    this.cardScheduleDetails = cardScheduleDetails;
    this.chat = chat;
    this.chatClickV = chatClickV;
    this.divider = divider;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.duration = duration;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.participants = participants;
    this.recordings = recordings;
    this.textViewAttachments = textViewAttachments;
    this.textViewChat = textViewChat;
    this.textViewDescription = textViewDescription;
    this.textViewDuration = textViewDuration;
    this.textViewName = textViewName;
    this.textViewParticipants = textViewParticipants;
    this.textViewRecordings = textViewRecordings;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.time = time;
  }

  /**
   * Returns the exact root object bind received, so changes made through it show in the displayed
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root layout attributes that need a parent are
   * not applied. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IncludeHistoryinfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHistoryinfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout's own root, which is
    // what bind needs. With true it would return parent instead, and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.include_historyinfo_container, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is appended as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view that holds every required ID. Each call builds a new instance over the
   * same view objects, and nothing checks whether the root was bound before.
   */
  @NonNull
  public static IncludeHistoryinfoContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every null check breaks out of this labeled block to the throw below, with id still holding
    // the failed lookup. Only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.attachments;
      // findChildViewById searches the descendants of rootView. The assignment carries an implicit
      // generic cast, so a view with this ID but another class throws ClassCastException instead
      // of reaching the null check.
      MaterialTextView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.card_history_details;
      MaterialCardView cardHistoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardHistoryDetails == null) {
        break missingId;
      }

      id = R.id.card_schedule_details;
      MaterialCardView cardScheduleDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleDetails == null) {
        break missingId;
      }

      id = R.id.chat;
      MaterialTextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chat_click_v;
      View chatClickV = ViewBindings.findChildViewById(rootView, id);
      if (chatClickV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.duration;
      MaterialTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // The lookups run in a fixed order. Reordering them changes which ID is reported when
      // several are missing, but not the result when all are present.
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

      id = R.id.participants;
      MaterialTextView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.recordings;
      MaterialTextView recordings = ViewBindings.findChildViewById(rootView, id);
      if (recordings == null) {
        break missingId;
      }

      id = R.id.textViewAttachments;
      MaterialTextView textViewAttachments = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachments == null) {
        break missingId;
      }

      id = R.id.textViewChat;
      MaterialTextView textViewChat = ViewBindings.findChildViewById(rootView, id);
      if (textViewChat == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      MaterialTextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewParticipants;
      MaterialTextView textViewParticipants = ViewBindings.findChildViewById(rootView, id);
      if (textViewParticipants == null) {
        break missingId;
      }

      id = R.id.textViewRecordings;
      MaterialTextView textViewRecordings = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecordings == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      MaterialTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.time;
      MaterialTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only after all children were found. A root that is not a ConstraintLayout
      // passes every lookup and then fails here with ClassCastException.
      return new IncludeHistoryinfoContainerBinding((ConstraintLayout) rootView, attachments,
          cardHistoryDetails, cardScheduleDetails, chat, chatClickV, divider, divider4, divider5,
          divider6, divider7, divider8, duration, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, participants, recordings, textViewAttachments, textViewChat,
          textViewDescription, textViewDuration, textViewName, textViewParticipants,
          textViewRecordings, textViewTime, textViewTitle, time);
    }
    // getResourceName gives a full name of the form package:id/chat, for example when chat is the
    // first lookup that failed. Later missing IDs go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller never holds a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

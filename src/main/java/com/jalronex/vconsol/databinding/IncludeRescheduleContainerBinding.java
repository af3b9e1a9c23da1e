/*
 * Wraps the include_reschedule_container layout in a binding that exposes 28 child views as typed
 * public final fields: two cards, two text inputs with their containers, four dividers, four
 * guidelines, two switches and twelve MaterialTextViews. Both inflate overloads end in bind, which
 * resolves each id in a fixed order. At the first absent view, bind stops with a
 * NullPointerException naming it. Otherwise it hands all 28 views and the ConstraintLayout root to
 * the private constructor. Since only bind calls that constructor, no instance exists with a null
 * field.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalronex.vconsol.R;

/**
 * Each instance holds fixed references taken at bind time. If a child is later removed from the
 * hierarchy, the field still points to that removed view.
 */
public final class IncludeRescheduleContainerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * ConstraintLayout.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so a layout missing both cards reports card_schedule_details and
     * never reaches card_time_details.
     */
    @androidx.annotation.NonNull
    public final MaterialCardView cardScheduleDetails;

    @androidx.annotation.NonNull
    public final MaterialCardView cardTimeDetails;

    /**
     * description and descriptionContainer are resolved by separate ids. The layout must therefore
     * give the TextInputEditText an id of its own besides its TextInputLayout's id, and the same
     * holds for title and titleContainer.
     */
    @androidx.annotation.NonNull
    public final TextInputEditText description;

    @androidx.annotation.NonNull
    public final TextInputLayout descriptionContainer;

    /**
     * Typed as plain View, so bind accepts any view class under these ids. The numbered names
     * follow the layout ids as they stand.
     */
    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final View divider2;

    @androidx.annotation.NonNull
    public final View divider5;

    @androidx.annotation.NonNull
    public final View divider6;

    @androidx.annotation.NonNull
    public final MaterialTextView endDate;

    @androidx.annotation.NonNull
    public final MaterialTextView endTime;

    /**
     * These ConstraintLayout helpers draw nothing but are required like any visible child.
     * Removing one from the layout makes bind throw.
     */
    @androidx.annotation.NonNull
    public final Guideline guidelineBottom;

    @androidx.annotation.NonNull
    public final Guideline guidelineLeft;

    @androidx.annotation.NonNull
    public final Guideline guidelineRight;

    @androidx.annotation.NonNull
    public final Guideline guidelineTop;

    /**
     * Declared as the framework android.widget.Switch, so the view in the layout under these ids
     * must be assignable to that class.
     */
    @androidx.annotation.NonNull
    public final Switch mute;

    @androidx.annotation.NonNull
    public final Switch screenshare;

    @androidx.annotation.NonNull
    public final MaterialTextView startDate;

    @androidx.annotation.NonNull
    public final MaterialTextView startTime;

    @androidx.annotation.NonNull
    public final MaterialTextView textViewEnd;

    @androidx.annotation.NonNull
    public final MaterialTextView textViewMute;

    @androidx.annotation.NonNull
    public final MaterialTextView textViewScreenshare;

    @androidx.annotation.NonNull
    public final MaterialTextView textViewStart;

    @androidx.annotation.NonNull
    public final MaterialTextView textViewTimeZone;

    @androidx.annotation.NonNull
    public final MaterialTextView textViewWaiting;

    @androidx.annotation.NonNull
    public final MaterialTextView timeZone;

    @androidx.annotation.NonNull
    public final TextInputEditText title;

    @androidx.annotation.NonNull
    public final TextInputLayout titleContainer;

    @androidx.annotation.NonNull
    public final MaterialTextView waitingroom;

    /**
     * Only bind calls this, after every argument has passed its null check, so the NonNull
     * annotations hold for each instance. The arguments are stored with no further checks.
     */
    private IncludeRescheduleContainerBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull MaterialCardView cardScheduleDetails, @androidx.annotation.NonNull MaterialCardView cardTimeDetails, @androidx.annotation.NonNull TextInputEditText description, @androidx.annotation.NonNull TextInputLayout descriptionContainer, @androidx.annotation.NonNull View divider, @androidx.annotation.NonNull View divider2, @androidx.annotation.NonNull View divider5, @androidx.annotation.NonNull View divider6, @androidx.annotation.NonNull MaterialTextView endDate, @androidx.annotation.NonNull MaterialTextView endTime, @androidx.annotation.NonNull Guideline guidelineBottom, @androidx.annotation.NonNull Guideline guidelineLeft, @androidx.annotation.NonNull Guideline guidelineRight, @androidx.annotation.NonNull Guideline guidelineTop, @androidx.annotation.NonNull Switch mute, @androidx.annotation.NonNull Switch screenshare, @androidx.annotation.NonNull MaterialTextView startDate, @androidx.annotation.NonNull MaterialTextView startTime, @androidx.annotation.NonNull MaterialTextView textViewEnd, @androidx.annotation.NonNull MaterialTextView textViewMute, @androidx.annotation.NonNull MaterialTextView textViewScreenshare, @androidx.annotation.NonNull MaterialTextView textViewStart, @androidx.annotation.NonNull MaterialTextView textViewTimeZone, @androidx.annotation.NonNull MaterialTextView textViewWaiting, @androidx.annotation.NonNull MaterialTextView timeZone, @androidx.annotation.NonNull TextInputEditText title, @androidx.annotation.NonNull TextInputLayout titleContainer, @androidx.annotation.NonNull MaterialTextView waitingroom) {
        this.rootView = rootView;
        this.cardScheduleDetails = cardScheduleDetails;
        this.cardTimeDetails = cardTimeDetails;
        this.description = description;
        this.descriptionContainer = descriptionContainer;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.endDate = endDate;
        this.endTime = endTime;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.mute = mute;
        this.screenshare = screenshare;
        this.startDate = startDate;
        this.startTime = startTime;
        this.textViewEnd = textViewEnd;
        this.textViewMute = textViewMute;
        this.textViewScreenshare = textViewScreenshare;
        this.textViewStart = textViewStart;
        this.textViewTimeZone = textViewTimeZone;
        this.textViewWaiting = textViewWaiting;
        this.timeZone = timeZone;
        this.title = title;
        this.titleContainer = titleContainer;
        this.waitingroom = waitingroom;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received, already cast to ConstraintLayout there.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static IncludeRescheduleContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static IncludeRescheduleContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent still supplies layout
        // params, and attaching is done afterwards by addView.
        View root = inflater.inflate(R.layout.include_reschedule_container, parent, false);
        // Passing true here with a null parent throws NullPointerException at addView, because
        // parent is used without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout. findChildViewById searches the children
     * of rootView and returns null instead of throwing when an id is absent, which is what the
     * checks below rely on.
     */
    @androidx.annotation.NonNull
    public static IncludeRescheduleContainerBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Every lookup follows one pattern: set id, fetch the view, break out on null. The order
        // matters only for reporting, because the first missing id in this sequence is the one
        // named.
        missingId: {
            id = R.id.card_schedule_details;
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

            // Ids here mix snake_case and camelCase. Each R.id reference must match the layout's
            // id exactly, or the code will not compile.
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

            // A layout that drops guidelineBottom, for instance, fails at this check, and the
            // message names guidelineBottom even though it draws nothing.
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

            id = R.id.mute;
            // The generic lookup is cast on assignment. If the view with the mute id is not a
            // Switch, this throws ClassCastException rather than the missing-view error below.
            Switch mute = ViewBindings.findChildViewById(rootView, id);
            if (mute == null) {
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

            id = R.id.textViewMute;
            MaterialTextView textViewMute = ViewBindings.findChildViewById(rootView, id);
            if (textViewMute == null) {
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

            // title is a TextInputEditText and is checked before its titleContainer. If both are
            // missing, the message names title.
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

            // This is the last lookup, so passing this check means all 28 views were found.
            id = R.id.waitingroom;
            MaterialTextView waitingroom = ViewBindings.findChildViewById(rootView, id);
            if (waitingroom == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only now, so a root of another type passes
            // every lookup and then fails with ClassCastException. The argument order must match
            // the constructor's parameter order exactly. Many parameters share a type, so swapping
            // two of them would still compile.
            return new IncludeRescheduleContainerBinding((ConstraintLayout) rootView,
                    cardScheduleDetails, cardTimeDetails, description, descriptionContainer, divider,
                    divider2, divider5, divider6, endDate, endTime, guidelineBottom, guidelineLeft,
                    guidelineRight, guidelineTop, mute, screenshare, startDate, startTime,
                    textViewEnd, textViewMute, textViewScreenshare, textViewStart, textViewTimeZone,
                    textViewWaiting, timeZone, title, titleContainer, waitingroom);
        }
        // getResourceName returns the full package:type/entry form. For a layout missing timeZone,
        // for example, the message ends in ":id/timeZone".
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so any caller catching that type also catches a
        // layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

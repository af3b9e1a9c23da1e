/*
 * Gives typed access to the two ImageViews, recordStatus and rtmpStatus, in the
 * include_record_rtmp_status layout, so callers need no findViewById calls. Both inflate overloads
 * end in bind. bind looks up each child by id and stops at the first one that is absent, throwing
 * with that id's resource name. Otherwise it wraps the root, which must be a ConstraintLayout.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class IncludeRecordRtmpStatusBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView recordStatus;

    @androidx.annotation.NonNull
    public final ImageView rtmpStatus;

    private IncludeRecordRtmpStatusBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView recordStatus, @androidx.annotation.NonNull ImageView rtmpStatus) {
        this.rootView = rootView;
        this.recordStatus = recordStatus;
        this.rtmpStatus = rtmpStatus;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static IncludeRecordRtmpStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the root's XML layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static IncludeRecordRtmpStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added with addView
        // afterwards. Passing attachToParent as true with a null parent therefore throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.include_record_rtmp_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static IncludeRecordRtmpStatusBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.record_status;
            ImageView recordStatus = ViewBindings.findChildViewById(rootView, id);
            if (recordStatus == null) {
                // The break leaves the labeled block with id still set to record_status, so the
                // throw below names that view.
                break missingId;
            }

            id = R.id.rtmp_status;
            ImageView rtmpStatus = ViewBindings.findChildViewById(rootView, id);
            if (rtmpStatus == null) {
                break missingId;
            }

            // Only reached when both lookups found a view. The cast throws ClassCastException if
            // the root is some other view type.
            return new IncludeRecordRtmpStatusBinding((ConstraintLayout) rootView, recordStatus,
                    rtmpStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without rtmp_status yields a message ending in the resource name
        // in package:id/rtmp_status form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the no-recordings layout, exposing its root ConstraintLayout under a second name and the
 * text view textView5. inflate creates R.layout.include_no_recordings_layout and passes the root
 * to bind, which can also take an existing root. textView5 is the only view that is looked up, so
 * it is also the only id that the NullPointerException can report.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class IncludeNoRecordingsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout includeVideoView;

  @NonNull
  public final TextView textView5;

  private IncludeNoRecordingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeVideoView, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.includeVideoView = includeVideoView;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoRecordingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoRecordingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps inflate returning this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.include_no_recordings_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoRecordingsLayoutBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken directly from rootView instead of being looked up, because findChildViewById
      // searches only beneath the root. The cast throws ClassCastException for any other root
      // type.
      ConstraintLayout includeVideoView = (ConstraintLayout) rootView;

      // This is the only lookup in the block, so a break always reports textView5.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new IncludeNoRecordingsLayoutBinding((ConstraintLayout) rootView, includeVideoView,
          textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the no-conference layout, whose only typed child is the text view record_notify_txt.
 * inflate creates R.layout.include_no_conference_view and passes the root to bind. bind throws a
 * NullPointerException naming that id when the text view is absent.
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

public final class IncludeNoConferenceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recordNotifyTxt;

  /**
   * Private; instances come only from bind, after its null check.
   */
  private IncludeNoConferenceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recordNotifyTxt) {
    this.rootView = rootView;
    this.recordNotifyTxt = recordNotifyTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoConferenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoConferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root; any attaching is done on the next lines.
    View root = inflater.inflate(R.layout.include_no_conference_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoConferenceViewBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so whenever the block is left by break, id is record_notify_txt.
    // The search covers only the views below rootView.
    missingId: {
      id = R.id.record_notify_txt;
      TextView recordNotifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (recordNotifyTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new IncludeNoConferenceViewBinding((ConstraintLayout) rootView, recordNotifyTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

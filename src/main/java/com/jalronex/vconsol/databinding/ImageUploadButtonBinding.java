/*
 * Wraps an inflated image_upload_button layout, whose root must be a ConstraintLayout, and exposes
 * its skillTextView child as a final field. Both inflate overloads end in bind, which looks the
 * child up by id and then either builds the wrapper or throws a NullPointerException naming the
 * missing id.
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

public final class ImageUploadButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView skillTextView;

  private ImageUploadButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView skillTextView) {
    this.rootView = rootView;
    this.skillTextView = skillTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageUploadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageUploadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; the addView
    // below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.image_upload_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageUploadButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before the lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.skillTextView;
      TextView skillTextView = ViewBindings.findChildViewById(rootView, id);
      if (skillTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ImageUploadButtonBinding((ConstraintLayout) rootView, skillTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

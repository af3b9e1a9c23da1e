/*
 * Binds the pdf_upload_button layout, a ConstraintLayout root holding one TextView with ID
 * skillTextView. inflate creates the layout and passes its root to bind. bind looks up the text
 * view, fails naming skillTextView if it is absent, and otherwise returns a binding over the root
 * and the text view.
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

public final class PdfUploadButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The text view found by ID skillTextView; non-null after bind.
   */
  @NonNull
  public final TextView skillTextView;

  private PdfUploadButtonBinding(@NonNull ConstraintLayout rootView,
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
  public static PdfUploadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfUploadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root; a true attachToParent then adds
    // it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.pdf_upload_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfUploadButtonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.skillTextView;
      TextView skillTextView = ViewBindings.findChildViewById(rootView, id);
      if (skillTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root of another view type.
      return new PdfUploadButtonBinding((ConstraintLayout) rootView, skillTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

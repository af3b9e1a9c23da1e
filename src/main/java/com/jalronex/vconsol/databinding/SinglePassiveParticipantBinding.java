/*
 * Binds the single_passive_participant layout, a row with a contact image, a name, iconText and a
 * field named expandedRecyclerview. It also has four action groups (audio mute, video mute,
 * remove, more), each with a ConstraintLayout field, an icon ImageView and a TextView. bind looks
 * up sixteen children by ID in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. Otherwise it builds a holder of seventeen public view fields.
 * listItem and the private root both refer to the view passed to bind.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalronex.vconsol.R;

public final class SinglePassiveParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout audioMuteLayout;

  @NonNull
  public final ShapeableImageView contactImage;

  /**
   * Typed as ConstraintLayout. The generic result of findChildViewById is assigned to this type,
   * so a view of another class at expanded_recyclerview fails with ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout expandedRecyclerview;

  @NonNull
  public final ImageView iconAudioMute;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconRemove;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final ImageView iconVideoMute;

  /**
   * Same object as rootView. bind assigns the root itself here instead of searching for a child,
   * so this field is always present and never triggers the missing-ID error.
   */
  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout removeLayout;

  @NonNull
  public final TextView textViewAudio;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView textViewRemove;

  @NonNull
  public final TextView textViewVideo;

  @NonNull
  public final ConstraintLayout videoMuteLayout;

  /**
   * Argument order must match the call in bind exactly. Many parameters share the types
   * ConstraintLayout, ImageView and TextView, so a swapped pair still compiles but binds views to
   * the wrong fields.
   */
  private SinglePassiveParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioMuteLayout, @NonNull ShapeableImageView contactImage,
      @NonNull ConstraintLayout expandedRecyclerview, @NonNull ImageView iconAudioMute,
      @NonNull ImageView iconMore, @NonNull ImageView iconRemove, @NonNull TextView iconText,
      @NonNull ImageView iconVideoMute, @NonNull ConstraintLayout listItem,
      @NonNull ConstraintLayout moreLayout, @NonNull TextView name,
      @NonNull ConstraintLayout removeLayout, @NonNull TextView textViewAudio,
      @NonNull TextView textViewMore, @NonNull TextView textViewRemove,
      @NonNull TextView textViewVideo, @NonNull ConstraintLayout videoMuteLayout) {
    this.rootView = rootView;
    this.audioMuteLayout = audioMuteLayout;
    this.contactImage = contactImage;
    this.expandedRecyclerview = expandedRecyclerview;
    this.iconAudioMute = iconAudioMute;
    this.iconMore = iconMore;
    this.iconRemove = iconRemove;
    this.iconText = iconText;
    this.iconVideoMute = iconVideoMute;
    this.listItem = listItem;
    this.moreLayout = moreLayout;
    this.name = name;
    this.removeLayout = removeLayout;
    this.textViewAudio = textViewAudio;
    this.textViewMore = textViewMore;
    this.textViewRemove = textViewRemove;
    this.textViewVideo = textViewVideo;
    this.videoMuteLayout = videoMuteLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePassiveParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's own layout_* attributes are
    // not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePassiveParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment false gives the root layout params from parent but
    // still returns the root. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.single_passive_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePassiveParticipantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so the error names the earliest absent view in this list. For
      // example, if both icon_more and name are absent, the error names icon_more.
      id = R.id.audio_mute_layout;
      ConstraintLayout audioMuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioMuteLayout == null) {
        break missingId;
      }

      id = R.id.contact_image;
      ShapeableImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.expanded_recyclerview;
      ConstraintLayout expandedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (expandedRecyclerview == null) {
        break missingId;
      }

      id = R.id.icon_audio_mute;
      ImageView iconAudioMute = ViewBindings.findChildViewById(rootView, id);
      if (iconAudioMute == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.icon_remove;
      ImageView iconRemove = ViewBindings.findChildViewById(rootView, id);
      if (iconRemove == null) {
        break missingId;
      }

      id = R.id.iconText;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.icon_video_mute;
      ImageView iconVideoMute = ViewBindings.findChildViewById(rootView, id);
      if (iconVideoMute == null) {
        break missingId;
      }

      // The root becomes listItem by a direct cast, with no id assignment or null check, so id
      // still holds icon_video_mute's ID here. Every later lookup sets id again before it can
      // break, so error messages stay correct.
      ConstraintLayout listItem = (ConstraintLayout) rootView;

      id = R.id.more_layout;
      ConstraintLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remove_layout;
      ConstraintLayout removeLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeLayout == null) {
        break missingId;
      }

      id = R.id.textViewAudio;
      TextView textViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudio == null) {
        break missingId;
      }

      id = R.id.textViewMore;
      TextView textViewMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewMore == null) {
        break missingId;
      }

      id = R.id.textViewRemove;
      TextView textViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemove == null) {
        break missingId;
      }

      id = R.id.textViewVideo;
      TextView textViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideo == null) {
        break missingId;
      }

      id = R.id.video_mute_layout;
      ConstraintLayout videoMuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoMuteLayout == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field. The cast at listItem happens
      // first and would already have thrown for a root of the wrong type.
      return new SinglePassiveParticipantBinding((ConstraintLayout) rootView, audioMuteLayout,
          contactImage, expandedRecyclerview, iconAudioMute, iconMore, iconRemove, iconText,
          iconVideoMute, listItem, moreLayout, name, removeLayout, textViewAudio, textViewMore,
          textViewRemove, textViewVideo, videoMuteLayout);
    }
    // Turns the failing numeric ID into its resource name, so the exception identifies the view
    // rather than showing only an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

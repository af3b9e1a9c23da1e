/*
 * Reads the dialog's type from its arguments Bundle; fromBundle is the only way to build one.
 */
package com.jalronex.vconsol.ui.meetingv2.participantsv2.muteallparticipantsv2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The mute-all dialog's navigation arguments: "type", "AUDIO" or "VIDEO", with no default.
 */
public class MuteAllParticipantsDialogFragmentV2Args implements NavArgs {
  @NonNull
  private final String type;

  private MuteAllParticipantsDialogFragmentV2Args(@NonNull String type) {
    this.type = type;
  }

  @NonNull
  public static MuteAllParticipantsDialogFragmentV2Args fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(MuteAllParticipantsDialogFragmentV2Args.class.getClassLoader());
    String type = bundle.getString("type");
    // An absent key and a null value both fail here. Any non-null string passes, so "AUDIO" and
    // "VIDEO" are not enforced.
    if (type == null) {
      throw new IllegalArgumentException("Required argument \"type\" is missing or null");
    }
    return new MuteAllParticipantsDialogFragmentV2Args(type);
  }

  @NonNull
  public String getType() {
    return type;
  }
}

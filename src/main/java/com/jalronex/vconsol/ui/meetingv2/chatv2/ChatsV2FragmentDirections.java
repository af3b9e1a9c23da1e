/*
 * Supplies the one navigation action from the chat screen to the file upload screen, as a
 * NavDirections with no arguments that carries only a resource action id.
 */
package com.jalronex.vconsol.ui.meetingv2.chatv2;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class ChatsV2FragmentDirections {
  private ChatsV2FragmentDirections() {
  }

  @NonNull
  public static NavDirections actionChatsV2FragmentToFileUploadFragmentV2() {
    return new ActionOnlyNavDirections(R.id.action_chatsV2Fragment_to_fileUploadFragmentV2);
  }
}

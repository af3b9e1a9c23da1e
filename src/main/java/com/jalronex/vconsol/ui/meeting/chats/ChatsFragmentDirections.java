/*
 * Supplies the navigation actions that leave the chats screen, one factory per destination. Each
 * returns a new direction holding only the action's resource id, with no arguments to pass.
 */
package com.jalronex.vconsol.ui.meeting.chats;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class ChatsFragmentDirections {
  private ChatsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionChatsFragmentToFileUploadFragment() {
    return new ActionOnlyNavDirections(R.id.action_chatsFragment_to_fileUploadFragment);
  }

  @NonNull
  public static NavDirections actionChatsFragmentToContentuploadPreviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_chatsFragment_to_contentuploadPreviewFragment);
  }
}

/*
 * Declares the hook through which the chat fragment receives its injected fields.
 */
package com.jalronex.vconsol.ui.meetingv2.chatv2;

public interface ChatsV2Fragment_GeneratedInjector {
  void injectChatsV2Fragment(ChatsV2Fragment chatsV2Fragment);
}

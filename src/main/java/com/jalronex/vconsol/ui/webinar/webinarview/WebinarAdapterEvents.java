/*
 * Lets a caller tell the webinar pager whether chat has started or stopped.
 */
package com.jalronex.vconsol.ui.webinar.webinarview;

public interface WebinarAdapterEvents {
    public void webinarChatStarted(boolean start);
}

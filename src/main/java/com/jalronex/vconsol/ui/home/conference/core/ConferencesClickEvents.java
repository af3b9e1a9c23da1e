/*
 * Callback through which conference rows report a tapped card. Active rows pass an
 * ActiveConference and upcoming rows pass a Conference.
 */
package com.jalronex.vconsol.ui.home.conference.core;

import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference;
import com.jalronex.vconsol.ui.home.conference.entity.Conference;

public interface ConferencesClickEvents {
    void activeConferenceItemClicked(ActiveConference conference);
    void upcomingConferenceItemCLicked(Conference conference);
}

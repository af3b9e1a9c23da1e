/*
 * Holds the guest and passive contact lists sent together in one invite request.
 */
package com.jalronex.vconsol.ui.meeting.meetingInvite

import com.jalronex.vconsol.ui.home.contact.entity.Contact

data class MeetingInvite(
    var guestContact : List<Contact>,
    var passiveContact : List<Contact>
)

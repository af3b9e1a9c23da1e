package com.jalronex.vconsol.utils

import com.jalronex.vconsol.ui.auth.join.entity.ConferanceData
import com.jalronex.vconsol.ui.auth.join.entity.MeetingDataFromServer
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import vc.lib.builders.params.IceServers

class KotlinUtlis {
    companion object {

        /**
         * The meeting screen's parameters from the server's join answer, built as JoinViewModel
         * builds them; the third value is a fresh System.nanoTime() string.
         */
        fun createMeetingData(body: MeetingDataFromServer?): ConferanceData {
            val iceServers: MutableList<IceServers> = ArrayList()
            body?.iceServers?.forEach {
                iceServers.add(IceServers(it.username, it.credential, it.urls))
            }
            return ConferanceData(
                body?.token,
                body?.title,
                System.nanoTime().toString(),
                body?.server,
                iceServers,
                body?.role,
                body?.type,
                body?.audioMuted == true,
                body?.meetingID,
                body?.breakout == true,
                body?.breakoutParentMeetingID,
                body?.participantCount!!,
                body.description,
                body.config,
                body.authenticated,
                body.secure,
                body.mediaServer
            )
        }

        /**
         * The server lists a group as one entry per member carrying the group's name; the plain
         * contacts are the entries without a group, by name regardless of case.
         */
        fun getSortedContacts(contact: Contacts): List<Contact> =
            contact.contacts.filter { it.group == null }
                .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name ?: it.contact ?: "" })

        /**
         * One entry per group (its first member), by group name regardless of case.
         */
        fun getSortedGroups(contact: Contacts): List<Contact> =
            contact.contacts.filter { it.group != null }.distinctBy { it.group }
                .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.group!! })

        /**
         * The members of one group.
         */
        fun getGroupContacts(allContacts: Contacts?, group: String?): List<Contact> =
            allContacts?.contacts?.filter { it.group != null && it.group == group } ?: emptyList()

        /**
         * A number given as text, such as the player's "12.7" or a quoted "\"12.7\"" from a
         * script, truncated to whole seconds; 0 when there is none.
         */
        fun stringToInt(value: String): Int =
            value.trim('"').toDoubleOrNull()?.toInt() ?: 0
    }
}

/*
 * Drives the schedule and reschedule screens of the signed-in app and checks what the stub backend
 * stores. openSchedule opens the plus button's options sheet, picks Schedule and waits for the
 * form before it runs the test body. Inputs that would come from sheets and pickers are set
 * directly on the screen's view model on the main thread. Done then submits the form, and the
 * assertions read the stored schedule and invitees.
 */
package com.jalronex.vconsol.ui.home

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.jalronex.testing.AppRun
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.contact.entity.Contact
import com.jalronex.vconsol.ui.home.contact.entity.Contacts
import com.jalronex.vconsol.ui.home.schedule.ScheduleFragment
import com.jalronex.vconsol.ui.home.schedule.entity.WaitingRoomEnableStatus
import com.jalronex.vconsol.ui.home.schedule.invite.InviteTempData
import com.jalronex.vconsol.ui.home.schedule.reschedule.RescheduleFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Clicks the plus view found by id, then waits for the options sheet before choosing Schedule.
     */
    private fun openSchedule(test: (AppRun) -> Unit) = AppRun(signedInAs = "user@example.test", compose = compose).use { app ->
        app.onActivity { it.findViewById<View>(R.id.more_plus)!!.performClick() }
        app.waitForDestination(R.id.conferenceOptionsBottomSheet)
        app.clickText("Schedule")
        app.waitForDestination(R.id.scheduleFragment)
        test(app)
    }

    @Test
    fun schedulingStoresRepeatTimeZoneWaitingRoomAndInviteesWithGroupsExpanded() = openSchedule { app ->
        app.typeText("Title", "Quarterly plan")
        app.clickText("Repeat")
        // Choosing a repeat option returns to the form, which is awaited before the next field is
        // touched.
        app.clickAfter("Every week")
        app.waitForDestination(R.id.scheduleFragment)
        app.clickText("Time zone")
        app.waitForDestination(R.id.scheduleTimeZoneFragment)
        // Searching narrows the zone list so Asia/Tokyo can be tapped.
        app.typeText("Search", "Tokyo")
        app.clickText("Asia/Tokyo")
        app.waitForDestination(R.id.scheduleFragment)
        val vm = (app.fragment() as ScheduleFragment).viewModel!!
        // What the waiting-room sheet's "active" box and the invitee picker's done hand back.
        val team = listOf(Contact("1", "email", "ann@example.test", "Ann", "Team"), Contact("2", "email", "cy@example.test", "Cy", "Team"))
        app.onActivity {
            // Only the first flag is set, the one the active box hands back, so the stored
            // waitingRoom must be true.
            vm.waitingRoomEnableStatusMutableLiveData.value = WaitingRoomEnableStatus(true, false)
            // The active choice holds only the Team group entry, which must expand on submit to
            // Ann and Cy as GUEST, while Bob is picked as PASSIVE; the expected invitee order is
            // ann, cy, bob.
            vm.inviteMutableLiveData.value = InviteTempData(allContacts = Contacts(team + Contact("3", "email", "bob@example.test", "Bob")),
                userSelectedAllActiveContacts = Contacts(listOf(Contact(name = "Team", group = "Team"))),
                userSelectedAllPassiveContacts = Contacts(listOf(Contact("3", "email", "bob@example.test", "Bob"))))
        }
        app.clickText("Done")
        app.waitFor("the schedule to be stored") { app.backend.state.home.schedules.isNotEmpty() }
        // single() also checks that exactly one schedule was stored.
        val stored = app.backend.state.home.schedules.values.single()
        // Every week must store recurringWeekly true and recurringDaily false.
        assertEquals(listOf("Quarterly plan", "Asia/Tokyo", true, false, true),
            listOf(stored["title"], stored["timeZone"], stored["recurringWeekly"], stored["recurringDaily"], stored["waitingRoom"]))
        assertEquals(listOf("ann@example.test" to "GUEST", "cy@example.test" to "GUEST", "bob@example.test" to "PASSIVE"),
            app.backend.state.home.invitees[stored["meetingID"]]!!.map { it["contact"] to it["type"] })
    }

    @Test
    fun anEmptyOrAllDigitTitleIsRefused() = openSchedule { app ->
        app.clickText("Done")
        // First the empty title is refused, then one made only of digits, and no schedule is ever
        // stored.
        app.waitFor("the empty-title error") { app.showsText("Enter a title") }
        app.typeText("Title", "12345")
        app.clickText("Done")
        app.waitFor("the digits error") { app.showsText("The title cannot be only numbers") }
        assertEquals(0, app.backend.state.home.schedules.size)
    }

    @Test
    fun reschedulingRefusesAPastStartThenStoresTheNewTitleAndTimes() {
        AppRun(signedInAs = "user@example.test", compose = compose) { seedSchedule(it, "5550001", "Budget review") }.use { app ->
            app.clickText("Budget review")
            app.waitForDestination(R.id.conferenceInfoFragment)
            app.clickText("contentDescription")
            app.clickText("Copy meeting details")
            // This menu entry leads to the reschedule form for the seeded conference.
            app.waitForDestination(R.id.rescheduleFragment)
            app.typeText("Title", "Budget review 2")
            val vm = (app.fragment() as RescheduleFragment).viewModel
            val hour = 3_600_000L
            // A start one hour in the past must be refused with a toast.
            app.onActivity { vm.startDateMutableLiveData.value = Date(System.currentTimeMillis() - hour) }
            app.clickText("Done")
            app.waitFor("the past-start toast") { ShadowToast.getTextOfLatestToast() == "The start time must be in the future" }
            val start = Date(System.currentTimeMillis() + 48 * hour)
            // The end is set before the start, so it stays after the start at each step; with the
            // start set first, the new start would lie past the seeded end for a moment.
            app.onActivity { vm.endDateMutableLiveData.value = Date(start.time + 2 * hour); vm.startDateMutableLiveData.value = start }
            app.clickText("Done")
            app.waitForDestination(R.id.conferenceInfoFragment)
            val stored = app.backend.state.home.schedules["5550001"]!!
            assertEquals("Budget review 2", stored["title"])
            // The stored times are parsed back and must differ by 2 × 3,600,000 = 7,200,000 ms,
            // the two hours set on the form.
            assertEquals(2 * hour, java.time.OffsetDateTime.parse(stored["endAt"] as String).toInstant().toEpochMilli() -
                java.time.OffsetDateTime.parse(stored["startAt"] as String).toInstant().toEpochMilli())
        }
    }
}

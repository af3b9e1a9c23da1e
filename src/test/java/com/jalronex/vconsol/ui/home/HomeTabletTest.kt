/*
 * Runs the app in the tablet configuration, where the home tabs keep their list on screen and show
 * the chosen item in a separate container. The pane helper finds the fragment shown inside a given
 * container's navigation host. Tests poll it until the expected screen and content appear, while
 * the main destination stays on the list.
 */
package com.jalronex.vconsol.ui.home

import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.jalronex.testing.AppRun
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.conference.conferenceInfo.ConferenceInfoFragment
import com.jalronex.vconsol.ui.home.history.HistoryTest
import com.jalronex.vconsol.ui.home.history.historydetails.HistoryDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home's tabs on a tablet: the chosen item opens in a pane beside its list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppRun.TABLET)
class HomeTabletTest {

    /** The screen in the pane [container] beside the list. */
    private fun AppRun.pane(container: Int) = onActivity {
        // The pane holds its own NavHostFragment, so its primary navigation fragment is the screen
        // shown there; the !! fails if this layout lacks the container.
        it.findViewById<FragmentContainerView>(container)!!.getFragment<NavHostFragment>().childFragmentManager.primaryNavigationFragment
    }

    @Test
    fun conferenceTabOpensTheChosenConferenceBesideTheList() {
        // Runs as the history tests' user with one seeded schedule.
        AppRun(HistoryTest.USER) { seedSchedule(it, "5550001", "Budget review") }.use { app ->
            app.waitForDestination(R.id.conferenceFragment)
            app.clickText("Budget review")
            app.waitFor("the details beside the list") {
                app.pane(R.id.tablet_fragment_container) is ConferenceInfoFragment && app.showsText("About Budget review")
            }
            // The main destination stays on the list because the details open in the pane.
            assertEquals(R.id.conferenceFragment, app.destination())
        }
    }

    @Test
    fun historyTabOpensTheChosenMeetingBesideTheList() {
        AppRun(HistoryTest.USER).use { app ->
            fun shown() = (app.pane(R.id.historyFragmentContainerView) as? HistoryDetailsFragment)?.viewModel?.listenHistoryDetails()?.value?.title
            // The shown title stays null until the pane holds the details screen and its data has
            // loaded, so both waits poll it; the newest meeting opens without any tap.
            HistoryTest.historyTab(app)
            app.waitFor("the newest meeting beside the list") { shown() == "Weekly sync" }
            app.clickText("Quick call")
            app.waitFor("the chosen meeting beside the list") { shown() == "Quick call" }
            assertEquals(R.id.historyFragment, app.destination())
        }
    }
}

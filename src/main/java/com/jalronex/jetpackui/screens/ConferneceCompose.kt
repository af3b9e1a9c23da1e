/*
 * Renders a conference screen: a Scaffold whose bottom bar shows a loader driven by view-model
 * LiveData and whose content is a searchable list of active and upcoming conferences.
 * ConferenceCompose stores the given view model in a file-level lateinit property that every other
 * composable here reads, so it must be composed before them. The search text filters both lists by
 * case-insensitive title match, and the filtered results decide which section headers and
 * empty-state message appear. Tapping an item either posts it to a tablet LiveData or asks the
 * view model to navigate, and on tablets the tapped item is highlighted.
 */
package com.jalronex.jetpackui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight.Companion.Bold
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.jalronex.jetpackui.uicomponents.ActiveConferenceListViewItem
import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.jetpackui.uicomponents.NoSearchResultsCompose
import com.jalronex.jetpackui.uicomponents.ProgressBarLoader
import com.jalronex.jetpackui.uicomponents.TextView
import com.jalronex.jetpackui.uicomponents.UpcomingConferenceListViewItem
import com.jalronex.jetpackui.uicomponents.vconsoleSearchView
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.home.conference.ConferenceViewModel
import com.jalronex.vconsol.ui.home.conference.entity.ActiveConference
import com.jalronex.vconsol.ui.home.conference.entity.Conference
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.VConsoleFontStyle
import com.jalronex.vconsol.ui.theming.dimens
import com.jalronex.vconsol.utils.Utilities.parseDateForConferenceDetails
import com.jalronex.vconsol.utils.Utilities.parseTimeForConferenceDetails

/**
 * Shared by every composable in this file; reading it before ConferenceCompose assigns it throws
 * UninitializedPropertyAccessException.
 */
private lateinit var conferenceViewModel: ConferenceViewModel

@Composable
fun ConferenceCompose(viewModel: ConferenceViewModel) {
    // Reassigned on every recomposition, so the most recently passed view model is the one the
    // other composables use.
    conferenceViewModel = viewModel

    // Both lists are fetched during composition and passed down as plain lists, so nothing here
    // observes them for later changes.
    val activeConferenceList =
        conferenceViewModel.getActiveConfernceList()
    val upcomingConferenceList =
        conferenceViewModel.getUpcomingConfernceList()


    Scaffold(
        bottomBar = { progressBar() },
        backgroundColor = AppTheme.colors.bgPrimary,
        content = {
            ConferenceItemScreen(
                Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.bgPrimary)
                    .padding(dimensionResource(id = R.dimen.component_default_margin)),
                activeConferenceList,
                upcomingConferenceList
            )
        })
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ConferenceItemScreen(
    modifier: Modifier,
    activeConferenceList: List<ActiveConference>,
    upcomingConferenceList: List<Conference>
) {
    var meetingId = conferenceViewModel.getHostName()
    // The remembered search state is shared with the search view, and reading its text on the next
    // line makes this function recompose and refilter whenever the user types.
    var searchedText = remember { mutableStateOf(TextFieldValue("")) }
    var searchedText2 = searchedText.value.text
    // Selection starts at the first conference; for an empty list it is null, so the click
    // handler's safe call records nothing and the equality check for highlighting is false.
    var activeSelectedItem = if (activeConferenceList.isNotEmpty()) {
        remember { mutableStateOf(activeConferenceList.get(0)) }
    } else {
        null
    }
    var upcomingSelectedItem = if (upcomingConferenceList.isNotEmpty()) {
        remember { mutableStateOf(upcomingConferenceList.get(0)) }
    } else {
        null
    }
    // These flags record which section owns the selection; each click handler sets one and clears
    // the other, so at most one item across both lists is highlighted.
    var activeSelected = remember { mutableStateOf(false) }
    var upcomingSelected = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.component_default_margin))
    ) {
        //Search view
        vconsoleSearchView(searchedText)
        //Conference List
        var activeVisible = remember {
            mutableStateOf(false)
        }
        var upcomingVisible = remember {
            mutableStateOf(false)
        }
        // Both sides are lowercased, so searching "Team" matches "Weekly team sync"; an empty
        // search keeps every item because contains("") is true.
        val filteredActiveList = activeConferenceList.filter {
            it.title.lowercase().contains(searchedText2.lowercase())
        }
        val filteredUpcomingList = upcomingConferenceList.filter {
            it.title.lowercase().contains(searchedText2.lowercase())
        }
        // Header visibility is recomputed from the filtered lists on each composition.
        activeVisible.value = filteredActiveList.isNotEmpty()
        upcomingVisible.value = filteredUpcomingList.isNotEmpty()
        // The first two arguments use the unfiltered lists, while the last is true only when
        // neither filtered list has a match.
        ConferenceNoDataMessege(
            activeConferenceList.isEmpty(),
            upcomingConferenceList.isEmpty(),
            searchedText = searchedText2,
            (!activeVisible.value && !upcomingVisible.value)
        )
        // The application context is handed to the date and time formatters for each row.
        val context = LocalContext.current.applicationContext
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.component_default_margin)),
            contentPadding = PaddingValues(bottom = dimensionResource(id = R.dimen.dimen_16dp))
        ) {
            //Active
            stickyHeader() {
                // The sticky header slot always exists; only its title animates in or out
                // depending on whether the filtered active list has items.
                AnimatedVisibility(visible = activeVisible.value) {
                    TextView(
                        stringResource(id = R.string.active_conference),
                        VConsoleFontStyle.SemiBold_18,
                        color = AppTheme.colors.accentPrimary,
                        fontWeight = Bold,
                        modifier = Modifier.padding(top = dimens.dimen_8dp, start = 16.dp)
                    )
                }
            }
            // Each active conference's startTime is parsed twice, once into a date string and once
            // into a time string.
            itemsIndexed(filteredActiveList) { _, conference ->
                val conferenceTitle = conference.title
                val conferenceStartDate =
                    parseDateForConferenceDetails(conference.startTime, context)
                val conferenceStartTime =
                    parseTimeForConferenceDetails(conference.startTime, context)
                // A row is highlighted only when it equals the remembered selection, the active
                // section owns the selection and the isTablet boolean resource is true, so phones
                // never show a highlight.
                ActiveConferenceListViewItem(
                    meetingId,
                    conferenceTitle,
                    conferenceStartDate,
                    conferenceStartTime,
                    {
                        activeSelected.value = true
                        upcomingSelected.value = false
                        activeSelectedItem?.value = conference
                        // On tablets the conference is posted to a LiveData, so observers receive
                        // it asynchronously; otherwise the view model navigates to the detail
                        // view.
                        if(conferenceViewModel.isTablet)
                        conferenceViewModel.getLoadActiveConferenceInfoForTabletView().postValue(conference)
                        else
                            conferenceViewModel.moveToActiveConferenceInfo(conference)
                    },
                    selectedItem = activeSelectedItem?.value == conference && activeSelected.value && booleanResource(
                        id = R.bool.isTablet
                    ),
                    secure = conference.secure,
                    authenticated = conference.authenticated
                )
            }
            //Upcoming
            stickyHeader {
                AnimatedVisibility(visible = upcomingVisible.value) {
                    TextView(
                        stringResource(id = R.string.upcoming_conference),
                        VConsoleFontStyle.SemiBold_18,
                        color = AppTheme.colors.accentPrimary,
                        fontWeight = Bold,
                        modifier = Modifier.padding(bottom = dimens.dimen_12_5_dp, start = 16.dp)
                    )
                }
            }

            // Upcoming rows mirror the active ones but read startAt instead of startTime and also
            // pass the whole conference to the row.
            itemsIndexed(filteredUpcomingList) { _, conference ->
                val conferenceTitle = conference.title
                // A null description is shown as an empty string.
                val conferenceDescription = conference.description ?: ""
                val conferenceStartDate =
                    parseDateForConferenceDetails(conference.startAt, context)
                val conferenceStartTime =
                    parseTimeForConferenceDetails(conference.startAt, context)
                UpcomingConferenceListViewItem(
                    meetingId,
                    conferenceTitle, conferenceDescription, conferenceStartDate,
                    conferenceStartTime, conference,
                    {
                        // Selecting an upcoming item clears the active flag, removing any active
                        // highlight.
                        activeSelected.value = false
                        upcomingSelected.value = true
                        // Skipped when the upcoming list was empty on the composition that created
                        // the selection state.
                        upcomingSelectedItem?.value = conference

                        if(conferenceViewModel.isTablet)
                        conferenceViewModel.getLoadUpcomingConferenceInfoForTabletView().postValue(conference)
                        else
                            conferenceViewModel.moveToUpcomingConferenceInfo(conference)
                    },
                    isSelected = upcomingSelectedItem?.value == conference && upcomingSelected.value && booleanResource(
                        id = R.bool.isTablet
                    ),
                    secured = conference.secure,
                    authenticated = conference.authenticated
                )
            }
        }
    }
}

@Composable
internal fun progressBar() {
    // Without an initial value observeAsState yields null until the LiveData holds a value, so the
    // next line's !! requires the LiveData to be set before this composes.
    val visibility by conferenceViewModel.getVisibilityOfProgressBarLiveData().observeAsState()
    AnimatedVisibility(visible = visibility!!) {
        ProgressBarLoader()
    }
}

@Composable
private fun ConferenceNoDataMessege(
    activeListEmpty: Boolean,
    upcomingListEmpty: Boolean,
    searchedText: String,
    emptySearch: Boolean
) {
    // Branch order matters: with both lists empty and no search text the first case wins even
    // though emptySearch is also true; with both empty and search "abc" the first fails and the
    // no-results view shows; if anything matches, nothing is shown.
    when {
        activeListEmpty && upcomingListEmpty && searchedText.isEmpty() -> {
            // The button hands navigation to the schedule page to the view model.
            NoDataFoundCompose(
                painter = painterResource(id = R.drawable.ic_date),
                messege = stringResource(id = R.string.no_conference),
                subMessage = stringResource(id = R.string.schedule_conf_now),
                needButton = true,
                btnText = stringResource(id = R.string.btn_schedule),
                btnOnClick = { conferenceViewModel.moveToScheduleConferencePage() })
        }
        emptySearch -> {
            NoSearchResultsCompose()
        }
    }
}

/*
 * Renders the body of a layout-picker dialog in which each available meeting layout appears as a
 * tappable preview in a two-column grid. The entry composable stores the view model, the hosting
 * fragment and the view model's conference manager in file-level variables. It reads the layout
 * list from the view model and either passes it to the grid helper or shows an empty-state
 * message. Each cell is highlighted when its key matches the observed current layout, and tapping
 * it both posts that key locally and sends it to the server as JSON. The file-level variables are
 * only set by the entry composable, so it must compose before any cell is tapped.
 */
package com.jalronex.jetpackui.screens.meetingv2.changelayoutv2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import com.jalronex.jetpackui.uicomponents.NoDataFoundCompose
import com.jalronex.jetpackui.uicomponents.vconsolImageView
import com.jalronex.jetpackui.uicomponents.vconsolTextview
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.changeLayoutv2.ChangeLayoutDialogFragmentV2
import com.jalronex.vconsol.ui.meetingv2.entity.ChangeLayout
import com.jalronex.vconsol.ui.meetingv2.entity.Layout
import com.jalronex.vconsol.ui.meetingv2.entity.LayoutEntity
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.utils.Constants
import vc.lib.core.interfaces.IConferenceFunctions
import vc.v1.core.log.VConsolLogger

/**
 * Set on every composition of the dialog body; the close icon dismisses this fragment's dialog, so
 * reading it before the first composition throws UninitializedPropertyAccessException.
 */
internal lateinit var changeLayoutDialogFragment: ChangeLayoutDialogFragmentV2

@Composable
fun ChangeLayoutDialogComposeV2(
    viewModel: SfuMeetingViewModel,
    list: ArrayList<ChangeLayout>,
    fragment: ChangeLayoutDialogFragmentV2
) {
    // These assignments run again on each recomposition, so the cells always use the view model
    // and manager from the latest call.
    meetingViewModel = viewModel
    changeLayoutDialogFragment = fragment
    // The non-null assertion throws if the view model has no conference manager when the dialog
    // first composes.
    conferenceManager = meetingViewModel.conferenceManager!!
    // Observing this LiveData makes a cell tap, which posts a new key, recompose the dialog so the
    // highlight moves to the chosen layout.
    val layoutchangeName by meetingViewModel.layoutchangeMutableLiveData.observeAsState()
    changeLayoutList = emptyList()
    // The list is read once per composition through value rather than observed, so a new list only
    // appears when something else, such as a layout change, triggers recomposition.
    changeLayoutList = meetingViewModel.changeLayoutSuccessMutableLiveData.value
    VConsolLogger.print("++++", "++++" + changeLayoutList)
    val mModifier = Modifier
        .nestedScroll(rememberNestedScrollInteropConnection())
        .fillMaxWidth()
        .padding(dimensionResource(id = R.dimen.component_default_margin))

    Column(
        modifier = mModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen.component_default_margin)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {

                vconsolTextview(
                    stringResource(id = R.string.change_layout_heading),
                    fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
                    color = AppTheme.colors.bgBrandPrimary
                )
            }
            vconsolImageView(
                painterResource = painterResource(R.drawable.ic_close),
                modifier = Modifier
                    .size(dimensionResource(R.dimen.icon_dimension))
                    .clickable {

                        changeLayoutDialogFragment.dialog?.dismiss()

                    },

                )
        }
        // A null list and an empty list both lead to the no-layouts message.
        if (changeLayoutList != null && changeLayoutList!!.isNotEmpty()) {
            inflateLayoutList(changeLayoutList!!, layoutchangeName)
        } else {
            NoDataFoundCompose(
                messege = stringResource(id = R.string.no_layouts_found),
                modifier = Modifier.size(250.dp)
            )
        }
    }
}

@Composable
private fun inflateLayoutList(list: List<LayoutEntity>, layoutChangeName: String?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {


        // With two fixed columns, five layouts fill three rows and the last row holds a single
        // cell.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2), // Set the number of columns to 2
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            items(list) { mObjModal ->
                showLayoutFromList(layoutChangeName, mObjModal)
            }
        }
    }
}

//noinspection SuspiciousIndentation
@Composable
fun showLayoutFromList(layoutChangeName: String?, layoutEntity: LayoutEntity) {
    var pngSrc = layoutEntity.pngSrc
    var label = layoutEntity.label

    // A null current layout name never equals a non-null key, so no cell is highlighted until a
    // layout has been chosen.
    val bgColor = if (layoutChangeName == layoutEntity.key)
        AppTheme.colors.bgBrandPrimary
    else
        AppTheme.colors.bgQuaternary


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        SubcomposeAsyncImage(
            model = pngSrc,
            contentDescription = label,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(5.dp)
                .defaultMinSize()
                .background(bgColor)
                .clickable {
                    // postValue delivers the key to observers later on the main thread, and that
                    // recomposition repaints the highlight.
                    meetingViewModel.layoutchangeMutableLiveData.postValue(layoutEntity.key)

                    // A Layout is built and its name replaced with the chosen key, then serialized
                    // with Gson so the server receives that key.
                    val layout = Layout(Layout.layout_name)
                    layout.layout_name = layoutEntity.key
                    val layoutStr: String = Constants.GSON.toJson(layout)

                    // The message is sent under the type "layout", and no result or failure is
                    // handled here.
                    conferenceManager.sendDataToServer("layout", layoutStr)
                },
            filterQuality = FilterQuality.Low
        )
        vconsolTextview(
            label,
            fontSize = dimensionResource(id = R.dimen.text_heading_size).value.sp,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * Both lateinit fields are assigned only in the entry composable; any tap that arrives before then
 * throws on access.
 */
private lateinit var conferenceManager: IConferenceFunctions
/**
 * Stays null until the entry composable first copies the view model's current list into it.
 */
private var changeLayoutList: List<LayoutEntity>? = null
private lateinit var meetingViewModel: SfuMeetingViewModel

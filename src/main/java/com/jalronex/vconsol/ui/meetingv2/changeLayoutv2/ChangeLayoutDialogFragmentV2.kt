/*
 * Shows a bottom-sheet dialog where the user picks a meeting layout from six fixed options, drawn
 * by a Compose screen. When the view is created, it builds the option list and reads the
 * activity-scoped shared view model. It then waits for that view model to publish the meeting view
 * model. Only at that point does it set the Compose content and start observing layout results.
 * Delivered layout lists are kept in a field and reset the empty-layout flag, while onStart opens
 * the sheet fully expanded and unconstrained in width.
 */
package com.jalronex.vconsol.ui.meetingv2.changeLayoutv2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalronex.jetpackui.screens.meetingv2.changelayoutv2.ChangeLayoutDialogComposeV2
import com.jalronex.vconsol.R
import com.jalronex.vconsol.databinding.FragmentChangeLayoutDialogV2Binding
import com.jalronex.vconsol.ui.meetingv2.MeetingSharedViewModel
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel
import com.jalronex.vconsol.ui.meetingv2.entity.ChangeLayout
import com.jalronex.vconsol.ui.meetingv2.entity.LayoutEntity
import com.jalronex.vconsol.ui.theming.AppTheme
import com.jalronex.vconsol.ui.theming.ThemingConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeLayoutDialogFragmentV2 : Hilt_ChangeLayoutDialogFragmentV2() {

    /**
     * Stays null until the shared view model's live data first emits; it is assigned inside that
     * observer.
     */
    var meetingViewModel: SfuMeetingViewModel? = null
    var meetingSharedViewModel: MeetingSharedViewModel? = null
    var list: ArrayList<ChangeLayout>? = null
    lateinit var binding: FragmentChangeLayoutDialogV2Binding
    /**
     * Holds the last list delivered by changeLayoutSuccessMutableLiveData; it stays null until
     * that first delivery.
     */
    var layouts: List<LayoutEntity>? = null

    @Inject
    lateinit var themingConfiguration: ThemingConfiguration
    private val TAG = "ChangeLayoutDialogFragmentV2"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeLayoutDialogV2Binding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is the parent of the inflated root; STATE_EXPANDED shows it fully
        // instead of at a peek height.
        BottomSheetBehavior.from(binding.root.parent as View).state =
            BottomSheetBehavior.STATE_EXPANDED

        // MATCH_PARENT removes the behavior's width cap, so the sheet is not narrowed on wide
        // screens.
        BottomSheetBehavior.from(binding.root.parent as View).maxWidth = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be filled before the observer runs, because the Compose content dereferences list
        // with !!.
        list = insertValueToChangeLayout()
        // Activity scope makes this the same instance the hosting activity and its other fragments
        // use.
        meetingSharedViewModel = ViewModelProvider(requireActivity()).get(MeetingSharedViewModel::class.java)
        meetingSharedViewModel!!.sfuMeetingViewModelLiveData.observe(viewLifecycleOwner, Observer { meetingViewModel ->
            this.meetingViewModel = meetingViewModel
            // A new observer is registered on every emission of the shared live data, each tied to
            // viewLifecycleOwner.
            meetingViewModel!!.changeLayoutSuccessMutableLiveData.observe(viewLifecycleOwner, Observer<List<LayoutEntity>> {
                Log.d(TAG, "onViewCreated: $it")
                it.size
                // Any delivered list, even an empty one, posts false to the empty-layout flag.
                meetingViewModel.layoutEmptylistMutableLiveData.postValue(false)
                layouts = it
            })

            binding.composeView.setContent {
                // The theme follows the system dark-mode setting, choosing between the injected
                // dark and light themes.
                val appTheme = if (isSystemInDarkTheme()) {
                    themingConfiguration.darkTheme
                } else {
                    themingConfiguration.lightTheme
                }
                AppTheme(appTheme) {
                    ChangeLayoutDialogComposeV2(meetingViewModel, list!!, this)
                }
            }
            // Only logs each value; nothing else reacts to it here.
            meetingViewModel.layoutchangeMutableLiveData.observe(viewLifecycleOwner, Observer {
                Log.d(TAG, "onViewCreated: $it")
            })
        })
    }

    /**
     * Each entry pairs a display label, a layout key string and a preview drawable; the six are
     * added in the order listed.
     */
    private fun insertValueToChangeLayout(): ArrayList<ChangeLayout> {
        val list = arrayListOf<ChangeLayout>()
        val default = ChangeLayout(
            "Default", "default", R.drawable.layout_default
        )
        val grid = ChangeLayout(
            "Grid", "checkered", R.drawable.layout_grid
        )
        val solo = ChangeLayout(
            "Solo", "lecture", R.drawable.layout_solo
        )
        val hepta = ChangeLayout(
            "Hepta", "primary3", R.drawable.layout_hepta
        )

        val penta = ChangeLayout(
            "Penta", "lecture2", R.drawable.layout_penta
        )

        val deca = ChangeLayout(
            "Deca", "primary2", R.drawable.layout_deca
        )

        list.add(default)
        list.add(grid)
        list.add(solo)
        list.add(hepta)
        list.add(penta)
        list.add(deca)
        return list
    }

}

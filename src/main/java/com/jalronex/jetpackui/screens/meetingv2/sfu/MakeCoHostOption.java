/*
 * Composable content block for the make-moderator entry of the video options menu. It loads the
 * label and host icon and passes them to moreOptionItem_TFrd3O0 with a new MakeCoHostClick. Unlike
 * the other option blocks, it passes the current makeModeratorOptionClicked value instead of
 * false. Because that MutableState is read during composition, the click's write of false makes
 * Compose recompose this item with the new value.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import vc.lib.entity.Participant;

final class MakeCoHostOption extends Lambda<Unit>
        implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final SfuMeetingViewModel viewModel;
    private final Participant participant;
    /**
     * This state is shared with MakeCoHostClick, which sets it to false on click; this class only
     * reads it while composing.
     */
    private final MutableState<Boolean> makeModeratorOptionClicked;

    MakeCoHostOption(SfuMeetingViewModel viewModel, Participant participant,
            MutableState<Boolean> makeModeratorOptionClicked) {
        super(3);
        this.viewModel = viewModel;
        this.participant = participant;
        this.makeModeratorOptionClicked = makeModeratorOptionClicked;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer changed) {
        if (ComposerKt.isTraceInProgress()) {
            // Recorded only while a composition trace is running; the matching check after the
            // item ends the section.
            ComposerKt.traceEventStart(-1020487619, changed, -1, "com.jalronex.jetpackui.screens.meetingv2.sfu.VideoOptionsCompose.<anonymous>.<anonymous>.<anonymous> (VideoOptionsCompose.kt:156)");
        }
        // last two arguments: changed flags and default-argument mask
        VideoOptionsComposeKt.moreOptionItem_TFrd3O0(StringResources_androidKt.stringResource(R.string.txt_make_moderator, composer, 0), 0L, PainterResources_androidKt.painterResource(R.drawable.ic_host, composer, 0), new MakeCoHostClick(viewModel, participant, makeModeratorOptionClicked), makeModeratorOptionClicked.getValue(), 0L, composer, 512, 0b00100010);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable content block for the move-to-waiting-room entry of the video options menu. It loads
 * the label and waiting icon from resources and hands them, with a new MoveToWaitingRoomClick for
 * the captured participant, to moreOptionItem_TFrd3O0. The AnimatedVisibilityScope argument is
 * unused. Tracing brackets the call only while a composition trace is active.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalronex.vconsol.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import vc.lib.entity.Participant;

final class MoveToWaitingRoomOption extends Lambda<Unit>
        implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final Participant participant;

    MoveToWaitingRoomOption(Participant participant) {
        // Passes arity 3 to Lambda, matching the three invoke parameters.
        super(3);
        this.participant = participant;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer changed) {
        if (ComposerKt.isTraceInProgress()) {
            // Starts a trace section only when tracing is on; the same test below ends it, keeping
            // start and end balanced.
            ComposerKt.traceEventStart(-1134098114, changed, -1, "com.jalronex.jetpackui.screens.meetingv2.sfu.VideoOptionsCompose.<anonymous>.<anonymous>.<anonymous> (VideoOptionsCompose.kt:167)");
        }
        // last two arguments: changed flags and default-argument mask
        VideoOptionsComposeKt.moreOptionItem_TFrd3O0(StringResources_androidKt.stringResource(R.string.txt_move_watingroom, composer, 0), 0L, PainterResources_androidKt.painterResource(R.drawable.ic_waiting, composer, 0), new MoveToWaitingRoomClick(participant), false, 0L, composer, 512, 0b00110010);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

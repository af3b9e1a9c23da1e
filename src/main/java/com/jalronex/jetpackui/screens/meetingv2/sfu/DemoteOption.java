/*
 * Composable content block that draws the make-passive entry of the video options menu. It loads
 * the label text and demote icon from resources and passes them, with a new DemoteClick for the
 * captured participant, to moreOptionItem_TFrd3O0. The AnimatedVisibilityScope argument is
 * ignored. The drawing is wrapped in composition tracing that runs only while a trace is active.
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

final class DemoteOption extends Lambda<Unit>
        implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final Participant participant;

    DemoteOption(Participant participant) {
        // Arity 3 matches the three parameters of Function3.invoke: scope, composer and changed
        // flags.
        super(3);
        this.participant = participant;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer changed) {
        // A trace section opens only while a composition trace is running, and the same check
        // after the item closes it, so the two calls stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-906877124, changed, -1, "com.jalronex.jetpackui.screens.meetingv2.sfu.VideoOptionsCompose.<anonymous>.<anonymous>.<anonymous> (VideoOptionsCompose.kt:147)");
        }
        // last two arguments: changed flags and default-argument mask
        VideoOptionsComposeKt.moreOptionItem_TFrd3O0(StringResources_androidKt.stringResource(R.string.txt_make_passive, composer, 0), 0L, PainterResources_androidKt.painterResource(R.drawable.ic_demote, composer, 0), new DemoteClick(participant), false, 0L, composer, 512, 0b00110010);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

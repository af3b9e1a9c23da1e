/*
 * Composable content block for the local pin entry of the video options menu. It chooses an unpin
 * or pin label and icon from the participant's getPinnedLocally value, then passes them with a new
 * PinLocallyClick to moreOptionItem_TFrd3O0. Each choice runs inside its own replaceable group
 * with a distinct key. This keeps the slots of the two branches apart when the pinned state
 * changes between compositions.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.ui.meetingv2.SfuMeetingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import vc.lib.entity.Participant;

final class PinLocallyOption extends Lambda<Unit>
        implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final Participant participant;
    private final SfuMeetingViewModel viewModel;

    PinLocallyOption(Participant participant, SfuMeetingViewModel viewModel) {
        super(3);
        this.participant = participant;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer changed) {
        if (ComposerKt.isTraceInProgress()) {
            // Runs only while a composition trace is active and is paired with the end call
            // guarded by the same check.
            ComposerKt.traceEventStart(-679656134, changed, -1, "com.jalronex.jetpackui.screens.meetingv2.sfu.VideoOptionsCompose.<anonymous>.<anonymous>.<anonymous> (VideoOptionsCompose.kt:123)");
        }
        String text;
        // If pinned is true, the unpin text is chosen; otherwise the pin text. Each branch opens a
        // group with its own key, and one endReplaceableGroup after the if closes whichever group
        // was opened.
        if (participant.getPinnedLocally()) {
            composer.startReplaceableGroup(-327396193);
            text = StringResources_androidKt.stringResource(R.string.txt_unpin_user_locally, composer, 0);
        } else {
            composer.startReplaceableGroup(-327396135);
            text = StringResources_androidKt.stringResource(R.string.txt_pin_user_locally, composer, 0);
        }
        composer.endReplaceableGroup();
        int iconResId;
        // The flag is read again here for the icon, in a second pair of keyed groups. The two if
        // statements therefore pick text and icon from the same test.
        if (participant.getPinnedLocally()) {
            composer.startReplaceableGroup(-327395967);
            iconResId = R.drawable.ic_unpin_locally;
        } else {
            composer.startReplaceableGroup(-327395912);
            iconResId = R.drawable.ic_pin_locally;
        }
        // The painter is loaded before the group closes, so its remembered state lives inside
        // whichever branch group is open. When the pinned state flips, the other branch's slots
        // are used.
        Painter iconPainter = PainterResources_androidKt.painterResource(iconResId, composer, 0);
        composer.endReplaceableGroup();
        // last two arguments: changed flags and default-argument mask
        VideoOptionsComposeKt.moreOptionItem_TFrd3O0(text, 0L, iconPainter, new PinLocallyClick(participant, viewModel), false, 0L, composer, 512, 0b00110010);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable content block for the pin entry of the video options menu. It uses the participant's
 * getPinnned value to choose an unpin or pin label and icon, and hands them with a new
 * PinUserClick to moreOptionItem_TFrd3O0. Label and icon are each chosen inside a pair of keyed
 * replaceable groups, so Compose can tell the branches apart across recompositions. The scope
 * argument is not used.
 */
package com.jalronex.jetpackui.screens.meetingv2.sfu;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalronex.vconsol.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import vc.lib.entity.Participant;

final class PinUserOption extends Lambda<Unit>
        implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final Participant participant;

    PinUserOption(Participant participant) {
        super(3);
        this.participant = participant;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer changed) {
        if (ComposerKt.isTraceInProgress()) {
            // Opened only when a composition trace is running; the guarded end call after the item
            // closes it.
            ComposerKt.traceEventStart(-793266629, changed, -1, "com.jalronex.jetpackui.screens.meetingv2.sfu.VideoOptionsCompose.<anonymous>.<anonymous>.<anonymous> (VideoOptionsCompose.kt:136)");
        }
        String text;
        // If getPinnned is true, the unpin text is chosen; otherwise the pin text. Each branch
        // starts a group with its own key, and the single end call after the if closes it on both
        // paths.
        if (participant.getPinnned()) {
            composer.startReplaceableGroup(-327395379);
            text = StringResources_androidKt.stringResource(R.string.txt_unpin_user, composer, 0);
        } else {
            composer.startReplaceableGroup(-327395329);
            text = StringResources_androidKt.stringResource(R.string.txt_pin_user, composer, 0);
        }
        composer.endReplaceableGroup();
        int iconResId;
        if (participant.getPinnned()) {
            composer.startReplaceableGroup(-327395175);
            iconResId = R.drawable.ic_unpin;
        } else {
            composer.startReplaceableGroup(-327395128);
            iconResId = R.drawable.ic_pin;
        }
        // The painter resource loads before endReplaceableGroup, so its state belongs to the open
        // branch group. A change in pinned state switches to the other branch's slots.
        Painter iconPainter = PainterResources_androidKt.painterResource(iconResId, composer, 0);
        composer.endReplaceableGroup();
        // last two arguments: changed flags and default-argument mask
        VideoOptionsComposeKt.moreOptionItem_TFrd3O0(text, 0L, iconPainter, new PinUserClick(participant), false, 0L, composer, 512, 0b00110010);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

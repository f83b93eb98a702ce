/*
 * Sends a recomposition request to one of ten fixed composables, or to a placeholder, chosen by
 * the index given at construction. invoke ignores its second argument and passes the stored
 * changed bits, with the low bit forced on, through updateChangedFlags. Every branch returns
 * Unit.INSTANCE so the instance fits the two-argument function contract.
 */
package app.ui;

import runtime.Composer;
import runtime.ComposablesKt;

import app.task.CompassHelpers;

import effects.EffectHelper;

import common.ScreenSections;

import maps.MapIcons;

import icons.IconCache;

import kotlin.Unit;

import functions.Function2;

public final class ComposableDispatcher implements Function2 {
    /**
     * Picks the target: 0 through 9 map to fixed screens or sections, and any other value,
     * negatives included, falls to the placeholder.
     */
    public final int index;
    /**
     * Flags captured from the first call and reused on each recomposition.
     */
    public final int changed;

    public ComposableDispatcher(int changed, int index) {
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlag) {
        Composer composer2 = (Composer) composer;
        Integer num = (Integer) changedFlag;
        // Recomposes the composable selected by index.
        switch (index) {
            case 0:
                // OR-ing 1 always sets bit 0, so changed 4 becomes 5 and changed 5 stays 5 before
                // the flags are updated.
                MapIcons.MapScreen(composer2, ComposablesKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                CompassHelpers.CompassScreen(composer2, ComposablesKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                EffectHelper.EffectContent(composer2, ComposablesKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                ScreenSections.Header(composer2, ComposablesKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                ScreenSections.Toolbar(composer2, ComposablesKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                ScreenSections.Footer(composer2, ComposablesKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                ScreenSections.Banner(composer2, ComposablesKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                ScreenSections.Empty(composer2, ComposablesKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                ScreenSections.Dialog(composer2, ComposablesKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                EffectHelper.EffectSection(composer2, ComposablesKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Covers every index outside 0 through 9.
            default:
                IconCache.Placeholder(composer2, ComposablesKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}

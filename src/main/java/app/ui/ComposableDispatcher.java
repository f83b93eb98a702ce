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

/**
 * Restart body for eleven composables. index chooses which one runs, and changed holds the flags
 * of the original call.
 */
public final class ComposableDispatcher implements Function2 {
    public final int index;
    public final int changed;

    /**
     * The argument order differs from the field order: the first argument is the flags, the second
     * is the index.
     */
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
                // OR 1 sets the lowest flag bit, which forces the restarted call to run instead of
                // skipping. For example, flags 6 become 7.
                int updateChangedFlags = ComposablesKt.updateChangedFlags(changed | 1);
                MapIcons.MapScreen(composer2, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = ComposablesKt.updateChangedFlags(changed | 1);
                CompassHelpers.CompassScreen(composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = ComposablesKt.updateChangedFlags(changed | 1);
                EffectHelper.EffectContent(composer2, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = ComposablesKt.updateChangedFlags(changed | 1);
                ScreenSections.Header(composer2, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = ComposablesKt.updateChangedFlags(changed | 1);
                ScreenSections.Toolbar(composer2, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                int updateChangedFlags6 = ComposablesKt.updateChangedFlags(changed | 1);
                ScreenSections.Footer(composer2, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                int updateChangedFlags7 = ComposablesKt.updateChangedFlags(changed | 1);
                ScreenSections.Banner(composer2, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                int updateChangedFlags8 = ComposablesKt.updateChangedFlags(changed | 1);
                ScreenSections.Empty(composer2, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                int updateChangedFlags9 = ComposablesKt.updateChangedFlags(changed | 1);
                ScreenSections.Dialog(composer2, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                int updateChangedFlags10 = ComposablesKt.updateChangedFlags(changed | 1);
                EffectHelper.EffectSection(composer2, updateChangedFlags10);
                return Unit.INSTANCE;
            // Index 10 and any other value outside 0 to 9, negatives included, run the
            // placeholder.
            default:
                int updateChangedFlags11 = ComposablesKt.updateChangedFlags(changed | 1);
                IconCache.Placeholder(composer2, updateChangedFlags11);
                return Unit.INSTANCE;
        }
    }
}

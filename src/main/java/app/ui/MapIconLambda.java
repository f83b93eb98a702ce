/*
 * Composable body whose kind picks one of three jobs: draw a map icon, draw a camera icon, or
 * register a map effect. Each kind first skips its work when the composer can reuse the previous
 * output. The icons take the Enabled or Disabled tint from the Boolean in the shared state. The
 * map-effect kind instead uses that state as the place where a remembered updater stores the
 * GoogleMap.
 */
package app.ui;

import app.ads.PathBuilder;

import effects.EffectHelper;

import material.ComposeIcon;

import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import functions.CardContentFunction;
import functions.Function2;

import modifier.ModifierCompanion;

import vector.ImageVector;
import vector.ImageVectorBuilder;

import graphics.ColorValues;
import graphics.SolidBrush;

import maps.MapIcons;

import com.google.maps.android.compose.MapEffectKt;

public final class MapIconLambda implements Function2 {
    /**
     * 0 draws the map icon, 1 draws the camera icon, and any other value registers the map effect.
     */
    public final int kind;
    /**
     * Read as a Boolean by kinds 0 and 1, and written with a GoogleMap by the updater in the
     * default kind.
     */
    public final MutableState enabled;

    public MapIconLambda(MutableState enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        long tint;
        ModifierCompanion modifier = ModifierCompanion.Default;
        Unit unitDefault = Unit.INSTANCE;
        MutableState mutableState = this.enabled;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) a;
                // If the low two bits of the flag equal 2 and the composer is skipping, the group
                // is skipped and nothing is redrawn.
                if ((((Number) b).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitDefault;
                    }
                }
                // The map icon is built once and cached.
                ImageVector vector = MapIcons.mapIcon;

                if (vector == null) {
                    // Sets a 24 by 24 size and viewport, so the path coordinates below are in a 0
                    // to 24 space.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Map", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);


                    SolidBrush brush = new SolidBrush(ColorValues.Default);
                    // The first subpath traces the outer folded-map outline with rounded corners.
                    PathBuilder path = new PathBuilder(3);
                    path.moveTo(20.5f, 3.0f);
                    path.lineToRelative(-0.16f, 0.03f);
                    path.lineTo(15.0f, 5.1f);
                    path.lineTo(9.0f, 3.0f);
                    path.lineTo(3.36f, 4.9f);
                    path.curveToRelative(-0.21f, 0.07f, -0.36f, 0.25f, -0.36f, 0.48f);
                    path.verticalLineTo(20.5f);
                    path.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                    path.lineToRelative(0.16f, -0.03f);
                    path.lineTo(9.0f, 18.9f);
                    path.lineToRelative(6.0f, 2.1f);
                    path.lineToRelative(5.64f, -1.9f);
                    path.curveToRelative(0.21f, -0.07f, 0.36f, -0.25f, 0.36f, -0.48f);
                    path.verticalLineTo(3.5f);
                    path.curveToRelative(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
                    path.close();
                    // The second subpath traces the middle panel from x 9 to 15, which renders as
                    // a separate shape inside the outline.
                    path.moveTo(15.0f, 19.0f);
                    path.lineToRelative(-6.0f, -2.11f);
                    path.verticalLineTo(5.0f);
                    path.lineToRelative(6.0f, 2.11f);
                    path.verticalLineTo(19.0f);
                    path.close();

                    ImageVectorBuilder.addPath(builder, path.nodes, brush);

                    vector = builder.build();
                    // Stored in a static field, so every later composition in the process reuses
                    // this vector.
                    MapIcons.mapIcon = vector;
                }

                // A non-Boolean or null value here throws at the cast, so the state must hold a
                // Boolean for this kind.
                if (((Boolean) mutableState.getValue())) {
                    tint = ColorValues.Enabled;
                } else {
                    tint = ColorValues.Disabled;
                }

                ComposeIcon.Icon(vector, "icon",
                        androidx.compose.foundation.layout.a_2.g(modifier, 12),
                        tint,
                        composer, 432, 0);


                return unitDefault;

            case 1:
                Composer composer2 = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer2;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitDefault;
                    }
                }
                ImageVector cameraIcon = EffectHelper.cameraIcon();
                // Unlike kind 0, no modifier is passed here, so the modifier falls back to its
                // default.
                ComposeIcon.Icon(cameraIcon, "GoeTagCamera", null, ((Boolean) mutableState.getValue()) ? ColorValues.Enabled : ColorValues.Disabled, composer2, 48, 4);
                return unitDefault;
            default:
                Composer composer3 = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer3;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitDefault;
                    }
                }
                // With no keys, the effect depends only on the remembered callback.
                Object[] keys = new Object[0];
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                composerImpl.startGroup(483783581);
                // The remember pattern builds the updater once for this slot and returns the same
                // instance on every recomposition, so MapEffect is not handed a new callback each
                // time.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == ComposerDefaults.Empty) {
                    remembered = new MapReferenceUpdater(mutableState, null);
                    composerImpl.updateRememberedValue(remembered);
                }
                CardContentFunction cardContentFunction = (CardContentFunction) remembered;
                composerImpl.endGroup(false);
                // MapEffect calls the updater with the map, which writes the map into the shared
                // state.
                MapEffectKt.MapEffect(keys, cardContentFunction, composerImpl, 0);
                return unitDefault;
        }


    }

}

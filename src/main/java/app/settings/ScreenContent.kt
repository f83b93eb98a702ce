/*
 * Renders one small piece of screen content into a Compose-style composer, picked by a fixed
 * index: titles, permission titles and summaries, back icons, a loading label, and copy, storage,
 * location and camera icons. ScreenContent is a two-argument function object, so a caller passes a
 * companion instance where a composable slot is expected, and each invoke call picks its branch
 * with a when on index. Every branch may first return early when the low bits of changed equal 2
 * and the composer is skipping; otherwise it emits text or an icon. Branches 3, 6 and 9 open a
 * reusable box node, set its measure policy, composition locals, key hash and modifier in that
 * order, emit an icon inside it and close it with end(true). Two vector icons are built on first
 * use and kept in static holders that every instance shares.
 */
package app.settings

import runtime.Applier
import runtime.Composables
import runtime.Composer
import runtime.ComposerImpl
import material.ComposeIcon
import material.ComposeText
import icons.CopyIconCache
import icons.LocationPermissionChecker
import effects.EffectHelper
import app.ads.PathBuilder
import vectors.TrieIndexUtils
import strings.StringResources
import colors.ColorResources
import util.PackageUtils
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import node.ComposeUiNodes
import box.BoxPolicies
import shapes.Shapes
import vector.ImageVectorBuilder
import vector.VectorDefaults
import graphics.Colors
import graphics.SolidColor
import text.TextStyle
import text.TextStyleOption
import androidx.compose.ui.text.font.FontFamily
import theme.AppColors
import theme.AppTheme

/**
 * The index is fixed at construction and is the only state, so instances carry nothing per call
 * and one shared instance per index is enough, as the companion object provides. Indices 0 to 23
 * each have their own branch; any other value, including 24, takes the else branch.
 */
class ScreenContent(@JvmField val index: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * Writes its output through the composer and returns nothing. Any branch that needs
     * ComposerImpl casts the composer, so a different Composer implementation throws
     * ClassCastException there; in the plain text and icon branches that cast sits inside the skip
     * check and runs only when changed and 3 equals 2.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Read once per call, but only branches 3, 6 and 9 use it, as the start of the box
        // modifier chain.
        val modifierCompanion = ModifierCompanion.instance
        // The branch depends on index alone; changed never picks a branch and only decides whether
        // the chosen branch may return before emitting.
        when (index) {
            0 -> {
                // Nothing changed: skip the group while the composer is skipping
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The string and the white color are both resolved through the composer on every
                // call that is not skipped; nothing is cached between calls.
                val label = StringResources.string(composer, R.string.my_location_title)
                // The size value comes from 18 here and in branches 15 and 23, and from 16 in
                // branch 13.
                val fontSize = B.e_2.K(18)
                // Branches 0, 15 and 23 make this same call apart from the string resource, so a
                // style change made here has to be repeated there to keep the three titles alike.
                ComposeText.text(label, null, ColorResources.color(composer, R.color.white), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131058)
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Back icon with a null modifier and 0L for the color argument; branch 12 and the
                // else branch pass exactly the same arguments, so all three draw the same icon.
                ComposeIcon.icon(LocationPermissionChecker.backIcon(), "Back", null, 0L, composer, 48, 12)
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Branches 2, 5 and 8 pass the same argument list, including an identical
                // TextStyle built inline, and differ only in the string resource, so the three
                // permission summaries render alike.
                ComposeText.text(StringResources.string(composer, R.string.perm_camera_summary), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0,
                    null, TextStyle(0L, 0L, null, null, 0L, 0, 0L, TextStyleOption(), 16252927), composer, 0, 3072, 57342)
            }
            3 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The chain starts from the companion modifier and the value 40.0f; branches 6 and
                // 9 build exactly the same chain.
                val modifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 40.0f)
                // The colors local is consumed twice in this branch, once for the circle
                // background here and once for the icon tint, so both colors come from the same
                // theme value in this composition.
                val localColors = AppTheme.localColors
                val composerImpl = composer as ComposerImpl
                // Casting the consumed value to AppColors throws ClassCastException if the local
                // holds any other type.
                val background = androidx.compose.foundation.a_2.a(modifier, (composerImpl.consume(localColors) as AppColors).accent, Shapes.circle)
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.contentAlignment, false)
                // The key hash and the local map are read before startReusableNode, so they are
                // taken at this call's position and not from inside the new node.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composerImpl, background)
                val factory = ComposeUiNodes.constructor
                // Emit the box node that holds the icon
                if (composerImpl.applier !is Applier<*>) {
                    Composables.invalidApplier()
                }
                // Opens the node group that end(true) closes at the end of the branch; every step
                // in between writes into that node, so an early return between them would leave
                // the group open.
                composerImpl.startReusableNode()
                // When inserting, a fresh node is made from the ComposeUiNodes constructor; on
                // recomposition the node already at this slot is reused and the steps below update
                // its values.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Measure policy, locals, key hash and modifier are written in that order, each
                // through its own ComposeUiNodes setter.
                Composables.setNodeValue(composerImpl, ComposeUiNodes.setMeasurePolicy, measurePolicy)
                Composables.setNodeValue(composerImpl, ComposeUiNodes.setCompositionLocals, localMap)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs from
                // it; recomposing at the same position with a remembered value equal to keyHash
                // skips the call.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    androidx.work.v_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Composables.setNodeValue(composerImpl, ComposeUiNodes.setModifier, materialized)
                // Built once, then cached
                var storageIcon = TrieIndexUtils.storageIcon
                // The holder is null until the first call that reaches this branch; after that
                // every instance and call reuses the stored vector, so edits to the path below
                // only take effect while the holder is empty.
                if (storageIcon == null) {
                    // Named Filled.Storage, with 24.0f for each of its four size arguments.
                    val builder = ImageVectorBuilder("Filled.Storage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.defaultFillType
                    val fill = SolidColor(Colors.black)
                    val path = PathBuilder(3)
                    // Bottom bar traced from (2,20): right 20 to (22,20), up 4 to (22,16),
                    // absolute line back to (2,16), down 4 to (2,20), close. The three 20 by 4
                    // bars cover y 16 to 20, 4 to 8 and 10 to 14.
                    path.moveTo(2.0f, 20.0f)
                    path.horizontalLineToRelative(20.0f)
                    path.verticalLineToRelative(-4.0f)
                    path.lineTo(2.0f, 16.0f)
                    path.verticalLineToRelative(4.0f)
                    path.close()
                    // A 2 by 2 square inside the bottom bar at x 4 to 6, y 17 to 19: (4,17),
                    // (6,17), (6,19), (4,19), then up 2 to the start.
                    path.moveTo(4.0f, 17.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(2.0f)
                    path.lineTo(4.0f, 19.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.close()
                    // Top bar, y 4 to 8, taken the other way round: from (2,4) down to (2,8),
                    // right to (22,8), up to (22,4) and back to (2,4).
                    path.moveTo(2.0f, 4.0f)
                    path.verticalLineToRelative(4.0f)
                    path.horizontalLineToRelative(20.0f)
                    path.lineTo(22.0f, 4.0f)
                    path.lineTo(2.0f, 4.0f)
                    path.close()
                    // Square at x 4 to 6, y 5 to 7 in the top bar, traced (6,7), (4,7), (4,5),
                    // (6,5) and down 2 back to (6,7).
                    path.moveTo(6.0f, 7.0f)
                    path.lineTo(4.0f, 7.0f)
                    path.lineTo(4.0f, 5.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(2.0f)
                    path.close()
                    // Middle bar at y 10 to 14 and then its square at x 4 to 6, y 11 to 13, traced
                    // the same way as the bottom pair.
                    path.moveTo(2.0f, 14.0f)
                    path.horizontalLineToRelative(20.0f)
                    path.verticalLineToRelative(-4.0f)
                    path.lineTo(2.0f, 10.0f)
                    path.verticalLineToRelative(4.0f)
                    path.close()
                    path.moveTo(4.0f, 11.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(2.0f)
                    path.lineTo(4.0f, 13.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.close()
                    // All six subpaths are added as a single path with one black SolidColor fill.
                    ImageVectorBuilder.addPath(builder, path.nodes, fill)
                    storageIcon = builder.build()
                    // Stored back into the static holder so later calls skip the whole build.
                    TrieIndexUtils.storageIcon = storageIcon
                }
                // The icon tint is the theme onAccent color, from the second consume, and the icon
                // sits on the accent circle set as the box background.
                ComposeIcon.icon(storageIcon, "storage", null, (composerImpl.consume(localColors) as AppColors).onAccent, composerImpl, 48, 4)
                // Closes the node group opened by startReusableNode, after the icon has been
                // emitted inside it.
                composerImpl.end(true)
            }
            4 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ComposeText.text(StringResources.string(composer, R.string.perm_storage), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, null, composer, 0, 3072, 122878)
            }
            5 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ComposeText.text(StringResources.string(composer, R.string.perm_storage_summary), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0,
                    null, TextStyle(0L, 0L, null, null, 0L, 0, 0L, TextStyleOption(), 16252927), composer, 0, 3072, 57342)
            }
            6 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The box setup here matches branch 3 step for step; only the icon emitted inside
                // differs.
                val modifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 40.0f)
                val localColors = AppTheme.localColors
                val composerImpl = composer as ComposerImpl
                val background = androidx.compose.foundation.a_2.a(modifier, (composerImpl.consume(localColors) as AppColors).accent, Shapes.circle)
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.contentAlignment, false)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composerImpl, background)
                val factory = ComposeUiNodes.constructor
                if (composerImpl.applier !is Applier<*>) {
                    Composables.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Composables.setNodeValue(composerImpl, ComposeUiNodes.setMeasurePolicy, measurePolicy)
                Composables.setNodeValue(composerImpl, ComposeUiNodes.setCompositionLocals, localMap)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    androidx.work.v_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Composables.setNodeValue(composerImpl, ComposeUiNodes.setModifier, materialized)
                // The location icon is fetched from PackageUtils.locationIcon() on each call; this
                // branch keeps no holder of its own, unlike the storage icon in branch 3.
                ComposeIcon.icon(PackageUtils.locationIcon(), "location", null, (composerImpl.consume(localColors) as AppColors).onAccent, composerImpl, 48, 4)
                composerImpl.end(true)
            }
            7 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Branches 4, 7 and 10 share one argument list and differ only in the string
                // resource, so the three permission titles match.
                ComposeText.text(StringResources.string(composer, R.string.last_circle_description), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, null, composer, 0, 3072, 122878)
            }
            8 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ComposeText.text(StringResources.string(composer, R.string.perm_location_summary), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0,
                    null, TextStyle(0L, 0L, null, null, 0L, 0, 0L, TextStyleOption(), 16252927), composer, 0, 3072, 57342)
            }
            9 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Third copy of the same box sequence, used for the camera icon.
                val modifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 40.0f)
                val localColors = AppTheme.localColors
                val composerImpl = composer as ComposerImpl
                val background = androidx.compose.foundation.a_2.a(modifier, (composerImpl.consume(localColors) as AppColors).accent, Shapes.circle)
                val measurePolicy = BoxPolicies.measurePolicy(Alignments.contentAlignment, false)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composerImpl, background)
                val factory = ComposeUiNodes.constructor
                if (composerImpl.applier !is Applier<*>) {
                    Composables.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Composables.setNodeValue(composerImpl, ComposeUiNodes.setMeasurePolicy, measurePolicy)
                Composables.setNodeValue(composerImpl, ComposeUiNodes.setCompositionLocals, localMap)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    androidx.work.v_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Composables.setNodeValue(composerImpl, ComposeUiNodes.setModifier, materialized)
                // The camera icon comes from EffectHelper.cameraIcon(), tinted with onAccent like
                // the other two box icons.
                ComposeIcon.icon(EffectHelper.cameraIcon(), "camera", null, (composerImpl.consume(localColors) as AppColors).onAccent, composerImpl, 48, 4)
                composerImpl.end(true)
            }
            10 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ComposeText.text(StringResources.string(composer, R.string.perm_camera), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, null, composer, 0, 3072, 122878)
            }
            11 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // White like the titles in branches 0, 15 and 23, but 0L is passed where those
                // branches pass a size value.
                ComposeText.text(StringResources.string(composer, R.string.loading), null, ColorResources.color(composer, R.color.white), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            }
            12 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same arguments as branch 1 and the else branch.
                ComposeIcon.icon(LocationPermissionChecker.backIcon(), "Back", null, 0L, composer, 48, 12)
            }
            13 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val label = StringResources.string(composer, R.string.about_more_apps)
                val fontSize = B.e_2.K(16)
                val localColors = AppTheme.localColors
                val composerImpl = composer as ComposerImpl
                // Unlike the white titles, the color is the theme textColor, and a FontFamily is
                // built from font_medium on every call that is not skipped; branch 17 builds the
                // same font but passes 0L for the color.
                ComposeText.text(label, null, (composerImpl.consume(localColors) as AppColors).textColor, fontSize, null, null, FontFamily(EffectHelper.font(R.font.font_medium)), 0L, null,
                    null, 0L, 2, false, 1, 0, null, null, composerImpl, 3072, 3120, 120754)
            }
            14 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val backIcon = LocationPermissionChecker.backIcon()
                val localColors = AppTheme.localColors
                val composerImpl = composer as ComposerImpl
                // Back icon tinted with the theme accent; branch 18 makes the identical call.
                ComposeIcon.icon(backIcon, "TODO", null, (composerImpl.consume(localColors) as AppColors).accent, composerImpl, 48, 4)
            }
            15 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val label = StringResources.string(composer, R.string.settings_title)
                val fontSize = B.e_2.K(18)
                ComposeText.text(label, null, ColorResources.color(composer, R.color.white), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131058)
            }
            16 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The only back icon that passes ModifierCompanion.instance as the modifier
                // instead of null, and its trailing integers differ from those of branches 1 and
                // 12.
                ComposeIcon.icon(LocationPermissionChecker.backIcon(), "Back", ModifierCompanion.instance, 0L, composer, 432, 8)
            }
            17 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same font construction as branch 13, with 0L instead of a theme color.
                ComposeText.text(StringResources.string(composer, R.string.privacy_policy), null, 0L, 0L, null, null, FontFamily(EffectHelper.font(R.font.font_medium)), 0L, null,
                    null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120766)
            }
            18 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val backIcon = LocationPermissionChecker.backIcon()
                val localColors = AppTheme.localColors
                val composerImpl = composer as ComposerImpl
                ComposeIcon.icon(backIcon, "TODO", null, (composerImpl.consume(localColors) as AppColors).accent, composerImpl, 48, 4)
            }
            19 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Branches 19, 20 and 21 make the same call apart from the string, with no style
                // and no color.
                ComposeText.text(StringResources.string(composer, R.string.perm_allow), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070)
            }
            20 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ComposeText.text(StringResources.string(composer, R.string.perm_not_now), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070)
            }
            21 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ComposeText.text(StringResources.string(composer, R.string.choice_text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070)
            }
            22 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Built once, then cached
                var copyIcon = CopyIconCache.icon
                // Same lazy pattern as the storage icon: null until the first call reaching this
                // branch, then shared by every instance.
                if (copyIcon == null) {
                    val builder = ImageVectorBuilder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.defaultFillType
                    val fill = SolidColor(Colors.black)
                    val path = PathBuilder(3)
                    // Back sheet outline: from (16,1) left to (4,1), a corner curve ending 2 left
                    // and 2 down at (2,3), down 14 to (2,17), right 2 to (4,17), up to (4,3),
                    // right 12 to (16,3) and up to (16,1).
                    path.moveTo(16.0f, 1.0f)
                    path.lineTo(4.0f, 1.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(14.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.lineTo(4.0f, 3.0f)
                    path.horizontalLineToRelative(12.0f)
                    path.lineTo(16.0f, 1.0f)
                    path.close()
                    // Front sheet: from (19,5) to (8,5), a corner curve to (6,7), down 14 to
                    // (6,21), curves to (8,23), (19,23) and (21,21) with a straight run between,
                    // up to (21,7) and a final curve back to (19,5).
                    path.moveTo(19.0f, 5.0f)
                    path.lineTo(8.0f, 5.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(14.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(11.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.lineTo(21.0f, 7.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    // Inner rectangle x 8 to 19, y 7 to 21, traced in the opposite turning
                    // direction to the front sheet outline just drawn.
                    path.moveTo(19.0f, 21.0f)
                    path.lineTo(8.0f, 21.0f)
                    path.lineTo(8.0f, 7.0f)
                    path.horizontalLineToRelative(11.0f)
                    path.verticalLineToRelative(14.0f)
                    path.close()
                    ImageVectorBuilder.addPath(builder, path.nodes, fill)
                    copyIcon = builder.build()
                    CopyIconCache.icon = copyIcon
                }
                // Drawn with 0L for the color argument, unlike the box icons, which pass onAccent.
                ComposeIcon.icon(copyIcon, "icon", null, 0L, composer, 48, 12)
            }
            23 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val label = StringResources.string(composer, R.string.calibrate_compass)
                val fontSize = B.e_2.K(18)
                // Same call as branches 0 and 15, with the compass calibration string.
                ComposeText.text(label, null, ColorResources.color(composer, R.color.white), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131058)
            }
            else -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Reached by index 24 and by any index outside 0 to 23; it draws the same back
                // icon as branches 1 and 12.
                ComposeIcon.icon(LocationPermissionChecker.backIcon(), "Back", null, 0L, composer, 48, 12)
            }
        }
    }
    /**
     * One shared instance per index 0 to 24.
     */
    companion object {
        @JvmField val MyLocationTitle = ScreenContent(0)
        @JvmField val BackButton = ScreenContent(1)
        @JvmField val CameraPermissionSummary = ScreenContent(2)
        @JvmField val StorageIcon = ScreenContent(3)
        @JvmField val StoragePermissionTitle = ScreenContent(4)
        @JvmField val StoragePermissionSummary = ScreenContent(5)
        @JvmField val LocationIcon = ScreenContent(6)
        @JvmField val LocationPermissionTitle = ScreenContent(7)
        @JvmField val LocationPermissionSummary = ScreenContent(8)
        @JvmField val CameraIcon = ScreenContent(9)
        @JvmField val CameraPermissionTitle = ScreenContent(10)
        @JvmField val LoadingText = ScreenContent(11)
        @JvmField val BackIcon = ScreenContent(12)
        @JvmField val MoreAppsTitle = ScreenContent(13)
        @JvmField val MoreAppsBackIcon = ScreenContent(14)
        @JvmField val SettingsTitle = ScreenContent(15)
        @JvmField val SettingsBackIcon = ScreenContent(16)
        @JvmField val PrivacyPolicyTitle = ScreenContent(17)
        @JvmField val AccentBackIcon = ScreenContent(18)
        @JvmField val AllowText = ScreenContent(19)
        @JvmField val NotNowText = ScreenContent(20)
        @JvmField val ChoiceText = ScreenContent(21)
        @JvmField val CopyIcon = ScreenContent(22)
        @JvmField val CalibrateCompassTitle = ScreenContent(23)
        /**
         * Index 24 matches no case, so this instance renders through the else branch.
         */
        @JvmField val DefaultBackButton = ScreenContent(24)
    }
}

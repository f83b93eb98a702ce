/*
 * Holds twenty-four fixed composable bodies behind one Function2 class, each reached through a
 * named companion instance whose index picks a branch of invoke. Every call receives a composer
 * and a changed-flags number, first tries to skip, and otherwise emits its content: themed
 * screens, dialog texts, progress indicators inside a box layout node, surfaces, or vector icons.
 * Icon bodies build their image on first use and store it in a static field of another class, so
 * later compositions and any other reader of that field share the one built instance. The
 * instances hold no state beyond the immutable index.
 */
package app.ui

import androidx.compose.foundation.layout.c_2
import androidx.work.v_2
import boxes.BoxPolicies
import editing.EditorView
import glyphs.RemoveGlyph
import icons.AppIcons
import location.LocationView
import material.ButtonStyler
import material.CircularProgress
import material.ColorSchemes
import material.ComposeIcon
import material.Palette
import material.SurfaceBox
import node.NodeOps
import overlays.LayersGlyph
import paint.Colors
import paint.SolidFill
import paths.PathRecorder
import preview.PreviewContent
import resources.Strings
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.Composables
import runtime.NodeApplier
import shapes.Shapes
import symbols.Symbols
import theme.AppColors
import theme.AppTheme
import ui.Alignments
import ui.ModifierRoot
import ui.Modifiers
import vector.CloseNode
import vector.HorizontalNode
import vector.IconBuilder
import vector.MoveToNode
import vector.RelativeHorizontalNode
import vector.RelativeVerticalNode
import java.util.ArrayList

/**
 * Several composable lambdas in one class; [index] selects which body [invoke] runs.
 * Every body skips when the changed flags allow it and the composer is skipping.
 */
class ComposableSingletons(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts composerValue to ComposeContext and changedValue to Number before doing
     * anything else, so any other argument types fail with a ClassCastException before content is
     * emitted. The result is always Unit; the Any? return type exists only to satisfy Function2.
     */
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        // Dispatch on the fixed index. The else branch catches 23 and also any other value, so
        // ComposableSingletons(99) or a negative index renders the same content as PageSection.
        when (index) {
            0 -> {
                val composer = composerValue as ComposeContext
                // This skip test is shared by every branch. The body asks the composer whether it
                // is skipping only when the low two bits of the changed flags equal 2. For
                // example, changed 2 or 6 gives 2, so a skipping composer jumps to the group end.
                // Changed 0, 1 or 3 gives 0, 1 or 3, and the content is always emitted. Writing
                // the test as 3 and x or as x and 3 gives the same result.
                if ((3 and (changedValue as Number).toInt()) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        // The composer moves past this group in place of emitting the content
                        // below.
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Delegates the whole body to PreviewContent. The 0 passed on carries no changed
                // bits into the callee.
                PreviewContent.show(composer, 0)
                return Unit
            }
            1 -> {
                val composer = composerValue as ComposeContext
                if ((3 and (changedValue as Number).toInt()) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Wraps Logger.content in AppTheme with false as the first argument and 48 as the
                // flags. Branches 5, 13 and the else branch have the same shape with other content
                // lambdas.
                AppTheme.wrap(false, Logger.content, composer, 48)
                return Unit
            }
            2 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = c_2.c
                // The box measure policy comes from the shared box alignment. This value, the
                // local map, the materialized modifier and the node factory are all read before
                // the node is started, so they are ready for the updates that follow.
                val policy = BoxPolicies.policyFor(Alignments.boxAlignment, false)
                val impl = composer as ComposeContextImpl
                // The compound key hash read here is compared further down with the composer's
                // remembered value. That comparison decides whether the key-hash call runs.
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = Modifiers.materialize(composer, modifier)
                val nodeFactory = NodeOps.factory
                // A layout node can be emitted only through a NodeApplier. With any other applier,
                // Composables.invalidApplier is called and a NullPointerException is thrown, so
                // nothing is emitted.
                if (impl.applier !is NodeApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                // Emit a layout node, creating it on first composition and reusing it afterwards
                impl.startReusableNode()
                // inserting is true when this position has no node yet; createNode then builds one
                // from NodeOps.factory. Otherwise useNode takes the existing node, and the updates
                // below apply to whichever node is current.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                // Each update pairs a NodeOps setter with a value. The policy, the local map and
                // later the modifier are all applied after the node is chosen and before the
                // progress child is emitted.
                Composables.update(composer, NodeOps.setMeasurePolicy, policy)
                Composables.update(composer, NodeOps.setLocalMap, localMap)
                val setKeyHash = NodeOps.setKeyHash
                // The following call runs only when inserting, or when the remembered value
                // differs from compoundKeyHash. A recomposition with an unchanged hash skips it.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    v_2.s(keyHash, impl, keyHash, setKeyHash)
                }
                // The modifier materialized from the composer is set last, after the policy, the
                // local map and the key hash.
                Composables.update(composer, NodeOps.setModifier, materialized)
                // The progress indicator is the box's only child, with every argument left at a
                // placeholder. The mask 31 has its five low bits set, one for each of the five
                // values before the composer.
                CircularProgress.show(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                // end(true) closes the node opened by startReusableNode. It must come after the
                // child so that the progress indicator is emitted inside the box.
                impl.end(true)
                return Unit
            }
            3 -> {
                val composer = composerValue as ComposeContext
                if ((3 and (changedValue as Number).toInt()) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                LocationView.show(composer, 0)
                return Unit
            }
            4 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Shows the no-flash dialog title as text resolved from string resources through
                // the composer. Only the first argument is a real value. 131070 equals 2^17 - 2,
                // so bits 1 through 16 are set and bit 0, the one matching the string argument, is
                // clear.
                ButtonStyler.text(
                    Strings.get(composer, R.string.dialog_no_flash_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            5 -> {
                val composer = composerValue as ComposeContext
                if ((3 and (changedValue as Number).toInt()) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                AppTheme.wrap(false, ThemeSections.content, composer, 48)
                return Unit
            }
            6 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Same text call and mask as the no-flash title; it shows the no-sensor text
                // string.
                ButtonStyler.text(
                    Strings.get(composer, R.string.dialog_no_sensor_text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            7 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Same text call as the other dialog strings; it shows the no-internet title.
                ButtonStyler.text(
                    Strings.get(composer, R.string.dialog_no_internet_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            8 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Same text call; it shows the no-internet body text.
                ButtonStyler.text(
                    Strings.get(composer, R.string.dialog_no_internet_text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            9 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Same text call; it shows the no-flash body text, the companion to the title in
                // branch 4.
                ButtonStyler.text(
                    Strings.get(composer, R.string.dialog_no_flash_text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            10 -> {
                val composer = composerValue as ComposeContext
                if ((3 and (changedValue as Number).toInt()) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Delegates the whole body to EditorView with 0 as the changed flags.
                EditorView.show(composer, 0)
                return Unit
            }
            11 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Reads the Remove icon shared through RemoveGlyph.cached. The icon is built only
                // while that field is null, and the result is written back, so later compositions
                // skip the path work.
                var remove = RemoveGlyph.cached
                if (remove == null) {
                    // All four size arguments are 24, so the path coordinates below lie in a 24 by
                    // 24 space.
                    val builder = IconBuilder("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidFill(Colors.black)
                    val nodes = ArrayList<Any>(32)
                    // The path traces a filled bar. It starts at (19,13), runs left to x 5, goes
                    // up 2 to y 11, runs right 14 back to x 19, goes down 2 to y 13, and closes.
                    // The result is a 14 by 2 rectangle across the middle.
                    nodes.add(MoveToNode(19.0f, 13.0f))
                    nodes.add(HorizontalNode(5.0f))
                    nodes.add(RelativeVerticalNode(-2.0f))
                    nodes.add(RelativeHorizontalNode(14.0f))
                    nodes.add(RelativeVerticalNode(2.0f))
                    nodes.add(CloseNode.instance)
                    // The six-node list and the solid black fill are added as one path. build then
                    // produces the icon that is cached on the next line.
                    IconBuilder.addPath(builder, nodes, fill)
                    remove = builder.build()
                    RemoveGlyph.cached = remove
                }
                // Shows the icon with description "snapshot". Every icon branch here passes the
                // same flags, 48 and 12.
                ComposeIcon.show(remove, "snapshot", null, 0L, composer, 48, 12)
                return Unit
            }
            12 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Screenshot icon cache kept in AppIcons.screenshot. It is built only when the
                // field is null and is stored back after building.
                var screenshot = AppIcons.screenshot
                if (screenshot == null) {
                    val builder = IconBuilder("Filled.Screenshot", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidFill(Colors.black)
                    // Unlike the Remove icon, this path is recorded through drawing calls rather
                    // than hand-built nodes. Every call appends to recorder.nodes.
                    val recorder = PathRecorder(3)
                    // Outer outline, a phone-shaped rounded rectangle spanning x 5 to 19 and y 1
                    // to 23. It runs left along the top, down the left side to (5,21), across the
                    // bottom to (17,23), and up the right side to (19,3), curving at each corner.
                    recorder.moveTo(17.0f, 1.01f)
                    recorder.lineTo(7.0f, 1.0f)
                    recorder.curveTo(5.9f, 1.0f, 5.0f, 1.9f, 5.0f, 3.0f)
                    recorder.verticalLineToRelative(18.0f)
                    recorder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    recorder.horizontalLineToRelative(10.0f)
                    recorder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    recorder.verticalLineTo(3.0f)
                    recorder.curveTo(19.0f, 1.9f, 18.1f, 1.01f, 17.0f, 1.01f)
                    recorder.close()
                    // Inner screen rectangle from x 7 to 17 and y 6 to 18. It is drawn in the
                    // opposite direction to the outer outline: left along the bottom, up, right
                    // along the top, then down.
                    recorder.moveTo(17.0f, 18.0f)
                    recorder.horizontalLineTo(7.0f)
                    recorder.verticalLineTo(6.0f)
                    recorder.horizontalLineToRelative(10.0f)
                    recorder.verticalLineTo(18.0f)
                    recorder.close()
                    // Top-left corner bracket, an L shape 1.5 thick. It goes from (9.5,8.5) to
                    // (12,8.5), up to y 7, left to x 8, down 4 to y 11, right 1.5, and back up to
                    // y 8.5.
                    recorder.moveTo(9.5f, 8.5f)
                    recorder.horizontalLineTo(12.0f)
                    recorder.verticalLineTo(7.0f)
                    recorder.horizontalLineTo(8.0f)
                    recorder.verticalLineToRelative(4.0f)
                    recorder.horizontalLineToRelative(1.5f)
                    recorder.verticalLineTo(8.5f)
                    recorder.close()
                    // Bottom-right bracket mirroring the first. It goes from (12,17) right 4 to x
                    // 16, up 4 to y 13, left 1.5, down 2.5 to y 15.5, back to x 12, and down to y
                    // 17.
                    recorder.moveTo(12.0f, 17.0f)
                    recorder.horizontalLineToRelative(4.0f)
                    recorder.verticalLineToRelative(-4.0f)
                    recorder.horizontalLineToRelative(-1.5f)
                    recorder.verticalLineToRelative(2.5f)
                    recorder.horizontalLineTo(12.0f)
                    recorder.verticalLineTo(17.0f)
                    recorder.close()
                    // recorder.nodes now holds four closed subpaths, and all of them share the one
                    // black fill.
                    IconBuilder.addPath(builder, recorder.nodes, fill)
                    screenshot = builder.build()
                    AppIcons.screenshot = screenshot
                }
                // Same display call as the other icons, with the cached screenshot image.
                ComposeIcon.show(screenshot, "snapshot", null, 0L, composer, 48, 12)
                return Unit
            }
            13 -> {
                val composer = composerValue as ComposeContext
                if ((3 and (changedValue as Number).toInt()) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                AppTheme.wrap(false, OverlaySections.content, composer, 48)
                return Unit
            }
            14 -> {
                val composer = composerValue as ComposeContext
                if ((3 and (changedValue as Number).toInt()) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = c_2.c
                val policy = BoxPolicies.policyFor(Alignments.boxAlignment, false)
                val impl = composer as ComposeContextImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = Modifiers.materialize(composer, modifier)
                val nodeFactory = NodeOps.factory
                if (impl.applier !is NodeApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                // Emit a layout node, creating it on first composition and reusing it afterwards
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Composables.update(composer, NodeOps.setMeasurePolicy, policy)
                Composables.update(composer, NodeOps.setLocalMap, localMap)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    v_2.s(keyHash, impl, keyHash, setKeyHash)
                }
                Composables.update(composer, NodeOps.setModifier, materialized)
                // Unlike branch 2, this indicator takes its color from the foreground of the
                // current AppColors. Its mask is 29, which differs from 31 only in the bit of
                // value 2, the position of that color argument.
                CircularProgress.show(
                    null, (impl.consume(AppTheme.localColors) as AppColors).foreground, 0.0f, 0L, 0, composer, 0, 29
                )
                impl.end(true)
                return Unit
            }
            15 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The background and foreground both come from the AppColors currently provided
                // for AppTheme.localColors.
                val colorsLocal = AppTheme.localColors
                val impl = composer as ComposeContextImpl
                val background = (impl.consume(colorsLocal) as AppColors).background
                val foreground = (impl.consume(colorsLocal) as AppColors).foreground
                // Shape with a corner value of 10. The call below passes it, then background, then
                // foreground, in that order.
                val shape = Shapes.rounded(10)
                // The surface wraps OverlaySections.loadingBox as its content. Unlike branch 22,
                // it receives the composer as the cast impl.
                SurfaceBox.show(
                    c_2.j(ModifierRoot.empty, 100), shape, background, foreground, 0.0f, 0.0f, null,
                    OverlaySections.loadingBox, impl, 12582918, 112
                )
                return Unit
            }
            16 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The back icon image comes from AppIcons.back() on each run of this body, with
                // "BACK" as its description.
                ComposeIcon.show(AppIcons.back(), "BACK", null, 0L, composer, 48, 12)
                return Unit
            }
            17 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Main icon from Symbols with a null description. The flags are the same as in the
                // other icon branches.
                ComposeIcon.show(Symbols.mainIcon(), null, null, 0L, composer, 48, 12)
                return Unit
            }
            18 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The My Location icon is cached in LocationView.myLocationIcon. The same field
                // may be read by LocationView itself, so building it here also fills it for that
                // class.
                var myLocation = LocationView.myLocationIcon
                if (myLocation == null) {
                    val builder = IconBuilder("Filled.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidFill(Colors.black)
                    val recorder = PathRecorder(3)
                    // Center dot, a circle of radius 4 around (12,12). One explicit curve to
                    // (8,12) is followed by three reflective curves, each mirroring the previous
                    // control point, through (12,16), (16,12) and back to (12,8).
                    recorder.moveTo(12.0f, 8.0f)
                    recorder.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                    recorder.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
                    recorder.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
                    recorder.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
                    recorder.close()
                    // Crosshair ring with four ticks. Arcs sweep between the tick stubs, and each
                    // stub is 2 wide and runs out to the edges at 1 and 23. For example, the top
                    // stub spans x 11 to 13 from y 1 down to 3.06.
                    recorder.moveTo(20.94f, 11.0f)
                    recorder.curveToRelative(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f)
                    recorder.lineTo(13.0f, 1.0f)
                    recorder.horizontalLineToRelative(-2.0f)
                    recorder.verticalLineToRelative(2.06f)
                    recorder.curveTo(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f)
                    recorder.lineTo(1.0f, 11.0f)
                    recorder.verticalLineToRelative(2.0f)
                    recorder.horizontalLineToRelative(2.06f)
                    recorder.curveToRelative(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f)
                    recorder.lineTo(11.0f, 23.0f)
                    recorder.horizontalLineToRelative(2.0f)
                    recorder.verticalLineToRelative(-2.06f)
                    recorder.curveToRelative(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f)
                    recorder.lineTo(23.0f, 13.0f)
                    recorder.verticalLineToRelative(-2.0f)
                    recorder.horizontalLineToRelative(-2.06f)
                    recorder.close()
                    // Inner circle of radius 7 around (12,12), traced through (5,12), (12,5) and
                    // (19,12). It is recorded as a separate closed subpath after the ring.
                    recorder.moveTo(12.0f, 19.0f)
                    recorder.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f)
                    recorder.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f)
                    recorder.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f)
                    recorder.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f)
                    recorder.close()
                    IconBuilder.addPath(builder, recorder.nodes, fill)
                    myLocation = builder.build()
                    LocationView.myLocationIcon = myLocation
                }
                ComposeIcon.show(myLocation, "myLocation", null, 0L, composer, 48, 12)
                return Unit
            }
            19 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Layers icon cached in LayersGlyph.cached, built once on first use.
                var layers = LayersGlyph.cached
                if (layers == null) {
                    val builder = IconBuilder("Filled.Layers", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidFill(Colors.black)
                    val recorder = PathRecorder(3)
                    // Lower chevron. It runs from (11.99,18.54) down-left to (4.62,12.81), over to
                    // (3,14.07), down to the tip at (12,21.07), up to (21,14.07), over to
                    // (19.37,12.80), and back to the start.
                    recorder.moveTo(11.99f, 18.54f)
                    recorder.lineToRelative(-7.37f, -5.73f)
                    recorder.lineTo(3.0f, 14.07f)
                    recorder.lineToRelative(9.0f, 7.0f)
                    recorder.lineToRelative(9.0f, -7.0f)
                    recorder.lineToRelative(-1.63f, -1.27f)
                    recorder.lineToRelative(-7.38f, 5.74f)
                    recorder.close()
                    // Upper diamond. Its top point is at (12,2), its side points at (3,9) and
                    // (21,9), and its bottom at (12,16), with short 1.63-wide steps near each side
                    // point.
                    recorder.moveTo(12.0f, 16.0f)
                    recorder.lineToRelative(7.36f, -5.73f)
                    recorder.lineTo(21.0f, 9.0f)
                    recorder.lineToRelative(-9.0f, -7.0f)
                    recorder.lineToRelative(-9.0f, 7.0f)
                    recorder.lineToRelative(1.63f, 1.27f)
                    recorder.lineTo(12.0f, 16.0f)
                    recorder.close()
                    IconBuilder.addPath(builder, recorder.nodes, fill)
                    layers = builder.build()
                    LayersGlyph.cached = layers
                }
                ComposeIcon.show(layers, "snapshot", null, 0L, composer, 48, 12)
                return Unit
            }
            20 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The Add icon is cached in EditorView.addIcon, so it is shared with any
                // EditorView code that reads that field.
                var add = EditorView.addIcon
                if (add == null) {
                    val builder = IconBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidFill(Colors.black)
                    val recorder = PathRecorder(3)
                    // Plus sign with 2-wide arms spanning x 5 to 19 and y 5 to 19. Starting at
                    // (19,13), the path goes left to 13, down to y 19, left to x 11, up to y 13,
                    // left to x 5, and up to y 11. It then goes right to x 11, up to y 5, right to
                    // x 13, down to y 11, right to x 19, and down to y 13 before closing.
                    recorder.moveTo(19.0f, 13.0f)
                    recorder.horizontalLineToRelative(-6.0f)
                    recorder.verticalLineToRelative(6.0f)
                    recorder.horizontalLineToRelative(-2.0f)
                    recorder.verticalLineToRelative(-6.0f)
                    recorder.horizontalLineTo(5.0f)
                    recorder.verticalLineToRelative(-2.0f)
                    recorder.horizontalLineToRelative(6.0f)
                    recorder.verticalLineTo(5.0f)
                    recorder.horizontalLineToRelative(2.0f)
                    recorder.verticalLineToRelative(6.0f)
                    recorder.horizontalLineToRelative(6.0f)
                    recorder.verticalLineToRelative(2.0f)
                    recorder.close()
                    IconBuilder.addPath(builder, recorder.nodes, fill)
                    add = builder.build()
                    EditorView.addIcon = add
                }
                ComposeIcon.show(add, "snapshot", null, 0L, composer, 48, 12)
                return Unit
            }
            21 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }
                // Branch 21 emits nothing. After the skip test it returns Unit whether or not the
                // composer was skipping.
                return Unit
            }
            22 -> {
                val composer = composerValue as ComposeContext
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = c_2.c
                val schemeLocal = ColorSchemes.local
                // The surface color comes from the Palette provided for ColorSchemes.local.
                // PageSections.surfaceBody becomes the content, and 122 is the mask.
                SurfaceBox.show(
                    modifier, null, ((composer as ComposeContextImpl).consume(schemeLocal) as Palette).surfaceColor,
                    0L, 0.0f, 0.0f, null, PageSections.surfaceBody, composer, 12582918, 122
                )
                return Unit
            }
            else -> {
                // The fallback branch serves index 23 and every index without its own case.
                val composer = composerValue as ComposeContext
                if ((3 and (changedValue as Number).toInt()) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Wraps PageSections.content in AppTheme with the same arguments as the other
                // themed branches.
                AppTheme.wrap(false, PageSections.content, composer, 48)
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val Preview = ComposableSingletons(0)

        @JvmField
        val LoggerTheme = ComposableSingletons(1)

        @JvmField
        val CenteredProgress = ComposableSingletons(2)

        @JvmField
        val LocationScreen = ComposableSingletons(3)

        @JvmField
        val NoFlashTitle = ComposableSingletons(4)

        @JvmField
        val ThemeSection = ComposableSingletons(5)

        @JvmField
        val NoSensorText = ComposableSingletons(6)

        @JvmField
        val NoInternetTitle = ComposableSingletons(7)

        @JvmField
        val NoInternetText = ComposableSingletons(8)

        @JvmField
        val NoFlashText = ComposableSingletons(9)

        @JvmField
        val EditorScreen = ComposableSingletons(10)

        @JvmField
        val RemoveIcon = ComposableSingletons(11)

        @JvmField
        val ScreenshotIcon = ComposableSingletons(12)

        @JvmField
        val OverlaySection = ComposableSingletons(13)

        @JvmField
        val ThemedProgress = ComposableSingletons(14)

        @JvmField
        val LoadingSurface = ComposableSingletons(15)

        @JvmField
        val BackIcon = ComposableSingletons(16)

        @JvmField
        val MainIcon = ComposableSingletons(17)

        @JvmField
        val MyLocationIcon = ComposableSingletons(18)

        @JvmField
        val LayersIcon = ComposableSingletons(19)

        @JvmField
        val AddIcon = ComposableSingletons(20)

        /**
         * Index 21 reaches the branch that emits nothing.
         */
        @JvmField
        val EmptyContent = ComposableSingletons(21)

        @JvmField
        val PageSurface = ComposableSingletons(22)

        /**
         * Index 23 has no case of its own and runs the else branch of invoke.
         */
        @JvmField
        val PageSection = ComposableSingletons(23)
    }
}

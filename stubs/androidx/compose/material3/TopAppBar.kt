// Stand-in for Material 3's TopAppBar and its colours: a headless node holding the navigation icon, the title and the
// actions, keeping the container colour.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit

data class TopAppBarColors(val containerColor: Long)

/**
 * A null colors records no colour; otherwise only the low 32 bits of containerColor are written.
 */
fun emitTopAppBar(title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, colors: TopAppBarColors?, composer: Any?) =
    Emit.node(composer, "TopAppBar", modifier, { node -> colors?.let { node["color"] = "#%08X".format(it.containerColor.toInt()) } }) { c ->
        Emit.content(navigationIcon, c)
        Emit.content(title, c)
        Emit.content(actions, c, RowScopeStandIn)
    }

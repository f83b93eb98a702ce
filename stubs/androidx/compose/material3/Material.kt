// Stand-in for Material 3's Text and Surface: headless nodes that keep the text, its colour and the content.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit

fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Float, composer: Any?) =
    Emit.node(composer, "Text", modifier, {
        it["text"] = text
        if (fontSize > 0f) it["size"] = fontSize
    })

fun Surface(modifier: Modifier?, color: Long, content: Any?, composer: Any?) =
    Emit.node(composer, "Surface", modifier, { it["color"] = "#%08X".format(color.toInt()) }) { c -> Emit.content(content, c) }

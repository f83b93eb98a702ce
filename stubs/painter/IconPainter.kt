// Stand-in for Compose UI's Painter under an invented readable name (painter.IconPainter): the real-named Painter
// stand-in (the drawable it shows).
package painter

import androidx.compose.ui.graphics.painter.Painter

class IconPainter(painter: Painter) : Painter(painter.resourceId, painter.state)

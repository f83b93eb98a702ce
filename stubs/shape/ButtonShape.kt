// Stand-in for Material 3's ButtonDefaults.shape type under an invented readable name (shape.ButtonShape): a Shape
// (headless, nothing is drawn).
package shape

import androidx.compose.ui.graphics.Shape

class ButtonShape : Shape

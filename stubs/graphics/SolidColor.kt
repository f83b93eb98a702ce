// Stand-in for Compose UI graphics' SolidColor brush under an invented readable name (graphics.SolidColor): the same
// stand-in as graphics.SolidBrush.
package graphics

typealias SolidColor = SolidBrush

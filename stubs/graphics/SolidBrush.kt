// Stand-in for Compose UI graphics' SolidColor brush under an invented readable name (graphics.SolidBrush).
package graphics

class SolidBrush(@JvmField val color: Long)

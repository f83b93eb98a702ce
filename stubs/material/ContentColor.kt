// Stand-in for Material 3's ColorScheme type under an invented readable name (material.ContentColor); headless, it
// carries nothing.
package material

class ContentColor

// Stand-in for Compose UI layout's ContentScale: the scale names an Image is given (nothing is drawn).
package androidx.compose.ui.layout

/**
 * Only Crop and Fit exist here, while Compose also has FillBounds, Inside and more.
 */
@JvmInline
value class ContentScale(val name: String) {
    companion object {
        val Crop = ContentScale("Crop")
        val Fit = ContentScale("Fit")
    }
}

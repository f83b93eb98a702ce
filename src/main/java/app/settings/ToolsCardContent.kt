/*
 * Re-exposes three card lambdas from ItemLambdas as fixed values. They are read once, when this
 * object is first initialized, so each keeps whatever ItemLambdas held at that moment.
 */
package app.settings

/**
 * The three cards of the "My Location" page (ToolsContent variant 1, under RatingContent's my_location_title bar):
 * the static card contents ItemLambdas holds beside that page's top bar (ComponentContent 0, 1 and 2: the latitude
 * card with its image, the longitude card, the address card).
 */
object ToolsCardContent {
    val latitudeCard: (Any?, Any?, Any?) -> Any? = ItemLambdas.latitudeCardLambda
    val longitudeCard: (Any?, Any?, Any?) -> Any? = ItemLambdas.longitudeCardLambda
    val addressCard: (Any?, Any?, Any?) -> Any? = ItemLambdas.addressCardLambda
}

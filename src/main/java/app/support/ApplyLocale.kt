/*
 * Sets the context's resource configuration to the stored app language and its matching layout
 * direction, in two passes.
 */
package app.support

import android.content.Context
import app.core.PreferenceStore
import java.util.Locale

/** From AppSupport's companion: applies the stored app language to the context's resources. */
fun applyLocale(context: Context) {
    val locale = Locale(PreferenceStore.getLanguage(context).toString())
    val displayMetrics = context.resources.displayMetrics
    val configuration = context.resources.configuration
    // Setting the layout direction from the locale lets right-to-left languages flip the
    // layout.
    configuration.locale = locale
    configuration.setLayoutDirection(locale)
    // updateConfiguration writes into the context's own Resources, so resources loaded through
    // this context afterwards use the new locale.
    context.resources.updateConfiguration(configuration, displayMetrics)
    val resources = context.resources
    val freshConfiguration = resources.configuration
    // The language is applied a second time through setLocale on a fresh read of the
    // resources configuration.
    freshConfiguration.setLocale(Locale(PreferenceStore.getLanguage(context).toString()))
    // The language is read from the store again. This second update goes to the same Resources
    // object, this time through setLocale.
    resources.updateConfiguration(freshConfiguration, resources.displayMetrics)
}

// Stand-in for lifecycle-viewmodel-compose (not served for desktop): LocalViewModelStoreOwner and viewModel().
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object LocalViewModelStoreOwner {
    private val local: ProvidableCompositionLocal<ViewModelStoreOwner?> = compositionLocalOf { null }
    /**
     * No fallback to the view tree's owner, unlike the library, which looks there when nothing is
     * provided.
     */
    val current: ViewModelStoreOwner? @Composable get() = local.current
    infix fun provides(owner: ViewModelStoreOwner) = local provides owner
}

/** The view model of [modelClass] in [owner]'s store, created through [factory] or the owner's default. */
fun <VM : ViewModel> viewModelOf(
    modelClass: KClass<VM>,
    owner: ViewModelStoreOwner,
    extras: CreationExtras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    factory: ViewModelProvider.Factory? = null,
): VM {
    val provider = when {
        factory != null -> ViewModelProvider.create(owner.viewModelStore, factory, extras)
        owner is HasDefaultViewModelProviderFactory ->
            ViewModelProvider.create(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
        else -> ViewModelProvider.create(owner)
    }
    return provider[modelClass]
}

/**
 * Takes no key or extras, unlike the library's viewModel, so callers get one instance per class
 * per store.
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    factory: ViewModelProvider.Factory? = null,
): VM = viewModelOf(VM::class, viewModelStoreOwner, factory = factory)

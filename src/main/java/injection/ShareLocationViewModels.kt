/*
 * Builds the share view model with a factory so it can take the location view model as a
 * constructor argument.
 */
package injection

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.core.LocationViewModel
import app.core.ShareLocationViewModel

/**
 * The screen's ShareLocationViewModel, kept in the owner's store beside the LocationViewModel it
 * reads, which is the owner's own.
 */
@Composable
fun shareLocationViewModel(): ShareLocationViewModel {
    // This is fetched first from the same owner, so both models live in one store.
    val locationViewModel = viewModel<LocationViewModel>()
    // The initializer runs only when the store holds no ShareLocationViewModel yet. Later calls
    // return the stored one.
    return viewModel(factory = viewModelFactory { initializer { ShareLocationViewModel(locationViewModel) } })
}

/*
 * A view model that exposes one fixed colour set as a read-only StateFlow. The composable getter
 * returns the instance scoped to the nearest ViewModelStoreOwner, so repeated calls share it.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The settings screen's theme: the colours in effect (LocalAppColors' defaults; nothing changes them). */
class ThemeViewModel : ViewModel() {
    val uiState: StateFlow<AppColors> = MutableStateFlow(AppColors())
}

@Composable
fun rememberThemeViewModel(): ThemeViewModel = viewModel()

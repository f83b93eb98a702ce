package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the share-location panel of the compass screen shows (build B's a.a_2 view model). */
class ShareLocationViewModel : ViewModel() {
    val shareLocationState = MutableStateFlow(false)
}

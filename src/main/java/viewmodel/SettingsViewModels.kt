package viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.PreferenceStore
import app.dialog.DialogViewModel

/** The settings screen's dialog view model: DialogViewModel, as the settings body takes it. */
@Composable
fun rememberDialogViewModel(): DialogViewModel = viewModel()

/** The settings screen's preferences: PreferenceStore, which the settings cards read and write. */
@Composable
fun rememberPreferencesViewModel(): PreferenceStore = PreferenceStore

package app.core

import androidx.activity.result.ActivityResultLauncher

/** The map screen's storage-permission launcher (ResultAction casts this slot to ActivityResultLauncher<String>). */
typealias PermissionLauncher = ActivityResultLauncher<String>

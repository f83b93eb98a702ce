package app.ui

/**
 * The resume effect's result (PermissionEffectLambda case 1): on pause, SensorLocationDisposable (sensor listener off,
 * torch off, location updates removed).
 */
typealias ResumeEffectResult = SensorLocationDisposable

package app.ui

/**
 * The start effect's result (PermissionEffectLambda case 0): nothing to undo on stop. It is the empty effect result
 * EmptyLifecycleEffectResult, which the resume effect of ActivityCallback kind 4 returns.
 */
typealias StartEffectResult = EmptyLifecycleEffectResult

// Stand-in for Kotlin's Function0 (a click callback) under an invented readable name (app.functions.Action).
package app.functions

typealias Action = () -> Any?

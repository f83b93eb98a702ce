package location

/** GeoCameraActivity's name for "is location on?": the same check as MainActivity's helpers.LocationChecker. */
typealias LocationSettings = helpers.LocationChecker

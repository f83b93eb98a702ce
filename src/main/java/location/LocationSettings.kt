package location

/** Build A's GeoCamera name for "is location on?": the same check as MainActivity's helpers.LocationChecker. */
typealias LocationSettings = helpers.LocationChecker

package app.widgets

import helpers.ScreenHelper

/** ToolsContent's wide-screen test (4 grid columns and side padding): the full-screen pages' tablet test. */
fun isWideScreen(composer: Any?): Boolean = ScreenHelper.isTablet(composer)

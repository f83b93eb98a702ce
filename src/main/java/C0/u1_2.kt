package C0

import app.ui.ActivityCallback

/**
 * Build A's `u1_2(kind, activity, arg)` handlers in MainActivity are build B's ActivityCallback:
 * 8 (update info, with the AppUpdateManager) is its kind 0, 9 (camera-permission result, with the
 * launcher that opens GeoCameraActivity) its kind 1.
 */
fun u1_2(kind: Int, activity: Any?, arg: Any?): (Any?) -> Any? =
    ActivityCallback(if (kind == 8) 0 else 1, activity, arg)

// Stand-in for the Capturable library's Modifier.capturable (dev.shreyaspatil.capturable, here under the app's
// package): marks the node its controller captures (kept as the node property "capturable").
package com.briletia.compass.offline.direction.capturable

import androidx.compose.ui.Modifier
import androidx.compose.ui.property
import capture.CaptureController

fun Modifier.capturable(controller: CaptureController): Modifier = property("capturable", controller)

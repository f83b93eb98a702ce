// Stand-in for CameraX video's VideoCapabilities under its obfuscated name (S.t_2): a getSupportedQualities(DynamicRange),
// findNearestHigherSupportedEncoderProfilesFor(Size, DynamicRange) k, getProfiles(Quality, DynamicRange) e.
package S

import android.util.Size

interface t_2 {
    fun a(info: B.x_2): List<Any?>
    fun k(size: Size, info: B.x_2): U.a_2?
    fun e(g: g_2, info: B.x_2): U.a_2?
}

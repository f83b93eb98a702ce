/*
 * One promoted app: its codes, package name and resource ids.
 */
package ads

data class LocalAppData(
    val adCode: String,
    val adName: String,
    val adPackageName: String,
    val appIcon: Int,
    val appName: Int,
    val appDescription: Int,
    val appSmallBanner: Int,
    val appBigBanner: Int
)

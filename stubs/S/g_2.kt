// Stand-in for CameraX video's Quality under its obfuscated name (S.g_2).
package S

open class g_2

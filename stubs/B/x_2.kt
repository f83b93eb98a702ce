// Stand-in for CameraX's DynamicRange under its obfuscated name (B.x_2).
package B

/**
 * Empty, unlike CameraX's DynamicRange, which holds an encoding and a bit depth.
 */
open class x_2

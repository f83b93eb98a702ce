// Stand-in for CameraX video's VideoValidatedEncoderProfilesProxy under its obfuscated name (U.a_2).
package U

open class a_2

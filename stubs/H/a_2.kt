// Stand-in alias for Guava (CameraX futures) under build B's obfuscated name: a_2 is AsyncFunction.
package H

typealias a_2<I, O> = com.google.common.util.concurrent.AsyncFunction<I, O>

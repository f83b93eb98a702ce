// Stand-in for Compose UI graphics' Outline under build B's obfuscated name (b1.J_2).
package b1

abstract class J_2

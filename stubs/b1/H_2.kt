// Stand-in for Compose UI graphics' Outline.Rectangle(rect) under build B's obfuscated name (b1.H_2).
package b1

class H_2(val rect: Any) : J_2()

// Stand-in for Compose UI's DialogProperties under build B's obfuscated name (S1.u_2); the Int is the constructor's
// default mask, kept as given.
package S1

class u_2(val mask: Int)

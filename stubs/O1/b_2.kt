// Stand-in for Compose UI unit's Density under build B's obfuscated name (O1.b_2).
package O1

interface b_2

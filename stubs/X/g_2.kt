// Stand-in for the obfuscated library type (X.g_2) passed to X.k_2.s; the library API it stands for is unknown.
package X

open class g_2

// Stand-in for the obfuscated library type (B0.r_2) passed to u.e_2.i; the library API it stands for is unknown.
package B0

open class r_2

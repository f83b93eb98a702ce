// Stand-in alias for the Compose runtime's internal invalidApplier() under the invented runtime package: the applier
// is not the expected one.
package runtime

fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

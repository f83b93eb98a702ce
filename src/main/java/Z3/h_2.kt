package Z3

/** The app's font family under build A's obfuscated name. */
object h_2 {
    @JvmField
    val a = theme.appFontFamily
}

package A3

/** The main screen's flag initialiser under its other (obfuscated) name. */
typealias e_2 = screen.SaveableFlagInit

// Stand-in alias for lifecycle's HasDefaultViewModelProviderFactory under its obfuscated name.
package androidx.lifecycle

typealias k_2 = HasDefaultViewModelProviderFactory

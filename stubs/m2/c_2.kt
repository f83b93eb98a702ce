// Stand-in for androidx.core.util.Pools.Pool under its obfuscated name (m2.c_2): b = acquire, a = release.
package m2

interface c_2 { fun b(): Any?; fun a(instance: Any): Boolean }

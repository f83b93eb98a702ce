// Stand-in for DataStore's DataMigrationInitializer.runMigrations transform (its suspend lambda class, t2.f_2): the
// migrations and the list their cleanups are collected into.
package t2

class f_2(val migrations: List<*>, val cleanUps: MutableList<suspend () -> Unit>, val continuation: Any?)

// Stand-in for kotlinx.coroutines' CoroutineScope under an invented readable name (concurrent.CoroutineScope), as a
// Java-visible interface.
package concurrent;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

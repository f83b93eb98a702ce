// Stand-in for lifecycle-livedata's LiveData (not served for the JVM): a value its owner sets and others read
// through `value`; no observers.
package androidx.lifecycle

open class LiveData<T>(value: T? = null) {
    /**
     * Set without LiveData's main-thread check, and there is no postValue.
     */
    var value: T? = value
        protected set
}

/*
 * Implements the three measurement calls by running the matching method on the wrapped P2.c_2
 * service. Each call passes a lambda to u4.z.d together with u4.z.b(I_2.a) and null. What u4.z.d
 * returns goes to l1.c_2.n to produce the ListenableFuture. The constructor is internal, and
 * obtain is where the shown code builds one.
 */
package measurement

import com.google.common.util.concurrent.ListenableFuture

import u4.I_2

class MeasurementManagerImpl internal constructor(
    private val service: P2.c_2
) : MeasurementManager2() {
    /**
     * The status is whatever service.b() yields. registerTrigger and registerSource follow the
     * same shape with service.d and service.c.
     */
    override fun getMeasurementApiStatus(): ListenableFuture<Int> {
        return l1.c_2.n(
            u4.z.d(
                u4.z.b(I_2.a),
                null
            ){ service.b() })
    }

    override fun registerTrigger(trigger: android.net.Uri): ListenableFuture<Unit> {
        return l1.c_2.n(
            u4.z.d(
                u4.z.b(I_2.a),
                null
            ){ service.d(trigger) })
    }

    override fun registerSource(attributionSource: android.net.Uri, event: android.view.InputEvent?): ListenableFuture<Unit> {
        return l1.c_2.n(
            u4.z.d(
                u4.z.b(I_2.a),
                null
            ){ service.c(attributionSource, event) })
    }

    fun deleteRegistrations(deletionRequest: P2.a_2): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun registerWebSource(request: P2.d_2): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: P2.e_2): ListenableFuture<Unit> {
        throw NullPointerException()
    }

}

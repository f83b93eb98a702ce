/*
 * Wraps a Boolean callback behind the no-argument invoke of j4.a_2. Each invoke calls the callback
 * once with false and discards whatever it returns.
 */
package app.ui

/**
 * A shared callback dispatcher: every case calls the callback with false.
 */
class DismissAction(
    val caseId: Int,
    val onDismissRequest: (Boolean) -> Any?
) : j4.a_2 {
    override fun invoke() {
        // caseId only picks a branch, and it never changes the outcome. Every value is accepted,
        // including negatives and values above 22, which reach the else branch with the same call.
        when (caseId) {
            0 -> onDismissRequest(false)
            1 -> onDismissRequest(false)
            2 -> onDismissRequest(false)
            3 -> onDismissRequest(false)
            4 -> onDismissRequest(false)
            5 -> onDismissRequest(false)
            6 -> onDismissRequest(false)
            7 -> onDismissRequest(false)
            8 -> onDismissRequest(false)
            9 -> onDismissRequest(false)
            10 -> onDismissRequest(false)
            11 -> onDismissRequest(false)
            12 -> onDismissRequest(false)
            13 -> onDismissRequest(false)
            14 -> onDismissRequest(false)
            15 -> onDismissRequest(false)
            16 -> onDismissRequest(false)
            17 -> onDismissRequest(false)
            18 -> onDismissRequest(false)
            19 -> onDismissRequest(false)
            20 -> onDismissRequest(false)
            21 -> onDismissRequest(false)
            22 -> onDismissRequest(false)
            else -> onDismissRequest(false)
        }
    }
}

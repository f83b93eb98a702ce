package A

import app.ui.SuccessCallback

/**
 * Build A's OnSuccessListener adapter (`A.k_2(handler, 11)`, MainActivity's update-info listener)
 * is build B's SuccessCallback, whose arguments come the other way round.
 */
fun k_2(handler: (Any?) -> Any?, kind: Int) = SuccessCallback(kind, handler)

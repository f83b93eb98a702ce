// Stand-in alias for lifecycle's CreationExtras.Empty (a_2.b).
package N2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}

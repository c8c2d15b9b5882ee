// Rg.A_2 (merged host) member H: material's MaterialAttributes.resolve.
package Rg

import android.content.Context
import android.util.TypedValue
import com.google.android.material.resources.MaterialAttributes

object A_2 {
    @JvmStatic fun H(attr: Int, context: Context): TypedValue? = MaterialAttributes.resolve(context, attr)
}

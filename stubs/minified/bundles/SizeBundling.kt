// Invented name for androidx.core's internal BundleApi21ImplKt, which bundleOf calls: Bundle's own putSize/putSizeF.
package bundles

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object SizeBundling {
    @JvmStatic fun putSize(bundle: Bundle, key: String, value: Size?) = bundle.putSize(key, value)

    @JvmStatic fun putSizeF(bundle: Bundle, key: String, value: SizeF?) = bundle.putSizeF(key, value)
}

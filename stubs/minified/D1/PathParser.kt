// Minified androidx.core name: D1.f_2 is PathParser (nodesToPath).
package D1

import android.graphics.Path
import androidx.core.graphics.PathParser

object f_2 {
    @JvmStatic fun b(nodes: Array<PathParser.PathDataNode>, path: Path) = PathParser.nodesToPath(nodes, path)
}

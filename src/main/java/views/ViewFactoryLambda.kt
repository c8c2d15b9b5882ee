package views

import android.content.Context
import android.view.View

/** Kind 16: an AndroidView factory that hands back the view it holds. */
class ViewFactoryLambda(private val view: View, private val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = view
}

package app.home

/** The helpers' host under the name ScrollFlingEffect imports (its settleOffset). */
typealias AppUtils = app.norrelor.ui.AppUtils

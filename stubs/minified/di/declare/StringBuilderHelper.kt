// Koin outline host under the name app.startup2 imports; see app.ui.support.StringBuilderHelper.
package di.declare

typealias StringBuilderHelper = app.ui.support.StringBuilderHelper

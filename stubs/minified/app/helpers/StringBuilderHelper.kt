// Koin outline host under the name di6 imports; see app.ui.support.StringBuilderHelper.
package app.helpers

typealias StringBuilderHelper = app.ui.support.StringBuilderHelper

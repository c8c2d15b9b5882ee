// Koin outline host under the name app.di imports; see app.ui.support.StringBuilderHelper.
package registry

typealias StringBuilderHelper = app.ui.support.StringBuilderHelper

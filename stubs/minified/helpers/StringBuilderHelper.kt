// Koin outline host under the name di/ModuleDefinition imports; see app.ui.support.StringBuilderHelper.
package helpers

typealias StringBuilderHelper = app.ui.support.StringBuilderHelper

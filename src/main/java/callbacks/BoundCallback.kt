package callbacks

/** A click callback bound to its item (see app.dispatch3.SwitchLambda: 17 a country, else a group's item). */
typealias BoundCallback = app.dispatch3.SwitchLambda

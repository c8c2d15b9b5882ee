// Minified lambda host C9.h_2: the first commit's app.dispatch3.SwitchLambda (kind 14, the favourites' tab select).
package C9

typealias h_2 = app.dispatch3.SwitchLambda

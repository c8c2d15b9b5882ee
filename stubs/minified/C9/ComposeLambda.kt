// Minified lambda host C9.g_2: the first commit's app.dispatch3.ComposeLambda (kind 9, the mini player's cover).
package C9

typealias g_2 = app.dispatch3.ComposeLambda

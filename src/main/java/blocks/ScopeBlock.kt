package blocks

/** The scope blocks (kind 9 the rail's fade, 27 the search results' list): see app.shell.ShellLambdas. */
typealias ScopeBlock = app.shell.ShellLambdas

package blocks

/** The shell's graphics-layer blocks (kind 9 the rail's fade): see app.shell.ShellLambdas. */
typealias ScopeBlock = app.shell.ShellLambdas

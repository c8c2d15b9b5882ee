package app.config

/** Where the app runs: a phone or tablet, Android Auto, or a TV. */
enum class Environment { Mobile, Auto, Tv }

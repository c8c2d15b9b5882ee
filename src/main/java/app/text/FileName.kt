package app.text

/** A permalink as a file name: every character other than letters, digits, '.', '-' and '_' becomes '_'. */
fun String.toFileName(): String = replace(Regex("[^A-Za-z0-9._-]"), "_")

package options

/** An item's options in a sheet: open, edit, share or remove it, or dismiss the sheet (SheetOptionHandler). */
enum class SheetOption { Open, Edit, Share, Remove, Dismiss }

package menu

/** An entry of a sheet's menu: [id] is reported when it is picked; the sheet closes first unless [stayOpen]. */
data class MenuEntry(val id: String, val stayOpen: Boolean)

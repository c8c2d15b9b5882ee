// Invented names for ui semantics: Role by its value.
package semantics

import androidx.compose.ui.semantics.Role

/** Role(value): 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList (Role's constructor is internal). */
fun SemanticRole(value: Int): Role =
    listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]

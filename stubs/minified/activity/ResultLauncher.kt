// Invented name for androidx.activity's ActivityResultLauncher of a permission (e.h_2<String>).
package activity

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<String>

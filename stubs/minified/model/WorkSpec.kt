// Invented name: model.WorkSpec is WorkManager's WorkSpec.
package model

typealias WorkSpec = androidx.work.impl.model.WorkSpec

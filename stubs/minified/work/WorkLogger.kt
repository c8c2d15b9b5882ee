// Invented name: work.WorkLogger is WorkManager's Logger (tagWithPrefix, get).
package work

typealias WorkLogger = androidx.work.Logger

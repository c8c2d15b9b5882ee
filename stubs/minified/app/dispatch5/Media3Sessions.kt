// Invented names for media3's sessions: the Koin definitions (app.di6.KoinDefinitions 19 and 20)
// register the MediaSession and the MediaLibrarySession under these names.
package app.dispatch5

typealias ContentScopeReceiver = androidx.media3.session.MediaSession

typealias DispatchConfig = androidx.media3.session.MediaLibraryService.MediaLibrarySession

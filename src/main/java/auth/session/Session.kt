package auth.session

/** EmailViewModel's name for the app API's auth repository. */
typealias Session = auth.AuthRepository

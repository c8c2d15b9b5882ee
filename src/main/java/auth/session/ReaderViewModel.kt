package auth.session

import androidx.lifecycle.ViewModel

/** A view model of the session module (DefinitionFactory 26); it is built without arguments and holds no state. */
class ReaderViewModel : ViewModel()

package app.network.state

import androidx.lifecycle.ViewModel
import app.auth.AuthSessionHolder
import app.config.AppConfig
import auth.session.SessionGateway

/** View model over the guest session gateway, the auth session holder and the app config. */
class NetworkStateViewModel(
    val sessionGateway: SessionGateway,
    val authSessionHolder: AuthSessionHolder,
    val appConfig: AppConfig,
) : ViewModel()

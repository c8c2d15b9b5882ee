package ads.flow

import app.session.SessionState
import auth.mapToDomain
import user.UserResponse

/** The user the server returned, as the session holder keeps it. */
fun UserResponse.toAdSession(): SessionState = data.mapToDomain()

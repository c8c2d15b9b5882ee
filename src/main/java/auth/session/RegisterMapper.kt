package auth.session

import app.auth.model.RemoteUser
import app.auth.model.SignUpResponse

/** The registered user of a sign-up reply. */
class RegisterMapper : (SignUpResponse) -> RemoteUser {
    override fun invoke(response: SignUpResponse): RemoteUser = response.data
}

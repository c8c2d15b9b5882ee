/*
 * Sets the UserAgent plugin's agent to Utils.userAgent when this block runs.
 */
package unnamed

import com.fenmelio.appconsent.core.util.Utils
import io.ktor.client.plugins.UserAgent

object UserAgentConfigurer : Function1<UserAgent.Config, Unit> {
    override fun invoke(userAgent: UserAgent.Config) {
        userAgent.agent = Utils.userAgent
    }
}

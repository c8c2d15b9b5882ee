/*
 * Runs the sign-in check for Refresh, then clears loading for the next one.
 */
package ui.tabs

internal class ResetLoadingSuspend(
    private val viewModel: ContentViewModel,
)
{
    public
    
    suspend operator fun invoke() {
        viewModel.loader.ensureSignedIn()
        viewModel.loading.set(false)
    }
}

/*
 * Composable wrapper that runs the captured content lambda with the captured padding and enabled
 * flag, unless the composer may skip the group.
 */
package app.accounts;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final ComposableLambda content;
    public final PaddingValues padding;
    public final boolean enabled;

    public ToggleLambda(ComposableLambda content, PaddingValues padding, boolean enabled) {
        this.content = content;
        this.padding = padding;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // A changed value whose low two bits are 2, such as 2 or 6, lets a skipping composer jump
        // past the group; any other value runs the content.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Boolean isEnabled = this.enabled;
            // The content always receives 0 as its changed value, whatever this block was given.
            Integer changed = 0;
            this.content.invoke(this.padding, isEnabled, composer, changed);
        }

        return Unit.INSTANCE;
    }
}

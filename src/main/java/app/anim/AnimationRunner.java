/*
 * Runs a restartable composable. While isActive or hasPendingFrame reads true, it launches a
 * remembered AnimationLoop that shares a per-slot remembered state with this runner. The flag bits
 * decide whether the composer may skip the body. The restart scope gets a callback so the
 * composable can run again with the caller's original flags.
 */
package app.anim;

import callbacks.RecomposeCallback;
import functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import runtime.Effects;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import vector.ObjectVector;

/**
 * Launches an {@link AnimationLoop} while {@link #isActive} or
 * {@link #hasPendingFrame} is set.
 */
public final class AnimationRunner {
	public final ObjectVector activeAnimations = new ObjectVector(new AnimatableState[16]);
	public final MutableState hasPendingFrame = androidx.compose.runtime.d_2.j(Boolean.FALSE);
	public long startTime = Long.MIN_VALUE;
	public final MutableState isActive = androidx.compose.runtime.d_2.j(Boolean.TRUE);

	public void runAnimations(int flags, Composer composer) {
		composer.startRestartGroup(-318043801);

		int effectiveFlags;
		// When the bits for 2 and 4 are both clear, the caller has not said whether this runner
		// changed, so the composer is asked. With flags 0, a changed instance gives 4 and an
		// unchanged one gives 2.
		if ((flags & 6) == 0) {
			effectiveFlags = (composer.changedInstance(this) ? 4 : 2) | flags;
		} else {
			effectiveFlags = flags;
		}

		// With effectiveFlags 2 the first argument is false, so the composer may skip the body.
		// Low bits other than 2 force execution.
		boolean isAnimating = composer.shouldExecute((effectiveFlags & 3) != 2, effectiveFlags & 1);
		if (isAnimating) {
			Object current = composer.rememberedValue();
			Object sentinel = ComposerConstants.EMPTY;
			if (current == sentinel) {
				current = androidx.compose.runtime.d_2.j(null);
				composer.updateRememberedValue(current);
			}
			MutableState startTimeState = (MutableState) current;

			if (!(Boolean) ((State) this.isActive).getValue()
				&& !(Boolean) ((State) this.hasPendingFrame).getValue()) {

				// Neither flag set: no effect is launched
				composer.startReplaceGroup(1721270456);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1719883733);

				boolean dependenciesChanged = composer.changedInstance(this);
				Object invoker = composer.rememberedValue();
				// A new loop is built only when this runner differs from the last one seen, or
				// when nothing is remembered yet. Otherwise the stored loop is reused.
				if (dependenciesChanged || invoker == sentinel) {
					invoker = new AnimationLoop(startTimeState, this, null);
					composer.updateRememberedValue(invoker);
				}

				Effects.launch((Function2) invoker, composer, this);
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}

		// Restart this composable with the same flags on recomposition
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new RecomposeCallback(this, flags, 9));
		}
	}
}

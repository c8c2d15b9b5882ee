/*
 * Combines a toggle state, a player state and a mini-player state with settings read from the
 * owning view model's analyticsTracker into a new MainState. invoke creates a fresh instance
 * holding the three incoming values and runs its body at once. That body never suspends and
 * returns the MainState directly. Apart from choosing the ad config, every value is copied across
 * unchanged.
 */
package app.display;

import X7.a0_2;

import ads.config.VlybyAdConfig;

import app.miniplayer.MiniPlayerState;

import app.player.PlayerState2;

import app.state.ToggleState;

import app.ui.util.UiUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

public final class StateCombineLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public ToggleState toggleState;
    public PlayerState2 playerState;
    public MiniPlayerState miniPlayerState;
    public final MainViewModel owner;

    public StateCombineLambda(MainViewModel mainViewModel, Continuation continuation) {
        super(4, continuation);
        this.owner = mainViewModel;
    }

    /**
     * Each call builds a separate instance instead of writing into this one, so overlapping
     * combines never share the three state fields. The casts throw ClassCastException if an
     * upstream value has another type.
     */
    public final Object invoke(Object toggleValue, Object playerValue, Object miniPlayerValue, Object completion) {
        StateCombineLambda lambda = new StateCombineLambda(this.owner, (Continuation) completion);
        lambda.toggleState = (ToggleState) toggleValue;
        lambda.playerState = (PlayerState2) playerValue;
        lambda.miniPlayerState = (MiniPlayerState) miniPlayerValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a0_2.C(obj);
        ToggleState toggleState = this.toggleState;
        PlayerState2 playerState2 = this.playerState;
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        // toggleState is read without a null check, while playerState is checked before use below.
        boolean enabled = toggleState.enabled;
        boolean devMode = this.owner.analyticsTracker.isDemo;
        VlybyAdConfig vlybyAdConfig = null;
        // shownAdConfig stays null when pubRef is null or playerState is null, not only when the
        // status is active. For example, an inactive player with a configured pubRef passes that
        // pubRef through.
        VlybyAdConfig configuredAdConfig = this.owner.analyticsTracker.adsConfig.pubRef;
        // the ad config is only handed on while the player status is inactive
        if (!(configuredAdConfig == null || playerState2 == null || playerState2.status.isActive())) {
            vlybyAdConfig = configuredAdConfig;
        }
        VlybyAdConfig shownAdConfig = vlybyAdConfig;
        boolean exitPrompt = this.owner.analyticsTracker.exitPrompt;
        boolean versionCheckReady = this.owner.analyticsTracker.featuresAvailability.versionCheckReady;
        // TV mode is derived from the tracker through UiUtils rather than read from a field.
        boolean tvMode = UiUtils.isTvDevice(this.owner.analyticsTracker);
        boolean htmlEnabled = this.owner.analyticsTracker.isPodcastsEnabled;
        boolean enabledFlag = enabled;
        boolean uiScaling = this.owner.analyticsTracker.applyLargeUiScaling;
        // Arguments are positional and several are adjacent booleans, so the order must match
        // MainState's constructor exactly; the toast message and the premium flag keep their defaults.
        MainState mainState = new MainState(enabledFlag, null, devMode, miniPlayerState, shownAdConfig, false, exitPrompt, versionCheckReady, tvMode, htmlEnabled, uiScaling);
        return mainState;
    }
}

/*
 * One Function2 class serves three composable calls. Each constructor records a variant number (0,
 * 1 or 2) and stores its arguments in shared Object-typed fields. invoke switches on that number,
 * casts the fields back, and calls navigationScaffold, PlayerStateScreen or InfoSection with the
 * composer it is given. A field's meaning therefore depends on the variant: map, for example,
 * holds an ad config, a Map or a String. Fields are final, so an instance runs the same variant on
 * every invocation.
 */
package app.accounts;

import androidx.compose.runtime.Composer;
import ads.config.VlybyAdConfig;
import app.feed.data.FeedUiState;
import app.miniplayer.MiniPlayerState;
import app.state.FlowHolder;
import app.ui.AppUiHelpers;
import app.ui.util.UiUtils;
import app.ui.compose.ComposeUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.flow.Flow;

import java.util.Map;

public final class DispatchLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the mini player scaffold call, 1 for the feed screen
     * call and 2 for the info section call. It decides how every other field is cast.
     */
    public final int variant;
    public final Object source;
    public final Object map;
    public final Function1 callback;
    public final Object flow;
    public final boolean flag;
    public final Object action;
    public final Object state;
    public final Function content;
    public final Object extra;
    /**
     * Caller flag bits; each branch sets bit 0 on count and passes the result through Z.c_2.k, so
     * 8 becomes 9 on the way in.
     */
    public final int count;

    public DispatchLambda(MiniPlayerState source, VlybyAdConfig map, Function1 callback, String flow, boolean flag, Function0 action, Function1 state, Function2 content, ComposableLambda extra, int count) {
        this.variant = 0;
        this.source = source;
        this.map = map;
        this.callback = callback;
        this.flow = flow;
        this.flag = flag;
        this.action = action;
        this.state = state;
        this.content = content;
        this.extra = extra;
        this.count = count;
    }

    /**
     * Variant 1 stores content and extra as plain Function0 values, and invoke casts them back to
     * Function0 for PlayerStateScreen.
     */
    public DispatchLambda(FeedUiState source, boolean flag, Map map, FlowHolder state, Function1 callback, Flow flow, Function0 action, Function0 content, Function0 extra, int count) {
        this.variant = 1;
        this.source = source;
        this.flag = flag;
        this.map = map;
        this.state = state;
        this.callback = callback;
        this.flow = flow;
        this.action = action;
        this.content = content;
        this.extra = extra;
        this.count = count;
    }

    /**
     * Variant 2 keeps five Strings in the Object fields flow, map, state, action and extra, and
     * InfoSection receives them in that order after the Modifier.
     */
    public DispatchLambda(Modifier source, String flow, String map, String state, String action, String extra, boolean flag, Function1 callback, Function2 content, int count) {
        this.variant = 2;
        this.source = source;
        this.flow = flow;
        this.map = map;
        this.state = state;
        this.action = action;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.content = content;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int changedFlags = Z.c_2.k(count | 1);
                ComposableLambda extraContent = (ComposableLambda) extra;
                // Each cast mirrors a variant-0 constructor parameter type. Changing a
                // constructor's types means changing the matching casts here, or a
                // ClassCastException is thrown at invoke time rather than at construction.
                AppUiHelpers.navigationScaffold((MiniPlayerState)this.source, (VlybyAdConfig)this.map, (Function1)this.callback, (String)this.flow, this.flag, (Function0)this.action, (Function1)this.state, (Function2)this.content, extraContent, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int changedFlags = Z.c_2.k(count | 1);
                Function0 contentAction = (Function0) this.content;
                Function0 extraAction = (Function0) extra;
                UiUtils.PlayerStateScreen((FeedUiState)this.source, this.flag, (Map)this.map, (FlowHolder)this.state, (Function1)this.callback, (Flow)this.flow, (Function0)this.action, contentAction, extraAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // This default branch handles variant 2; only the three constructors set variant, so
            // no other value reaches it.
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int changedFlags = Z.c_2.k(count | 1);
                Function1 onChange = (Function1) this.callback;
                Function2 contentLambda = (Function2) this.content;
                ComposeUtils.InfoSection((Modifier)this.source, (String)this.flow, (String)this.map, (String)this.state, (String)this.action, (String)this.extra, this.flag, onChange, contentLambda, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

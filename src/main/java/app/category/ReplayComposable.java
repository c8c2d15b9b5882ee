/*
 * Records the arguments of a composable call together with its changed flags, so the same call can
 * be replayed later as a Function2 of composer and changed value. invoke switches on kind, casts
 * the stored fields back to the parameter types of one of six composables and calls it with the
 * composer it receives; the changed value it receives is not passed on. The three constructors
 * fill the same fields in different orders.
 */
package app.category;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.network.state.NetworkState;
import app.offline3.ChaptersLoadedState;
import app.state.FlowHolder;
import app.ui.ComposeHelpersKt;
import app.ui.compose.ComposeUtils;
import model.ProgressIndicatorComposable;
import category.CategoryScreenState;
import login.LoginState;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ReplayComposable implements Function2 {
   /**
    * Selects the target composable; the third constructor always sets 5, which reaches the default
    * branch.
    */
   public final int kind;

   public final Object state;

   public final Object content;

   /**
    * For kinds 2 and 3, callback, extra and action hold strings or a MutableState rather than
    * functions.
    */
   public final Object callback;

   public final Object action;

   public final Object extra;

   /**
    * The original call's changed flags; each branch forces their lowest bit on before passing them
    * through Z.c_2.k.
    */
   public final int changedFlags;

   public ReplayComposable(Object state, Object content, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 extra, int changedFlags, int kind) {
      this.kind = kind;
      this.state = state;
      this.content = content;
      this.callback = callback;
      this.action = action;
      this.extra = extra;
      this.changedFlags = changedFlags;
   }

   /**
    * Unlike the first constructor, this one stores its fourth argument in extra and its fifth in
    * action.
    */
   public ReplayComposable(Object state, Object content, Object callback, Object extra, Object action, int changedFlags, int kind) {
      this.kind = kind;
      this.state = state;
      this.content = content;
      this.callback = callback;
      this.extra = extra;
      this.action = action;
      this.changedFlags = changedFlags;
   }

   /**
    * Stores the first function in action and the second in callback; the default branch passes
    * them on as action, callback, extra.
    */
   public ReplayComposable(s9.d_2 state, Flow content, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 extra, int changedFlags) {
      this.kind = 5;
      this.state = state;
      this.content = content;
      this.action = action;
      this.callback = callback;
      this.extra = extra;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Re-runs the captured composable with the stored arguments.
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // changedFlags 6 becomes 7 before Z.c_2.k; a value whose lowest bit is already set, such
         // as 7, is unchanged by the OR.
         int flags = Z.c_2.k(this.changedFlags | 1);
         com.bumptech.glide.d_2.a((CategoryScreenState)this.state, (FlowHolder)this.content, (kotlin.jvm.functions.Function1)this.callback, (Function2)this.extra, (kotlin.jvm.functions.Function0)this.action, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int flags = Z.c_2.k(this.changedFlags | 1);
         com.bumptech.glide.d_2.h((ChaptersLoadedState)this.state, (PaddingValues)this.content, (kotlin.jvm.functions.Function1)this.callback, (kotlin.jvm.functions.Function0)this.action, (kotlin.jvm.functions.Function0)this.extra, composer, flags);
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int flags = Z.c_2.k(this.changedFlags | 1);
         ProgressIndicatorComposable.a((String)this.state, (String)this.content, (String)this.callback, (MutableState)this.extra, (kotlin.jvm.functions.Function0)this.action, composer, flags);
         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int flags = Z.c_2.k(this.changedFlags | 1);
         // content, callback, extra and action all hold strings here, passed in that order after
         // the Modifier stored in state.
         String first = (String)this.content;
         String second = (String)this.callback;
         String third = (String)this.extra;
         String fourth = (String)this.action;
         ProgressIndicatorComposable.m((Modifier)this.state, first, second, third, fourth, composer, flags);
         return Unit.INSTANCE;
      }
      case 4: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int flags = Z.c_2.k(this.changedFlags | 1);
         ComposeUtils.g((LoginState)this.state, (Flow)this.content, (kotlin.jvm.functions.Function1)this.callback, (kotlin.jvm.functions.Function0)this.action, (kotlin.jvm.functions.Function0)this.extra, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int flags = Z.c_2.k(this.changedFlags | 1);
         ComposeHelpersKt.k((NetworkState)this.state, (Flow)this.content, (kotlin.jvm.functions.Function0)this.action, (kotlin.jvm.functions.Function0)this.callback, (kotlin.jvm.functions.Function0)this.extra, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}

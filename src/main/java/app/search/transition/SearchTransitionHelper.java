/*
 * Builds the animator sets that move a SearchView between its collapsed search bar and its
 * expanded form. The constructor copies the view's child views into fields, and searchBar must be
 * assigned before createTransitionAnimator or the offset helpers run, since they read its position
 * and size. createTransitionAnimator plays together a bounds animation from the bar's rectangle to
 * the view's frame, animators on the header, buttons and content, horizontal and vertical slides
 * of toolbar parts and text fields, and the navigation icon progress. Offsets are measured against
 * the bar and the status container, and the slides run from those offsets to zero.
 */
package app.search.transition;

import viewcompat.ProgressUpdateListener;
import viewcompat.ViewCompatCache;

import callbacks.Listener;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.y_2;

import app.ui.UiHelpers;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.TouchObserverFrameLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import drawables.ArrowDrawable;

import evaluators.BoundsEvaluator;

import interpolation.Interpolators;

import java.util.WeakHashMap;

import viewutil.MenuCrossFadeListener;
import viewutil.ProgressDrawable;
import viewutil.ToolbarViews;
import viewutil.UpdatePositionContinuation;
import viewutil.ViewsUpdateListener;

public final class SearchTransitionHelper
{
    public final SearchView searchView;
    public final View headerView;
    public final ClippableRoundedCornerLayout roundedContainer;
    public final FrameLayout dockedContainer;
    public final FrameLayout statusContainer;
    public final MaterialToolbar materialToolbar;
    public final Toolbar toolbar;
    public final TextView suggestionText;
    public final EditText editText;
    public final ImageButton navButton;
    public final View trailingView;
    public final TouchObserverFrameLayout touchContainer;
    /**
     * Not set by the constructor; any method reading the bar before it is assigned fails with a
     * NullPointerException.
     */
    public SearchBar searchBar;

    /**
     * Child views are read directly from SearchView's fields, so the helper keeps whatever views
     * those fields held at construction.
     */
    public SearchTransitionHelper(SearchView searchView)
    {
        this.searchView = searchView;
        this.headerView = searchView.a_4;
        this.roundedContainer = searchView.b;
        this.dockedContainer = searchView.e;
        this.statusContainer = searchView.p;
        this.materialToolbar = searchView.q;
        this.toolbar = searchView.r;
        this.suggestionText = searchView.s;
        this.editText = searchView.t;
        this.navButton = searchView.u;
        this.trailingView = searchView.v;
        this.touchContainer = searchView.w;
    }

    /**
     * Adds 0-to-1 progress animators for the navigation drawable when searchView.D is set;
     * otherwise sets the drawable straight to progress 1 with no animation. A missing navigation
     * button adds nothing, and a drawable of neither type is left alone.
     */
    public final void addNavIconAnimation(AnimatorSet animatorSet)
    {
        Drawable arrowDrawable;
        ValueAnimator valueAnimator;

        ImageView imageView = ToolbarViews.navigationButton(this.materialToolbar);
        if (imageView == null)
        {
            return;
        }

        // The type checks below apply to the drawable returned by UiHelpers.unwrapDrawable, not to
        // the image view's own drawable.
        arrowDrawable = UiHelpers.unwrapDrawable(imageView.getDrawable());

        if (this.searchView.D)
        {
            // The two checks are separate ifs, so each matching type adds its own animator to the
            // set, played together.
            if (arrowDrawable instanceof ArrowDrawable)
            {
                ArrowDrawable arrowDrawable2 = (ArrowDrawable) arrowDrawable;
                valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimator.addUpdateListener(new ProgressUpdateListener(arrowDrawable2, 2));
                animatorSet.playTogether(valueAnimator);
            }
            if (arrowDrawable instanceof ProgressDrawable)
            {
                ProgressDrawable trailingIconDrawable = (ProgressDrawable) arrowDrawable;
                valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimator.addUpdateListener(new ProgressUpdateListener(trailingIconDrawable, 3));
                animatorSet.playTogether(valueAnimator);
            }
        }
        else
        {
            if (arrowDrawable instanceof ArrowDrawable)
            {
                ArrowDrawable arrowDrawable2 = (ArrowDrawable) arrowDrawable;
                // Invalidation happens only when progress actually changes, so a drawable already
                // at 1 is not redrawn.
                if (arrowDrawable2.progress != 1.0f)
                {
                    arrowDrawable2.progress = 1.0f;
                    arrowDrawable2.invalidateSelf();
                }
            }
            if (arrowDrawable instanceof ProgressDrawable)
            {
                ((ProgressDrawable) arrowDrawable).setProgress(1.0f);
            }
        }
    }

    /**
     * entering picks the longer durations, mostly 300 ms against 250 ms, and adds start delays to
     * the navigation button and content animators. Each animator's interpolator is passed through
     * UpdatePositionContinuation.wrap with the same entering flag.
     */
    public final AnimatorSet createTransitionAnimator(boolean entering)
    {
        AnimatorSet animatorSet;
        Interpolator cancelBackInterpolator;
        ValueAnimator transitionAnimator;
        AnimatorSet viewAnimator;
        AnimatorSet bottomBarAnimator;
        ValueAnimator crossFadeAnimator;

        animatorSet = new AnimatorSet();

        if (entering)
        {
            // Only the header animator uses linear timing when entering; otherwise it eases like
            // most other parts.
            cancelBackInterpolator = Interpolators.linear;
        }
        else
        {
            cancelBackInterpolator = Interpolators.easing;
        }

        transitionAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        transitionAnimator.setDuration(entering ? 300L : 250L);
        TimeInterpolator interpolator = UpdatePositionContinuation.wrap(entering, cancelBackInterpolator);
        transitionAnimator.setInterpolator(interpolator);

        View[] views =
            {
                    this.headerView
            };
        transitionAnimator.addUpdateListener(new ViewsUpdateListener(new Listener(25), views));

        // The end bounds are the search view's frame in its parent's coordinates; the start
        // rectangle is the bar's frame moved into the rounded container's coordinates by
        // subtracting their screen positions. Example: bar at screen (32, 100) and container at
        // (0, 24) give startRect left 32, top 76.
        Rect searchViewBounds = new Rect(this.searchView.getLeft(), this.searchView.getTop(), this.searchView.getRight(), this.searchView.getBottom());
        int[] searchBarLocation = new int[2];
        this.searchBar.getLocationOnScreen(searchBarLocation);
        int searchBarLeft = searchBarLocation[0];
        int searchBarTop = searchBarLocation[1];
        int[] containerLocation = new int[2];
        this.roundedContainer.getLocationOnScreen(containerLocation);
        int containerLeft = containerLocation[0];
        int containerTop = containerLocation[1];
        int startLeft = searchBarLeft - containerLeft;
        int startTop = searchBarTop - containerTop;
        Rect startRect = new Rect(startLeft, startTop, this.searchBar.getWidth() + startLeft, this.searchBar.getHeight() + startTop);
        // cornerRect starts as a copy of startRect and is given both to the evaluator and to the
        // update listener, so both work on one shared mutable rectangle.
        Rect cornerRect = new Rect(startRect);
        // The corner size is read once from the bar when the set is built, not during the
        // animation.
        float cornerSize = this.searchBar.getCornerSize();

        ValueAnimator animator = ValueAnimator.ofObject(new BoundsEvaluator(cornerRect), new Object[]{startRect, searchViewBounds});

        animator.addUpdateListener(new RevealUpdateListener(this, cornerSize, cornerRect));

        animator.setDuration(entering ? 300L : 250L);
        interpolator = UpdatePositionContinuation.wrap(entering, Interpolators.easing);
        animator.setInterpolator(interpolator);

        ValueAnimator translationValueAnimator = ValueAnimator.ofFloat(0f, 1.0f);
        translationValueAnimator.setDuration(entering ? 50L : 42L);

        // startDelay stays 0 when not entering, so the navigation button waits 250 ms and runs 50
        // ms only when entering; otherwise it starts at once and runs 42 ms.
        long startDelay = 0;

        if (entering)
        {
            startDelay = 250;
        }
        translationValueAnimator.setStartDelay(startDelay);
        interpolator = UpdatePositionContinuation.wrap(entering, Interpolators.linear);
        translationValueAnimator.setInterpolator(interpolator);

        View[] views2 =
                {
                        this.navButton
                };
        translationValueAnimator.addUpdateListener(new ViewsUpdateListener(new Listener(25), views2));

        AnimatorSet animatorSet2 = new AnimatorSet();

        ValueAnimator contentAnimator = ValueAnimator.ofFloat(0f, 1.0f);
        contentAnimator.setDuration(entering ? 150L : 83L);

        // The same variable is reused: entering lowers it from 250 to 75 for the content animator,
        // and not entering leaves it at 0.
        if (entering)
        {
            startDelay = 75;
        }
        contentAnimator.setStartDelay(startDelay);
        interpolator = UpdatePositionContinuation.wrap(entering, Interpolators.linear);
        contentAnimator.setInterpolator(interpolator);

        View[] views3 =
                {
                        this.trailingView,
                        this.touchContainer
                };
        contentAnimator.addUpdateListener(new ViewsUpdateListener(new Listener(25), views3));

        // The trailing view starts half of about 5% of the container height away; e.g. height 800
        // gives 800 × 0.050000012 / 2 ≈ 20, animated to 0.
        ValueAnimator anim2 = ValueAnimator.ofFloat((this.touchContainer.getHeight() * 0.050000012f) / 2.0f, 0f);
        anim2.setDuration(entering ? 300L : 250L);
        interpolator = UpdatePositionContinuation.wrap(entering, Interpolators.easing);
        anim2.setInterpolator(interpolator);
        anim2.addUpdateListener(ViewsUpdateListener.verticalListener(this.trailingView));

        ValueAnimator anim3 = ValueAnimator.ofFloat(0.95f, 1f);
        anim3.setDuration(entering ? 300L : 250L);
        interpolator = UpdatePositionContinuation.wrap(entering, Interpolators.easing);
        anim3.setInterpolator(interpolator);

        View[] views4 =
                {
                        this.touchContainer
                };
        anim3.addUpdateListener(new ViewsUpdateListener(new Listener(24), views4));

        animatorSet2.playTogether(contentAnimator, anim2, anim3);

        AnimatorSet toolbarSet = new AnimatorSet();

        // The navigation icon slides from its start offset horizontally and from the centre offset
        // vertically, both to 0; nothing is added when the toolbar has no navigation button.
        ImageButton navIcon = ToolbarViews.navigationButton(this.materialToolbar);
        if (navIcon != null)
        {
            ValueAnimator navIconAnim = ValueAnimator.ofFloat(this.calculateStartOffset(navIcon), 0f);

            View[] iconViews =
                    {
                            navIcon
                    };
            navIconAnim.addUpdateListener(new ViewsUpdateListener(new Listener(22), iconViews));

            ValueAnimator iconAnim2 = ValueAnimator.ofFloat(this.calculateCenterOffset(), 0f);
            iconAnim2.addUpdateListener(ViewsUpdateListener.verticalListener(navIcon));

            toolbarSet.playTogether(navIconAnim, iconAnim2);
        }

        // The drawable progress animators join this same set, so the duration and interpolator set
        // on it below apply to them too.
        this.addNavIconAnimation(toolbarSet);

        ActionMenuView actionMenuView = ToolbarViews.actionMenuView(this.materialToolbar);
        if (actionMenuView != null)
        {
            // The action menu uses the end offset, since it sits at the opposite edge from the
            // navigation icon.
            ValueAnimator menuAnim = ValueAnimator.ofFloat(this.calculateEndOffset(actionMenuView), 0f);

            View[] menuViews =
                    {
                            actionMenuView
                    };
            menuAnim.addUpdateListener(new ViewsUpdateListener(new Listener(22), menuViews));

            ValueAnimator menuAnim2 = ValueAnimator.ofFloat(this.calculateCenterOffset(), 0f);
            menuAnim2.addUpdateListener(ViewsUpdateListener.verticalListener(actionMenuView));

            toolbarSet.playTogether(menuAnim, menuAnim2);
        }

        toolbarSet.setDuration(entering ? 300L : 250L);
        interpolator = UpdatePositionContinuation.wrap(entering, Interpolators.easing);
        toolbarSet.setInterpolator(interpolator);

        // The docked container and toolbar slide from the end offset, while the edit text and
        // suggestion text below slide from the start offset.
        AnimatorSet dockedAnim = this.createViewAnimator(entering, false, this.dockedContainer);
        AnimatorSet toolbarAnim = this.createViewAnimator(entering, false, this.toolbar);
        crossFadeAnimator = ValueAnimator.ofFloat(0f, 1.0f);
        crossFadeAnimator.setDuration(entering ? 300L : 250L);
        interpolator = UpdatePositionContinuation.wrap(entering, Interpolators.easing);
        crossFadeAnimator.setInterpolator(interpolator);

        // The MenuCrossFadeListener is attached only when searchView.E is set; otherwise
        // crossFadeAnimator runs with no listener and changes nothing.
        if (this.searchView.E)
        {
            ActionMenuView targetMenuView = ToolbarViews.actionMenuView(this.toolbar);
            ActionMenuView sourceMenuView = ToolbarViews.actionMenuView(this.materialToolbar);
            crossFadeAnimator.addUpdateListener(new MenuCrossFadeListener(targetMenuView, sourceMenuView));
        }

        viewAnimator = this.createViewAnimator(entering, true, this.editText);
        bottomBarAnimator = this.createViewAnimator(entering, true, this.suggestionText);

        // All parts start together; the outer set has no duration of its own, so each child keeps
        // its own duration, delay and interpolator.
        animatorSet.playTogether(
                transitionAnimator,
                animator,
                translationValueAnimator,
                animatorSet2,
                toolbarSet,
                dockedAnim,
                toolbarAnim,
                crossFadeAnimator,
                viewAnimator,
                bottomBarAnimator
        );

        // The y_2 listener receives this helper and the entering flag for the whole set's
        // lifecycle callbacks.
        y_2 listener = new y_2(this, entering);

        animatorSet.addListener(listener);
        return animatorSet;
    }

    /**
     * Horizontal distance for a view at the end edge: in right-to-left layout the bar's left minus
     * the view's end margin, otherwise the bar's right minus the search view's width plus that
     * margin. Example left-to-right: bar right 1000, view width 1080, margin 16 gives -64. The
     * view's layout params must be MarginLayoutParams or the cast throws.
     */
    public final int calculateEndOffset(View view)
    {
        ViewGroup.MarginLayoutParams layoutParams;
        int marginEnd;
        int endOffset;

        layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginEnd = layoutParams.getMarginEnd();

        if (ToolbarViews.isRtl(searchBar))
        {
            endOffset = searchBar.getLeft() - marginEnd;
        }
        else
        {
            endOffset = searchBar.getRight() - searchView.getWidth() + marginEnd;
        }

        return endOffset;
    }

    /**
     * Horizontal distance for a view at the start edge: in right-to-left layout (bar width − bar
     * right) + margin − the bar's start padding, otherwise bar left − margin + padding. Example
     * left-to-right: left 32, margin 8, padding 16 gives 40.
     */
    public final int calculateStartOffset(View view)
    {
        ViewGroup.MarginLayoutParams layoutParams;
        int marginStart;
        int barStartPadding;
        int startOffset;

        layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginStart = layoutParams.getMarginStart();

        WeakHashMap viewMap = ViewCompatCache.viewMap;
        barStartPadding = this.searchBar.getPaddingStart();

        if (ToolbarViews.isRtl(searchBar))
        {
            startOffset = (searchBar.getWidth() - searchBar.getRight()) + marginStart - barStartPadding;
        }
        else
        {
            startOffset = (searchBar.getLeft() - marginStart) + barStartPadding;
        }

        return startOffset;
    }

    /**
     * Vertical gap between the bar's centre and the status container's centre, both halved with
     * integer division. Example: bar 100 to 156 has centre 128, status 0 to 56 has centre 28,
     * giving 100.
     */
    public final int calculateCenterOffset()
    {
        int statusTop = this.statusContainer.getTop();
        int statusCenter = (this.statusContainer.getBottom() + statusTop) / 2;
        int barTop = this.searchBar.getTop();
        int barBottom = this.searchBar.getBottom();

        return ((barBottom + barTop) / 2) - statusCenter;
    }

    /**
     * Slides one view horizontally from its start or end offset, as useStartOffset picks, and
     * vertically from the centre offset, both to 0, with the shared durations and easing.
     */
    public final AnimatorSet createViewAnimator(boolean entering, boolean useStartOffset, View view)
    {
        AnimatorSet animatorSet = new AnimatorSet();

        float edgeOffset = useStartOffset ? calculateStartOffset(view) : calculateEndOffset(view);

        ValueAnimator animator = ValueAnimator.ofFloat(edgeOffset, 0.0f);
        View[] views = {view};
        animator.addUpdateListener(new ViewsUpdateListener(new Listener(22), views));

        float calculateCenterOffset = this.calculateCenterOffset();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(calculateCenterOffset, 0.0f);
        valueAnimator.addUpdateListener(ViewsUpdateListener.verticalListener(view));

        animatorSet.playTogether(animator, valueAnimator);

        animatorSet.setDuration(entering ? 300L : 250L);

        TimeInterpolator interpolator = UpdatePositionContinuation.wrap(entering, Interpolators.easing);
        animatorSet.setInterpolator(interpolator);

        return animatorSet;
    }

    /**
     * Moves the rounded container vertically from its current height to 0 and adds the navigation
     * icon progress, using 350 ms when entering and 300 ms otherwise; it does not read searchBar.
     */
    public final AnimatorSet createHideAnimator(boolean entering)
    {
        AnimatorSet set = new AnimatorSet();

        ValueAnimator heightAnimator = ValueAnimator.ofFloat(
                roundedContainer.getHeight(),
                0f
        );

        heightAnimator.addUpdateListener(
                ViewsUpdateListener.verticalListener(roundedContainer)
        );

        set.playTogether(heightAnimator);

        addNavIconAnimation(set);

        TimeInterpolator interpolator = UpdatePositionContinuation.wrap(entering, Interpolators.easing);
        set.setInterpolator(interpolator);

        long duration = entering ? 350L : 300L;
        set.setDuration(duration);

        return set;
    }

    /**
     * Applies one alpha to the navigation button, trailing view and touch container, and to the
     * toolbar's action menu only when searchView.E is set and the menu exists.
     */
    public static void setViewsAlpha(SearchTransitionHelper searchTransitionHelper, float f)
    {
        searchTransitionHelper.navButton.setAlpha(f);
        searchTransitionHelper.trailingView.setAlpha(f);
        searchTransitionHelper.touchContainer.setAlpha(f);

        if (searchTransitionHelper.searchView.E)
        {
            View view = ToolbarViews.actionMenuView(searchTransitionHelper.materialToolbar);
            if (view != null)
            {
                view.setAlpha(f);
            }
        }
    }

}

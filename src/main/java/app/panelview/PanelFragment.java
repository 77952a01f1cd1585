/*
 * Hosts a panel that shows one PanelController at a time and swaps between controllers with a
 * width and fade animation. Requests arrive as EventBus events on the main thread: a show event
 * pushes the controller onto navigationStack and adds its view, a close event clears everything,
 * and a remove event drops a buried controller. Each show or hide runs animateAppearance, whose
 * start, update and end hooks pause the outgoing views and fade in the current one. At the end,
 * every view not belonging to currentController is removed and its controller destroyed. back()
 * walks the stack backwards and lets the top controller consume the step first.
 */
package app.panelview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.Events;
import app.R;
import app.databinding.PanelFragmentBinding;
import app.tracking.TraceableScreen;
import app.util.Util;

import com.sysarel.lib_logger.WunderLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PanelFragment extends Hilt_PanelFragment implements PanelController.Listener {

    /**
     * Length in milliseconds of each panel resize and fade animation.
     */
    private static final long APPEARANCE_DURATION_MILLISECONDS = 250L;

    @Inject
    protected Context context;
    @Inject
    protected WunderLogger log;
    @Inject
    protected EventBus bus;

    private PanelFragmentBinding binding;
    /**
     * Controller whose view is being shown or animated in. addView sets it, and hide clears it so
     * that the end of the hide animation treats every view as outgoing.
     */
    private PanelController currentController;
    /**
     * Back history with the visible controller on top. Pushing a controller that is already in it
     * through addToNavigationStack first pops it and everything above it.
     */
    private final Stack<PanelController> navigationStack = new Stack<>();
    /**
     * Views currently in contentContainer, mapped to their controllers. Outgoing views stay here
     * until the animation ends, which is how removeView knows which controller to destroy.
     */
    private final Map<View, PanelController> controllerMap = new HashMap<>();
    /**
     * Mode of the last show or hide, used as the starting mode of the next animation. It is null
     * until the first hide in onCreateView.
     */
    private PanelController.DisplayMode displayMode;

    /**
     * Only one appearance animation runs at a time; starting a new one cancels the old one.
     */
    private ValueAnimator appearanceAnimator;

    /**
     * Read on the first onCreateView only, and reused as the SIDE_VIEW width for the rest of the
     * fragment's life.
     */
    private int panelInitialWidth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.panel_fragment, container, false);

        // Registration here is undone in onDestroyView, so show, close and remove events arrive
        // only while a view exists.
        bus.register(this);

        binding = PanelFragmentBinding.bind(view);

        // Zero means the width has not been read yet. A layout width of zero would therefore be
        // read again for each new view.
        if (panelInitialWidth == 0) {
            panelInitialWidth = binding.panelView.getLayoutParams().width;
        }
        // Starts every new view in the hidden state, which also clears currentController and the
        // stack.
        hide();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels the animation before the view is torn down. If the animation had started, cancel
        // still runs the end listener.
        if (appearanceAnimator != null) {
            appearanceAnimator.cancel();
            appearanceAnimator = null;
        }
        bus.unregister(this);
        super.onDestroyView();
    }

    /**
     * addToStack is false when back() re-shows a controller that is already on top of the stack.
     * The mode is read before create and animated from the old displayMode, so the width moves
     * from the previous mode's size to the new one; displayMode is updated only after the
     * animation is set up.
     */
    private void show(PanelController panel, boolean addToStack) {
        if (addToStack) {
            addToNavigationStack(panel);
        }

        PanelController.DisplayMode newDisplayMode = panel.getDisplayMode();

        panel.create(getContext());
        panel.setListener(this);
        addView(panel.getRootView(), panel);
        animateAppearance(newDisplayMode, displayMode);
        displayMode = newDisplayMode;

        Util.hideKeyboard(getActivity(), binding.fragmentRoot);
    }

    /**
     * Stack.search gives the 1-based distance from the top, or -1 when the panel is absent. If the
     * panel is already stacked, that many entries are popped, the panel included, before it is
     * pushed again. With A, B, C (C on top), showing A pops C, B and A and leaves only A. Showing
     * the current top pops one entry and pushes it back. Popped controllers are not destroyed
     * here.
     */
    private void addToNavigationStack(PanelController panel) {
        int backStackIndex = navigationStack.search(panel);
        if (backStackIndex > 0) {
            for (int i = 0; i < backStackIndex; i++) {
                navigationStack.pop();
            }
        }
        navigationStack.push(panel);
    }

    /**
     * Closes the panel. It reports the screen to the activity when that is a TraceableScreen,
     * forgets the current controller and the whole history, and animates the width to zero.
     * Stacked controllers are not destroyed here; only those whose views are removed at the end of
     * the animation are.
     */
    private void hide() {
        FragmentActivity activity = getActivity();
        if (activity instanceof TraceableScreen) {
            ((TraceableScreen) activity).trackUiScreen();
        }

        currentController = null;
        navigationStack.clear();
        animateAppearance(PanelController.DisplayMode.HIDDEN, displayMode);
        displayMode = PanelController.DisplayMode.HIDDEN;

        Util.hideKeyboard(activity, binding.fragmentRoot);
    }

    /**
     * Removes the topmost controller of the given class below the top of the navigation stack.
     *
     * @param controllerKlass target controller klass.
     */
    private void remove(Class controllerKlass) {
        // With one or no entries there is nothing below the top to remove.
        if (navigationStack.size()<=1) {
            return;
        }

        // Starting at size - 2 skips the top, so the visible controller is never removed, and
        // scanning down finds the match nearest the top. With A, B, A, C the scan starts at index
        // 2 and removes that A, leaving A, B, C.
        for (int controllerIndex=navigationStack.size()-2; controllerIndex>=0; controllerIndex--) {
            if (controllerKlass.isInstance(navigationStack.get(controllerIndex))) {
                remove(controllerIndex);
                return;
            }
        }
    }

    /**
     * Removes controller from the navigation stack.
     *
     * @param controllerIndex target index.
     */
    private void remove(int controllerIndex) {
        // The controller leaves the stack and is destroyed. A view of it that is still in
        // contentContainer is not touched here.
        PanelController controller = navigationStack.remove(controllerIndex);
        controller.destroy();
    }

    /**
     * Implements 'back' navigation by removing the top controller from the controller stack and
     * applying previous controller instead, unless the top controller handles 'back' itself.
     *
     * @return true if the navigation stack was not empty.
     */
    public boolean back() {
        // Returning false tells the caller that there was nothing to go back from.
        if (navigationStack.empty()) {
            return false;
        }

        Util.hideKeyboard(getActivity(), binding.fragmentRoot);

        PanelController topController = navigationStack.peek();
        // If the top controller consumes back, it stays in place and nothing else changes.
        // Otherwise it is popped and destroyed, and the one below is shown without being pushed
        // again; if the stack is now empty, the panel closes.
        if (topController.onBack()) {
            return true;
        } else {
            topController = navigationStack.pop();
            topController.destroy();
        }

        if (!navigationStack.empty()) {
            show(navigationStack.peek(), false);
        } else {
            hide();
        }

        return true;
    }

    private void animateAppearance(final PanelController.DisplayMode displayMode, final PanelController.DisplayMode previousDisplayMode) {
        // Without the panel view nothing is animated, although the caller still updates
        // displayMode.
        if (binding.panelView == null) {
            log.error("There is no panel view that can be animated to show. panelView = null");
            return;
        }
        // Start values come from the current width and exit-area alpha rather than from the
        // previous mode. An animation that interrupts another therefore continues from wherever
        // the first one stopped.
        int endSize = getPanelWidth(displayMode);

        int startSize = binding.panelView.getMeasuredWidth();
        float startAlpha = binding.exitArea.getAlpha();
        float endOpacity = displayMode == PanelController.DisplayMode.HIDDEN ? 0f : 1f;
        ViewGroup.MarginLayoutParams animatedLayoutParams =
                (ViewGroup.MarginLayoutParams) binding.panelView.getLayoutParams();

        if (appearanceAnimator != null) {
            appearanceAnimator.cancel();
        }
        // Hardware layers are used only while animating and are switched back off in the end
        // listener.
        binding.panelView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.contentContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        appearanceAnimator = ValueAnimator.ofFloat(0f, 1f);
        appearanceAnimator.addUpdateListener(animation -> {
            // Each animation callback returns early when there is no binding.
            if (!isUiBound()) {
                return;
            }

            float fraction = (float) animation.getAnimatedValue();
            binding.exitArea.setAlpha(Util.lerp(startAlpha, endOpacity, fraction));
            // During the animation the width is interpolated between the start and end widths by
            // the animated fraction, which runs from 0 to 1. The end listener then sets exactly
            // endSize.
            int animatedPanelWidth = (int) Util.lerp(startSize, endSize, fraction);
            animatedLayoutParams.width = animatedPanelWidth + 1;
            binding.panelView.setLayoutParams(animatedLayoutParams);

            onAppearAnimationUpdate(fraction);
        });
        appearanceAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!isUiBound()) {
                    return;
                }

                // The root becomes visible before any growth shows. For HIDDEN its visibility is
                // left as it is until the end.
                if (displayMode != PanelController.DisplayMode.HIDDEN) {
                    binding.fragmentRoot.setVisibility(View.VISIBLE);
                }
                onAppearAnimationBegin(displayMode, previousDisplayMode);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isUiBound()) {
                    return;
                }

                // The root is taken out of layout with GONE only after the shrink to zero
                // finishes.
                if (displayMode == PanelController.DisplayMode.HIDDEN) {
                    binding.fragmentRoot.setVisibility(View.GONE);
                }
                binding.panelView.setLayerType(View.LAYER_TYPE_NONE, null);
                binding.contentContainer.setLayerType(View.LAYER_TYPE_NONE, null);
                // Sets the final width to exactly endSize and runs the update hook with 1, so the
                // current view ends fully opaque even if the last frame fell short.
                animatedLayoutParams.width = endSize;
                binding.panelView.setLayoutParams(animatedLayoutParams);

                onAppearAnimationUpdate(1);
                onAppearAnimationEnd();
            }
        });
        appearanceAnimator.setDuration(APPEARANCE_DURATION_MILLISECONDS);
        appearanceAnimator.start();
    }

    /**
     * SIDE_VIEW uses the width recorded from the layout, and HIDDEN is 0. FULL_VIEW and
     * FULL_SCREEN take the measured width of the fragment root's parent, so they depend on a
     * layout pass having happened.
     */
    private int getPanelWidth(PanelController.DisplayMode displayMode) {
        switch (displayMode) {
            case SIDE_VIEW: {
                return panelInitialWidth;
            }
            case FULL_VIEW:
            case FULL_SCREEN: {
                View container = (View) binding.fragmentRoot.getParent();
                return container.getMeasuredWidth();
            }
            case HIDDEN: {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Every mapped controller is paused. The current one is marked APPEARING and pinned to the
     * right at the new mode's width. The others are marked DISAPPEARING and kept at the old mode's
     * width, so outgoing content does not reflow while the panel resizes.
     */
    private void onAppearAnimationBegin(PanelController.DisplayMode data, PanelController.DisplayMode previousData) {
        Iterator<Map.Entry<View, PanelController>> iterator = controllerMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<View, PanelController> entry = iterator.next();
            PanelController controller = entry.getValue();
            if (currentController == controller) {
                controller.pause();
                controller.setViewStatus(PanelController.ViewStatus.APPEARING);
            } else {
                controller.pause();
                controller.setViewStatus(PanelController.ViewStatus.DISAPPEARING);
            }

            View view = entry.getKey();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            if (currentController == controller) {
                layoutParams.gravity = Gravity.RIGHT;
                layoutParams.width = getPanelWidth(data);
            } else {
                layoutParams.width = getPanelWidth(previousData);
            }

            // When changing between SIDE_VIEW and either full mode, every view fills the panel
            // instead, since the panel itself is growing or shrinking between those widths.
            if ((data == PanelController.DisplayMode.SIDE_VIEW && (previousData == PanelController.DisplayMode.FULL_VIEW || previousData == PanelController.DisplayMode.FULL_SCREEN))
                    || ((data == PanelController.DisplayMode.FULL_VIEW || data == PanelController.DisplayMode.FULL_SCREEN) && previousData == PanelController.DisplayMode.SIDE_VIEW)) {
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            }

            view.setLayoutParams(layoutParams);
        }

        // The exit area stops reacting while the panel animates; onAppearAnimationEnd re-arms it.
        binding.exitArea.setOnClickListener(null);
    }

    /**
     * Only the current controller's view takes the fraction as its alpha, so it fades in from 0 to
     * 1. The outgoing views keep their alpha.
     */
    private void onAppearAnimationUpdate(float factor) {
        Iterator<Map.Entry<View, PanelController>> iterator = controllerMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<View, PanelController> entry = iterator.next();
            PanelController controller = entry.getValue();
            View view = entry.getKey();

            if (currentController != null && currentController == controller) {
                view.setAlpha(factor);
            }
        }
    }

    /**
     * Views are gathered first and removed after the loop because removeView changes
     * controllerMap, which cannot be altered while its iterator is in use. After hide,
     * currentController is null, so every view is removed and its controller destroyed.
     */
    private void onAppearAnimationEnd() {
        List<View> viewsToRemove = new ArrayList<>();
        Iterator<Map.Entry<View, PanelController>> iterator = controllerMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<View, PanelController> entry = iterator.next();
            PanelController controller = entry.getValue();
            if (currentController != null && currentController == controller) {
                controller.resume();
                controller.setViewStatus(PanelController.ViewStatus.SHOWN);
            } else {
                controller.setViewStatus(PanelController.ViewStatus.HIDDEN);
                viewsToRemove.add(entry.getKey());
            }
        }
        Iterator<View> viewsToRemoveIterator = viewsToRemove.iterator();
        while (viewsToRemoveIterator.hasNext()) {
            View viewToRemove = viewsToRemoveIterator.next();
            removeView(viewToRemove);
        }

        // Tapping the exit area posts a navigate-back event and then clears its own listener.
        // Repeated taps therefore send one event until the next animation re-arms it.
        if (displayMode != PanelController.DisplayMode.HIDDEN) {
            binding.exitArea.setOnClickListener(clickedView -> {
                new Events.EventNavigateBack().post();

                // Disable onClick events until next panel is shown
                binding.exitArea.setOnClickListener(null);
            });
        }
    }

    /**
     * ViewGroup.addView throws IllegalStateException when the view already has a parent. The catch
     * logs it, detaches the view from this container and adds it again.
     */
    private void addView(View view, PanelController controller) {
        currentController = controller;
        controllerMap.put(view, controller);
        try {
            binding.contentContainer.addView(view);
        } catch (IllegalStateException e) {
            log.error(e);
            binding.contentContainer.removeView(view);
            binding.contentContainer.addView(view);
        }
    }

    /**
     * Only a mapped view causes a controller to be destroyed; the view is removed from the
     * container either way.
     */
    private void removeView(View view) {
        PanelController controller = controllerMap.get(view);
        if (controller != null) {
            controllerMap.remove(view);
            controller.destroy();
        }
        binding.contentContainer.removeView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle calls reach only the visible controller. Outgoing controllers stay paused from
        // the start of the animation.
        if (currentController != null) {
            currentController.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (currentController != null) {
            currentController.pause();
        }
    }

    //region PanelController.Listener
    @Override
    public void onBack() {
        back();
    }
    //endregion PanelController.Listener

    //region Event bus methods
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowPanel(Events.Companion.EventShowPanel event) {
        show(event.getPanel(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventClosePanel(Events.Companion.EventClosePanel event) {
        hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRemovePanel(Events.Companion.EventRemovePanel event) {
        // An event with no class is ignored. Otherwise the nearest matching controller below the
        // top leaves the stack.
        if (event.getPanelClass() == null) {
            return;
        }
        remove(event.getPanelClass());
    }
    //endregion Event bus methods

    private boolean isUiBound() {
        return binding != null;
    }
}

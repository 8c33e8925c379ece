// Stand-in for Fragmentation (fragmentationx 1.0.x): me.yokeyword.fragmentation.SupportFragmentDelegate.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Runs one fragment's part: its stack operations (start / pop in the manager it sits in, roots and
 * popChild in its child manager), its back press, its result for startForResult, and its
 * visibility. The fragment counts as visible to the user while it is resumed, not hidden, meant
 * to be seen (user-visible hint) and its parent is visible; on every change it gets
 * onSupportVisible / onSupportInvisible, and before the first onSupportVisible of each view,
 * onLazyInitView.
 */
public class SupportFragmentDelegate {

    private final ISupportFragment mSupportF;
    private final Fragment mFragment;
    private Activity mActivity;
    private FragmentAnimator mFragmentAnimator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private Bundle mSavedInstanceState;

    /** Set by putNewBundle: what a reused fragment receives when this one is started. */
    Bundle mNewBundle;
    /** Set when this fragment was started for a result. */
    TransactionDelegate.ResultRecord mResultRecord;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new IllegalArgumentException("ISupportFragment must be a Fragment");
        }
        this.mSupportF = support;
        this.mFragment = (Fragment) support;
    }

    // ---------------------------------------------------------------- lifecycle

    public void onAttach(Activity activity) {
        mActivity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mSavedInstanceState = savedInstanceState;
        }
    }

    /** The stack lives in the FragmentManager; there is nothing more to keep. */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
        updateVisibility();
    }

    public void onPause() {
        updateVisibility();
    }

    public void onHiddenChanged(boolean hidden) {
        updateVisibility();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        updateVisibility();
    }

    /** A new view gets its own lazy init when it is next shown. */
    public void onDestroyView() {
        if (mSupportVisible) {
            mSupportVisible = false;
            mSupportF.onSupportInvisible();
        }
        mLazyInitDone = false;
    }

    /** A fragment started for a result hands it to the fragment that started it. */
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        final TransactionDelegate.ResultRecord record = mResultRecord;
        if (record != null) {
            mResultRecord = null;
            TransactionDelegate.post(() -> {
                if (((Fragment) record.from).isAdded()) {
                    record.from.onFragmentResult(record.requestCode, record.resultCode, record.resultBundle);
                }
            });
        }
    }

    // ---------------------------------------------------------------- visibility

    /** Hooks: the fragment's own onLazyInitView / onSupportVisible / onSupportInvisible add to these. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    void updateVisibility() {
        boolean visible = mFragment.isResumed() && !mFragment.isHidden() && mFragment.getUserVisibleHint()
                && isParentVisible();
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                mSupportF.onLazyInitView(mSavedInstanceState);
            }
            mSupportF.onSupportVisible();
        } else {
            mSupportF.onSupportInvisible();
        }
        // Child fragments are visible only while their parent is.
        if (mFragment.getHost() != null) {
            for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment) {
                    ((ISupportFragment) child).getSupportDelegate().updateVisibility();
                }
            }
        }
    }

    private boolean isParentVisible() {
        Fragment parent = mFragment.getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint();
    }

    // ---------------------------------------------------------------- animation

    /** The animation of the current transition, from the FragmentAnimator; null for none. */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        FragmentAnimator animator = getFragmentAnimator();
        int anim = 0;
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            anim = enter ? animator.getEnter() : animator.getExit();
        } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            anim = enter ? animator.getPopEnter() : animator.getPopExit();
        }
        if (anim == 0 || mFragment.getContext() == null) {
            return null;
        }
        return AnimationUtils.loadAnimation(mFragment.getContext(), anim);
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = mSupportF.onCreateFragmentAnimator();
            if (mFragmentAnimator == null) {
                mFragmentAnimator = new FragmentAnimator();
            }
        }
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.mFragmentAnimator = fragmentAnimator;
    }

    /** The default: the host activity's animator. */
    public FragmentAnimator onCreateFragmentAnimator() {
        if (mActivity instanceof ISupportActivity) {
            return ((ISupportActivity) mActivity).getFragmentAnimator().copy();
        }
        return new FragmentAnimator();
    }

    // ---------------------------------------------------------------- actions, back, results

    /** Runs after the transactions already queued. */
    public void enqueueAction(Runnable runnable) {
        mHandler.post(runnable);
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(mFragment);
    }

    /**
     * Offers the back press to the child fragment in view, then pops a child this fragment
     * started; false when there is nothing to go back to here.
     */
    public boolean onBackPressedSupport() {
        if (mFragment.getHost() == null) {
            return false;
        }
        FragmentManager childFm = mFragment.getChildFragmentManager();
        ISupportFragment active = SupportHelper.getActiveFragment(childFm);
        if (active != null && active.onBackPressedSupport()) {
            return true;
        }
        if (TransactionDelegate.canPopStarted(childFm)) {
            TransactionDelegate.pop(childFm);
            return true;
        }
        return false;
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        if (mResultRecord != null) {
            mResultRecord.resultCode = resultCode;
            mResultRecord.resultBundle = bundle;
        }
    }

    /** Hook: the fragment's own onFragmentResult adds to this. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Hook: the fragment's own onNewBundle adds to this. */
    public void onNewBundle(Bundle args) {
    }

    public void putNewBundle(Bundle newBundle) {
        this.mNewBundle = newBundle;
    }

    // ---------------------------------------------------------------- keyboard

    public void hideSoftInput() {
        Activity activity = mFragment.getActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : mFragment.getView();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(final View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        view.post(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    // ---------------------------------------------------------------- stack

    /** Roots go into this fragment's child manager. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack,
                                 boolean allowAnimation) {
        TransactionDelegate.loadRoot(mFragment.getChildFragmentManager(), containerId, toFragment, addToBackStack,
                allowAnimation);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRoot(mFragment.getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        TransactionDelegate.showHide(mFragment.getChildFragmentManager(), showFragment, hideFragment);
    }

    /** Started fragments go over this one, in the manager and container this one sits in. */
    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        TransactionDelegate.start(mFragment.getParentFragmentManager(), mSupportF, toFragment, -1, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        TransactionDelegate.start(mFragment.getParentFragmentManager(), mSupportF, toFragment, requestCode,
                ISupportFragment.STANDARD);
    }

    public void startWithPop(ISupportFragment toFragment) {
        TransactionDelegate.startWithPop(mFragment.getParentFragmentManager(), mSupportF, toFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        TransactionDelegate.replace(mFragment.getParentFragmentManager(), mSupportF, toFragment, addToBackStack);
    }

    public void pop() {
        TransactionDelegate.pop(mFragment.getParentFragmentManager());
    }

    public void popChild() {
        TransactionDelegate.pop(mFragment.getChildFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        TransactionDelegate.popTo(mFragment.getParentFragmentManager(), targetFragmentClass, includeTargetFragment, null);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popToChild(targetFragmentClass, includeTargetFragment, null);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        TransactionDelegate.popTo(mFragment.getChildFragmentManager(), targetFragmentClass, includeTargetFragment,
                afterPopTransactionRunnable);
    }

    /** popAnim would be the exit animation of the popped fragments; pops here do not animate. */
    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable,
                           int popAnim) {
        popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }
}

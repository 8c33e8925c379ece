// Stand-in for Fragmentation (fragmentationx 1.0.x): me.yokeyword.fragmentation.SupportActivityDelegate.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Runs an activity's fragment stack on its support FragmentManager: roots, started fragments,
 * pops and back presses (the visible fragment is asked first).
 */
public class SupportActivityDelegate {

    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private FragmentAnimator mFragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new IllegalArgumentException("ISupportActivity must be a FragmentActivity");
        }
        this.mSupport = support;
        this.mActivity = (FragmentActivity) support;
    }

    private FragmentManager fm() {
        return mActivity.getSupportFragmentManager();
    }

    /**
     * Empty in this stub, whereas the library's onCreate sets up its transaction handling and
     * animator; here the animator is first made by getFragmentAnimator.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(mActivity);
    }

    // ---------------------------------------------------------------- animator

    public FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = mSupport.onCreateFragmentAnimator();
        }
        return mFragmentAnimator.copy();
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.mFragmentAnimator = fragmentAnimator;
    }

    /** The default: transitions without animation. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    // ---------------------------------------------------------------- back and touch

    /** Offers the back press to the fragment in view (which asks its own children first). */
    public void onBackPressed() {
        ISupportFragment active = SupportHelper.getActiveFragment(fm());
        if (active != null && active.onBackPressedSupport()) {
            return;
        }
        mSupport.onBackPressedSupport();
    }

    /** Pops a started fragment; with only roots left, finishes the activity. */
    public void onBackPressedSupport() {
        // The library pops while more than one back stack entry is left. This stub pops only when
        // the top entry belongs to a started fragment, and finishes the activity when that entry
        // is a root or the stack is empty.
        if (TransactionDelegate.canPopStarted(fm())) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(mActivity);
        }
    }

    /** Touches are never held back: transitions here do not animate. */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    // ---------------------------------------------------------------- stack

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack,
                                 boolean allowAnimation) {
        TransactionDelegate.loadRoot(fm(), containerId, toFragment, addToBackStack, allowAnimation);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRoot(fm(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        TransactionDelegate.showHide(fm(), showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        TransactionDelegate.start(fm(), SupportHelper.getTopFragment(fm()), toFragment, -1, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        TransactionDelegate.start(fm(), SupportHelper.getTopFragment(fm()), toFragment, requestCode,
                ISupportFragment.STANDARD);
    }

    public void startWithPop(ISupportFragment toFragment) {
        TransactionDelegate.startWithPop(fm(), SupportHelper.getTopFragment(fm()), toFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        TransactionDelegate.replace(fm(), SupportHelper.getTopFragment(fm()), toFragment, addToBackStack);
    }

    public void pop() {
        TransactionDelegate.pop(fm());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        TransactionDelegate.popTo(fm(), targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    /** popAnim would be the exit animation of the popped fragments; pops here do not animate. */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable,
                      int popAnim) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }
}

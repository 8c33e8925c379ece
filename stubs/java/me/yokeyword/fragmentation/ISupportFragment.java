// Stand-in for Fragmentation (fragmentationx 1.0.x): me.yokeyword.fragmentation.ISupportFragment.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/** A fragment run by a SupportFragmentDelegate: stack navigation, visibility and lazy init. */
public interface ISupportFragment {

    /** Always adds the fragment. */
    int STANDARD = 0;
    /** Reuses the top fragment when it is of the same class (it gets onNewBundle). */
    int SINGLETOP = 1;
    /** Reuses a fragment of the same class anywhere in the stack, popping what lies above it. */
    int SINGLETASK = 2;

    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    @IntDef({STANDARD, SINGLETOP, SINGLETASK})
    @Retention(RetentionPolicy.SOURCE)
    @interface LaunchMode {
    }

    SupportFragmentDelegate getSupportDelegate();

    ExtraTransaction extraTransaction();

    void enqueueAction(Runnable runnable);

    void post(Runnable runnable);

    void onEnterAnimationEnd(Bundle savedInstanceState);

    /** Once, the first time the fragment becomes visible to the user. */
    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    FragmentAnimator onCreateFragmentAnimator();

    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    /** The result a startForResult caller gets when this fragment is popped. */
    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /** Receives the bundle of a SINGLETOP / SINGLETASK start that reused this fragment. */
    void onNewBundle(Bundle args);

    /** Sets the bundle that onNewBundle hands to a reused fragment when this one is started. */
    void putNewBundle(Bundle newBundle);

    /** True when the fragment took the back press. */
    boolean onBackPressedSupport();
}

// Stand-in for Fragmentation (fragmentationx 1.0.x): me.yokeyword.fragmentation.ISupportActivity.
package me.yokeyword.fragmentation;

import android.view.MotionEvent;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/** An activity whose fragment stack is run by a SupportActivityDelegate. */
public interface ISupportActivity {

    SupportActivityDelegate getSupportDelegate();

    ExtraTransaction extraTransaction();

    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    FragmentAnimator onCreateFragmentAnimator();

    void post(Runnable runnable);

    void onBackPressed();

    /** Back that no fragment took: pops a started fragment, else finishes the activity. */
    void onBackPressedSupport();

    boolean dispatchTouchEvent(MotionEvent ev);
}

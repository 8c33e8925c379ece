// Stand-in for Fragmentation (fragmentationx 1.0.x): me.yokeyword.fragmentation.anim.FragmentAnimator.
package me.yokeyword.fragmentation.anim;

/**
 * The four animation resources of fragment transitions: enter / exit when a fragment is started,
 * popEnter / popExit when it is popped. 0 means no animation.
 */
public class FragmentAnimator {

    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator() {
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }

    public int getPopEnter() {
        return popEnter;
    }

    public int getPopExit() {
        return popExit;
    }

    public FragmentAnimator copy() {
        return new FragmentAnimator(enter, exit, popEnter, popExit);
    }
}

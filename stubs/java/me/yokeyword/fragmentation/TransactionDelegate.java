// Stand-in for Fragmentation (fragmentationx 1.0.x): the fragment transactions behind the Support*Delegate classes.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Runs the stack operations on an androidx FragmentManager. Fragments are tagged with their class
 * name. A started fragment is added over the one it starts from, which is hidden, and gets a back
 * stack entry named by its tag; a root added to the back stack gets an entry named ROOT_PREFIX +
 * tag, so that back and pop can tell started fragments from roots.
 */
final class TransactionDelegate {

    static final String ROOT_PREFIX = "fragmentation_root:";

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private TransactionDelegate() {
    }

    static String tagOf(Object fragment) {
        return fragment.getClass().getName();
    }

    static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    private static boolean usable(FragmentManager fm) {
        return fm != null && !fm.isDestroyed();
    }

    private static void commit(FragmentTransaction ft) {
        ft.commitAllowingStateLoss();
    }

    /** Roots come in without animation, allowAnimation or not. */
    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBackStack,
                         boolean allowAnimation) {
        if (!usable(fm)) {
            return;
        }
        String tag = tagOf(to);
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(containerId, (Fragment) to, tag);
        if (addToBackStack) {
            ft.addToBackStack(ROOT_PREFIX + tag);
        }
        commit(ft);
    }

    /** Adds all roots to the container in one go; only the one at showPosition stays shown. */
    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        if (!usable(fm)) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment to = (Fragment) tos[i];
            ft.add(containerId, to, tagOf(to));
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        commit(ft);
    }

    /**
     * Shows one fragment and hides another; with no fragment to hide, hides every other fragment
     * of the same container.
     */
    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (!usable(fm) || show == hide) {
            return;
        }
        Fragment showFragment = (Fragment) show;
        FragmentTransaction ft = fm.beginTransaction();
        if (hide == null) {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != showFragment && fragment instanceof ISupportFragment
                        && fragment.getId() == showFragment.getId() && !fragment.isHidden()) {
                    ft.hide(fragment);
                }
            }
        } else {
            ft.hide((Fragment) hide);
        }
        commit(ft.show(showFragment));
    }

    /**
     * Starts a fragment over `from` (in from's manager and container).
     *
     * @param requestCode for startForResult, else -1
     */
    static void start(FragmentManager fm, ISupportFragment from, ISupportFragment to, int requestCode, int launchMode) {
        if (!usable(fm) || from == null) {
            return;
        }
        if (launchMode == ISupportFragment.SINGLETOP) {
            ISupportFragment top = SupportHelper.getTopFragment(fm);
            if (top != null && top.getClass() == to.getClass()) {
                deliverNewBundle(top, to);
                return;
            }
        } else if (launchMode == ISupportFragment.SINGLETASK) {
            ISupportFragment existing = SupportHelper.findByClass(fm, to.getClass());
            if (existing != null) {
                popTo(fm, to.getClass(), false, () -> deliverNewBundle(existing, to));
                return;
            }
        }
        if (requestCode >= 0) {
            to.getSupportDelegate().mResultRecord = new ResultRecord(requestCode, from);
        }
        Fragment fromFragment = (Fragment) from;
        String tag = tagOf(to);
        FragmentTransaction ft = fm.beginTransaction()
                .add(fromFragment.getId(), (Fragment) to, tag)
                .hide(fromFragment)
                .addToBackStack(tag);
        animate(ft, from);
        commit(ft);
    }

    private static void deliverNewBundle(ISupportFragment existing, ISupportFragment to) {
        Bundle bundle = to.getSupportDelegate().mNewBundle;
        if (bundle == null) {
            bundle = ((Fragment) to).getArguments();
        }
        existing.onNewBundle(bundle);
    }

    /**
     * Starts `to` in place of `from`: a started `from` is popped first, a root `from` is removed
     * and `to` becomes the root.
     */
    static void startWithPop(FragmentManager fm, ISupportFragment from, ISupportFragment to) {
        if (!usable(fm) || from == null) {
            return;
        }
        Fragment fromFragment = (Fragment) from;
        int count = fm.getBackStackEntryCount();
        String topName = count > 0 ? fm.getBackStackEntryAt(count - 1).getName() : null;
        if (tagOf(from).equals(topName)) {
            fm.popBackStack();
            post(() -> {
                ISupportFragment top = SupportHelper.getTopFragment(fm);
                if (top != null) {
                    start(fm, top, to, -1, ISupportFragment.STANDARD);
                } else {
                    loadRoot(fm, fromFragment.getId(), to, false, true);
                }
            });
        } else {
            FragmentTransaction ft = fm.beginTransaction()
                    .add(fromFragment.getId(), (Fragment) to, tagOf(to))
                    .remove(fromFragment);
            commit(ft);
        }
    }

    /** Replaces what the container of `from` holds with `to`. */
    static void replace(FragmentManager fm, ISupportFragment from, ISupportFragment to, boolean addToBackStack) {
        if (!usable(fm) || from == null) {
            return;
        }
        String tag = tagOf(to);
        FragmentTransaction ft = fm.beginTransaction().replace(((Fragment) from).getId(), (Fragment) to, tag);
        if (addToBackStack) {
            animate(ft, from);
            ft.addToBackStack(tag);
        }
        commit(ft);
    }

    /**
     * Marks a start as an opening transition (its pop then closes) when the FragmentAnimator of
     * the fragment it starts from has animations; SupportFragmentDelegate.onCreateAnimation picks
     * them by that transition.
     */
    private static void animate(FragmentTransaction ft, ISupportFragment from) {
        FragmentAnimator animator = from.getFragmentAnimator();
        if (animator != null && (animator.getEnter() != 0 || animator.getExit() != 0
                || animator.getPopEnter() != 0 || animator.getPopExit() != 0)) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
    }

    /** Pops the last entry of the manager's back stack. */
    static void pop(FragmentManager fm) {
        if (usable(fm) && fm.getBackStackEntryCount() > 0 && !fm.isStateSaved()) {
            fm.popBackStack();
        }
    }

    /** True when the last back stack entry belongs to a started (not a root) fragment. */
    static boolean canPopStarted(FragmentManager fm) {
        int count = fm.getBackStackEntryCount();
        if (count == 0) {
            return false;
        }
        String name = fm.getBackStackEntryAt(count - 1).getName();
        return name == null || !name.startsWith(ROOT_PREFIX);
    }

    /**
     * Pops everything above the fragment of the target class, and the target too when
     * includeTarget; then runs afterPop.
     */
    static void popTo(FragmentManager fm, Class<?> targetClass, boolean includeTarget, Runnable afterPop) {
        if (!usable(fm) || fm.isStateSaved()) {
            return;
        }
        ISupportFragment target = SupportHelper.findByClass(fm, targetClass);
        if (target == null) {
            return;
        }
        String tag = tagOf(target);
        int flags = includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0;
        if (hasEntry(fm, tag)) {
            fm.popBackStack(tag, flags);
        } else if (hasEntry(fm, ROOT_PREFIX + tag)) {
            fm.popBackStack(ROOT_PREFIX + tag, flags);
        } else if (!includeTarget) {
            // A root outside the back stack: pop every started fragment.
            for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                String name = fm.getBackStackEntryAt(i).getName();
                if (name == null || !name.startsWith(ROOT_PREFIX)) {
                    fm.popBackStack(fm.getBackStackEntryAt(i).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    break;
                }
            }
        }
        if (afterPop != null) {
            // The pop runs from the main queue; this comes after it.
            post(afterPop);
        }
    }

    private static boolean hasEntry(FragmentManager fm, String name) {
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (name.equals(fm.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    /** The fragment that asked for a result (startForResult) and what it will get. */
    static final class ResultRecord {
        final int requestCode;
        final ISupportFragment from;
        int resultCode = ISupportFragment.RESULT_CANCELED;
        Bundle resultBundle;

        ResultRecord(int requestCode, ISupportFragment from) {
            this.requestCode = requestCode;
            this.from = from;
        }
    }
}

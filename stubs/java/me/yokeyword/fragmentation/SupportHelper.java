// Stand-in for Fragmentation (fragmentationx 1.0.x): me.yokeyword.fragmentation.SupportHelper.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/** Looks up the support fragments of a FragmentManager. */
public class SupportHelper {

    /**
     * The fragment on top: the last added support fragment that is not hidden (the last added
     * one when all are hidden), or null when there is none.
     */
    public static ISupportFragment getTopFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        ISupportFragment lastHidden = null;
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment) {
                if (!fragment.isHidden()) {
                    return (ISupportFragment) fragment;
                }
                if (lastHidden == null) {
                    lastHidden = (ISupportFragment) fragment;
                }
            }
        }
        return lastHidden;
    }

    /** The fragment of exactly this class in the manager, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        return (T) findByClass(fragmentManager, fragmentClass);
    }

    static ISupportFragment findByClass(FragmentManager fragmentManager, Class<?> fragmentClass) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.getClass() == fragmentClass && fragment instanceof ISupportFragment) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    /** The support fragment the user is looking at: visible to the user first, else the top one. */
    static ISupportFragment getActiveFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && ((ISupportFragment) fragment).isSupportVisible()) {
                return (ISupportFragment) fragment;
            }
        }
        ISupportFragment top = getTopFragment(fragmentManager);
        return top != null && !((Fragment) top).isHidden() ? top : null;
    }
}

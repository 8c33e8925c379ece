/*
 * Launches an activity for a result through a tagged fragment with no UI, and hands the result
 * code and data to a one-shot callback. Both start methods reuse the fragment already registered
 * under FRG_TAG, or create and add one, and first replace its manager and callback. The first
 * method launches the intent itself; the second returns the attached fragment so the caller can
 * launch from it. When a result arrives, the fragment forwards it, drops the callback and removes
 * itself, so each start needs a fresh callback.
 */
package com.brisatia.ui.recruit_detail.resume.utils;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ActivityResultUtils {
    public static final String FRG_TAG = "resultFragment";

    public static void start(FragmentManager manager, Intent intent, OnActivityResultCallback callback) {
        Fragment f = manager.findFragmentByTag(FRG_TAG);
        ResultFragment fragment;
        if(f == null) {
            fragment = ResultFragment.newInstance();
        } else {
            fragment = (ResultFragment) f;
        }
        fragment.setParams(manager, callback);
        if(f == null) {
            // commitNow attaches the fragment synchronously, because a fragment must be attached
            // before startActivityForResult can be called on it on the next line.
            manager.beginTransaction().add(fragment, FRG_TAG).commitNow();
        }
        // A second start before the result arrives reuses this fragment and replaces its callback,
        // so only the latest callback is called.
        fragment.startActivityForResult(intent, 1314);
    }

    public static Fragment start(FragmentManager manager, OnActivityResultCallback callback) {
        Fragment f = manager.findFragmentByTag(FRG_TAG);
        ResultFragment fragment;
        if(f == null) {
            fragment = ResultFragment.newInstance();
        } else {
            fragment = (ResultFragment) f;
        }
        fragment.setParams(manager, callback);
        if(f == null) {
            manager.beginTransaction().add(fragment, FRG_TAG).commitNow();
        }
        return fragment;
    }


    public static class ResultFragment extends Fragment {
        FragmentManager manager;
        OnActivityResultCallback callback;

        public ResultFragment() {
        }

        public static ResultFragment newInstance() {

            Bundle args = new Bundle();

            ResultFragment  fragment = new ResultFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public void setParams(FragmentManager fm, OnActivityResultCallback resultCallback) {
            this.manager = fm;
            this.callback = resultCallback;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // The request code is not checked, so any result that reaches this fragment goes to
            // the current callback.
            callback.onActivityResult(resultCode, data);

            callback = null;
            // Removing the fragment after delivery means the next start creates and adds a new
            // one.
            Fragment f = manager.findFragmentByTag(FRG_TAG);
            if(f != null) {
                manager.beginTransaction().remove(f).commitNow();
            }
            manager = null;

        }
    }

    public interface OnActivityResultCallback {
        void onActivityResult(int resultCode, Intent data);
    }

}

// Stand-in for noober BackgroundLibrary's com.noober.background.BackgroundLibrary (1.6.x).
package com.noober.background;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;

/**
 * Hooks the activity's LayoutInflater so that views inflated from layouts with bl_* attributes
 * get their shape background. Views are still made by AppCompat where it makes them.
 */
public class BackgroundLibrary {

    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

    private BackgroundLibrary() {
    }

    /** Call before super.onCreate(), before anything is inflated. */
    public static LayoutInflater inject(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // An inflater that already has a Factory2 is left unchanged in this stub, so its views get
        // no bl_* background, whereas the library sets its own factory anyway.
        if (inflater.getFactory2() == null) {
            LayoutInflaterCompat.setFactory2(inflater, new Factory(context));
        }
        return inflater;
    }

    private static class Factory implements LayoutInflater.Factory2 {
        private final Context host;

        Factory(Context host) {
            this.host = host;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            View view = null;
            if (host instanceof AppCompatActivity) {
                view = ((AppCompatActivity) host).getDelegate().createView(parent, name, context, attrs);
            }
            if (!BackgroundFactory.hasBackgroundAttrs(context, attrs)) {
                return view;
            }
            if (view == null) {
                view = createView(name, context, attrs);
            }
            if (view != null) {
                BackgroundFactory.setViewBackground(context, attrs, view);
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }

        private View createView(String name, Context context, AttributeSet attrs) {
            LayoutInflater inflater = LayoutInflater.from(context);
            if (name.indexOf('.') >= 0) {
                try {
                    return inflater.createView(context, name, null, attrs);
                } catch (ClassNotFoundException | InflateException e) {
                    return null;
                }
            }
            for (String prefix : PREFIXES) {
                try {
                    return inflater.createView(context, name, prefix, attrs);
                } catch (ClassNotFoundException | InflateException e) {
                    // 下一个包名
                }
            }
            return null;
        }
    }
}

// Stand-in for Flutter's io.flutter.embedding.android.FlutterFragment (flutter_embedding 1.0): shows an empty view.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/**
 * A fragment that would show a Flutter engine's UI. There is no Flutter runtime in this build,
 * so its view is plain and empty; it still hands out its cached engine.
 */
public class FlutterFragment extends Fragment {

    private static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    private static final String ARG_TRANSPARENCY_MODE = "flutterview_transparency_mode";
    private static final String ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY = "should_attach_engine_to_activity";

    /** Builds a FlutterFragment on an engine from FlutterEngineCache. */
    public static class CachedEngineFragmentBuilder {
        private final String engineId;
        private boolean shouldAttachEngineToActivity = true;
        private TransparencyMode transparencyMode = TransparencyMode.transparent;

        CachedEngineFragmentBuilder(String engineId) {
            this.engineId = engineId;
        }

        public CachedEngineFragmentBuilder shouldAttachEngineToActivity(boolean shouldAttachEngineToActivity) {
            this.shouldAttachEngineToActivity = shouldAttachEngineToActivity;
            return this;
        }

        public CachedEngineFragmentBuilder transparencyMode(TransparencyMode transparencyMode) {
            this.transparencyMode = transparencyMode;
            return this;
        }

        public FlutterFragment build() {
            FlutterFragment fragment = new FlutterFragment();
            Bundle args = new Bundle();
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
            args.putString(ARG_TRANSPARENCY_MODE, transparencyMode.name());
            args.putBoolean(ARG_SHOULD_ATTACH_ENGINE_TO_ACTIVITY, shouldAttachEngineToActivity);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(engineId);
    }

    @Nullable
    public FlutterEngine getFlutterEngine() {
        Bundle args = getArguments();
        return args == null ? null : FlutterEngineCache.getInstance().get(args.getString(ARG_CACHED_ENGINE_ID));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Back would go to the Dart navigator; there is none here. */
    public void onBackPressed() {
        Log.i("FlutterFragment", "onBackPressed: no Flutter runtime");
    }
}

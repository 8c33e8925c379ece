// Stand-in for Flutter's io.flutter.embedding.android.FlutterActivity (flutter_embedding 1.0): shows an empty page.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * A page that would show a Flutter engine's UI. There is no Flutter runtime in this build, so it
 * shows a plain empty view; back closes it.
 */
public class FlutterActivity extends Activity {

    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";

    /** Builds the intent that opens a FlutterActivity on an engine from FlutterEngineCache. */
    public static class CachedEngineIntentBuilder {
        private final String cachedEngineId;

        CachedEngineIntentBuilder(String cachedEngineId) {
            this.cachedEngineId = cachedEngineId;
        }

        public Intent build(Context context) {
            return new Intent(context, FlutterActivity.class)
                    .putExtra(EXTRA_CACHED_ENGINE_ID, cachedEngineId);
        }
    }

    public static CachedEngineIntentBuilder withCachedEngine(String cachedEngineId) {
        return new CachedEngineIntentBuilder(cachedEngineId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout view = new FrameLayout(this);
        view.setBackgroundColor(Color.WHITE);
        setContentView(view);
    }
}

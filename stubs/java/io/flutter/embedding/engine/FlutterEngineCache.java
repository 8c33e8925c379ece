// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngineCache (flutter_embedding 1.0).
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

/** Engines kept by id, so screens can reuse one that is already set up. */
public class FlutterEngineCache {

    private static FlutterEngineCache instance;

    private final Map<String, FlutterEngine> cachedEngines = new HashMap<>();

    public static synchronized FlutterEngineCache getInstance() {
        if (instance == null) {
            instance = new FlutterEngineCache();
        }
        return instance;
    }

    public boolean contains(String engineId) {
        return cachedEngines.containsKey(engineId);
    }

    public FlutterEngine get(String engineId) {
        return cachedEngines.get(engineId);
    }

    public void put(String engineId, FlutterEngine engine) {
        if (engine != null) {
            cachedEngines.put(engineId, engine);
        } else {
            cachedEngines.remove(engineId);
        }
    }

    public void clear() {
        cachedEngines.clear();
    }
}

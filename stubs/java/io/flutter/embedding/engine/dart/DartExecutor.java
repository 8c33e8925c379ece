// Stand-in for Flutter's io.flutter.embedding.engine.dart.DartExecutor (flutter_embedding 1.0): no Dart VM here.
package io.flutter.embedding.engine.dart;

import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the engine would run Dart code. There is no Dart VM in this build: the entrypoint is not
 * run, handlers are kept per channel, and calls sent to Dart get no answer
 * (a callback, if given, hears notImplemented).
 */
public class DartExecutor implements BinaryMessenger {

    private static final String TAG = "DartExecutor";

    /** A Dart function to start, in a Dart library. */
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        Log.i(TAG, "no Dart VM: entrypoint " + dartEntrypoint.dartEntrypointFunctionName + " not run");
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void invokeMethod(String channel, MethodCall call, MethodChannel.Result callback) {
        Log.i(TAG, "no Dart VM: " + channel + " " + call.method + " not delivered");
        if (callback != null) {
            callback.notImplemented();
        }
    }
}

// Stand-in for io.flutter.plugins.GeneratedPluginRegistrant, which the Flutter tool generates from the Flutter module's plugins.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/** Registers the Flutter module's plugins with an engine: there are none in this build. */
public final class GeneratedPluginRegistrant {

    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
    }
}

// Stand-in for Flutter's io.flutter.plugin.common.BinaryMessenger (flutter_embedding 1.0): no Dart side here.
package io.flutter.plugin.common;

/** Carries channel messages to and from the Dart side of an engine. */
public interface BinaryMessenger {

    /** Sets (or with null removes) the handler that answers calls on the named channel. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Sends a call to the Dart side of the named channel; callback may be null. */
    void invokeMethod(String channel, MethodCall call, MethodChannel.Result callback);
}

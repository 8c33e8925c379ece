// Stand-in for Flutter's io.flutter.plugin.common.MethodCall (flutter_embedding 1.0).
package io.flutter.plugin.common;

/** A call of a named method with its arguments. */
public final class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T arguments() {
        return (T) arguments;
    }
}

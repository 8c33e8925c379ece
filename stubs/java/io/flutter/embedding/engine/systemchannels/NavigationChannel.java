// Stand-in for Flutter's io.flutter.embedding.engine.systemchannels.NavigationChannel (flutter_embedding 1.0).
package io.flutter.embedding.engine.systemchannels;

/** Tells the Dart side which route to open first. */
public class NavigationChannel {

    private String initialRoute = "/";

    public void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }
}

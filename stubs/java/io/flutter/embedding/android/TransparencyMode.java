// Stand-in for Flutter's io.flutter.embedding.android.TransparencyMode (flutter_embedding 1.0).
package io.flutter.embedding.android;

public enum TransparencyMode {
    opaque,
    transparent
}

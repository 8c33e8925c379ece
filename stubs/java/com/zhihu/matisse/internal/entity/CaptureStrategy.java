// Stand-in for Matisse's com.zhihu.matisse.internal.entity.CaptureStrategy (com.zhihu.android:matisse 0.5.x).
package com.zhihu.matisse.internal.entity;

/**
 * Where a photo taken from the picker goes: the public Pictures folder (isPublic) or the app's
 * own one, shared with the camera through the FileProvider of the given authority.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}

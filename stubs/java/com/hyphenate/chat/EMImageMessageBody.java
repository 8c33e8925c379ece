// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat 3.x): com.hyphenate.chat.EMImageMessageBody.
package com.hyphenate.chat;

import java.io.File;

/**
 * An image on this device. The stand-in makes no thumbnail: the image is its own thumbnail.
 */
public class EMImageMessageBody extends EMMessageBody {
    private final String localUrl;

    public EMImageMessageBody(File imageFile) {
        this.localUrl = imageFile.getAbsolutePath();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String thumbnailLocalPath() {
        return localUrl;
    }
}

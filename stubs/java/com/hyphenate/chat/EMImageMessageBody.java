// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMImageMessageBody: an image
// message. The in-memory chat server runs in the same process, so the "uploaded" image is the
// sender's file itself (sent as it is): its URI is the remote URL the receiving copy gets.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMImageMessageBody extends EMMessageBody {
    private Uri localUri;
    private Uri thumbnailLocalUri;
    private String remoteUrl;
    private String fileName;

    public EMImageMessageBody(File imageFile) {
        this(Uri.fromFile(imageFile));
    }

    public EMImageMessageBody(Uri imageLocalUri) {
        this.localUri = imageLocalUri;
        this.fileName = imageLocalUri == null ? null : imageLocalUri.getLastPathSegment();
    }

    private EMImageMessageBody() {
    }

    /** The image file on this device, or null when it has not been downloaded. */
    public Uri getLocalUri() {
        return localUri;
    }

    /**
     * Never set in this stub, so always null, unlike the real SDK, which fills it once a thumbnail
     * exists.
     */
    public Uri thumbnailLocalUri() {
        return thumbnailLocalUri;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    /** Called when the server has taken the file: its address becomes the remote URL. */
    void markUploaded() {
        if (remoteUrl == null && localUri != null) {
            remoteUrl = localUri.toString();
        }
    }

    @Override
    EMMessageBody copyForReceiver() {
        EMImageMessageBody copy = new EMImageMessageBody();
        copy.remoteUrl = remoteUrl;
        copy.fileName = fileName;
        return copy;
    }

    @Override
    public String toString() {
        return "image:" + fileName;
    }
}

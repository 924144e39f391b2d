// Stand-in for the Lebo cast SDK's description of the media to cast (outside code, no registry
// serves it). Types as the app uses them: 101 audio, 102 video, 103 picture.
package com.hpplay.sdk.source.api;

import android.net.Uri;

public class LelinkPlayerInfo {
    int type;
    Uri localUri;
    String localPath;

    public void setType(int type) {
        this.type = type;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}

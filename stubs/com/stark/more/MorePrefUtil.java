// Stand-in for the app maker's "more" module preferences (outside code, no registry serves it).
package com.stark.more;

/** Whether the app offers the personal-recommendation setting; the stand-in offers it. */
public class MorePrefUtil {

    public static boolean showPersonalRecommend() {
        return true;
    }
}

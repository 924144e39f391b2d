// Stand-in for the app maker's framework video format list (outside code, no registry serves it).
package stark.common.basic.media.video;

/** Video container formats; the suffix is the file extension without the dot. */
public enum VideoFormat {
    MP4("mp4"), AVI("avi"), MKV("mkv"), THREE_GP("3gp"), MOV("mov"), FLV("flv");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}

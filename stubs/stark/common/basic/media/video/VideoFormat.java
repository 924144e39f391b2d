// Stand-in for the app maker's framework video format list (outside code, no registry serves it).
package stark.common.basic.media.video;

/** Video container formats. */
public enum VideoFormat {
    MP4, AVI, MKV, THREE_GP, MOV, FLV
}

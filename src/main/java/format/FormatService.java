package format;

import stark.common.basic.media.video.VideoFormat;

/**
 * A video format conversion service; the one in use is FormatServiceHolder.instance.
 */
public interface FormatService {
    /**
     * Converts the video at path into format, reporting through callback.
     */
    void convert(String path, VideoFormat format, FormatCallback callback);
}

/*
 * Pairs a label shown in the picker with a VideoFormat value, and inherits the selected flag from
 * SelBean so one entry can be marked.
 */
package flc.ast.fragment1.adapter.bean;

import stark.common.basic.bean.SelBean;
import stark.common.basic.media.video.VideoFormat;

public class FormatBean extends SelBean {

    private String formatName;
    /**
     * In FormatDialog only the format list stores distinct values here; every resolution, bit rate
     * and frame rate entry stores FLV.
     */
    private VideoFormat videoFormatType;

    public FormatBean(String formatName, VideoFormat videoFormatType) {
        this.formatName = formatName;
        this.videoFormatType = videoFormatType;

    }

    public String getFormatName() {
        return formatName;
    }

    public VideoFormat getVideoFormatType() {
        return videoFormatType;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public void setVideoFormatType(VideoFormat videoFormatType) {
        this.videoFormatType = videoFormatType;
    }
}

// Stand-in for the app maker's resource API resource bean (outside code, no registry serves it).
package stark.common.bean;

public class StkResourceBean {
    private String name;
    private String desc;
    private String thumbnail_url;
    private String thumbnail_urls;
    private String read_url;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getThumbnail_urls() {
        return thumbnail_urls;
    }

    public String getRead_url() {
        return read_url;
    }
}

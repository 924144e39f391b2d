// Stand-in for the app maker's framework audio bean (outside code, no registry serves it).
package stark.common.basic.media.bean;

/** One audio file on the device; duration in ms. */
public class AudioBean {
    private final String path;
    private final String name;
    private final long duration;

    public AudioBean(String path, String name, long duration) {
        this.path = path;
        this.name = name;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }
}

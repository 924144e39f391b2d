// Stand-in for the app maker's resource API tag bean (outside code, no registry serves it).
package stark.common.bean;

public class StkTagBean {
    private String name;
    private String hashid;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}

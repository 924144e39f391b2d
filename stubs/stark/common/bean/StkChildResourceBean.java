// Stand-in for the app maker's resource API bean of a child tag with its resources (outside code,
// no registry serves it).
package stark.common.bean;

import java.util.List;

public class StkChildResourceBean {
    private String name;
    private String alias;
    private String hashid;
    private List<StkResourceBean> resource;

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getHashid() {
        return hashid;
    }

    public List<StkResourceBean> getResource() {
        return resource;
    }
}

// Stand-in for the app maker's framework selectable bean (outside code, no registry serves it).
package stark.common.basic.bean;

/** A list item that can be marked selected. */
public class SelBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

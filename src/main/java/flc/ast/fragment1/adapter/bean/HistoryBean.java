/*
 * Holds one history record's path, name, time text and an int type, plus the selected flag from
 * SelBean. The constructor sets all four fields, and each can be replaced later by its setter.
 */
package flc.ast.fragment1.adapter.bean;

import stark.common.basic.bean.SelBean;

//历史记录bean类
public class HistoryBean extends SelBean {
    private String historyPath; //文件路径
    private String historyName;     //文件名
    /**
     * Time is kept as text, so any ordering by time has to parse it.
     */
    private String historyTime;
    /**
     * The type is a plain int with no range check here.
     */
    private int historyType;
    public HistoryBean(String historyPath, String historyName, String historyTime, int historyType) {
        this.historyPath = historyPath;
        this.historyName = historyName;
        this.historyTime = historyTime;
        this.historyType = historyType;
    }

    public String getHistoryName() {
        return historyName;
    }

    public String getHistoryPath() {
        return historyPath;
    }

    public String getHistoryTime() {
        return historyTime;
    }

    public int getHistoryType() {
        return historyType;
    }

    public void setHistoryName(String historyName) {
        this.historyName = historyName;
    }

    public void setHistoryPath(String historyPath) {
        this.historyPath = historyPath;
    }

    public void setHistoryTime(String historyTime) {
        this.historyTime = historyTime;
    }

    public void setHistoryType(int historyType) {
        this.historyType = historyType;
    }
}

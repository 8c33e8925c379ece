/*
 * Describes one node by its NodeType, display text, icon, ticket and detail, plus a selection
 * flag, all set through setters on a default instance. Unset fields stay null and mNodeType stays
 * null until setNodeType is called. The selection flag can be written but has no getter in this
 * class.
 */
package com.brisatia.ui.nodesearch;

import java.io.Serializable;

/**
 * 动态关联的节点（项目、机构或人物），在页面之间以 Serializable 传递。
 */
public class NodeBean implements Serializable {

    public enum NodeType {
        NODE_TYPE_PROJECT,
        NODE_TYPE_AGENCY,
        NODE_TYPE_PERSON
    }

    private NodeType mNodeType;
    private String mText;
    private String mIcon;
    private String mTicket;
    private String mDetail;
    /**
     * Defaults to false until setSelected is called.
     */
    private boolean isSelected;

    public NodeType getNodeType() {
        return mNodeType;
    }

    public void setNodeType(NodeType nodeType) {
        mNodeType = nodeType;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getDetail() {
        return mDetail;
    }

    public void setDetail(String detail) {
        mDetail = detail;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

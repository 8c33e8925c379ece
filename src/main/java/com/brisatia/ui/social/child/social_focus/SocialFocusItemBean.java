/*
 * A feed row that adds a view type to the dynamics item, so the adapter can mix content rows with
 * a HEADER row placed before recommended entries.
 */
package com.brisatia.ui.social.child.social_focus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;

public class SocialFocusItemBean extends DynamicsItemBean implements MultiItemEntity {

    public static final int CONTENT = 0;
    public static final int HEADER = 1;

    /**
     * Rows from server lists use the no-arg constructor and stay CONTENT; only the recommend
     * header passes HEADER.
     */
    private int type = CONTENT;

    public SocialFocusItemBean() {
    }

    public SocialFocusItemBean(int type) {
        this.type = type;
    }
    @Override
    public int getItemType() {
        return type;
    }
}

/*
 * Wraps the recommended-follow list, reusing the social-focus item type. The list stays null when
 * the reply has no "list" key.
 */
package com.brisatia.common.bean.response;

import com.brisatia.ui.social.child.social_focus.SocialFocusItemBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐关注
 */
public class RecommendFocusListResponseBean implements Serializable {
    @SerializedName("list")
    private List<SocialFocusItemBean> mList;

    public List<SocialFocusItemBean> getList() {
        return mList;
    }
}

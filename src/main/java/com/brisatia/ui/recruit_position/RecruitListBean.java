/*
 * Wraps a list of RecruitDetailBean positions in its single field, list, so the wrapper is
 * Serializable.
 */
package com.brisatia.ui.recruit_position;

import java.io.Serializable;
import java.util.List;

public class RecruitListBean implements Serializable {

    private List<RecruitDetailBean> list;

    public List<RecruitDetailBean> getList() {
        return list;
    }

    public void setList(List<RecruitDetailBean> list) {
        this.list = list;
    }
}

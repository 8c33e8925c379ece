/*
 * Constructed once with project name, icon and project id, then read only through getters; no
 * setter exists, so a bean keeps its values after construction.
 */
package com.brisatia.ui.notes.relation;

import java.io.Serializable;

/**
 * 笔记关联的项目：项目名、图标和项目 id，从选择页带回新建笔记页。
 */
public class NoteRelationBean implements Serializable {

    private String mProject;
    private String mIcon;
    private String mProjectId;

    public NoteRelationBean(String project, String icon, String projectId) {
        mProject = project;
        mIcon = icon;
        mProjectId = projectId;
    }

    public String getProject() {
        return mProject;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getProjectId() {
        return mProjectId;
    }
}

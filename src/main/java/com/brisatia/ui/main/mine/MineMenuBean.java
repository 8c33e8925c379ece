/*
 * Holds one menu entry: display name, icon resource id and the action string that toMenuClick
 * dispatches on, plus a mutable red-dot flag.
 */
package com.brisatia.ui.main.mine;

public class MineMenuBean {

    private String mName;
    private int mIcon;
    private String mActionName;
    private boolean isShowRed;
    public MineMenuBean(String name, int icon,String action){
        mName = name;
        mIcon = icon;
        mActionName = action;
        // The red dot starts off; only setShowRed changes it.
        isShowRed = false;
    }

    public String getName(){
        return mName;
    }
    public String getActionName(){
        return mActionName;
    }

    public int getIcon(){
        return mIcon;
    }

    public void setShowRed(boolean isShow){
        this.isShowRed = isShow;
    }
    public boolean getShowRed(){
        return this.isShowRed;
    }

}

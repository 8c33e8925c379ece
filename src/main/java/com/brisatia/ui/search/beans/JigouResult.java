/*
 * Adds one jianjie string to the tel, name and images kept by SearchResult. The shorter
 * constructor leaves jianjie null until setJianjie is called.
 */
package com.brisatia.ui.search.beans;

public class JigouResult extends SearchResult {

    private String jianjie;

    public JigouResult(String tel, String name, String images) {
        super(tel, name, images);
    }

    public JigouResult(String tel, String name, String images, String jianjie) {
        super(tel, name, images);
        this.jianjie = jianjie;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

}

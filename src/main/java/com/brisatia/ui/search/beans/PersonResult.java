/*
 * Extends SearchResult with a zhiwei array, an id, a self string and a claim flag, each exposed
 * through a getter and setter without checks.
 */
package com.brisatia.ui.search.beans;

public class PersonResult extends SearchResult {

    private String[] zhiwei;
    /**
     * Starts false and changes only through setClaim, since neither constructor sets it.
     */
    private boolean claim = false;
    private String id;
    private String self;

    public PersonResult(String tel, String name, String images) {
        super(tel, name, images);
    }

    public PersonResult(String tel, String name, String images, String[] zhiwei, String id) {
        super(tel, name, images);
        this.zhiwei = zhiwei;
        this.id = id;
    }

    /**
     * Returns the stored array itself, so changes to its elements show through this object. It is
     * null after the three-argument constructor until setZhiwei runs.
     */
    public String[] getZhiwei() {
        return zhiwei;
    }

    public void setZhiwei(String[] zhiwei) {
        this.zhiwei = zhiwei;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isClaim() {
        return claim;
    }

    public void setClaim(boolean claim) {
        this.claim = claim;
    }

    public String getSelf() {
        return self;
    }

    public void setSelf(String self) {
        this.self = self;
    }

}

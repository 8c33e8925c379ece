/*
 * Holds one company search result: the tel, name and images passed up to SearchResult, plus four
 * string fields that have plain getters and setters and no checks.
 */
package com.brisatia.ui.search.beans;

public class CompanyResult extends SearchResult {

    private String allipoType;
    private String yewu;
    private String hangye;
    private String company;

    public String getHangye() {
        return hangye;
    }

    public void setHangye(String hangye) {
        this.hangye = hangye;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public CompanyResult(String tel, String name, String images) {
        super(tel, name, images);
    }

    /**
     * This constructor also sets allipoType and yewu, which the three-argument one leaves null.
     * Under both constructors, hangye and company stay null until their setters run.
     */
    public CompanyResult(String tel, String name, String images, String allipoType, String yewu) {
        super(tel, name, images);
        this.allipoType = allipoType;
        this.yewu = yewu;
    }

    public String getAllipoType() {
        return allipoType;
    }

    public void setAllipoType(String allipoType) {
        this.allipoType = allipoType;
    }

    public String getYewu() {
        return yewu;
    }

    public void setYewu(String yewu) {
        this.yewu = yewu;
    }
}

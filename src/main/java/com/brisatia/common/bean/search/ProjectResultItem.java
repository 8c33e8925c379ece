/*
 * Search row for a project result, tagged SEARCH_PROJECT. It is built like the agency row, with
 * empty name, company, position and wordOnce, and adds two plate fields of its own.
 */
package com.brisatia.common.bean.search;

import com.brisatia.common.utils.Constants;

import java.util.List;

public class ProjectResultItem extends SearchResultItem {
    /**
     * Neither constructor sets the plate fields; they stay null until their setters are called
     * after construction.
     */
    private String plate;
    private List<String> plate_name_all;

    public ProjectResultItem(String icon, String title, String label, String desc, String highLightString, String detail, String matchReason, String ticketId) {
        super(Constants.SearchType.SEARCH_PROJECT, icon, title, "", label, "", "", "", desc, highLightString, detail, matchReason, ticketId);
    }

    /**
     * Leaves the inherited mticketId null.
     */
    public ProjectResultItem(String icon, String title, String label, String desc, String highLightString, String detail, String matchReason) {
        super(Constants.SearchType.SEARCH_PROJECT, icon, title, "", label, "", "", "", desc, highLightString, detail, matchReason);
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public List<String> getPlate_name_all() {
        return plate_name_all;
    }

    public void setPlate_name_all(List<String> plate_name_all) {
        this.plate_name_all = plate_name_all;
    }
}

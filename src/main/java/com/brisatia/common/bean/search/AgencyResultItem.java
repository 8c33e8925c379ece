/*
 * Search row for an agency result, tagged SEARCH_AGENCY; the parent receives empty strings for
 * name, company, position and wordOnce.
 */
package com.brisatia.common.bean.search;

import com.brisatia.common.utils.Constants;

public class AgencyResultItem extends SearchResultItem {
    public AgencyResultItem(String icon, String title, String label, String desc, String highLightString, String detail, String matchReason, String ticketId) {
        super(Constants.SearchType.SEARCH_AGENCY, icon, title, "", label, "", "", "", desc, highLightString, detail, matchReason, ticketId);
    }

    /**
     * Same as above but without a ticket id, so the inherited mticketId stays null.
     */
    public AgencyResultItem(String icon, String title, String label, String desc, String highLightString, String detail, String matchReason) {
        super(Constants.SearchType.SEARCH_AGENCY, icon, title, "", label, "", "", "", desc, highLightString, detail, matchReason);
    }
}

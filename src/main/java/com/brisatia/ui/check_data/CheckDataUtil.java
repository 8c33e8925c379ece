/*
 * Builds the fixed catalog of tool beans keyed by integer ids. The presenter uses it both to fetch
 * beans and to save the selection as a list of these keys, and it calls initMap before its first
 * getMap.
 */
package com.brisatia.ui.check_data;

import com.brisatia.R;
import com.brisatia.common.utils.Constants;

import java.util.HashMap;
import java.util.Map;

public class CheckDataUtil {
    /**
     * Null until initMap runs. The keys are sparse (0, 1, 3 and so on up to 64), and each lookup
     * of a key returns the same bean instance.
     */
    private Map<Integer, CheckDataBean> mMap;

    public void initMap() {
        // 40 is only the initial capacity; eighteen entries are stored.
        mMap = new HashMap<>(40);
        mMap.put(0, new CheckDataBean(R.drawable.check_data_event_library, R.string.check_data_event_library));
        mMap.put(1, new CheckDataBean(R.drawable.check_data_project_library, R.string.check_data_project_library));
        mMap.put(3, new CheckDataBean(R.drawable.check_data_report, R.string.check_data_report));
        mMap.put(4, new CheckDataBean(R.drawable.check_data_fa_library, R.string.check_data_fa_library));
        mMap.put(5, new CheckDataBean(R.drawable.check_data_album, R.string.check_data_album));
        mMap.put(6, new CheckDataBean(R.drawable.check_data_financing, R.string.check_data_financing));
        mMap.put(10, new CheckDataBean(R.drawable.check_data_inform_track, R.string.check_data_inform_track));
        mMap.put(11, new CheckDataBean(R.drawable.check_data_atlas, R.string.check_data_atlas));
        // Key 13 pairs the new-track icon with the hot-industry title. The presenter routes by
        // title, so this entry opens the hot-industry screen.
        mMap.put(13, new CheckDataBean(R.drawable.check_data_new_track, R.string.check_hot_industry));
        mMap.put(14, new CheckDataBean(R.drawable.check_data_foreign_library, R.string.check_data_foreign_library));
        mMap.put(21, new CheckDataBean(R.drawable.check_data_active_agency, R.string.check_data_active_agency));
        mMap.put(22, new CheckDataBean(R.drawable.check_data_active_fa, R.string.check_data_active_fa));
        mMap.put(23, new CheckDataBean(R.drawable.check_data_unicorn, R.string.check_data_unicorn));
        mMap.put(24, new CheckDataBean(R.drawable.check_data_near_search, R.string.check_data_near_search));
        mMap.put(40, new CheckDataBean(R.drawable.check_data_new_stock, R.string.check_data_new_stock));
        // Keys 62 to 64 pass Constants.CheckToolType.CHECK_TOOL_TYPE_VIP as a third constructor
        // argument; the other entries use the two-argument form.
        mMap.put(62, new CheckDataBean(R.drawable.check_data_recruit_position, R.string.check_data_recruit_position
                , Constants.CheckToolType.CHECK_TOOL_TYPE_VIP));
        mMap.put(63, new CheckDataBean(R.drawable.check_data_find_person, R.string.check_data_find_person
                , Constants.CheckToolType.CHECK_TOOL_TYPE_VIP));
        mMap.put(64, new CheckDataBean(R.drawable.check_data_pay_service, R.string.check_data_pay_service
                , Constants.CheckToolType.CHECK_TOOL_TYPE_VIP));
    }

    /**
     * Before initMap runs, each call returns a new empty map, so lookups give null and anything
     * put into it is lost.
     */
    public Map<Integer, CheckDataBean> getMap() {
        return mMap == null ? new HashMap<>() : mMap;
    }
}

// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener (4.1.x).
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {

    /** county is null when the mode offers no county level. */
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}

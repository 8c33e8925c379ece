// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.annotation.AddressMode (4.1.x).
package com.github.gzuliyujiang.wheelpicker.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Which address levels the picker offers. */
@Retention(RetentionPolicy.SOURCE)
public @interface AddressMode {
    /** 省、市两级 */
    int PROVINCE_CITY = 1;
}

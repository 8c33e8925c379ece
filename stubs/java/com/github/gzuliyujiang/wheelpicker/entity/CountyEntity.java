// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.entity.CountyEntity (4.1.x).
package com.github.gzuliyujiang.wheelpicker.entity;

/** A county of the address data: administrative code and name. */
public class CountyEntity {

    private final String code;
    private final String name;
    public CountyEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.entity.CityEntity (4.1.x).
package com.github.gzuliyujiang.wheelpicker.entity;

/** A city of the address data: administrative code and name. */
public class CityEntity {

    private final String code;
    private final String name;
    public CityEntity(String code, String name) {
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

/*
 * Base type for items that carry related product, agency, person, theme, image and file lists.
 * Subclasses such as DynamicsItemBean inherit these fields, so Gson fills them as well. Each list
 * getter returns null when its key is absent.
 */
package com.brisatia.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DynamicsRelationInform implements Serializable {

    /**
     * Gson reads either product_list or product_arr into this field and writes it back as
     * product_list; if one object holds both keys, the one read last wins. The agency, person,
     * theme and image fields below follow the same rule with their own pairs of keys.
     */
    @SerializedName(value = "product_list", alternate = "product_arr")
    private List<ProductArrBean> productArr;

    @SerializedName(value = "agency_list", alternate = "agency_arr")
    private List<AgencyArrBean> agencyArr;

    @SerializedName(value = "person_list", alternate = "person_arr")
    private List<PersonArrBean> personArr;

    @SerializedName(value = "theme_list", alternate = "theme_arr")
    private List<ThemeArrBean> themeArr;

    @SerializedName(value = "image_list", alternate = "images")
    private List<ImageBean> images;


    /**
     * Only file_list fills this field; no alternate key applies.
     */
    @SerializedName("file_list")
    private List<FileListBean> mFileListBeans;

    public List<ProductArrBean> getProductArr() {
        return productArr;
    }

    public void setProductArr(List<ProductArrBean> productArr) {
        this.productArr = productArr;
    }

    public List<AgencyArrBean> getAgencyArr() {
        return agencyArr;
    }

    public void setAgencyArr(List<AgencyArrBean> agencyArr) {
        this.agencyArr = agencyArr;
    }

    public List<PersonArrBean> getPersonArr() {
        return personArr;
    }

    public void setPersonArr(List<PersonArrBean> personArr) {
        this.personArr = personArr;
    }

    public List<ThemeArrBean> getThemeArr() {
        return themeArr;
    }

    public void setThemeArr(List<ThemeArrBean> themeArr) {
        this.themeArr = themeArr;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    public List<FileListBean> getFileListBeans() {
        return mFileListBeans;
    }

    public void setFileListBeans(List<FileListBean> mFileListBeans) {
        this.mFileListBeans = mFileListBeans;
    }
}

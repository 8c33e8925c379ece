package com.brisatia.common.bean.response;

import java.io.Serializable;

/**
 * app保存bp
 */
public class SaveBpResponseBean implements Serializable {
    //data返回空json
}

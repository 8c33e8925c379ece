package com.brisatia.common.bean.request;

import java.io.Serializable;

public class ReleaseDemandResponseBean implements Serializable {
}

package com.brisatia.common.bean.response;

import java.io.Serializable;

public class ReadAgencyTrackResponseBean implements Serializable {
}

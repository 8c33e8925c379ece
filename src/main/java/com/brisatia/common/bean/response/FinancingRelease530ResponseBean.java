package com.brisatia.common.bean.response;

import java.io.Serializable;

public class FinancingRelease530ResponseBean implements Serializable {
}

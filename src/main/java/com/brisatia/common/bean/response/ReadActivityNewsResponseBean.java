package com.brisatia.common.bean.response;

import java.io.Serializable;

public class ReadActivityNewsResponseBean implements Serializable {
}

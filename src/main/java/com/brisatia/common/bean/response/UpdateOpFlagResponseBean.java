/*
 * Empty Serializable type that gives a fieldless response a class to parse into.
 */
package com.brisatia.common.bean.response;

import java.io.Serializable;

public class UpdateOpFlagResponseBean implements Serializable {
}

/*
 * Empty base class whose only effect is to make its subclasses Serializable.
 */
package com.brisatia.ui.sample_recycler;

import java.io.Serializable;

public class BaseBean implements Serializable {
}

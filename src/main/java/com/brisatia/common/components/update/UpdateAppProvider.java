/*
 * A FileProvider subclass that adds no behaviour of its own.
 */
package com.brisatia.common.components.update;

import androidx.core.content.FileProvider;

public class UpdateAppProvider extends FileProvider {

}

/*
 * Declares one static entry point that takes a presenter and a user id.
 */
package com.brisatia.common.utils;

import com.brisatia.common.base.BasePresenter;

public class PrivateContractUtils {

    public static void showCanContract(BasePresenter presenter, String userId) {
    }

}

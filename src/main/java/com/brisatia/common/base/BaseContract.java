/*
 * Minimal view and presenter contracts shared by screens and their presenters.
 */
package com.brisatia.common.base;

public interface BaseContract {

    interface View{
        boolean isDestroyed();

    }

    interface Presenter{
        void start();
        void stop();
    }

}

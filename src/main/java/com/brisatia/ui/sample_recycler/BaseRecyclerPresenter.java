/*
 * Stores the view and ticket that the screen hands in through the setters, for subclasses to use;
 * subclasses still supply getMoreData and the remaining contract methods.
 */
package com.brisatia.ui.sample_recycler;

public abstract class BaseRecyclerPresenter implements RecyclerContract.IRecyclerPresenter {
    /**
     * Set by setView; stays null until the screen calls it.
     */
    protected RecyclerContract.IRecyclerView view;
    protected String ticket;

    @Override
    public void setView(RecyclerContract.IRecyclerView view) {
        this.view = view;
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}

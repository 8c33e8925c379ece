// Stand-in for Fragmentation (fragmentationx 1.0.x): me.yokeyword.fragmentation.ExtraTransaction.
package me.yokeyword.fragmentation;

/**
 * A transaction with extra options, started from an activity or a fragment. The app reaches it
 * only through extraTransaction() and names no option, so it holds just where it starts from.
 */
public class ExtraTransaction {

    final Object owner;

    ExtraTransaction(Object owner) {
        this.owner = owner;
    }
}

// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat 3.x): com.hyphenate.exceptions.HyphenateException.
package com.hyphenate.exceptions;

/**
 * Thrown by the chat stand-in, for example when a message attribute is missing.
 */
public class HyphenateException extends Exception {
    public HyphenateException(String desc) {
        super(desc);
    }
}

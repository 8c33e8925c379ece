// Stand-in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat 3.x): com.hyphenate.chat.EMMessageBody.
package com.hyphenate.chat;

/**
 * Content of a message: text, image, voice or a command.
 */
public abstract class EMMessageBody {
}

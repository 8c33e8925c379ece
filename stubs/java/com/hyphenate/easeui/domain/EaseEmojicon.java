// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.domain.EaseEmojicon.
package com.hyphenate.easeui.domain;

/**
 * An expression: the code that identifies it and its name.
 */
public class EaseEmojicon {
    private final String identityCode;
    private final String name;

    public EaseEmojicon(String identityCode, String name) {
        this.identityCode = identityCode;
        this.name = name;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public String getName() {
        return name;
    }
}

/*
 * Callback that receives the URL of the avatar the user tapped.
 */
package com.brisatia.common.utils.avatar_selector;

/**
 * @Description 作用: 头像选择回调
 */
public interface OnAvatarSelectedListener {
    void onAvatarSelected(String avatarUrl);
}

/*
 * Pager adapter that serves a fixed, prebuilt list of fragments. Page position indexes the list
 * directly, and the page count is the list size.
 */
package com.brisatia.ui.image_preview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ImagePreviewAdapter extends FragmentPagerAdapter {
    private List<ImagePreviewFragment> images;

    public ImagePreviewAdapter(FragmentManager fm, List<ImagePreviewFragment> images) {
        super(fm);
        // The caller's list is held by reference, not rebuilt.
        this.images = images;
    }

    @Override
    public Fragment getItem(int position) {
        return images.get(position);
    }

    @Override
    public int getCount() {
        return images.size();
    }
}

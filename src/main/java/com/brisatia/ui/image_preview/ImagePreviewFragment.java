/*
 * One page of the image preview. It holds a path, binds a PhotoView, and loads the image into it
 * each time the fragment starts. It exposes the view so the hosting activity can read the loaded
 * drawable when saving.
 */
package com.brisatia.ui.image_preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.utils.GlideUtils;

import uk.co.senab.photoview.PhotoView;

public class ImagePreviewFragment extends BaseFragment {
    private String path;
    @BindView(R.id.preview_image)
    PhotoView image;

    public static ImagePreviewFragment newInstance(String path) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        // The path is set directly on the field rather than passed through fragment arguments.
        fragment.path = path;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_preview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the image is reloaded whenever the page becomes started again.
        GlideUtils.getGlideUtils().centerInsideCornerImage(path, image);
    }

    @Override
    protected BasePresenter getPresenter() {
        // This page has no presenter.
        return null;
    }

    public PhotoView getImage() {
        return image;
    }
}

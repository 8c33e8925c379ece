/*
 * Full-screen pager over a list of image paths, starting at the index passed in the intent. Each
 * path gets its own ImagePreviewFragment. The activity keeps those fragments in a local list so
 * the save button can reach the PhotoView of the current page. The index field is shared by the
 * page listener, the save action and updateIndexPage, which shows the "n/total" label and decides
 * when the save button appears.
 */
package com.brisatia.ui.image_preview;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.view.HackyViewPager;
import com.brisatia.common.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImagePreviewActivity extends BaseAppCompatActivity {
    @BindView(R.id.image_preview_viewpage)
    HackyViewPager viewPager;
    @BindView(R.id.image_index)
    TextView indexPage;
    @BindView(R.id.image_save)
    ImageView save;
    public static String PAGE_INDEX = "page_index";
    public static String PAGE_SOURCE = "page_source";
    private int index;
    /**
     * Paths shown in the pager, in page order, after the "add" entries are removed.
     */
    List<String> images = new ArrayList<>();
    /**
     * Paths already saved in this session; the save button stays hidden for these.
     */
    List<String> saveImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_bg_black)
                .navigationBarWithKitkatEnable(true)
                .navigationBarWithEMUI3Enable(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        ButterKnife.bind(this);
        index = getIntent().getIntExtra(PAGE_INDEX, 0);
        // The intent must carry this list, and PAGE_INDEX must be a valid position in it after the
        // removal below.
        images = getIntent().getStringArrayListExtra(PAGE_SOURCE);
        // Every entry equal to "add" is removed, so positions refer to the filtered list.
        while (images.contains("add")) {
            images.remove("add");
        }
        List<ImagePreviewFragment> list = new ArrayList<>();
        for (String path : images) {
            list.add(ImagePreviewFragment.newInstance(path));
        }
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // Keeps every page alive, so list.get(index) always refers to a fragment whose view
        // exists.
        viewPager.setOffscreenPageLimit(images.size());
        viewPager.setCurrentItem(index);
        updateIndexPage();
        viewPager.addOnPageChangeListener(new  ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                index = position;
                updateIndexPage();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        save.setOnClickListener(view -> {
            PhotoView image = list.get(index).getImage();
            String url = images.get(index);
            // An image that has not loaded yet has no drawable; the action shows a toast and stops
            // without saving.
            if (image.getDrawable() == null) {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // The file name is the text after the last slash, so "a/b/c.png" is saved as "c.png".
            // The cast assumes the loaded drawable is a BitmapDrawable.
            BitmapUtils.getBitmapUtils().savaImage(((BitmapDrawable) image.getDrawable()).getBitmap(), url.substring(url.lastIndexOf("/") + 1));
            saveImages.add(url);
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            // Re-runs the visibility check so the button hides now that this path is in
            // saveImages.
            updateIndexPage();
        });
    }

    private void updateIndexPage() {
        // Only paths containing "http" that are not yet saved get a save button. The label is
        // one-based: index 2 of 5 images shows "3/5".
        if (images.get(index).contains("http")) {
            if (!saveImages.contains(images.get(index))) {
                save.setVisibility(View.VISIBLE);
            } else {
                save.setVisibility(View.GONE);
            }
        } else {
            save.setVisibility(View.GONE);
        }
        indexPage.setText(index + 1 + "/" + images.size());
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }
}

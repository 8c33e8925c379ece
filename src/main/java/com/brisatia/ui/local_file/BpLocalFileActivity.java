/*
 * Hosts the local document picker: a header whose back view finishes the activity and whose
 * right-hand text opens a three-page help dialog, plus a fragment in content_frame that does the
 * listing and upload. The fragment is created and given a presenter only when the fragment manager
 * holds none in content_frame, so after recreation the restored fragment is reused and no second
 * presenter is built here.
 */
package com.brisatia.ui.local_file;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.dialog.OperationDialog;
import com.brisatia.common.data.DataRepository;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BpLocalFileActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bp_local);

        setImmerseLayout();
        ButterKnife.bind(this);

        titleView.setText("选择文档");
        right.setText("上传攻略");
        right.setTextColor(ContextCompat.getColor(this, R.color.blue_theme));
        right.setVisibility(View.VISIBLE);
        // Each click builds and shows a fresh dialog under the tag "uploadBpTips".
        right.setOnClickListener((o) -> {
            OperationDialog operationDialog = new OperationDialog();
            operationDialog.setGravity(Gravity.CENTER);
            operationDialog.setCanceledOnTouchOutside(true);
            operationDialog.setCantBackDismiss(false);
            operationDialog.setBackgroundDrawableResource(R.drawable.bg_dialog_allocation_pd);
            operationDialog.setMarginLeft(AutoSizeUtils.dp2px(this,30));
            operationDialog.setMarginRight(AutoSizeUtils.dp2px(this,30));
            operationDialog.setLayoutId(R.layout.dialog_upload_tips);
            // The render callback gets the dialog and its inflated view, so vp_dialog_upload must
            // exist in dialog_upload_tips.
            operationDialog.setRender((dialog, view) -> {
                ViewPager mViewPager = view.findViewById(R.id.vp_dialog_upload);
                mViewPager.setAdapter(new PagerAdapter() {
                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        ImageView iv = new ImageView(container.getContext());
                        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        // Positions 0 and 1 pick the first two pictures; any other position, which
                        // with a count of three can only be 2, picks the third.
                        iv.setImageResource(
                                position == 0 ? R.mipmap.bp_upload_tips_a :
                                        position == 1 ? R.mipmap.bp_upload_tips_b :
                                                R.mipmap.bp_upload_tips_c);
                        // Tapping any page closes the whole dialog, not just the page.
                        iv.setOnClickListener((o) -> dialog.dismiss());

                        container.addView(iv);

                        return iv;
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        // Pages are not cached; a page removed here is rebuilt by instantiateItem
                        // when the user swipes back to it.
                        container.removeView((View) object);
                    }

                    @Override
                    public int getCount() {
                        // Must stay in step with the three pictures chosen in instantiateItem.
                        return 3;
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object o) {
                        // instantiateItem returns the ImageView itself as the page key, so an
                        // identity check is enough.
                        return view == o;
                    }
                });
            });
            operationDialog.show(getSupportFragmentManager(), "uploadBpTips");
        });

        BpLocalFileFragment bpLocalFileFragment = (BpLocalFileFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (bpLocalFileFragment == null) {
            bpLocalFileFragment = BpLocalFileFragment.newInstance();

            // The constructor receives the fragment as its view; the activity keeps no reference
            // to the presenter.
            new BpLocalFilePresenterImpl(DataRepository.getInstance(), bpLocalFileFragment);

            // Reached only on a fresh start, when content_frame had no fragment.
            loadRootFragment(R.id.content_frame, bpLocalFileFragment);
        }
    }

    @OnClick(R.id.include_header_back)
    void back() {
        finish();
    }
}

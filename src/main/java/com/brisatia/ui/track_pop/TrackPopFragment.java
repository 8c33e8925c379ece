/*
 * Shows a centred dialog that touches outside it do not cancel, listing tracked entries from a
 * TrackRemindResponseBean passed in the arguments under "track_pop_message". onCreateView binds
 * the views, then onViewCreated sets the list layout and fills the title, subtitle and adapter
 * from that bean. The bean's type, "agency" or "product", picks both the subtitle and which page
 * of InformTrackActivity opens when a row or the check button is tapped. onDestroyView releases
 * the view bindings made in onCreateView.
 */
package com.brisatia.ui.track_pop;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brisatia.R;
import com.brisatia.common.bean.response.TrackRemindResponseBean;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.ui.inform_track.InformTrackActivity;

import java.util.Objects;

public class TrackPopFragment extends DialogFragment {

    @BindView(R.id.track_top_title)
    TextView titleView;
    @BindView(R.id.track_top_content)
    TextView contentView;
    @BindView(R.id.track_top_recycler)
    RecyclerView mRecyclerView;

    /**
     * Read from the arguments in initData and null until then; every click handler reads it, so
     * clicks rely on initData having run.
     */
    private TrackRemindResponseBean mResponseBean;
    private Unbinder mUnbinder;

    /**
     * Callers must put a serializable TrackRemindResponseBean under "track_pop_message" in the
     * bundle, since initData casts it without a check.
     */
    public static TrackPopFragment newInstance(Bundle bundle) {
        TrackPopFragment fragment = new TrackPopFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.UpdateAppDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 81.3% of the screen width, so a 1080-pixel-wide display gives (int) 878.04
            // = 878 pixels.
            params.width = (int) (Objects.requireNonNull(getContext()).getResources().getDisplayMetrics().widthPixels * 0.813f);
            window.setAttributes(params);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_track_pop, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void initData() {
        TrackPopAdapter adapter = new TrackPopAdapter();
        // The listener reads mResponseBean when a row is tapped, not now, so assigning it a few
        // lines later is enough; "agency" opens page 1, "product" opens page 0, and any other type
        // does nothing.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            switch (mResponseBean.getType()) {
                case "agency":
                    startActivity(new Intent(getContext(), InformTrackActivity.class).putExtra("track_default_page", 1));
                    this.dismiss();
                    break;
                case "product":
                    startActivity(new Intent(getContext(), InformTrackActivity.class).putExtra("track_default_page", 0));
                    this.dismiss();
                    break;
            }
        });
        mResponseBean = (TrackRemindResponseBean) getArguments().getSerializable("track_pop_message");
        adapter.setNewData(mResponseBean.getList());
        mRecyclerView.setAdapter(adapter);
        // The track date passes through DateUtils.formatDashToPoint before being wrapped into the
        // title text.
        titleView.setText("追踪日报(" + DateUtils.formatDashToPoint(mResponseBean.getTrackDate()) + ")");
        // For a type other than the two handled here, the subtitle keeps whatever text the layout
        // gives it.
        switch (mResponseBean.getType()) {
            case "agency":
                contentView.setText("追踪到以下机构发生变动");
                break;
            case "product":
                contentView.setText("追踪到以下项目发生变动");
                break;
        }
    }

    @OnClick(R.id.track_top_check)
    void onUpdateClick() {
        // Same type-to-page mapping as the row click listener: "agency" opens page 1 and "product"
        // page 0; whatever the type, the dialog is dismissed afterwards.
        switch (mResponseBean.getType()) {
            case "agency":
                startActivity(new Intent(getContext(), InformTrackActivity.class).putExtra("track_default_page", 1));
                this.dismiss();
                break;
            case "product":
                startActivity(new Intent(getContext(), InformTrackActivity.class).putExtra("track_default_page", 0));
                this.dismiss();
                break;
        }
        this.dismiss();
    }

    @OnClick(R.id.update_dialog_close)
    void onCloseClick() {
        this.dismiss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Showing is skipped when the manager is already destroyed, so a call that arrives after
        // its host is gone does nothing.
        if (manager.isDestroyed()) {
            return;
        }
        super.show(manager, tag);
    }

    @Override
    public void onDestroyView() {
        // Bindings are released before the superclass tears down the view; a second unbind on the
        // same binding would throw.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}

/*
 * Shows all topics: a titled header with a back button above a content frame. The frame holds the
 * shared news-list fragment, created with the topic channel id and the title "话题". Leaving the
 * screen goes through the back button or the system back.
 */
package com.brisatia.ui.voice.voice_topic;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.ui.main.homenews.child.common.HomeCommonChildFragment;
import com.brisatia.ui.main.new_voice.NewVoicePresenterImpl;

/**
 * 全部话题：话题频道的资讯列表
 */
public class VoiceTopicActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_topic);
        // Binding must come after setContentView, since titleView is looked up in that layout and
        // is used on the next lines.
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("话题");
        // 恢复时 content_frame 中已有列表页，只在没有时新建
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            loadRootFragment(R.id.content_frame, HomeCommonChildFragment.newInstance(NewVoicePresenterImpl.VOICE_TOPIC_ID, "话题"));
        }
    }
}

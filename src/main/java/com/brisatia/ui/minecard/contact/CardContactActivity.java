/*
 * Opens the contact-message screen. A static launcher puts an optional search string into the
 * intent. onCreate inflates the layout, binds the header, places a CardContactFragment in the
 * content frame and wires a new presenter to it. On recreation the fragment already in the frame
 * is reused, but a fresh presenter is still built and handed to it.
 */
package com.brisatia.ui.minecard.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class CardContactActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView titleView;

    /**
     * Launches with an empty search string, so the fragment starts with no keyword.
     */
    public static void toMe(Context context) {
        toMe(context, "");
    }

    public static void toMe(Context context, String search) {
        Intent intent = new Intent(context, CardContactActivity.class);
        intent.putExtra("search", search);
        context.startActivity(intent);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_contact);
        setImmerseLayout();
        ButterKnife.bind(this);

        titleView.setText("留言");

        CardContactFragment detailFragment = (CardContactFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (detailFragment == null) {
            detailFragment = CardContactFragment.newInstance(getIntent().getStringExtra("search"));
            loadRootFragment(R.id.content_frame, detailFragment);
        }
        new CardContactPresenterImpl(detailFragment, DataRepository.getInstance());
    }
}

/*
 * Hosts the card export screen. It reads the show type and source extras, reuses the fragment
 * already in the content frame after recreation or adds a new one, then builds a presenter around
 * it with the shared repository.
 */
package com.brisatia.ui.cardexport;

import android.os.Bundle;

import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;

public class CardExportActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_export);
        setImmerseLayout();

        String type = getIntent().getStringExtra("intent_card_export_type");
        String from = getIntent().getStringExtra("intent_card_export_from");
        CardExportFragment mCardExportFragment = (CardExportFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mCardExportFragment == null) {
            mCardExportFragment = CardExportFragment.newInstance(type);
            loadRootFragment(R.id.content_frame,mCardExportFragment);
        }
        // A new presenter is constructed on every onCreate, also when the existing fragment was
        // found, and the instance is not kept here.
        new CardExportPresenterImpl(mCardExportFragment, DataRepository.getInstance(), from);
    }
}

/*
 * Shows one message's title, time and content, taken from the argument bundle under "title",
 * "time" and "content". Arguments must be set before the view is created; MessageActivity sets
 * them to the launching intent's extras.
 */
package com.brisatia.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;

public class MessageContentFragment extends Fragment {
    @BindView(R.id.message_title)
    TextView title;

    @BindView(R.id.message_time)
    TextView time;

    @BindView(R.id.message_content)
    TextView content;

    String titleValue;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_base, container, false);
        ButterKnife.bind(this, view);
        // getArguments must be non-null here; a missing key gives null, which shows as empty text.
        titleValue = getArguments().getString("title");
        String timeValue = getArguments().getString("time");
        String contentValue = getArguments().getString("content");

        title.setText(titleValue);
        time.setText(timeValue);
        // The time row is hidden when the time is missing or empty.
        time.setVisibility(TextUtils.isEmpty(timeValue) ? View.GONE : View.VISIBLE);
        content.setText(contentValue);
        return view;
    }
}

// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.widget.chatrow.EaseChatRowImage.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brisatia.R;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;

import java.io.File;

/**
 * An image message, shown from its file on this device.
 */
public class EaseChatRowImage extends EaseChatRow {

    private ImageView imageView;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_picture : R.layout.ease_row_sent_picture, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = findViewById(R.id.image);
    }

    @Override
    protected void onSetUpView() {
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        // Only the local thumbnail file is loaded here, while EaseUI also fetches a missing
        // thumbnail and shows transfer progress.
        Glide.with(context).load(new File(body.thumbnailLocalPath())).into(imageView);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
    }
}

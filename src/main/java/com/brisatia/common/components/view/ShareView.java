/*
 * Shows a bottom share sheet as a full-width PopupWindow over an activity, dimming the activity
 * window while it is open. Callers chain the setters and must supply the activity and an anchor
 * view before show. Each button forwards to one listener method and dismisses the popup, and the
 * popup's dismiss listener restores full window opacity. The copy and save entries stay hidden
 * unless enabled.
 */
package com.brisatia.common.components.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.brisatia.R;

/**
 * 分享：微信
 */
public class ShareView
{
    private View menuView;

    private AppCompatActivity activity;

    private ShareListener shareListener;
    private PopupWindow popupWindow;

    private DismissListener mDismissListener;

    private SaveListener mSaveListener;

    private boolean showCopy = false;
    private boolean showSave = false;

    /**
     * Returns a new instance on each call, so settings don't carry over between sheets.
     */
    public static ShareView getInstance()
    {
        return new ShareView();
    }

    public ShareView setShareListener(ShareListener shareListener)
    {
        this.shareListener = shareListener;
        return this;
    }

    public ShareView locationView(View menuView)
    {
        this.menuView = menuView;
        return this;
    }

    public ShareView inActivity(AppCompatActivity activity)
    {
        this.activity = activity;
        return this;
    }

    public ShareView showCopyView(boolean showCopy)
    {
        this.showCopy = showCopy;
        return this;
    }

    public ShareView setShowSave(boolean showSave)
    {
        this.showSave = showSave;
        return this;
    }

    public ShareView setSaveListener(SaveListener saveListener)
    {
        this.mSaveListener = saveListener;
        return this;
    }

    public void show()
    {
        // A second show while the popup is open does nothing, keeping one sheet and one dimming.
        if (popupWindow != null && popupWindow.isShowing())
        {
            return;
        }

        LayoutInflater inflater = activity.getLayoutInflater();
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.window_popup_share_weixin, null);

        layout.findViewById(R.id.popup_copy).setVisibility(showCopy ? View.VISIBLE : View.GONE);
        layout.findViewById(R.id.popup_save).setVisibility(showSave ? View.VISIBLE : View.GONE);

        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.Popupwindow);

        // The y offset is the negative of the anchor's on-screen top, e.g. an anchor whose top is
        // at 300px gives -300.
        int[] int2 = new int[2];
        menuView.getLocationOnScreen(int2);

        popupWindow.showAtLocation(menuView, Gravity.BOTTOM | Gravity.LEFT, 0, -int2[1]);

        // Listeners are wired after the popup exists because they and the dismiss listener refer
        // to popupWindow.
        setButtonListeners(layout);

        backgroundAlpha(0.5f);
    }

    /**
     * Alpha applies to the whole activity window: 0.5 on show and 1 on dismiss. FLAG_DIM_BEHIND is
     * added on each call.
     */
    private void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public ShareView setDismissListener(DismissListener listener)
    {
        this.mDismissListener = listener;
        return this;
    }

    private void setButtonListeners(LinearLayout layout)
    {
        final LinearLayout save = (LinearLayout) layout.findViewById(R.id.popup_save);
        final LinearLayout weichat = (LinearLayout) layout.findViewById(R.id.popup_weichat);
        final LinearLayout timeline = (LinearLayout) layout.findViewById(R.id.popup_timeline);
        final LinearLayout favorite = (LinearLayout) layout.findViewById(R.id.popup_favorite);
        final LinearLayout copy = (LinearLayout) layout.findViewById(R.id.popup_copy);
        final Button cancel = (Button) layout.findViewById(R.id.cancel);

        // Share callbacks run before dismissal and call shareListener without a null check, so it
        // must be set whenever these buttons can be tapped. The isShowing guard ignores taps after
        // the popup has closed.
        weichat.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing())
            {
                shareListener.onShareWeChatListener();
                popupWindow.dismiss();
            }
        });
        timeline.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing())
            {
                shareListener.onShareTimeLineListener();
                popupWindow.dismiss();
            }
        });
        favorite.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing())
            {
                shareListener.onShareFavoriteListener();
                popupWindow.dismiss();
            }
        });
        copy.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing())
            {
                shareListener.onCopyListener();
                popupWindow.dismiss();
            }
        });
        // Cancel and save dismiss first, then call their optional listeners, so window alpha is
        // already restored when those run.
        cancel.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing())
            {
                popupWindow.dismiss();
                if (mDismissListener != null)
                {
                    mDismissListener.onDismissListener();
                }
            }
        });
        save.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing())
            {
                popupWindow.dismiss();
                if (mSaveListener != null)
                {
                    mSaveListener.onSaveListener();
                }
            }
        });

        // Fires on every dismissal, whether from a button or otherwise, so opacity is restored
        // however the sheet closes.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    public interface ShareListener
    {
        void onShareWeChatListener();

        void onShareTimeLineListener();

        void onShareFavoriteListener();

        void onCopyListener();
    }

    public interface DismissListener
    {
        void onDismissListener();
    }

    public interface SaveListener
    {
        void onSaveListener();
    }
}

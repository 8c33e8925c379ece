/*
 * Runs the launch screen: unless the activity was only brought to the front, it first secures
 * privacy consent and then decides whether to show a cached promotion image. initData reads the
 * saved first-screen JSON, picks one entry at random, shows its image and starts a five-second
 * countdown on the skip label. The countdown ending, the skip label and a tap on the image all end
 * the screen, and only moveToMain can open MainActivity, and only for a logged-in user. Declining
 * consent twice closes the activity.
 */
package com.brisatia.ui.splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.response.FirstScreenResponseBean;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.common.utils.PrivateUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.main.MainActivity;

public class SplashActivity extends BaseAppCompatActivity {
    @BindView(R.id.splash_image)
    ImageView imageView;
    @BindView(R.id.splash_next)
    TextView nextView;
    private String url;
    /**
     * Runs 5 seconds with a tick each second; the label shows whole seconds left, so a tick at
     * 3200 ms shows 3, and the finish goes to moveToMain.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long time) {
            nextView.setText(time / 1000 + " 跳过");
        }

        @Override
        public void onFinish() {
            moveToMain();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the window background with plain white before the layout is set.
        getWindow().getDecorView().setBackground(null);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        setContentView(R.layout.activity_splash);
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
        ButterKnife.bind(this);
        // When an existing task is only brought to the front, this instance finishes without
        // showing consent, image or timer.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        initPrivate();
    }

    private void initData() {
        // An empty cache, a JSON string that does not parse, or an empty list each go straight to
        // moveToMain.
        if (TextUtils.isEmpty(SPrefUtils.loadFirstScreen(SplashActivity.this))) {
            moveToMain();
        } else {
            FirstScreenResponseBean bean = GsonUtils.jsonToBean(SPrefUtils.loadFirstScreen(SplashActivity.this), FirstScreenResponseBean.class);
            if (bean != null) {
                if (bean.getList().size() == 0) {
                    moveToMain();
                } else {
                    // Math.random is below 1, so with 3 entries the index is 0, 1 or 2.
                    int i = (int) (Math.random() * bean.getList().size());
                    url = bean.getList().get(i).getUrl();
                    GlideUtils.getGlideUtils().defaultImage(bean.getList().get(i).getImgUrl(), imageView);
                    // The skip label is made visible only when an image is shown, and the
                    // countdown starts with it.
                    nextView.setVisibility(View.VISIBLE);
                    countDownTimer.start();
                }
            } else {
                moveToMain();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from calling moveToMain after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.splash_image)
    void onNextClick() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Opens the chosen entry's link with ACTION_VIEW; if nothing resolves it still tries and
        // shows a toast on ActivityNotFoundException, and the activity finishes either way without
        // opening MainActivity.
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (webIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(webIntent);
        } else {
            try {
                startActivity(webIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "设备上没有安装浏览器", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }

    @OnClick(R.id.splash_next)
    void onIgnoreClick() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        moveToMain();
    }

    public void moveToMain() {
        // A user who is not logged in gets no next screen; the activity still finishes.
        if (LoginUtils.isLogin(getApplicationContext())) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * 隐私协议
     */
    private void initPrivate() {
        // On agreement the consent flags are saved, the application's consent-dependent setup
        // runs, and then initData; declining opens a second dialog.
        if (!PrivateUtils.isShowPrivate(this)) {
            PrivateUtils.showPrivateDialog(false, this, getSupportFragmentManager(),
                    agreeListener -> {
                        PrivateUtils.showPrivateAlready(this);
                        PrivateUtils.agreePrivateAlready(this);
                        BaseApplication.getApplication().initNeedAgree();
                        initData();
                    }, cancelListener -> showAgain());
        } else {
            initData();
        }
    }

    /**
     * 二次弹框，不同意直接退出
     */
    private void showAgain() {
        // Confirming the second dialog restarts initPrivate and shows the first dialog again;
        // cancelling finishes the activity.
        PrivateUtils.showPrivateDialogAgain(this, getSupportFragmentManager(),
                ok -> initPrivate(),
                cancel -> finish());

    }

}

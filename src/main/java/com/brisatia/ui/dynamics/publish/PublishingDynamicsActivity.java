/*
 * Composes a post from text, up to nine images or one link, up to five related nodes, and a choice
 * of posting under the real name or the flower name. The activity is the view half of a presenter
 * contract. Taps and text edits are forwarded to mPresenter, and the presenter calls back
 * setPublishView, setImageView, setLinkView and setRelationView to redraw. On the first onResume
 * the intent extras are read, the controls are built, and the whole bundle is handed to the
 * presenter. Images and a link exclude each other: showing either one disables the link button.
 * Results from the media picker, the camera and node search come back through onActivityResult and
 * are passed to the presenter.
 */
package com.brisatia.ui.dynamics.publish;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.components.dialog.CommonDialog;
import com.brisatia.common.components.view.FlowViewGroup;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.BasicUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.GlideV4ImageEngine;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.ui.nodesearch.NodeBean;
import com.brisatia.ui.nodesearch.NodeSearchActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class PublishingDynamicsActivity extends BaseAppCompatActivity implements PublishingDynamicsContract.View {

    @BindView(R.id.detail_navbar_back)
    ImageView back;
    @BindView(R.id.detail_navbar_title)
    TextView title;
    @BindView(R.id.detail_navbar_text)
    TextView publish;

    @BindView(R.id.bottom_view_text)
    EditText publishText;
    @BindView(R.id.bottom_view_role)
    TextView roleView;

    @BindView(R.id.role_checked)
    LinearLayout anonymousView;
    @BindView(R.id.role_checked_text)
    TextView anonymousText;
    @BindView(R.id.role_checked_arrow)
    ImageView anonymousArrow;

    @BindView(R.id.anonymous_toast_view)
    LinearLayout anonymousToastView;
    @BindView(R.id.anonymous_toast_name)
    LinearLayout anonymousToastName;
    @BindView(R.id.anonymous_toast_name_text)
    TextView anonymousToastNameText;
    @BindView(R.id.anonymous_toast_role)
    LinearLayout anonymousToastRole;
    @BindView(R.id.anonymous_toast_role_text)
    TextView anonymousToastRoleText;

    @BindView(R.id.bottom_view_media)
    RecyclerView publishImageContent;
    @BindView(R.id.bottom_relation_view)
    FlowViewGroup publishRelationContent;
    @BindView(R.id.bottom_view_web)
    ConstraintLayout webView;

    @BindView(R.id.bottom_view_image)
    LinearLayout publishImageView;
    @BindView(R.id.bottom_view_image_icon)
    ImageView publishImageIcon;
    @BindView(R.id.bottom_view_image_text)
    TextView publishImageText;
    @BindView(R.id.bottom_view_link)
    LinearLayout publishLinkView;
    @BindView(R.id.bottom_view_link_icon)
    ImageView publishLinkIcon;
    @BindView(R.id.bottom_view_link_text)
    TextView publishLinkText;
    @BindView(R.id.bottom_view_relation)
    LinearLayout publishRelationView;
    @BindView(R.id.bottom_view_relation_icon)
    ImageView publishRelationIcon;
    @BindView(R.id.bottom_view_relation_text)
    TextView publishRelationText;

    @BindView(R.id.web_icon)
    ImageView webViewIcon;
    @BindView(R.id.web_title)
    TextView webViewTitle;
    @BindView(R.id.bottom_view_web_clear)
    ImageView webViewClear;

    @BindView(R.id.link_toast)
    TextView linkToast;
    @BindView(R.id.link_toast_arrow)
    View linkToastArrow;

    /**
     * Read in initView. SHOW_CHOOSE shows the drop-down toggle, and the two name modes show a
     * fixed label. SHOW_HIDE shows neither and does not call setAnonymous.
     */
    public enum show {
        SHOW_REAL_NAME, // 展示实名
        SHOW_FLOWER_NAME, // 展示花名
        SHOW_CHOOSE, // 展示选择
        SHOW_HIDE; // 展示不显示
    }
    show curShowType = show.SHOW_HIDE;
    /**
     * Position "1" shows the link and relation buttons and makes relation chips tappable. Position
     * "2" shows relations only, and any other value hides both. The value stays "0" until the
     * first onResume reads the extra.
     */
    String releasePosition = "0";
    String titleStr;

    private PublishingDynamicsContract.Presenter mPresenter;

    public static final String TITLE_NAME = "titleName";
    public static final String SHOW_TYPE_NAME = "showType";
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int REQUEST_CODE_TAKE = 22;

    /**
     * Single-thread timer that auto-hides the link toast. It is shut down when the toast hides or
     * in onStop, and showLinkToast replaces it once it has been shut down.
     */
    private ScheduledExecutorService executorService = new ScheduledThreadPoolExecutor(1);;

    /**
     * Local file paths of the picked images. A picker result refills the list, a camera result
     * appends to it, and the whole list is handed to the presenter each time.
     */
    private List<String> selected = new ArrayList<>();
    private DynamicsViewUtils dynamicsViewUtils;
    /**
     * 1 means flower name and 0 means real name, as set in setAnonymousData. The value is returned
     * to the caller in publishingSuccess.
     */
    private int anonymous = 1;
    /**
     * Its absolute path is appended to selected when a REQUEST_CODE_TAKE result arrives.
     */
    private File outputImagepath;

    /**
     * Starts the screen for a result, so ctx must be an Activity or the cast throws
     * ClassCastException. This class never reads the relation node or link extras itself; they
     * reach the presenter inside the bundle that onResume passes to setExtras.
     */
    public static void toMe(Context ctx, String titleName, show showType, String position, int requestCode, NodeBean relationNodeData, String linkStr) {
        Intent intent = new Intent(ctx, PublishingDynamicsActivity.class);
        intent.putExtra(SHOW_TYPE_NAME, showType);
        intent.putExtra(TITLE_NAME, titleName);
        intent.putExtra("publish_dynamics_relation_node", relationNodeData);
        intent.putExtra("publish_dynamics_link", linkStr);
        intent.putExtra("release_position", position);
        ((Activity) ctx).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publishing_dynamics_activity);
        ButterKnife.bind(this);

        // The presenter is not kept here. mPresenter is only assigned in setPresenter, so the
        // presenter must hand itself back through that method before onResume uses mPresenter.
        new PublishingDynamicsPresenterImpl(PublishingDynamicsActivity.this, DataRepository.getInstance());
    }

    @Override
    public void setPublishView(boolean isUseable) {
        // When unusable, the button is dimmed to 30% alpha and also disabled, so taps are ignored
        // rather than just greyed out.
        if (isUseable) {
            publish.setAlpha(1f);
        } else {
            publish.setAlpha(0.3f);
        }
        publish.setEnabled(isUseable);
    }

    @Override
    public void setRelationView(final List<NodeBean> relations) {
        if (dynamicsViewUtils == null) dynamicsViewUtils = new DynamicsViewUtils(this);

        // The chips are rebuilt from scratch on every call. At positions 1 and 2, a tap maps the
        // chip's child index to the same index in relations and passes that node to
        // refreshRelationData with false. onActivityResult passes true for a newly chosen node.
        publishRelationContent.removeAllViews();
        if (releasePosition.equals("1") || releasePosition.equals("2")) {
            dynamicsViewUtils.initRelationViewClick(publishRelationContent, relations, new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    NodeBean data = relations.get(publishRelationContent.indexOfChild(v));
                    mPresenter.refreshRelationData(data, false);
                }
            });
        }
        // Caps relations at five. With four relations the add button stays enabled, and the fifth
        // disables it.
        setRelationEnable(relations.size() < 5);
    }

    @Override
    public void setLinkView(Object... values) {
        // No values means there is no link. The card is hidden, and both the link and image
        // buttons are enabled again.
        if (values.length == 0) {
            webView.setVisibility(View.GONE);
            webViewClear.setVisibility(View.GONE);
            setLinkEnable(true);
            setImageEnable(true);
            return;
        }

        webView.setVisibility(View.VISIBLE);
        webViewClear.setVisibility(View.VISIBLE);
        webViewClear.setOnClickListener(v -> mPresenter.clearLinkView());

        // Values are positional: title, icon URL, then URL, so fewer than three throws. A blank
        // title falls back to the URL, and a blank icon falls back to the default drawable.
        String title = (String) values[0];
        String icon = (String) values[1];
        String url = (String) values[2];
        if (TextUtils.isEmpty(title)) {
            webViewTitle.setText(url);
        } else {
            webViewTitle.setText(title);
        }
        if (TextUtils.isEmpty(icon)) {
            GlideUtils.getGlideUtils().cornersTransformation(R.mipmap.default_dynamics_icon, webViewIcon);
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(icon, webViewIcon);
        }
        // A link excludes images, so both buttons stay disabled while the link card is shown.
        setLinkEnable(false);
        setImageEnable(false);
    }

    @Override
    public void setImageView(Object... values) {
        // An empty call means there are no images, so the grid is hidden and images and a link can
        // both be chosen again.
        if (values.length == 0) {
            publishImageContent.setVisibility(View.GONE);
            setImageEnable(true);
            setLinkEnable(true);
            return;
        }

        publishImageContent.setVisibility(View.VISIBLE);

        // A new three-column grid and the adapter built by the presenter are set on every call.
        // The image list therefore lives in the adapter, not in this activity.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL);
        publishImageContent.setLayoutManager(layoutManager);
        DynamicsPublishImageAdapter publishImageAdapter = (DynamicsPublishImageAdapter)values[0];
        publishImageContent.setAdapter(publishImageAdapter);

        // The add-image button stays enabled while fewer than nine images exist. For example, it
        // is enabled at 8 and disabled at 9. Linking stays off whenever any image is shown.
        setImageEnable(publishImageAdapter.getDataCount() >= 9 ? false: true);
        setLinkEnable(false);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(PublishingDynamicsActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Presenter start runs on every resume. An empty title marks the first resume: the extras
        // are read and initView runs, and only after initView has sent setAnonymous does the
        // bundle go to setExtras. Later resumes just hide any link toast.
        mPresenter.startReceiveDataEvent();
        mPresenter.start();
        if (TextUtils.isEmpty(title.getText())) {
            Bundle extras = getIntent().getExtras();
            curShowType = (show)extras.getSerializable(SHOW_TYPE_NAME);
            releasePosition = extras.getString("release_position");
            // This title is used when the extra is absent.
            titleStr = extras.getString(TITLE_NAME, "发布观点");
            initView();
            mPresenter.setExtras(extras);
        } else {
            showLinkToast(null);
        }
    }

    @Override
    protected void onStop() {
        // The toast timer is shut down and URL reading is stopped before the presenter itself is
        // stopped.
        if (executorService != null && !executorService.isShutdown()) executorService.shutdown();
        mPresenter.stopReadUrl();
        super.onStop();
        if (mPresenter == null) return;

        mPresenter.stop();
        mPresenter.stopReceiveDataEvent();
    }

    @Override
    public void setPresenter(PublishingDynamicsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLinkToast(String link) {
        // Hiding and stopping share one path: an empty or null link, or a link button that is not
        // visible, hides the toast and shuts the timer down.
        if (TextUtils.isEmpty(link) || publishLinkView.getVisibility() != View.VISIBLE) {
            linkToastArrow.setVisibility(View.GONE);
            linkToast.setVisibility(View.GONE);
            executorService.shutdown();
            return;
        }
        linkToast.setText("发现新链接：\n"+link);
        linkToast.setVisibility(View.VISIBLE);
        linkToastArrow.setVisibility(View.VISIBLE);
        // Tapping the toast hands the link to the presenter and then hides the toast.
        linkToast.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPresenter.touchLinkToast(link);
                showLinkToast(null);
            }
        });
        // A shut-down executor rejects new tasks, so a fresh one is made. The task first fires
        // after 3 s and calls showLinkToast(null) on the UI thread, which shuts the executor down.
        // The 10 s repeat is therefore cancelled before it runs again.
        if (executorService.isShutdown()) executorService = new ScheduledThreadPoolExecutor(1);
        executorService.scheduleAtFixedRate(() -> runOnUiThread(() -> showLinkToast(null)), 3000, 10000, TimeUnit.MILLISECONDS);
    }

    @Override
    public void showEditLink(String content) {
        // The input callback does nothing; the text is only read when the positive button is
        // pressed. A blank entry just closes the dialog, and non-blank text takes the same route
        // as tapping the link toast.
        new MaterialDialog.Builder(PublishingDynamicsActivity.this)
                .content("请输入链接地址")
                .input("", content, (dialog, input) -> { })
                .alwaysCallInputCallback()
                .contentColor(ContextCompat.getColor(this, R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(this, R.color.text_color))
                .onPositive((dialog, which) -> {
                    EditText editText = dialog.getInputEditText();
                    String content1 = editText.getText().toString();
                    if (!TextUtils.isEmpty(content1)) {
                        mPresenter.touchLinkToast(content1);
                    }
                    dialog.dismiss();
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(this, R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void toPickPhoto(final int num) {
        // If the permissions are already held, picking starts directly. Otherwise an explanation
        // dialog is shown first, and its listener starts the permission-checked pick.
        if (hasPhotoPermission()) {
            pickPhoto(num);
        } else {
            CommonDialog.showTowBtn(getContext(), "需要授权", "需要获取相册、相机权限，以便获取需要上传的图片", (dialog, which) -> {
                pickPhoto(num);
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to the dispatcher so that a pending pickPhoto33 or pickPhoto32 call
        // can go ahead once permission is granted.
        PublishingDynamicsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    boolean hasPhotoPermission() {
        // API 33 and above check READ_MEDIA_IMAGES, while older versions check read and write
        // external storage. CAMERA is checked on both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            return PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @NeedsPermission(value={
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    })
    void pickPhoto(final int num) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Routes to the variant for the running SDK through the dispatcher. The dispatcher
            // checks that variant's own permission list before calling it.
            PublishingDynamicsActivityPermissionsDispatcher.pickPhoto33WithPermissionCheck(PublishingDynamicsActivity.this, num);
        } else {
            PublishingDynamicsActivityPermissionsDispatcher.pickPhoto32WithPermissionCheck(PublishingDynamicsActivity.this, num);
        }
    }

    @NeedsPermission(value={Manifest.permission.READ_MEDIA_IMAGES})
    void pickPhoto33(final int num) {
        toChoosePhoto(num);

    }

    @NeedsPermission(value={
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    })
    void pickPhoto32(final int num) {
        toChoosePhoto(num);

    }

    /**
     * Opens the Matisse picker with all media types, a numbered selection capped at num, and
     * capture turned off. The chosen URIs come back under REQUEST_CODE_CHOOSE.
     */
    void toChoosePhoto(final int num) {
        Matisse.from(PublishingDynamicsActivity.this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(num)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.brisatia.fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideV4ImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public String uriToPath(Uri uri) {
        String path;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        path = cursor.getString(column_index);
        return path;
    }

    @Override
    public void publishingSuccess() {
        // Result code 1200 carries the anonymous choice back to whoever called toMe.
        setResult(1200, new Intent().putExtra("publish_dynamics_state", anonymous));
        this.finish();
    }

    @Override
    public void finish() {
        // Every finish, including a successful publish, plays the close-down animation. The back
        // button then calls overridePendingTransition again with the two animations swapped.
        super.finish();
        overridePendingTransition(R.anim.activity_close_down, R.anim.activity_define_black);
    }

    @Override
    public void addRelation() {
        // Opens node search in relation-picking mode. The chosen node returns under request 111
        // with result code 112.
        Intent intent = new Intent(PublishingDynamicsActivity.this, NodeSearchActivity.class);
        intent.putExtra("node_publish_relation", true);

        startActivityForResult(intent, 111);
    }

    @Override
    public Context getContext() {
        return PublishingDynamicsActivity.this;
    }

    public void showClipTip(){
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result replaces the whole list, and a camera result appends one path. Either
        // way the full list is sent to the presenter.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            selected.clear();
            for (Uri uri : uriList) {
                String path = uriToPath(uri);
                selected.add(path);
            }
            mPresenter.refreshImagesData(selected);// 刷新图片列表数据
        } else if (requestCode == REQUEST_CODE_TAKE && resultCode == RESULT_OK) {
            selected.add(outputImagepath.getAbsolutePath());
            mPresenter.refreshImagesData(selected);
        } else if (requestCode == 111 && resultCode == 112) {
            // Node search returns a serializable NodeBean, and true marks it as an addition.
            NodeBean relationData = (NodeBean) data.getSerializableExtra("intent_node_data");
            mPresenter.refreshRelationData(relationData, true);
        }
    }

    /**
     * All optional controls start hidden and are revealed by show type and release position. Each
     * visible name mode sends its anonymous value to the presenter so that the two sides agree.
     * SHOW_HIDE keeps the current field value and does not tell the presenter.
     */
    private void initView() {
        setImmerseLayout();

        title.setText(titleStr);
        anonymousView.setVisibility(View.GONE);
        publishLinkView.setVisibility(View.GONE);
        publishRelationView.setVisibility(View.GONE);
        roleView.setVisibility(View.GONE);
        switch (curShowType) {
            case SHOW_CHOOSE:
                anonymousView.setVisibility(View.VISIBLE);
                setAnonymousData(1);
                mPresenter.setAnonymous(1);
                break;
            case SHOW_REAL_NAME:
                roleView.setVisibility(View.VISIBLE);
                setAnonymousData(0);
                mPresenter.setAnonymous(0);
                roleView.setText("实名："+SPrefUtils.loadUserNickName(this));
                break;
            case SHOW_FLOWER_NAME:
                roleView.setVisibility(View.VISIBLE);
                setAnonymousData(1);
                mPresenter.setAnonymous(1);
                roleView.setText("花名："+SPrefUtils.loadUserFlowerName(this));
                break;
        }

        if (releasePosition.equals("1")) {
            publishLinkView.setVisibility(View.VISIBLE);
            publishRelationView.setVisibility(View.VISIBLE);
        } else if (releasePosition.equals("2")) {
            publishRelationView.setVisibility(View.VISIBLE);
        }

        back.setImageResource(R.mipmap.publics_dynamics_cancel);
        back.setOnClickListener(v -> {
            finish();
            PublishingDynamicsActivity.this.overridePendingTransition(R.anim.activity_define_black, R.anim.activity_close_down);

        });

        // The publish text is restyled as a filled pill button, with the dp padding converted to
        // pixels.
        publish.setText("发布");
        publish.setVisibility(View.VISIBLE);
        publish.setTextSize(13);
        publish.setPadding(BasicUtils.getBasicUtils().convertDpToPixel(16), BasicUtils.getBasicUtils().convertDpToPixel(6), BasicUtils.getBasicUtils().convertDpToPixel(16), BasicUtils.getBasicUtils().convertDpToPixel(6));
        publish.setTextColor(getResources().getColor(R.color.color_white));
        publish.setBackgroundResource(R.drawable.fill_background);

        // The button starts disabled until the presenter enables it through setPublishView.
        setPublishView(false);
        publish.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPresenter.touchPublishing();
            }
        });

        publishRelationView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPresenter.addRelationRequest();
            }
        });

        publishLinkView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPresenter.touchLinkButton();
            }
        });

        publishImageView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mPresenter.touchImageButton();
            }
        });

        // 匿名显示
        anonymousView.setOnClickListener(v -> {
            updateAnonymousView();
        });

        // Picking either name in the drop-down sets the field and the presenter together, then
        // toggles the drop-down closed.
        anonymousToastNameText.setText("实名："+SPrefUtils.loadUserNickName(this)+" "+SPrefUtils.loadUserCompany(this));
        anonymousToastName.setOnClickListener(v -> {
            setAnonymousData(0);
            mPresenter.setAnonymous(0);
            updateAnonymousView();
        });

        anonymousToastRoleText.setText("花名："+SPrefUtils.loadUserFlowerName(this));
        anonymousToastRole.setOnClickListener(v -> {
            setAnonymousData(1);
            mPresenter.setAnonymous(1);
            updateAnonymousView();
        });

        publishText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends trimmed text, so content made only of whitespace reaches the
                // presenter as an empty string.
                mPresenter.setContentText(s.toString().trim());
            }
        });
    }

    /**
     * The enabled state, icon and text colour change together, so the greyed look always matches a
     * button that ignores taps.
     */
    private void setRelationEnable(boolean isEnable) {
        publishRelationView.setEnabled(isEnable);
        publishRelationIcon.setImageResource(isEnable ? R.mipmap.publishing_dynamics_relation_icon : R.mipmap.publishing_dynamics_relation_icon_false);
        publishRelationText.setTextColor(getResources().getColor(isEnable ? R.color.text_color : R.color.qmp_text_c));
    }

    private void setImageEnable(boolean isEnable) {
        publishImageView.setEnabled(isEnable);
        publishImageIcon.setImageResource(isEnable ? R.mipmap.publishing_dynamics_relation_image : R.mipmap.publishing_dynamics_relation_image_false);
        publishImageText.setTextColor(getResources().getColor(isEnable ? R.color.text_color : R.color.qmp_text_c));
    }

    private void setLinkEnable(boolean isEnable) {
        publishLinkView.setEnabled(isEnable);
        publishLinkIcon.setImageResource(isEnable ? R.mipmap.publishing_dynamics_relation_link : R.mipmap.publishing_dynamics_relation_link_false);
        publishLinkText.setTextColor(getResources().getColor(isEnable ? R.color.text_color : R.color.qmp_text_c));
    }

    private void updateAnonymousView() {
        // Toggles the drop-down and flips the arrow to match, so every opener and closer of the
        // drop-down calls this method.
        if (anonymousToastView.getVisibility() == View.VISIBLE) {
            anonymousToastView.setVisibility(View.GONE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_down);
        } else {
            anonymousToastView.setVisibility(View.VISIBLE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_up);

        }
    }

    /**
     * Updates only the local field and the label. Callers must also call mPresenter.setAnonymous
     * to keep the presenter in step.
     */
    private void setAnonymousData(int anonymous) {
        this.anonymous = anonymous;
        if (anonymous == 1) {// 花名
            anonymousText.setText("花名");
        } else { // 实名
            anonymousText.setText("实名");
        }
    }
}

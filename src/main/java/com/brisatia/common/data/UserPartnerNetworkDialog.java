/*
 * Shows a partner-network card form as an overlay window added straight to the WindowManager. One
 * shared instance holds the current views, status, card data and listener between calls. show
 * stores that state, builds the overlay once through _initOverLayerView, and lets _updateUI set
 * titles, enabled states and prefilled text for the status; _checkCommitButtonStatus then decides
 * whether the bottom button can be pressed. Text changes in the seven fields and toggles of the
 * first two checkboxes rerun that check. The enabled button passes a UserRCardRequestBean to
 * listener.onCommit, and dismiss removes the window, drops the view references and calls
 * onDismiss.
 */
package com.brisatia.common.data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.request.UserRCardRequestBean;

public class UserPartnerNetworkDialog {

    private static UserPartnerNetworkDialog instance;
    /**
     * Root view added to the WindowManager; null means no overlay exists, and each method that
     * touches the views checks it first.
     */
    private FrameLayout overlayContainer;

    /**
     * Assigned at the start of _initOverLayerView because setEditText reads it for the input
     * method service while the rows are built; cleared by dismiss.
     */
    private Context _context;

    /**
     * Current status, one of the constants below; _updateUI and _checkCommitButtonStatus branch on
     * this field rather than on their arguments.
     */
    private int _type = NONE;
    private boolean _showClose;

    /**
     * Fullscreen flag of the window that currently exists; show compares each new request against
     * it to decide whether the window must be rebuilt with another height.
     */
    private boolean _isFullScreen;

    private listener _listener;

    /**
     * Card used to prefill the fields and the promotion checkbox; when null the fields keep
     * whatever text they already hold.
     */
    private UserNetworkMgr.NetworkResponseBean _cardModel;

    private EditText realNameText;
    private EditText companyText;
    private EditText shortCompanyText;
    private EditText dutiesText;
    private EditText schoolText;
    private EditText cityText;
    private EditText hometownText;
    private CheckBox checkbox1;
    private CheckBox checkbox2;
    private CheckBox checkbox3;
    private ImageView closeView;
    private TextView applyRemarkTitleView;
    private TextView bottomView;
    private TextView titleView;
    private LinearLayout normalView;
    private LinearLayout disableView;
    private TextView disableTextView;

    // 未申请
    public static final int NONE = 1;
    // 申请加入
    public static final int APPLY = 2;
    // 审核中
    public static final int REVIEW = 3;
    // 更新卡片
    public static final int UPDATE = 4;
    // 用户被禁用
    public static final int DISABLED = 5;

    /**
     * onCommit receives a request built from the current field values; onDismiss runs on every
     * dismiss call, including calls made when no overlay exists.
     */
    public abstract static class listener {
        public abstract void onCommit(UserRCardRequestBean bean);

        public abstract void onDismiss();
    }

    private UserPartnerNetworkDialog() {}

    /**
     * Synchronized so concurrent first calls create a single instance; all callers then share the
     * same views and state.
     */
    public static synchronized UserPartnerNetworkDialog getInstance() {
        if (instance == null) {
            instance = new UserPartnerNetworkDialog();
        }
        return instance;
    }

    /**
     * The context must reach the same WindowManager that added the window. Nulling the view
     * references lets the next show inflate a fresh layout, since _initOverLayerView builds only
     * when overlayContainer is null.
     */
    public void dismiss(Context context) {
        if (overlayContainer != null) {
            overlayContainer.setVisibility(View.GONE);
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(overlayContainer);
            overlayContainer = null;
            _context = null;
            realNameText = companyText = shortCompanyText = dutiesText = schoolText = cityText = hometownText = null;
            checkbox1 = checkbox2 = checkbox3 = null;
            closeView = null;
            applyRemarkTitleView = bottomView = titleView = disableTextView = null;
            normalView = disableView = null;
        }
        if (_listener != null) {
            _listener.onDismiss();
        }
    }

    public void show(Context context, UserNetworkMgr.NetworkResponseBean bean, int requestStatus, boolean showClose, boolean full, listener listener) {
        _type = requestStatus;
        _listener = listener;
        _cardModel = bean;
        // Window height is fixed when the window is added, so switching between fullscreen and
        // non-fullscreen removes the existing window and _initOverLayerView adds a new one.
        // Because _listener is already replaced, that removal calls onDismiss on the listener just
        // passed in.
        if (full != _isFullScreen) {
            if (overlayContainer != null) {
                dismiss(context);
            }
        }
        // Must be stored before _initOverLayerView, which reads it to size a newly added window.
        _isFullScreen = full;
        _showClose = showClose;
        _initOverLayerView(context);
        // _updateUI runs first because it resets the button alpha to 1; the button check then sets
        // the final alpha and enabled state from the current values.
        _updateUI(requestStatus, context);
        _checkCommitButtonStatus();
    }

    /**
     * NONE removes the overlay; DISABLED shows only the disabled panel; APPLY, REVIEW and UPDATE
     * show the form with their own labels and rules.
     */
    void _updateUI(int requestStatus, Context context) {
        if (overlayContainer == null) {
            return;
        }
        if (_type == NONE) {
            dismiss(context);
            return;
        }
        closeView.setVisibility(_showClose ? View.VISIBLE : View.GONE);
        overlayContainer.setVisibility(View.VISIBLE);
        if (_type == DISABLED) {
            disableView.setVisibility(View.VISIBLE);
            normalView.setVisibility(View.GONE);
        } else {
            disableView.setVisibility(View.GONE);
            normalView.setVisibility(View.VISIBLE);
            // Defaults to checked. In REVIEW and UPDATE it is replaced by the card's isPromotion
            // flag, where 1 means checked.
            checkbox3.setChecked(true);
            bottomView.setAlpha(1f);
            if (_type == APPLY) {
                bottomView.setText("提交");
                titleView.setText("申请加入企业间合作网络");
            }
            // REVIEW marks both agreement checkboxes as checked, and the enabled flags below then
            // lock every field so the submitted card can only be viewed.
            if (_type == REVIEW) {
                bottomView.setText("审核中");
                bottomView.setAlpha(0.3f);

                checkbox1.setChecked(true);
                checkbox2.setChecked(true);
                if (_cardModel != null) {
                    checkbox3.setChecked(_cardModel.getCardModel().getIsPromotion() == 1);
                }
            }
            if (_type == UPDATE) {
                bottomView.setText("立即更新");
                titleView.setText("更新企业间合作网络信息");
                if (_cardModel != null) {
                    checkbox3.setChecked(_cardModel.getCardModel().getIsPromotion() == 1);
                }
            }
            // In UPDATE all three checkboxes are hidden, so the promotion value sent on commit is
            // the one loaded from the card, or checked when no card was given.
            checkbox1.setVisibility(_type == UPDATE ? View.GONE : View.VISIBLE);
            checkbox2.setVisibility(_type == UPDATE ? View.GONE : View.VISIBLE);
            checkbox3.setVisibility(_type == UPDATE ? View.GONE : View.VISIBLE);

            realNameText.setEnabled(_type != REVIEW);
            companyText.setEnabled(_type != REVIEW);
            shortCompanyText.setEnabled(_type != REVIEW);
            dutiesText.setEnabled(_type != REVIEW);
            schoolText.setEnabled(_type != REVIEW);
            cityText.setEnabled(_type != REVIEW);
            hometownText.setEnabled(_type != REVIEW);
            checkbox1.setEnabled(_type != REVIEW);
            checkbox2.setEnabled(_type != REVIEW);
            checkbox3.setEnabled(_type != REVIEW);
            bottomView.setEnabled(_type != REVIEW);
            applyRemarkTitleView.setVisibility(View.GONE);
            // Prefill runs on every show, replacing text typed earlier into a reused overlay; each
            // setText also passes through the field's watcher.
            if (_cardModel != null) {
                realNameText.setText(_cardModel.getCardModel().getName());
                companyText.setText(_cardModel.getCardModel().getCompany());
                shortCompanyText.setText(_cardModel.getCardModel().getCompany_full_name());
                dutiesText.setText(_cardModel.getCardModel().getPosition());
                schoolText.setText(_cardModel.getCardModel().getSchool());
                cityText.setText(_cardModel.getCardModel().getCity());
                hometownText.setText(_cardModel.getCardModel().getAttribute().getHometown());

                // The remark line stays hidden unless the card carries a non-empty reback remark,
                // whose text is then shown.
                if (_cardModel.getReback_remark() != null && !_cardModel.getReback_remark().isEmpty()) {
                    applyRemarkTitleView.setText(_cardModel.getReback_remark().toString());
                    applyRemarkTitleView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Enables the button only in APPLY or UPDATE with all seven fields non-empty; APPLY also needs
     * the first two checkboxes checked. Example: APPLY with every field filled but checkbox2
     * unchecked yields false, so the button is disabled at alpha 0.3. REVIEW and DISABLED always
     * yield false.
     */
    void _checkCommitButtonStatus() {
        // Watcher and checkbox callbacks reach this method too, so it does nothing before
        // overlayContainer is assigned or after dismiss has cleared it.
        if (overlayContainer == null) {
            return;
        }
        boolean isSuccess = false;
        if (_type == APPLY || _type == UPDATE) {
            isSuccess = !realNameText.getText().toString().isEmpty() && !companyText.getText().toString().isEmpty() && !shortCompanyText.getText().toString().isEmpty() && !dutiesText.getText().toString().isEmpty() && !schoolText.getText().toString().isEmpty() && !cityText.getText().toString().isEmpty() && !hometownText.getText().toString().isEmpty();
            if (_type == APPLY) {
                isSuccess = isSuccess && checkbox1.isChecked() && checkbox2.isChecked();
            }
        }
        bottomView.setAlpha(isSuccess ? 1 : 0.3f);
        bottomView.setEnabled(isSuccess);
    }

    /**
     * Records the context, then builds and adds the window only when none exists; otherwise the
     * existing views are reused as they stand.
     */
    void _initOverLayerView(Context context) {
        // Assigned before the early return and before any setEditText call, since setEditText
        // reads _context.
        this._context = context;
        if (overlayContainer != null) {
            return;
        }
        final View overlayView = LayoutInflater.from(context).inflate(R.layout.register_im_dialog, null);
        titleView = overlayView.findViewById(R.id.network_title_v);
        applyRemarkTitleView = overlayView.findViewById(R.id.network_apply_remark);
        closeView = overlayView.findViewById(R.id.network_close);
        normalView = overlayView.findViewById(R.id.network_normal_view);
        disableView = overlayView.findViewById(R.id.network_disable_view);
        disableTextView = overlayView.findViewById(R.id.network_disable_text);
        bottomView = overlayView.findViewById(R.id.register_im_btn);
        // Each row holds a label, an edit field and an arrow icon; the boolean hides the arrow for
        // typed rows and shows it for the two picker rows.
        realNameText = setEditText(overlayView.findViewById(R.id.register_im_realname), true, "真实姓名", "请输入真实姓名", "");
        companyText = setEditText(overlayView.findViewById(R.id.register_im_company), true, "公司简称", "请输入任职公司简称", "");
        // The row kept in shortCompanyText is filled from and sent as company_full_name, while
        // companyText maps to company.
        shortCompanyText = setEditText(overlayView.findViewById(R.id.register_im_short_company), true, "公司全称", "请输入任职公司全称", "");
        dutiesText = setEditText(overlayView.findViewById(R.id.register_im_duties), true, "担任职务", "请输入担任职务", "");
        schoolText = setEditText(overlayView.findViewById(R.id.register_im_school), true, "毕业院校", "如：北京大学", "");
        cityText = setEditText(overlayView.findViewById(R.id.register_im_city), false, "常驻城市", "选择常驻省市", "");
        hometownText = setEditText(overlayView.findViewById(R.id.register_im_hometown), false, "家        乡", "选择城市", "");
        checkbox1 = overlayView.findViewById(R.id.registerIMCheckBox);
        checkbox2 = overlayView.findViewById(R.id.registerIMCheckBox1);
        checkbox3 = overlayView.findViewById(R.id.registerIMCheckBox2);
        // Only the first two checkboxes rerun the check, because APPLY requires them; the third
        // sets just the promotion value and never affects the button.
        checkbox1.setOnCheckedChangeListener((buttonView, isChecked) -> _checkCommitButtonStatus());
        checkbox2.setOnCheckedChangeListener((buttonView, isChecked) -> _checkCommitButtonStatus());

        // The city and hometown fields take no focus, so a tap opens the address picker instead of
        // the keyboard; their text comes from the picker or the card prefill.
        cityText.setFocusable(false);
        cityText.setFocusableInTouchMode(false);
        cityText.setOnClickListener(view -> {
            // The picker needs an activity, so the context handed to show must be a
            // BaseAppCompatActivity for this cast to succeed.
            BaseAppCompatActivity compatActivity = (BaseAppCompatActivity) context;
            AddressPicker picker = new AddressPicker(compatActivity);
            picker.setAddressMode(AddressMode.PROVINCE_CITY);
            picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                @Override
                public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                    // Only the city name is stored; the chosen province is dropped, and
                    // PROVINCE_CITY mode asks for no county.
                    cityText.setText(city.getName());
                }
            });
            picker.show();
        });

        hometownText.setFocusable(false);
        hometownText.setFocusableInTouchMode(false);
        hometownText.setOnClickListener(view -> {
            BaseAppCompatActivity compatActivity = (BaseAppCompatActivity) context;
            AddressPicker picker = new AddressPicker(compatActivity);
            picker.setAddressMode(AddressMode.PROVINCE_CITY);
            picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                @Override
                public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                    hometownText.setText(city.getName());
                }
            });
            picker.show();
        });


        closeView.setOnClickListener(view -> {
            dismiss(context);
        });

        // Android delivers clicks only while the button is enabled, which _checkCommitButtonStatus
        // ties to the field and checkbox rules. Each press builds a new request from the current
        // text; the overlay stays open until dismiss is called.
        bottomView.setOnClickListener(view -> {
            UserRCardRequestBean bean = new UserRCardRequestBean();
            bean.setName(realNameText.getText().toString());
            bean.setCompany(companyText.getText().toString());
            bean.setCompany_full_name(shortCompanyText.getText().toString());
            bean.setSchool(schoolText.getText().toString());
            bean.setCity(cityText.getText().toString());
            bean.setPosition(dutiesText.getText().toString());
            // Sent as 1 when the third checkbox is checked, else 0, matching the getIsPromotion()
            // == 1 test used when prefilling.
            bean.setIs_promotion(checkbox3.isChecked() ? 1 : 0);
            bean.setIcon("https://cdn.example/register_avatar/avatar_scenery_4.png");
            bean.setHometown(hometownText.getText().toString());
            _listener.onCommit(bean);
        });
        // The container carries the dim background, holds the inflated form, and is the view the
        // WindowManager adds and later removes.
        overlayContainer = new FrameLayout(context);
        overlayContainer.setElevation(10f);
        // Alpha 120 of 255 gives a translucent black layer around the form.
        overlayContainer.setBackgroundColor(Color.argb(120, 0, 0, 0));
        overlayContainer.addView(overlayView);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenHeight = size.y;
        final float scale = context.getResources().getDisplayMetrics().density;
        // Height is the display height, less 44 dp when not fullscreen. Example: a 2000 px display
        // at density 3 gives 2000 - 132 = 1868 px, or 2000 px in fullscreen; top gravity leaves
        // the gap at the bottom.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, screenHeight - (_isFullScreen ? 0 : (int) (44 * scale)),
                WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);

        // A touch down anywhere on the form hides the soft keyboard; returning false leaves the
        // event to normal handling.
        overlayView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideKeyboard(v.getContext(), v);
                }
                return false;
            }
        });
        params.gravity = Gravity.TOP;

        // Clears the not-focusable flag so the window can take focus and its fields can receive
        // keyboard input, while FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the
        // windows behind it.
        params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wm.addView(overlayContainer, params);
    }

    private void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is skipped when the input method service is unavailable.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Fills one form row with its label, hint, initial text and arrow visibility, and attaches a
     * watcher so each text change reruns the commit check. Returns the row's edit field, which the
     * caller keeps as its field reference.
     */
    private EditText setEditText(View view, boolean isHidden, String titleText, String hintText, String text) {
        TextView register_im_name = view.findViewById(R.id.register_im_name);
        EditText register_im_edit_text = view.findViewById(R.id.register_im_edit_text);
        ImageView register_im_up = view.findViewById(R.id.register_im_up);

        register_im_name.setText(titleText);
        register_im_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                _checkCommitButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        register_im_edit_text.setFocusable(true);
        register_im_edit_text.setFocusableInTouchMode(true);
        // Relies on _context having been set, which _initOverLayerView does before building any
        // row.
        InputMethodManager imm = (InputMethodManager) _context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(register_im_edit_text, InputMethodManager.SHOW_IMPLICIT);
        register_im_edit_text.setHint(hintText);
        register_im_edit_text.setText(text);
        register_im_up.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        return register_im_edit_text;
    }
}

/*
 * Shows the product's chosen tags as chips in a FlexboxLayout, the user's album tags in a wrapping
 * RecyclerView, and a text field for typing new tags. On view creation it passes the ticket from
 * its arguments to the presenter and starts the load. Typed text, long-press deletion and the
 * complete action are forwarded to the presenter, which calls back to add or remove chips, install
 * the adapter or report success. setPresenter must run before onViewCreated, since initData uses
 * the presenter at once.
 */
package com.brisatia.ui.produt_album;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.GetProductAlbumResponseBean;
import com.brisatia.common.utils.DensityUtils;

import java.util.List;

public class ProductAlbumFragment extends BaseFragment implements ProductAlbumContract.View {
    @BindView(R.id.product_album_flex)
    FlexboxLayout mFlexboxLayout;
    @BindView(R.id.product_album_edit)
    EditText mEditText;
    @BindView(R.id.product_album_recycler)
    RecyclerView mRecyclerView;

    private ProductAlbumContract.Presenter mPresenter;

    public static ProductAlbumFragment newInstance(Bundle bundle) {
        ProductAlbumFragment fragment = new ProductAlbumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_album, container, false);
        // Binding here, before onViewCreated, gives initView and the editor listener their views.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // The ticket comes from the arguments given to newInstance and must be set before
        // getProductAlbum, which copies it into the request.
        mPresenter.setTicket(getArguments().getString("product_album_ticket"));
        mPresenter.getProductAlbum();
    }

    private void initView() {
        // Row direction with wrapping lets album tags flow left to right and break onto new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivity, FlexDirection.ROW, FlexWrap.WRAP);
        mRecyclerView.setLayoutManager(flexboxLayoutManager);
    }

    @OnEditorAction(R.id.product_album_edit)
    boolean onEditorAction(TextView view, final int actionId, KeyEvent keyEvent) {
        // The send, search, done and next IME actions all count as submit, as does an Enter
        // key-down; because && binds tighter than ||, the key branch needs a non-null event with
        // both conditions.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_NEXT || keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                        && KeyEvent.ACTION_DOWN == keyEvent.getAction()) {
            // Only non-empty text is submitted; true consumes the action, while false after the
            // toast leaves the editor to handle it.
            if (!TextUtils.isEmpty(mEditText.getEditableText().toString())) {
                mPresenter.setFlexItem(mEditText.getEditableText().toString());
                mEditText.requestFocus();
                mEditText.setText("");
                return true;
            } else {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return false;
    }

    public void onCompleteClick() {
        mPresenter.updateProductAlbum();
    }

    @Override
    public void setPresenter(ProductAlbumContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateAdapter(ProductAlbumAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateFlexBox(List<GetProductAlbumResponseBean.ListBean> list) {
        for (GetProductAlbumResponseBean.ListBean item : list) {
            addFlexBoxItem(item);
        }
    }

    @Override
    public void addFlexBoxItem(GetProductAlbumResponseBean.ListBean item) {
        final View flexView = LayoutInflater.from(mActivity).inflate(R.layout.product_album_item, null);
        TextView itemView = flexView.findViewById(R.id.product_album_item);
        itemView.setText(item.getTag());
        // Long press opens the delete popup for this chip; the captured tag is the name later
        // passed to deleteFlexItem.
        itemView.setOnLongClickListener(v -> {
            showPopWindow(v, item.getTag());
            return true;
        });
        itemView.setSelected(true);
        mFlexboxLayout.addView(flexView);
    }

    public void showPopWindow(View v, String name) {
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.product_album_pop, null);
        final PopupWindow popWindow = new PopupWindow(linearLayout, DensityUtils.dip2px(mActivity, 50),
                DensityUtils.dip2px(mActivity, 35));
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable());
        View delete = linearLayout.findViewById(R.id.product_album_delete);
        delete.setOnClickListener(v1 -> {
            popWindow.dismiss();
            mPresenter.deleteFlexItem(name);
        });
        int location[] = new int[2];
        v.getLocationOnScreen(location);
        // Centres the 50dp popup over the chip and lifts it by its 35dp height; e.g. chip at
        // x=100px, 200px wide, 50dp=150px gives x = 100 + (200-150)/2 = 125.
        location[0] += (v.getMeasuredWidth() - DensityUtils.dip2px(mActivity, 50)) / 2;
        location[1] -= DensityUtils.dip2px(mActivity, 35);
        popWindow.showAtLocation(v, Gravity.TOP | Gravity.START, location[0], location[1]);
    }

    @Override
    public void deleteFlexBoxItem(int position) {
        // The child index is the list position plus one, so list entry 0 maps to the flexbox's
        // second child and the first child is never removed here.
        mFlexboxLayout.removeViewAt(position + 1);
    }

    @Override
    public void showUpdateSuccess() {
        Toast.makeText(mActivity, "添加成功", Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }
}

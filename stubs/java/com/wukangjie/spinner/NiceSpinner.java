// Stand-in for nice-spinner (com.wukangjie.spinner): NiceSpinner.
package com.wukangjie.spinner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text that shows the selected item of a list, with a small down arrow; a tap opens the list
 * under it, and picking an item selects it and tells the OnSpinnerItemSelectedListener.
 */
public class NiceSpinner extends AppCompatTextView {

    private final List<Object> mItems = new ArrayList<>();
    private int mSelectedIndex = 0;
    private int mPopupWindowWidth = 0;
    private OnSpinnerItemSelectedListener mListener;
    private ListPopupWindow mPopup;
    private final Paint mArrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mArrowPath = new Path();
    private final int mArrowSize;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mArrowSize = (int) (8 * getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + mArrowSize * 2, getPaddingBottom());
        setClickable(true);
        setOnClickListener(v -> showDropDown());
    }

    /** The items to choose from; the text shows the selected one. */
    public <T> void attachDataSource(List<T> list) {
        mItems.clear();
        if (list != null) {
            mItems.addAll(list);
        }
        if (mSelectedIndex < 0 || mSelectedIndex >= mItems.size()) {
            mSelectedIndex = 0;
        }
        setText(mItems.isEmpty() ? "" : String.valueOf(mItems.get(mSelectedIndex)));
    }

    public void setSelectedIndex(int position) {
        mSelectedIndex = position;
        if (position >= 0 && position < mItems.size()) {
            setText(String.valueOf(mItems.get(position)));
        }
    }

    public Object getItemAtPosition(int position) {
        return mItems.get(position);
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        mListener = listener;
    }

    /** The width of the drop-down list in pixels; 0 keeps the width of the spinner. */
    public void setPopupWindowWidth(int width) {
        mPopupWindowWidth = width;
    }

    private void showDropDown() {
        if (mItems.isEmpty()) {
            return;
        }
        if (mPopup == null) {
            mPopup = new ListPopupWindow(getContext());
            mPopup.setAnchorView(this);
            mPopup.setModal(true);
            mPopup.setOnItemClickListener((parent, view, position, id) -> {
                mPopup.dismiss();
                setSelectedIndex(position);
                if (mListener != null) {
                    mListener.onItemSelected(this, view, position, id);
                }
            });
        }
        // The list shows every item, the selected one included, while the real nice-spinner leaves
        // the selected item out of its drop-down and shifts the clicked position to match.
        mPopup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mItems));
        mPopup.setWidth(mPopupWindowWidth > 0 ? mPopupWindowWidth : getWidth());
        mPopup.show();
        mPopup.setSelection(mSelectedIndex);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A small filled triangle at the right edge marks the drop-down.
        mArrowPaint.setColor(getCurrentTextColor());
        float right = getWidth() - mArrowSize;
        float centerY = getHeight() / 2f;
        mArrowPath.reset();
        mArrowPath.moveTo(right - mArrowSize, centerY - mArrowSize / 4f);
        mArrowPath.lineTo(right, centerY - mArrowSize / 4f);
        mArrowPath.lineTo(right - mArrowSize / 2f, centerY + mArrowSize / 4f);
        mArrowPath.close();
        // The arrow is drawn still here, while the real spinner animates its arrow as the list
        // opens and closes.
        canvas.drawPath(mArrowPath, mArrowPaint);
    }
}

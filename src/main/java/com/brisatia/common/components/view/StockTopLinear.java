/*
 * A row of up to four text tabs inflated from stock_top_linear. setTitle fills and shows one tab
 * per string, and each filled tab sends its clicks to this view. A click maps the tab's id to a
 * position from 0 to 3 and marks only that tab selected. It then reports the new and previous
 * positions to the registered listener and stores the new position as the previous one. The
 * listener must be set before any tab is clicked, because onClick calls it directly.
 */
package com.brisatia.common.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisatia.R;

public class StockTopLinear extends LinearLayout implements View.OnClickListener {
    private TextView mOneView, mTwoView, mThreeView, mFourView;
    /**
     * Starts at -1, so the first callback reports -1 as the previous position, meaning no earlier
     * tab.
     */
    private int prePosition = -1;
    private int nowPosition = 0;
    private OnBottomNavigationItemClickListener mOnBottomNavigationItemClickListener;

    public void setOnBottomNavigationItemClickListener(OnBottomNavigationItemClickListener onBottomNavigationItemClickListener) {
        this.mOnBottomNavigationItemClickListener = onBottomNavigationItemClickListener;
    }

    public StockTopLinear(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public StockTopLinear(Context context) {
        this(context, null);
    }

    public StockTopLinear(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setTitle(String[] titleLinear) {
        updateTitle(titleLinear);
    }

    /**
     * Runs the same path as a tap on the first tab, selecting position 0. It does nothing if
     * setTitle has not yet attached the click listener.
     */
    public void onOneClick() {
        mOneView.callOnClick();
    }

    private void updateTitle(String[] titleLinear) {
        int size = titleLinear.length;
        // Cases have no break and fall through. An array of length 3 fills tabs three, two and one
        // from indices 2, 1 and 0. Lengths of 0 or above 4 hit default and change no tab.
        switch (size) {
            case 4:
                mFourView.setText(titleLinear[3]);
                mFourView.setVisibility(VISIBLE);
                mFourView.setOnClickListener(this);
            case 3:
                mThreeView.setText(titleLinear[2]);
                mThreeView.setVisibility(VISIBLE);
                mThreeView.setOnClickListener(this);
            case 2:
                mTwoView.setText(titleLinear[1]);
                mTwoView.setVisibility(VISIBLE);
                mTwoView.setOnClickListener(this);
            case 1:
                mOneView.setText(titleLinear[0]);
                mOneView.setVisibility(VISIBLE);
                mOneView.setOnClickListener(this);
                break;
            default:
                break;
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.stock_top_linear, this, true);
        mOneView = findViewById(R.id.stock_top_one);
        mTwoView = findViewById(R.id.stock_top_two);
        mThreeView = findViewById(R.id.stock_top_three);
        mFourView = findViewById(R.id.stock_top_four);
    }

    @Override
    public void onClick(View v) {
        // An unknown id leaves nowPosition unchanged, so the last position is reported again.
        switch (v.getId()) {
            case R.id.stock_top_one:
                nowPosition = 0;
                break;
            case R.id.stock_top_two:
                nowPosition = 1;
                break;
            case R.id.stock_top_three:
                nowPosition = 2;
                break;
            case R.id.stock_top_four:
                nowPosition = 3;
                break;
            default:
                break;
        }
        // Selection state is updated before the listener runs, and prePosition is overwritten only
        // after it. Tapping tab two after tab one calls onItemSelected(1, 0).
        initState();
        mOnBottomNavigationItemClickListener.onItemSelected(nowPosition, prePosition);
        prePosition = nowPosition;
    }

    /**
     * Clears all four tabs first, so exactly one is selected for positions 0 to 3 and none
     * otherwise.
     */
    private void initState() {
        mOneView.setSelected(false);
        mTwoView.setSelected(false);
        mThreeView.setSelected(false);
        mFourView.setSelected(false);
        switch (nowPosition) {
            case 0:
                mOneView.setSelected(true);
                break;
            case 1:
                mTwoView.setSelected(true);
                break;
            case 2:
                mThreeView.setSelected(true);
                break;
            case 3:
                mFourView.setSelected(true);
                break;
            default:
                break;
        }
    }

    public interface OnBottomNavigationItemClickListener {
        void onItemSelected(int position, int prePosition);
    }
}

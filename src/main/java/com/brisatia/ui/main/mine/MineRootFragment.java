/*
 * Hosts the "mine" screen as a child MineFragment inside content_frame and attaches a
 * MinePresenterImpl to it. On each view creation it reuses an existing child if one is already
 * attached, so the same child is not added twice. A new presenter is then built for that child,
 * which binds itself and starts the profile request.
 */
package com.brisatia.ui.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.data.DataRepository;

public class MineRootFragment extends BaseFragment {

    MineFragment rootFragment;

    public static MineRootFragment newInstance() {
        Bundle args = new Bundle();
        MineRootFragment fragment = new MineRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // The root container has no presenter of its own; the presenter belongs to the child
        // fragment.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_root, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An attached MineFragment, for example one restored with the fragment state, is looked up
        // first, and a new one is created and loaded only when none is found.
        rootFragment = findChildFragment(MineFragment.class);
        if (rootFragment == null) {
            rootFragment = MineFragment.newInstance();
            loadRootFragment(R.id.content_frame, rootFragment);
        }
        // The presenter's constructor calls setPresenter on the child, so creating it is enough to
        // wire both together.
        new MinePresenterImpl(rootFragment, DataRepository.getInstance());
    }


    @Override
    public void willDismiss() {
        super.willDismiss();
    }
}

/*
 * Fragment that only inflates fragment_change_phone. It passes false for attachToRoot because the
 * fragment manager adds the returned view to the container itself.
 */
package com.brisatia.ui.change_phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brisatia.R;

public class ChangePhoneFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_phone, container, false);
    }
}

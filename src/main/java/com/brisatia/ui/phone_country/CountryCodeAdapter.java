/*
 * Adapter that lists country names with "+"-prefixed phone codes and reports a tap on a name to an
 * OnChooseListener. Each row is inflated from adapter_choose_country_code, and a null list counts
 * as empty.
 */
package com.brisatia.ui.phone_country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.R;

import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.MyVH> {

    List<CountryCodeBean> codeBeanList;
    OnChooseListener listener;

    public CountryCodeAdapter(List<CountryCodeBean> codeBeanList, OnChooseListener listener) {
        this.codeBeanList = codeBeanList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MyVH(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_choose_country_code, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyVH myVH, int i) {
        myVH.name_choose_country_code.setText(codeBeanList.get(i).getAreaName());
        // A phone code of 44, for example, is shown as "+44".
        myVH.code_choose_country_code.setText("+" + codeBeanList.get(i).getPhoneCode());
        // Only the name view is clickable. The listener is set again on each bind and uses the
        // position of that bind.
        myVH.name_choose_country_code.setOnClickListener(v -> listener.choose(codeBeanList.get(i)));
    }

    @Override
    public int getItemCount() {
        // A null list, as left after a failed load, gives zero rows.
        return codeBeanList == null ? 0 : codeBeanList.size();
    }

    public interface OnChooseListener {
        void choose(CountryCodeBean bean);
    }

    public class MyVH extends RecyclerView.ViewHolder {

        TextView name_choose_country_code;
        TextView code_choose_country_code;

        public MyVH(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused each time it is rebound.
            name_choose_country_code = itemView.findViewById(R.id.name_choose_country_code);
            code_choose_country_code = itemView.findViewById(R.id.code_choose_country_code);
        }
    }
}

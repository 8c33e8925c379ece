/*
 * Shows a list of country phone codes and returns the chosen one to the caller as an activity
 * result. Callers start it with toMeForResult from a Fragment or toMeForResultA from an Activity.
 * onCreate binds the views and starts a background thread that reads country_phonecode.json from
 * assets, parses its "countryList" array into codeBeanList and posts finishData to a main-thread
 * handler. finishData builds the list only if the activity is still open and its views are bound.
 * Picking a row returns RESULT_OK with the bean; the header back button returns RESULT_CANCELED;
 * all exits go through end().
 */
package com.brisatia.ui.phone_country;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.utils.GsonUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChooseCountryCodeActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header_title)
    TextView include_header_title;
    @BindView(R.id.recycler_country_code)
    RecyclerView recycler_country_code;

    public static void toMeForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ChooseCountryCodeActivity.class);
        fragment.startActivityForResult(intent, requestCode);
        // overridePendingTransition is an Activity method, so it is called on the fragment's host
        // activity right after the start request.
        fragment.getActivity().overridePendingTransition(R.anim.window_in, R.anim.window_stay);
    }

    public static void toMeForResultA(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseCountryCodeActivity.class);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.window_in, R.anim.window_stay);
    }

    @OnClick(R.id.include_header_back)
    void back() {
        setResult(RESULT_CANCELED);
        end();
    }

    /**
     * Written on the worker thread and read on the main thread after the post. It stays null if
     * loading fails.
     */
    List<CountryCodeBean> codeBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_country_code);
        setImmerseLayout();
        // Must follow setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        include_header_title.setText("选择国家或地区");

        // Load the country code list from assets off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    StringBuilder builder = new StringBuilder();
                    AssetManager am = getAssets();
                    // The asset is decoded as UTF-8. Lines are joined without their newline
                    // characters before parsing.
                    InputStreamReader inputStreamReader = new InputStreamReader(am.open("country_phonecode.json"), "UTF-8");
                    BufferedReader reader = new BufferedReader(inputStreamReader);
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                    reader.close();
                    inputStreamReader.close();
                    // The top level must be an object holding a "countryList" array; the array is
                    // serialized back to text so Gson can map it to beans.
                    JSONArray s = new JSONObject(builder.toString()).getJSONArray("countryList");
                    codeBeanList = GsonUtils.jsonToBean(s.toString(), new TypeToken<List<CountryCodeBean>>() {
                    }.getType());
                    // The adapter must be set on the main thread, so the result goes through a
                    // handler tied to the main looper.
                    handler.post(finishData);
                } catch (Exception e) {
                    // On any read or parse failure the error is only logged and finishData is
                    // never posted, so the list stays empty.
                    Log.e("encode fail : ", e.getMessage());
                }
            }
        }).start();
    }

    Handler handler = new Handler(Looper.getMainLooper());

    Runnable finishData = new Runnable() {
        @Override
        public void run() {
            // The post can arrive after the user has already left the screen; building the list is
            // skipped then.
            if (isFinishing()) {
                return;
            }
            if (recycler_country_code == null) {
                return;
            }
            show();
        }
    };

    private void show() {
        recycler_country_code.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = this.getDrawable(R.drawable.decoration_recycler);
        itemDecoration.setDrawable(drawable);
        recycler_country_code.addItemDecoration(itemDecoration);
        CountryCodeAdapter adapter = new CountryCodeAdapter(codeBeanList, new CountryCodeAdapter.OnChooseListener() {
            @Override
            public void choose(CountryCodeBean bean) {
                Intent intent = new Intent();
                // putExtra accepts the bean only as Serializable or Parcelable; the caller reads
                // it back under the "data" key.
                intent.putExtra("data", bean);
                setResult(RESULT_OK, intent);
                end();
            }
        });
        recycler_country_code.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key so the default handling does not run. No result is set here,
            // so the caller gets the activity's default canceled result.
            end();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void end() {
        finish();
        // Exit animation that matches the window_in and window_stay pair used when the screen was
        // opened.
        overridePendingTransition(R.anim.window_stay, R.anim.window_out);
    }
}

/*
 * Shows the chat room list for the private-message screen. onCreateView inflates the layout and
 * keeps the ListView. Every onResume then starts a background thread that posts the repository's
 * default form data to the room-list endpoint and reads the reply's "list" array into ContactItem
 * objects with Gson. Back on the UI thread, through the hosting MessageActivity, it installs a
 * ContactListAdapter and a click listener; a tapped row opens a new MessageActivity on its
 * "message_detail" screen for that user. The context is cast to MessageActivity, so the fragment
 * must be hosted by that activity.
 */
package com.brisatia.ui.message;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.brisatia.R;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.message.adapter.ContactListAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class IMMessageListFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private ContactListAdapter mContactListAdapter;
    private ListView mMyMessageListView;

    /**
     * Takes no arguments, since the fragment reads nothing from getArguments.
     */
    public static IMMessageListFragment newInstance() {
        return new IMMessageListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();

        // The item list passed here is null; the adapter the ListView actually shows is the one
        // built from the reply on the UI thread below.
        mContactListAdapter = new ContactListAdapter(getContext(), R.layout.fragment_contact_layout, null);

        DataRepository mDataSource = DataRepository.getInstance();
        // Built on the calling thread and captured by the worker thread, which sends it as the
        // request body.
        FormBody.Builder formBody = mDataSource.getDefaultData();
        // Taken here, while attached: a screen closed before the reply leaves getContext() null.
        MessageActivity activity = (MessageActivity) getContext();

        // A new thread starts on every resume, so each return to this screen sends one more
        // request, and each reply rebuilds the adapter.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The reply comes back as a string and is parsed below as a JSON object.
                String response = mDataSource.postIMApi("https://api.example/im/getRoomList", formBody);

                try {

                    // 获取Assets文件管理器
                    AssetManager assetManager = activity.getAssets();

                    // This inner try keeps an IOException from opening or reading the asset local:
                    // it is printed, and the room-list parsing after it still runs.
                    try {
                        // 打开文件输入流
                        InputStream inputStream = assetManager.open("123.json");

                        // 使用BufferedReader读取文件内容
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder stringBuilder = new StringBuilder();
                        String line;
                        // readLine strips line endings, so "\n" is appended again after each line.
                        while ((line = reader.readLine()) != null) {
                            stringBuilder.append(line).append("\n");
                        }

                        // 关闭流
                        reader.close();
                        inputStream.close();

                        // 输出文件内容到Logcat
                        String fileContent = stringBuilder.toString();
                        // The asset text must parse as a JSON object; otherwise the JSONException
                        // skips to the outer catch and the room list is not shown.
                        JSONObject jsonObject = new JSONObject(fileContent);
                        Log.d("ReadFile", fileContent);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The reply must be a JSON object with a "list" key; a non-JSON reply or a
                    // missing key throws JSONException, the outer catch ends the thread, and the
                    // list stays as it was.
                    JSONObject responseJson = new JSONObject(response);
                    Object list = responseJson.get("list");
                    // The anonymous TypeToken subclass carries the element type ContactItem, which
                    // a plain class literal would lose to erasure.
                    ArrayList<ContactItem> responseBean = (ArrayList<ContactItem>) GsonUtils.jsonToBean(list.toString(),
                            new TypeToken<ArrayList<ContactItem>>() {
                            }.getType());

                    // The views may only be changed on the main thread, so the result is handed
                    // over through the activity captured before the thread started.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A screen closed meanwhile shows nothing.
                            if (!isAdded()) {
                                return;
                            }
                            mContactListAdapter = new ContactListAdapter(getContext(),R.layout.message_list_item, responseBean);
                            mMyMessageListView.setAdapter(mContactListAdapter);
                            mMyMessageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                // A row's position indexes responseBean directly, because the same
                                // list backs the adapter.
                                ContactItem dto = responseBean.get(position);
                                Bundle bundle = new Bundle();
                                bundle.putInt("userId", dto.getUsercode());
                                bundle.putString("showView", "message_chat");
                                bundle.putString("userNick",dto.getNickname());
                                bundle.putString("userAvatar", "");
                                bundle.putInt("chatType", 1);

                                // The top-level "showView" value selects the "message_detail"
                                // branch of MessageActivityPresenterImpl.setExtras, which reads
                                // this bundle back from "extra"; the bundle is non-null, so the
                                // chat fragment is shown.
                                Intent intent = new Intent(getContext(),MessageActivity.class); //第一个参数context可以用getContext()获取，第二个参数c是指向Activity的class
                                intent.putExtra("showView", "message_detail");
                                intent.putExtra("extra", bundle);
                                getContext().startActivity(intent);
                                }
                            });
                        }
                    });
                } catch (JSONException e) {
                }
            }
        }).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_i_m_message_list, container, false);
        // onCreateView runs before onResume, so this field is set before the UI-thread runnable
        // uses it.
        mMyMessageListView = (ListView) view.findViewById(R.id.imMessageListView);
        return view;
    }
}

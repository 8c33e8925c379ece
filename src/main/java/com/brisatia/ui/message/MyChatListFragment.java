/*
 * A chat screen on the Hyphenate IM SDK for one-to-one, group or chat-room conversations, with a
 * presenter for account checks and contact-exchange requests. onActivityCreated reads the
 * arguments and builds the presenter; initView wires the input menu, the typing debounce handler
 * and the phone and WeChat buttons, then asks the presenter for the peer's profile. setUpView
 * opens the conversation and message list and sends any messages passed in the arguments. Every
 * outgoing message goes through sendMessage, which adds avatar and nickname attributes, sends it
 * through the SDK and copies text or image messages to a backend over a background thread.
 * Presenter results come back through the MessageContract.ChatListView methods, and the message
 * listener is active only between onResume and onStop.
 */
package com.brisatia.ui.message;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.ui.EaseBaseFragment;
import com.hyphenate.easeui.ui.EaseChatRoomListener;
import com.hyphenate.easeui.ui.EaseGroupListener;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.hyphenate.exceptions.HyphenateException;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.bean.request.BpToActiveInvestorRequestBean;
import com.brisatia.common.bean.request.UploadImageRequestBean;
import com.brisatia.common.bean.response.GetUserInfromByUsercodeResponse;
import com.brisatia.common.bean.response.RecruitDetailResponseBean;
import com.brisatia.common.components.dialog.CommonDialog;
import com.brisatia.common.components.dialog.OperationDialog;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.BasicUtils;
import com.brisatia.common.utils.GlideV4ImageEngine;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.QMPFlutterUtil;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.common.utils.SocialUtils;
import com.brisatia.ui.bp.BpActivity;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.message.bean.PersonDicBean;
import com.brisatia.ui.message.chatrow.CustomChatRowProvider;
import com.brisatia.ui.message.chatrow.listener.CustomMessageListItemClickListener;
import com.brisatia.ui.pdf.PdfActivity;
import com.brisatia.ui.person.user.UserInformActivity;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.PermissionUtils;

/**
 * Besides being the chat view, this class is the presenter's callback target: setPresenter,
 * setOtherInformView, updateContactRequestView, updateHandleMessage, showVisitNumSuccess and
 * showVisitNumFailed are called by MessageContract.ChatListPresenter with the results of its
 * requests.
 */
public class MyChatListFragment extends EaseBaseFragment implements MessageContract.ChatListView {

    /**
     * In milliseconds; each keystroke pushes the pending end signal back, so typing at 0 s, 2 s
     * and 4 s yields one begin signal and an end signal at 9 s.
     */
    protected static final int TYPING_SHOW_TIME = 5000;//对方输入状态持续时间
    /**
     * Request code passed to startActivityForResult by toBpActivity.
     */
    private final int CHAT_SELECT_BP_REQUEST = 1001;
    /**
     * What codes for typingHandler: BEGIN is posted on every keystroke, END is posted with a delay
     * by BEGIN itself.
     */
    protected static final int MSG_TYPING_BEGIN = 0;
    protected static final int MSG_TYPING_END = 1;
    /**
     * Action strings carried in CMD message bodies; onCmdMessageReceived compares incoming actions
     * against the same two strings to switch the title.
     */
    protected static final String ACTION_TYPING_BEGIN = "TypingBegin";
    protected static final String ACTION_TYPING_END = "TypingEnd";

    protected static final int REQUEST_CODE_MAP = 1;
    /**
     * REQUEST_CODE_TAKE marks the camera result and REQUEST_CODE_CHOOSE the gallery-picker result;
     * onActivityResult branches on them.
     */
    private static final int REQUEST_CODE_TAKE = 22;
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Extend-menu ids; itemIds registers only ITEM_PICTURE and ITEM_CARD, while
     * MyItemClickListener also has a branch for ITEM_TAKE_PICTURE.
     */
    private static final int ITEM_TAKE_PICTURE = 1;
    private static final int ITEM_PICTURE = 2;
    private static final int ITEM_CARD = 3;


    protected EaseVoiceRecorderView voiceRecorderView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected ListView listView;

    /**
     * Set to true only at the end of onMessageListInit; every refresh path checks it because
     * callbacks can arrive before the list exists, for example while a chat room is still being
     * joined.
     */
    private boolean isMessageListInited;
    protected EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;

    protected Bundle fragmentArgs;
    /**
     * 1 is a one-to-one chat, 2 a group and 3 a chat room, matching how sendMessage maps the value
     * to EMMessage.ChatType.
     */
    protected int chatType;
    /**
     * When true, initView creates fetchQueue and history is fetched from the server before local
     * loading; when false, only the local database is read.
     */
    protected boolean isRoaming = false;
    /**
     * The peer's id for one-to-one chats, or the group or room id otherwise; it is the target of
     * every message and the key for matching incoming messages.
     */
    protected String toChatUsername;
    protected GroupListener groupListener;
    protected ChatRoomListener chatRoomListener;
    protected EMConversation conversation;

    /**
     * Page size for history loading; a page shorter than this means the oldest message has been
     * reached.
     */
    protected int pagesize = 20;
    protected boolean isloading;
    /**
     * Cleared once a load returns fewer than pagesize messages; afterwards both load methods only
     * show the no-more-messages toast.
     */
    protected boolean haveMoreData = true;
    /**
     * When true, the peer's nickname is not put in the title, avatar taps do nothing and the chat
     * rows are built in anonymous mode.
     */
    protected boolean isAnonymous = false;
    protected InputMethodManager inputManager;
    protected ClipboardManager clipboard;

    private View kickedForOfflineLayout;

    protected Handler handler = new Handler();

    /**
     * Created in initView before registerExtendMenuItem, which hands this same listener to each
     * menu entry.
     */
    protected MyItemClickListener extendMenuItemClickListener;

    /**
     * Single-thread executor, so server history fetches run one at a time in submission order; it
     * exists only when isRoaming is true.
     */
    private ExecutorService fetchQueue;

    /**
     * Written by takePhoto before the camera starts and read back in onActivityResult, so the path
     * must survive until the result arrives.
     */
    private File outputImagepath;//拍照路径文件

    /**
     * itemStrings, itemdrawables and itemIds are parallel arrays read at the same index by
     * registerExtendMenuItem; they must keep equal lengths or registration throws at the shorter
     * one.
     */
    protected String[] itemStrings = {"相册", "个人名片"};//底部加号中文字

    protected int[] itemdrawables = {R.drawable.message_pic, R.drawable.message_card
    };//底部加号中图片
    protected int[] itemIds = {ITEM_PICTURE, ITEM_CARD
    };//底部加号中id
    /**
     * Null until setOtherInformView delivers the presenter's answer; sendMessageCheckCount,
     * exchangeMessage, setTextValue and avatar clicks all check for null and fall back or refuse.
     */
    public GetUserInfromByUsercodeResponse userInfrom;//对方信息

    /**
     * Each top button is a ConstraintLayout built by one of the create methods; the icon and text
     * fields let later calls such as setPhoneClick restyle the button without searching the view
     * again.
     */
    private ConstraintLayout phoneButton;//手机按钮
    private ConstraintLayout wechatButton;//微信按钮
    private ConstraintLayout sendBpButton;//发送bp按钮
    private ConstraintLayout shieldButton;//屏蔽按钮
    private ConstraintLayout reportButton;

    private ImageView phoneButtonIcon;//手机按钮图片
    private ImageView wechatButtonIcon;//微信按钮图片
    private ImageView sendBpButtonIcon;//发送bp按钮图片
    private ImageView shieldButtonIcon;//屏蔽按钮图片
    private ImageView reportButtonIcon;

    private TextView phoneButtontxt;//手机按钮
    private TextView wechatButtontxt;//微信按钮
    private TextView sendBpButtontxt;//发送bp按钮
    private TextView shieldButtontxt;//屏蔽按钮
    private TextView reportButtonTxt;

    /**
     * Title views owned by the host and handed over through setNavBarText; setOtherInformView
     * writes the peer's nickname and profile link into them.
     */
    private TextView title;
    private TextView title2;
    private TextView rigthText;

    private LinearLayout topButtons;

    private MessageContract.ChatListPresenter mPresenter;

    /**
     * Cached result of turnOnTyping(); typingHandler drops both begin and end signals while it is
     * false.
     */
    private boolean turnOnTyping;

    private Handler typingHandler = null;

    private BpToActiveInvestorRequestBean bpBean;

    /**
     * Built on the first cancelShield call and reused, so the confirm dialog is configured only
     * once.
     */
    private MaterialDialog cancelShieldDialog;

    /**
     * Reset in onResume and used in onStop to report how long the screen was visible.
     */
    private long currentTime = 0;//记录进入会话页面的时间戳

    /**
     * A send action held while the presenter checks the daily chat quota; send() runs it once
     * showVisitNumSuccess allows sending.
     */
    Runnable curCheckCallback;

    public MyChatListFragment() {
    }

    /**
     * 是否发送输入状态
     *
     * @return 需要发送输入状态时返回true
     */
    protected boolean turnOnTyping() {
        // Subclasses return true to enable the begin and end typing CMD messages; with false the
        // keystroke messages are posted but ignored.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // All arguments are read before the base call; initView and setUpView depend on chatType,
        // toChatUsername and isAnonymous.
        fragmentArgs = getArguments();
        fragmentArgs.toString();
        // args
        chatType = fragmentArgs.getInt("chatType", 1);
        // The peer id may arrive as an int or a string: an int 12345 becomes "12345", while a
        // string id makes getInt return its default 0, so the "0" result falls back to getString.
        // An int id of 0 also takes the string path.
        toChatUsername = String.valueOf(fragmentArgs.getInt("userId", 0));
        if (toChatUsername.equals("0")) {
            toChatUsername = fragmentArgs.getString("userId");
        }
        isAnonymous = fragmentArgs.getBoolean("is_anonymous");
        turnOnTyping = turnOnTyping();

        // the presenter registers itself through setPresenter
        new MyChatListPresenterImpl(DataRepository.getInstance(), this);
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void initView() {
        // hold to record voice
        //noinspection ConstantConditions
        voiceRecorderView = (EaseVoiceRecorderView) getView().findViewById(R.id.voice_recorder);

        // message list layout
        messageList = (EaseChatMessageList) getView().findViewById(R.id.message_list);
        // Sender nicknames are only useful when several people write into one list, so they are
        // turned on for groups and rooms only.
        if (chatType != 1)
            messageList.setShowUserNick(true);
        listView = messageList.getListView();
        // convertDpToPixel(15) adds bottom padding so the last bubble is not flush with the input
        // menu.
        listView.setPadding(0, 0, 0, BasicUtils.getBasicUtils().convertDpToPixel(15));

        kickedForOfflineLayout = getView().findViewById(R.id.layout_alert_kicked_off);
        // The banner appears when the user is removed from a room for a nonzero reason; tapping it
        // rejoins through onChatRoomViewCreation, which hides it on success.
        kickedForOfflineLayout.setOnClickListener((view) -> onChatRoomViewCreation());

        // Must exist before registerExtendMenuItem, otherwise each menu entry would be registered
        // with a null listener.
        extendMenuItemClickListener = new MyItemClickListener();
        inputMenu = (EaseChatInputMenu) getView().findViewById(R.id.input_menu);
        registerExtendMenuItem();
        // init input menu
        inputMenu.init(null);

        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {

            @Override
            public void onTyping(CharSequence s, int start, int before, int count) {
                // typingHandler is assigned later in this method, but keystroke callbacks only
                // fire from user input after initView has finished.
                typingHandler.sendEmptyMessage(MSG_TYPING_BEGIN);
            }

            @Override
            public void onSendMessage(String content) {
                MobclickAgent.onEvent(getContext(), "chatpage_sendmsg_click");
                // Typed text passes the non-friend message limit first, as big expressions do.
                sendMessageCheckCount(() -> sendTextMessage(content));
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // When recording ends, the voice file goes through the permission dispatcher
                // before sendVoiceMessage; unlike text and big expressions it is not passed
                // through sendMessageCheckCount.
                return
                        voiceRecorderView.onPressToSpeakBtnTouch(v, event, (voiceFilePath, voiceTimeLength) -> MyChatListFragmentPermissionsDispatcher.sendVoiceMessageWithPermissionCheck(MyChatListFragment.this, voiceFilePath, voiceTimeLength)
                        );
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {
                // Big expressions share the non-friend limit, so they count like typed text when a
                // stranger has not replied.
                sendMessageCheckCount(() -> sendBigExpressionMessage(emojicon.getName(), emojicon.getIdentityCode()));
            }

        });

        swipeRefreshLayout = messageList.getSwipeRefreshLayout();
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);

        inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        // The keyboard stays hidden on entry; hideKeyboard compares against the window's input
        // mode later.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Only roaming chats get an executor; loadMoreRoamingMessages returns quietly when it is
        // null.
        if (isRoaming) {
            fetchQueue = Executors.newSingleThreadExecutor();
        }


        // Debounces typing signals to the peer. BEGIN sends a TypingBegin CMD only when no END is
        // pending, then schedules END after TYPING_SHOW_TIME; END clears the queue and sends
        // TypingEnd. Both are limited to one-to-one chats and deliverOnlineOnly keeps the SDK from
        // storing them for an offline peer.
        typingHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_TYPING_BEGIN:
                        if (!turnOnTyping)
                            return;
                        if (chatType != 1)
                            return;
                        // A pending END means the peer was already told about typing, so
                        // cancelling it and rescheduling extends the window without another begin
                        // message.
                        if (hasMessages(MSG_TYPING_END)) {
                            removeMessages(MSG_TYPING_END);
                        } else {
                            EMMessage beginMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                            EMCmdMessageBody cmdBody = new EMCmdMessageBody(ACTION_TYPING_BEGIN);
                            cmdBody.deliverOnlineOnly(true);
                            beginMessage.addBody(cmdBody);
                            beginMessage.setTo(toChatUsername);
                            EMClient.getInstance().chatManager().sendMessage(beginMessage);
                        }
                        sendEmptyMessageDelayed(MSG_TYPING_END, TYPING_SHOW_TIME);
                        break;
                    case MSG_TYPING_END:
                        if (!turnOnTyping)
                            return;
                        if (chatType != 1)
                            return;
                        // Dropping every queued message also discards BEGINs still waiting, so no
                        // begin can follow the end signal.
                        removeCallbacksAndMessages(null);
                        EMMessage endMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
                        EMCmdMessageBody cmdBody = new EMCmdMessageBody(ACTION_TYPING_END);
                        cmdBody.deliverOnlineOnly(true);
                        endMessage.addBody(cmdBody);
                        endMessage.setTo(toChatUsername);
                        EMClient.getInstance().chatManager().sendMessage(endMessage);
                        break;
                    default:
                        super.handleMessage(msg);
                }
            }
        };

        // Only the phone and WeChat buttons are added here; their click handlers are attached
        // later by setPhoneClick and setWechatClick once the peer profile arrives.
        topButtons = getView().findViewById(R.id.message_botton);
        topButtons.setVisibility(View.VISIBLE);
        topButtons.setBackgroundColor(this.getResources().getColor(R.color.color_white));
        // Half the screen width as a minimum: on a 1080 px wide display each button is at least
        // 540 px, so the two buttons fill the row.
        int buttonMinWidth = BasicUtils.getBasicUtils().displayWidth() / 2;
        topButtons.addView(createPhoneButton(buttonMinWidth));
        topButtons.addView(createWechatButton(buttonMinWidth));
        topButtons.invalidate();
        // The answer arrives through setOtherInformView; until then the top buttons have no click
        // listeners and userInfrom is null.
        mPresenter.getUserInformByCode(toChatUsername);

    }

    /**
     * Inflated without a parent, so topButtons.addView supplies the layout params; the phone
     * button shows only its right divider because it sits first in the row.
     */
    private View createPhoneButton(int buttonMinWidth) {
        phoneButton = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.message_top_button, null);
        phoneButtonIcon = phoneButton.findViewById(R.id.top_button_icon);
        phoneButtonIcon.setImageResource(R.drawable.message_top_phone_enable);
        phoneButtontxt = phoneButton.findViewById(R.id.top_button_text);
        phoneButtontxt.setText("发手机号");
        setTopButtonTextViewState(phoneButtontxt, R.color.text_color);
        phoneButton.findViewById(R.id.top_button_line_right).setVisibility(View.VISIBLE);
        phoneButton.setMinWidth(buttonMinWidth);
        return phoneButton;
    }

    /**
     * The WeChat button shows both dividers since it sits between neighbours.
     */
    private View createWechatButton(int buttonMinWidth) {
        wechatButton = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.message_top_button, null);
        wechatButtonIcon = wechatButton.findViewById(R.id.top_button_icon);
        wechatButtonIcon.setImageResource(R.drawable.message_top_wechat_enable);
        wechatButtontxt = wechatButton.findViewById(R.id.top_button_text);
        wechatButtontxt.setText("发微信号");
        setTopButtonTextViewState(wechatButtontxt, R.color.text_color);
        wechatButton.findViewById(R.id.top_button_line_left).setVisibility(View.VISIBLE);
        wechatButton.findViewById(R.id.top_button_line_right).setVisibility(View.VISIBLE);
        wechatButton.setMinWidth(buttonMinWidth);
        return wechatButton;
    }

    /**
     * Same layout as the other top buttons, with both dividers; initView does not add this one to
     * the row.
     */
    private View createSendBpButton(int buttonMinWidth) {
        sendBpButton = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.message_top_button, null);
        sendBpButtonIcon = sendBpButton.findViewById(R.id.top_button_icon);
        sendBpButtonIcon.setImageResource(R.drawable.message_top_bp_enable);
        sendBpButtontxt = sendBpButton.findViewById(R.id.top_button_text);
        sendBpButtontxt.setText("发BP");
        setTopButtonTextViewState(sendBpButtontxt, R.color.text_color);
        sendBpButton.findViewById(R.id.top_button_line_left).setVisibility(View.VISIBLE);
        sendBpButton.findViewById(R.id.top_button_line_right).setVisibility(View.VISIBLE);
        sendBpButton.setMinWidth(buttonMinWidth);
        return sendBpButton;
    }

    /**
     * Shows only the left divider, like the last button in a row; setShieldClick attaches its
     * listener and swaps icon and colour by blacklist state.
     */
    private View createShieldButton(int buttonMinWidth) {
        shieldButton = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.message_top_button, null);
        shieldButtonIcon = shieldButton.findViewById(R.id.top_button_icon);
        shieldButtonIcon.setImageResource(R.drawable.message_top_shield_enable);
        shieldButtontxt = shieldButton.findViewById(R.id.top_button_text);
        shieldButtontxt.setText("屏蔽ta");
        setTopButtonTextViewState(shieldButtontxt, R.color.text_color);
        shieldButton.findViewById(R.id.top_button_line_left).setVisibility(View.VISIBLE);
        shieldButton.setMinWidth(buttonMinWidth);
        return shieldButton;
    }

    /**
     * Tapping opens a chat with the id stored by SPrefUtils.loadCompanyKeFuId, or with a fixed id
     * when the stored value is empty.
     */
    private View createReportButton(int buttonMinWidth) {
        reportButton = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.message_top_button, null);
        reportButtonIcon = reportButton.findViewById(R.id.top_button_icon);
        reportButtonIcon.setImageResource(R.drawable.message_top_report);
        reportButtonTxt = reportButton.findViewById(R.id.top_button_text);
        reportButtonTxt.setText("举报");
        setTopButtonTextViewState(reportButtonTxt, R.color.text_color);
        reportButton.findViewById(R.id.top_button_line_left).setVisibility(View.VISIBLE);
        reportButton.setMinWidth(buttonMinWidth);
        reportButton.setOnClickListener(view -> {
            String company = SPrefUtils.loadCompanyKeFuId(getContext());
            if (company.isEmpty()) {
                company = "e8463d5711c0286a6badafde93351bab";
            }
            QMPFlutterUtil.openUserChat(getContext(), company, "");
        });
        return reportButton;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera path sends only when the output file exists, so a shot that wrote nothing is
        // ignored. The picker path takes the first Uri (the picker allows one) and turns it into a
        // file path with getPath before sending.
        if (resultCode == Activity.RESULT_OK || requestCode == -1) {
            if (requestCode == REQUEST_CODE_TAKE) {
                if (outputImagepath != null && outputImagepath.exists()) {
                    sendImageMessage(outputImagepath.getAbsolutePath());
                }
            } else if (requestCode == REQUEST_CODE_CHOOSE) {
                if (data != null) {
                    Uri selectedImage = Matisse.obtainResult(data).get(0);
                    sendImageMessage(getPath(selectedImage));
                }
            }
        }
    }


    @Override
    protected void setUpView() {
        // For one-to-one chats the title is the cached EaseUser nickname if one exists;
        // setOtherInformView may later overwrite the host's own title view.
        if (chatType == 1) { // 单聊
            if (EaseUserUtils.getUserInfo(toChatUsername) != null) {
                //显示昵称或默认toChatUsername
                EaseUser easeUser = EaseUserUtils.getUserInfo(toChatUsername);
                if (easeUser != null) {
                    titleBar.setTitle(easeUser.getNickname());
                }
            }
            titleBar.setRightImageResource(R.drawable.ease_mm_title_remove);
        } else {
            titleBar.setRightImageResource(R.drawable.ease_to_group_details_normal);
            // Group chats register a GroupListener so the screen closes if the user is removed or
            // the group is dismissed; onDestroy unregisters it.
            if (chatType == 2) {
                EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
                if (group != null)
                    titleBar.setTitle(group.getGroupName());
                // listen the event that user moved out group or group is dismissed
                groupListener = new GroupListener();
                EMClient.getInstance().groupManager().addGroupChangeListener(groupListener);
            } else {
                // A chat room is joined first and its conversation and list are built inside the
                // join callback, which is why the next block skips chatType 3.
                chatRoomListener = new ChatRoomListener();
                EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomListener);
                // join the chatroom
                onChatRoomViewCreation();
            }

        }
        // Group and one-to-one chats open the conversation and build the list now.
        if (chatType != 3) {
            onConversationInit();
            onMessageListInit();
        }

        // Empty hook; the swipe layout gets no refresh listener unless a subclass overrides it.
        setRefreshLayoutListener();
        // show forward message if the message is not null
        String forward_msg_id = getArguments().getString("forward_msg_id");
        if (forward_msg_id != null) {
            forwardMessage(forward_msg_id);
        }

        // The only recognised value is "getcontact", which inserts a confirmation message;
        // createWorkMessage acts only in the conversation with the fixed id 276278485.
        if (fragmentArgs.containsKey("qmp_work")) {
            switch (fragmentArgs.getString("qmp_work")) {
                case "getcontact":
                    createWorkMessage("委托已成功，稍后会短信发送联系方式，也可以到[我的/工作台]中查看");
                    break;
            }
        }

        // Preset text from the caller is sent immediately through sendTextMessage, without the
        // non-friend limit.
        String s = getArguments().getString("user_text");
        if (!TextUtils.isEmpty(s)) {
            sendTextMessage(s);
        }

        // A hint is sent as text tagged with type "hint"; sendMessageCheckCount does not count
        // typed messages, so hints never use up the three-message allowance.
        s = getArguments().getString("user_hint");
        if (!TextUtils.isEmpty(s)) {
            sendMessage(sendTextMessage(s, "hint"));
        }

        // A job posting travels as a text message whose "jobInfo" attribute holds the bean as JSON
        // and whose type is "recruitment"; if the JSON conversion fails the message is still sent
        // without that attribute.
        RecruitDetailResponseBean jobInfo = (RecruitDetailResponseBean) getArguments().getSerializable("jobInfo");
        if (jobInfo != null) {
            EMMessage message = EMMessage.createTxtSendMessage("职位信息", toChatUsername);
            try {
                message.setAttribute("jobInfo", new JSONObject(GsonUtils.beanToJson(jobInfo)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            message.setAttribute("type", "recruitment");
            sendMessage(message);
        }
    }

    protected void setRefreshLayoutListener() {
    }

    /**
     * handle forward message
     * @param forward_msg_id
     */
    protected void forwardMessage(String forward_msg_id) {
        EMMessage forward_msg = EMClient.getInstance().chatManager().getMessage(forward_msg_id);
        EMMessage.Type type = forward_msg.getType();
        switch (type) {
            case TXT:
                // 获取消息内容，发送消息
                if (forward_msg.getBooleanAttribute("em_is_big_expression", false)) {
                    sendBigExpressionMessage(((EMTextMessageBody) forward_msg.getBody()).getMessage(), forward_msg.getStringAttribute("em_expression_id", null));
                } else {
                    sendTextMessage(((EMTextMessageBody) forward_msg.getBody()).getMessage());
                }
                break;
            case IMAGE:
                // 获取消息内容，发送消息
                String filePath = ((EMImageMessageBody) forward_msg.getBody()).getLocalUrl();
                if (filePath != null) {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        // 不存在大图发送缩略图
                        filePath = ((EMImageMessageBody) forward_msg.getBody()).thumbnailLocalPath();
                    }
                    sendImageMessage(filePath);
                }
                break;
            default:
                break;
        }

        if (forward_msg.getChatType() == EMMessage.ChatType.ChatRoom) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(forward_msg.getTo());
        }

    }


    /**
     * 加载本地消息
     */
    private void loadMoreLocalMessage() {
        // Loads only when the list is scrolled to the top, no load is running and more data may
        // exist; otherwise it just shows the no-more-messages toast.
        if (listView.getFirstVisiblePosition() == 0 && !isloading && haveMoreData) {
            List<EMMessage> messages;
            try {
                // Pages backwards from the oldest message in memory, or from "" when the
                // conversation is empty; a database error ends the refresh and leaves haveMoreData
                // as it was.
                messages = conversation.loadMoreMsgFromDB(conversation.getAllMessages().size() == 0 ? "" : conversation.getAllMessages().get(0).getMsgId(), pagesize);
            } catch (Exception e1) {
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            if (messages.size() > 0) {
                // Seeking to size-1 keeps the user at the boundary between old and new content.
                // With pagesize 20, a batch of 20 keeps haveMoreData true; a batch of 7 or 0 marks
                // the end.
                messageList.refreshSeekTo(messages.size() - 1);
                if (messages.size() != pagesize) {
                    haveMoreData = false;
                }
            } else {
                haveMoreData = false;
            }

            isloading = false;

        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_more_messages), Toast.LENGTH_SHORT).show();
        }
        // Runs in both branches so the refresh spinner always stops.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 加载漫游消息
     */
    private void loadMoreRoamingMessages() {
        // Without more data the toast and spinner reset happen here, before any work is queued.
        if (!haveMoreData) {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_more_messages), Toast.LENGTH_SHORT).show();
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        if (fetchQueue == null) {
            return;
        }
        // The server fetch runs on fetchQueue, and the finally block always hands off to
        // loadMoreLocalMessage on the UI thread, which reads the newly stored page from the
        // database even if the fetch failed.
        fetchQueue.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    List<EMMessage> messages = conversation.getAllMessages();
                    // Asks for pagesize messages older than the oldest one in memory, or from the
                    // newest end when memory is empty.
                    EMClient.getInstance().chatManager().fetchHistoryMessages(toChatUsername,
                            EaseCommonUtils.getConversationType(chatType), pagesize, (messages != null && messages.size() > 0) ? messages.get(0).getMsgId() : "");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                } finally {
                    Activity activity = getActivity();
                    // The fragment may have been detached while the fetch ran; then the local load
                    // is skipped.
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                loadMoreLocalMessage();
                            }
                        });
                    }
                }
            }
        });
    }

    protected void registerExtendMenuItem() {
        // Index i of itemStrings, itemdrawables and itemIds forms one menu entry, all sharing
        // extendMenuItemClickListener.
        for (int i = 0; i < itemStrings.length; i++) {
            inputMenu.registerExtendMenuItem(itemStrings[i], itemdrawables[i], itemIds[i], extendMenuItemClickListener);
        }
    }

    /**
     * 发送文本消息
     *
     * @param content message content
     */
    protected void sendTextMessage(String content) {
        // Text containing an @mention goes to sendAtMessage, which sends only in group chats; for
        // chatType 1 or 3 such text returns without being sent.
        if (EaseAtMessageHelper.get().containsAtUsername(content)) {
            sendAtMessage(content);
        } else {
            EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
            sendMessage(message);
        }
    }


    /**
     * Builds but does not send; callers pass the result to sendMessage. The "type" attribute
     * drives the row click handling and is checked by sendMessageCheckCount, where any nonempty
     * type stops a text from counting.
     */
    protected EMMessage sendTextMessage(String content, String type) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        message.setAttribute("type", type);
        return message;
    }

    /**
     * send @ message, only support group chat message
     *
     * @param content
     */
    private void sendAtMessage(String content) {
        // Mentions exist only for groups, so other chat types return here.
        if (chatType != 2) {
            return;
        }

        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
        // "ALL" is allowed only when the current user owns the group and the text contains @all;
        // otherwise the mentioned usernames are stored as a JSON array in "em_at_list".
        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner()) && EaseAtMessageHelper.get().containsAtAll(content)) {
            message.setAttribute("em_at_list", "ALL");
        } else {
            message.setAttribute("em_at_list", EaseAtMessageHelper.get().atListToJsonArray(EaseAtMessageHelper.get().getAtMessageUsernames(content)));
        }
        sendMessage(message);
    }

    /**
     * 发送图片消息
     *
     * @param imagePath
     */
    protected void sendImageMessage(String imagePath) {
        // The false flag asks the SDK not to send the original full-size image; sendMessage then
        // uploads the local file to the backend as well.
        EMMessage message = EMMessage.createImageSendMessage(imagePath, false, toChatUsername);
        sendMessage(message);
    }

    /**
     * send voice message
     *
     * @param filePath
     * @param length
     */
    protected void sendVoiceMessage(String filePath, int length) {
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, toChatUsername);
        sendMessage(message);
    }

    /**
     * send big expression message
     *
     * @param name
     * @param identityCode
     */
    protected void sendBigExpressionMessage(String name, String identityCode) {
        EMMessage message = EaseCommonUtils.createExpressionMessage(toChatUsername, name, identityCode);
        sendMessage(message);
    }


    /**
     * join the chat room, then init conversation and message list
     */
    protected void onChatRoomViewCreation() {
        // The progress dialog stays up until the join callback answers.
        final ProgressDialog pd = ProgressDialog.show(getActivity(), "", "Joining......");
        EMClient.getInstance().chatroomManager().joinChatRoom(toChatUsername, new EMValueCallBack<EMChatRoom>() {

            @Override
            public void onSuccess(EMChatRoom room) {
                // The callback is moved to the UI thread and ignored when the activity is
                // finishing or the joined room is not the current one, so a late answer for
                // another room cannot build this screen.
                getActivity().runOnUiThread(() -> {
                    if (getActivity().isFinishing() || !toChatUsername.equals(room.getId()))
                        return;
                    pd.dismiss();
                    EMClient.getInstance().chatroomManager().getChatRoom(toChatUsername);
                    onConversationInit();
                    onMessageListInit();
                    kickedForOfflineLayout.setVisibility(View.GONE);
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                // Any join failure closes the whole activity, since a room chat cannot work
                // without membership.
                getActivity().runOnUiThread(() -> pd.dismiss());
                getActivity().finish();
            }
        });
    }

    /**
     * init conversation
     */
    protected void onConversationInit() {
        // The true flag makes the SDK create the conversation if it does not exist; a null result
        // closes the screen after a toast, or returns quietly if the fragment is already detached.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        if (conversation == null) {
            if (getActivity() == null) {
                return;
            }
            Toast.makeText(getActivity(), "初始化失败，请重试", Toast.LENGTH_SHORT).show();
            getActivity().finish();

            return;
        }
        // mark all messages as read
        conversation.markAllMessagesAsRead();


        // A seeded request is inserted only into an empty conversation with both applyId and
        // applyType set: type "1" adds a phone-exchange request, "2" a WeChat one; other types add
        // nothing.
        String aid = getArguments().getString("applyId", "");
        String ad_type = getArguments().getString("applyType", "");
        if (conversation.getAllMsgCount() == 0 && !aid.isEmpty() && !ad_type.isEmpty()) {
            if (ad_type.equals("1")) {
                appendMessage(aid, "申请交换手机号", "exphone1");
            } else if (ad_type.equals("2")) {
                appendMessage(aid, "申请交换微信", "exwechat1");
            }
        }

        if (!isRoaming) {
            final List<EMMessage> msgs = conversation.getAllMessages();
            int msgCount = msgs != null ? msgs.size() : 0;
            // Tops memory up to one page. With 5 messages in memory, 50 in the database and
            // pagesize 20, it loads 15 older than the first; with 20 already loaded it loads none.
            if (msgCount < conversation.getAllMsgCount() && msgCount < pagesize) {
                String msgId = null;
                if (msgs != null && msgs.size() > 0) {
                    msgId = msgs.get(0).getMsgId();
                }
                conversation.loadMoreMsgFromDB(msgId, pagesize - msgCount);
            }
        } else {
            // Roaming chats fetch the newest page from the server on fetchQueue first, then apply
            // the same top-up and refresh; a fetch error skips both.
            fetchQueue.execute(() -> {
                try {
                    EMClient.getInstance().chatManager().fetchHistoryMessages(toChatUsername, EaseCommonUtils.getConversationType(chatType), pagesize, "");
                    final List<EMMessage> msgs = conversation.getAllMessages();
                    int msgCount = msgs != null ? msgs.size() : 0;
                    if (msgCount < conversation.getAllMsgCount() && msgCount < pagesize) {
                        String msgId = null;
                        if (msgs != null && msgs.size() > 0) {
                            msgId = msgs.get(0).getMsgId();
                        }
                        conversation.loadMoreMsgFromDB(msgId, pagesize - msgCount);
                    }
                    messageList.refreshSelectLast();
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Builds a local request row that is stored but never sent. It is a received message, so the
     * avatar keys are swapped: otherAvatar and otherNick hold the current user, userAvatar and
     * userNick the peer from the arguments. Marking it read keeps it out of unread counts.
     */
    private void appendMessage(String aid, String content, String type) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        EMTextMessageBody textBody = new EMTextMessageBody(content);
        message.addBody(textBody);
        message.setAttribute("type", type);
        message.setAttribute("aid", aid);
        message.setAttribute("otherAvatar", SPrefUtils.loadUserAvatar(getContext()));
        message.setAttribute("otherNick", SPrefUtils.loadUserNickName(getContext()));
        message.setAttribute("userAvatar", getArguments().getString("userAvatar"));
        message.setAttribute("userNick", getArguments().getString("userNick"));

        message.setUnread(false);
        conversation.insertMessage(message);
        messageList.refresh();

    }


    protected void onMessageListInit() {
        // Rows come from CustomChatRowProvider, which gets isAnonymous so rows can hide identity.
        messageList.init(toChatUsername, chatType, new CustomChatRowProvider(isAnonymous));

        setListItemClickListener();

        // Any touch on the list closes the keyboard and the extend menu; returning false lets the
        // list still scroll and receive clicks.
        messageList.getListView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                inputMenu.hideExtendMenuContainer();
                return false;
            }
        });

        // Set last, so refresh calls from callbacks only run once the list is fully initialised.
        isMessageListInited = true;
    }

    protected void setListItemClickListener() {
        messageList.setItemClickListener(new CustomMessageListItemClickListener() {
            @Override
            public void setTextValue(EMMessage message, TextView tv) {
                // For answered exchange rows ("exphone2", "exwechat2") the text is replaced by the
                // peer's phone or WeChat from userInfrom; while userInfrom is null the row keeps
                // its own text.
                if (userInfrom!=null){
                    String s = message.getStringAttribute("type", "");
                    if (s.equals("exphone2")) {
                        tv.setText(userInfrom.getBindPhone());
                    } else if (s.equals("exwechat2")) {
                        tv.setText(userInfrom.getWechat());
                    }
                }
            }

            @Override
            public void onLeftViewClick(EMMessage message, String content) {
                // For a request row the left button reports result 2 to the presenter, which
                // updateHandleMessage treats as a refusal. The request message is then sent again
                // with fresh avatar attributes and its ext, with "ok" set to "-1", is posted to
                // the edit endpoint under the message's "msg_id".
                String type = message.getStringAttribute("type", "");
                if (type.equals("exphone1")||type.equals("exwechat1")){
                    mPresenter.handleContactRequest(message,2);
                    if (message == null) {
                        return;
                    }
                    if (chatType == 2) {
                        message.setChatType(EMMessage.ChatType.GroupChat);
                    } else if (chatType == 3) {
                        message.setChatType(EMMessage.ChatType.ChatRoom);
                    }
                    message.setAttribute("userAvatar", SPrefUtils.loadUserAvatar(getContext()));
                    message.setAttribute("userNick", SPrefUtils.loadUserNickName(getContext()));
                    message.setAttribute("otherAvatar", getArguments().getString("userAvatar"));
                    message.setAttribute("otherNick", getArguments().getString("userNick"));
                    message.setMessageStatusCallback(messageStatusCallback);
                    message.setTo(toChatUsername);
                    EMClient.getInstance().chatManager().sendMessage(message);
                    Map<String, String> map = new HashMap<>();

                    map.put("conversationId", message.conversationId());
                    map.put("direction", message.direct() + "");
                    map.put("from", PreferenceManager.getDefaultSharedPreferences(getContext()).getString("user_code","") );
                    map.put("to", message.getTo());
                    map.put("timestamp", message.getMsgTime() + "");
                    map.put("localTime", message.localTime() + "");
                    map.put("chatType", message.getChatType() + "");
                    map.put("status", message.status() + "");
                    map.put("msgType", "1");
                    map.put("text", ((EMTextMessageBody) message.getBody()).getMessage());
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            message.setUnread(false);
                            Map<String, Object> mess = new HashMap<>();
                            for (Map.Entry<String, Object> entry : message.ext().entrySet()) {
                                mess.put(entry.getKey(), entry.getValue());
                            }
                            mess.put("ok", "-1");
                            JSONObject objectMess = new JSONObject(mess);
                            map.put("ext", objectMess.toString());
                            JSONObject object = new JSONObject(map);
                            String msg_id = (String) message.ext().get("msg_id");
                            okHttp_postFromParameters(object.toString(), msg_id);

                            if (isMessageListInited) {
                                messageList.refreshSelectLast();
                            }
                        }
                    });
                }else if (type.equals("exphone2")) {
                    SocialUtils.getSocialUtils().copyText(content);
                }

                // Any left click on an unacked one-to-one message also sends a read receipt to its
                // sender; errors are only logged.
                if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                    try {
                        EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean onBubbleClick(EMMessage message) {
                return false;
            }

            @Override
            public void onRightViewClick(EMMessage message, String content) {
                String type = message.getStringAttribute("type", "");
                if (type.equals("exphone1")||type.equals("exwechat1")){
                    mPresenter.handleContactRequest(message,3);
                    if (message == null) {
                        return;
                    }
                    if (chatType == 2) {
                        message.setChatType(EMMessage.ChatType.GroupChat);
                    } else if (chatType == 3) {
                        message.setChatType(EMMessage.ChatType.ChatRoom);
                    }
                    message.setAttribute("userAvatar", SPrefUtils.loadUserAvatar(getContext()));
                    message.setAttribute("userNick", SPrefUtils.loadUserNickName(getContext()));
                    message.setAttribute("otherAvatar", getArguments().getString("userAvatar"));
                    message.setAttribute("otherNick", getArguments().getString("userNick"));
                    message.setMessageStatusCallback(messageStatusCallback);
                    message.setTo(toChatUsername);
                    EMClient.getInstance().chatManager().sendMessage(message);
                    Map<String, String> map = new HashMap<>();

                    map.put("conversationId", message.conversationId());
                    map.put("direction", message.direct() + "");
                    map.put("from", PreferenceManager.getDefaultSharedPreferences(getContext()).getString("user_code","") );
                    map.put("to", message.getTo());
                    map.put("timestamp", message.getMsgTime() + "");
                    map.put("localTime", message.localTime() + "");
                    map.put("chatType", message.getChatType() + "");
                    map.put("status", message.status() + "");
                    message.getBody();
                    map.put("msgType", "1");
                    map.put("text", ((EMTextMessageBody) message.getBody()).getMessage());
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            message.setUnread(false);
                            Map<String, Object> mess = new HashMap<>();
                            for (Map.Entry<String, Object> entry : message.ext().entrySet()) {
                                mess.put(entry.getKey(), entry.getValue());
                            }
                            mess.put("ok", "1");
                            JSONObject objectMess = new JSONObject(mess);
                            map.put("ext", objectMess.toString());
                            JSONObject object = new JSONObject(map);
                            String msg_id = (String) message.ext().get("msg_id");
                            okHttp_postFromParameters(object.toString(), msg_id);

                            if (isMessageListInited) {
                                messageList.refreshSelectLast();
                            }
                        }
                    });
                }else if (type.equals("exphone2")) {
                    SocialUtils.getSocialUtils().call(getContext(), content);
                } else if (type.equals("exwechat2")) {
                    SocialUtils.getSocialUtils().copyText(content);
                    // If WeChat is not installed, the id is still copied and a toast says so.
                    if (WeChatUtils.getWechatUtils().initApi(getContext()).isWXAppInstalled()) {
                        WeChatUtils.getWechatUtils().initApi(getContext()).openWXApp();
                    } else {
                        showToast("未安装微信");
                    }
                }else if (type.equals("sendbp")){
                    Intent intent = new Intent(getContext(), PdfActivity.class);
                    intent.putExtra("pdf_url",message.getStringAttribute("bpurl",""));
                    intent.putExtra("pdf_title",message.getStringAttribute("bpname",""));
                    intent.putExtra("pdf_detail",message.getStringAttribute("bpurl",""));
                    startActivity(intent);
                }

                if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                    try {
                        EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {

            }

            @Override
            public boolean onResendClick(EMMessage message) {
                // After confirmation the status is reset to CREATE and the message goes through
                // sendMessage again, so the backend receives another copy as well.
                new EaseAlertDialog(getContext(), R.string.resend, R.string.confirm_resend, null, (confirmed, bundle) -> {
                    if (!confirmed) {
                        return;
                    }
                    message.setStatus(EMMessage.Status.CREATE);
                    sendMessage(message);
                }, true).show();
                return true;
            }

            @Override
            public void onMessageInProgress(EMMessage message) {
                // A message still sending when its row is drawn gets the shared callback again, so
                // the list refreshes when it finishes.
                message.setMessageStatusCallback(messageStatusCallback);
            }

            @Override
            public void onReceivedViewUpdate(EMMessage message) {
                // Clears the first-receive flag once the row has rendered, so the row's view
                // update does not repeat.
                message.setAttribute("first_received", false);
            }

            @Override
            public void onUserAvatarClick(String username) {
                // A tap on the peer's avatar opens their person page when a personId exists,
                // otherwise the union-id profile; it does nothing for id 276278485 beyond a toast
                // or for anonymous chats, and shows an error toast while userInfrom is null.
                if (username.equals(toChatUsername)){
                    if (toChatUsername.equals("276278485")) {
                        showToast("客服暂不支持跳转");
                        return;
                    }
                    if (isAnonymous) {
                        return;
                    }
                    if (userInfrom!=null){
                        Intent intent;
                        if (!TextUtils.isEmpty(userInfrom.getPersonId())) {
                            intent = new Intent(getContext(), PersonDetailActivity.class);
                            intent.putExtra("detail", userInfrom.getPersonId());
                        } else {
                            intent = new Intent(getContext(), UserInformActivity.class);
                            intent.putExtra("card_unionids_intent", userInfrom.getUnionid());
                        }
                        startActivity(intent);
                    }else {
                        showToast("数据异常 请重新进入该界面");
                        return;
                    }

                }else{
                    // A tap on the user's own avatar opens their own page from stored preferences,
                    // except in the conversation with id 276278485.
                    if (toChatUsername.equals("276278485")) {
                        return;
                    }
                    String detail = SPrefUtils.loadPersonId(getContext());
                    Intent intent;
                    if (!TextUtils.isEmpty(detail)) {
                        intent = new Intent(getContext(), PersonDetailActivity.class);
                        intent.putExtra("detail", detail);
                    } else {
                        intent = new Intent(getContext(), UserInformActivity.class);
                        intent.putExtra("card_unionids_intent", SPrefUtils.loadWechatUnionId(getContext()));
                    }
                    startActivity(intent);
                }

            }

            @Override
            public void onUserAvatarLongClick(String username) {

            }
        });
    }

    protected void hideKeyboard() {
        // getCurrentFocus can be null when nothing holds focus, and then there is no window token
        // to close the keyboard with.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * send message
     *
     * @param message
     */
    protected void sendMessage(EMMessage message) {
        // Every outgoing message passes through here: it gets the chat type, both parties' avatars
        // and nicknames and the status callback, is sent through the SDK, and is then mirrored to
        // the backend. The order matters because the mirrored fields are read from the message
        // after the SDK send.
        if (message == null) {
            return;
        }

        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        message.setAttribute("userAvatar", SPrefUtils.loadUserAvatar(getContext()));
        message.setAttribute("userNick", SPrefUtils.loadUserNickName(getContext()));
        message.setAttribute("otherAvatar", getArguments().getString("userAvatar"));
        message.setAttribute("otherNick", getArguments().getString("userNick"));
        message.setMessageStatusCallback(messageStatusCallback);
        message.setTo(toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(message);
        // The mirror record holds conversation, direction, stored user code as sender, recipient,
        // timestamps, chat type and status at send time; the body fields and the ext JSON are
        // added per type below.
        Map<String, String> map = new HashMap<>();

        map.put("conversationId", message.conversationId());
        map.put("direction", message.direct() + "");
        map.put("from", PreferenceManager.getDefaultSharedPreferences(getContext()).getString("user_code","") );
        map.put("to", message.getTo());
        map.put("timestamp", message.getMsgTime() + "");
        map.put("localTime", message.localTime() + "");
        map.put("chatType", message.getChatType() + "");
        map.put("status", message.status() + "");

        message.getBody();
        // Text bodies are mirrored with msgType "1"; the ext attributes are copied into a JSON
        // string under "ext" and posted through the single-argument okHttp_postFromParameters. The
        // fragment must be attached, since getActivity() is used without a check.
        if (message.getBody() instanceof EMTextMessageBody) {
            map.put("msgType", "1");
            map.put("text", ((EMTextMessageBody) message.getBody()).getMessage());
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    message.setUnread(false);
                    Map<String, Object> mess = new HashMap<>();
                    for (Map.Entry<String, Object> entry : message.ext().entrySet()) {
                        mess.put(entry.getKey(), entry.getValue());
                    }
                    JSONObject objectMess = new JSONObject(mess);
                    map.put("ext", objectMess.toString());
                    JSONObject object = new JSONObject(map);
                    okHttp_postFromParameters(object.toString());

                    if (isMessageListInited) {
                        messageList.refreshSelectLast();
                    }
                }

            });
        }
        else if (message.getBody() instanceof EMImageMessageBody) {
            String localUrl = ((EMImageMessageBody) message.getBody()).getLocalUrl();
            UploadImageRequestBean upload = new UploadImageRequestBean();
            upload.setPic(localUrl);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String json = DataRepository.getInstance().uploadImgTools(upload);
                        getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            map.put("msgType", "2");
                                                            map.put("image", json);
                                                            message.setUnread(false);
                                                            Map<String, Object> mess = new HashMap<>();
                                                            for (Map.Entry<String, Object> entry : message.ext().entrySet()) {
                                                                mess.put(entry.getKey(), entry.getValue());
                                                            }
                                                            JSONObject objectMess = new JSONObject(mess);
                                                            map.put("ext", objectMess.toString());
                                                            JSONObject object = new JSONObject(map);
                                                            okHttp_postFromParameters(object.toString());
                                                            if (isMessageListInited) {
                                                                messageList.refreshSelectLast();
                                                            }
                                                        }
                                                    });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }

    }

    @Override
    public void onDestroy() {
        // Removes the listeners added in setUpView; each is non-null only for the chat type that
        // created it.
        super.onDestroy();
        if (groupListener != null) {
            EMClient.getInstance().groupManager().removeGroupChangeListener(groupListener);
        }
        if (chatRoomListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatRoomListener);
        }
    }

    private void deleteChat() {
        // The true flag also deletes the stored messages, not just the conversation entry.
        EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
    }


    /**
     * Shared by every sent message: success and failure both refresh the list, and error code 210
     * also adds a local tip saying the peer refuses your messages.
     */
    protected EMCallBack messageStatusCallback = new EMCallBack() {

        @Override
        public void onSuccess() {
            if (isMessageListInited) {
                messageList.refresh();
            }
        }

        @Override
        public void onProgress(int progress, String status) {
        }

        @Override
        public void onError(int code, String error) {
            if (isMessageListInited) {
                messageList.refresh();
            }
            if(code == 210) {
                appendTipMessage("对方拒接接收您的消息");
            }
        }

    };

    /**
     * listen the event that a group is removed or group is dismissed
     */
    class GroupListener extends EaseGroupListener {

        @Override
        public void onUserRemoved(final String groupId, String groupName) {
            getActivity().runOnUiThread(() -> {
                if (toChatUsername.equals(groupId)) {
                    Toast.makeText(getActivity(), R.string.you_are_group, Toast.LENGTH_LONG).show();
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            });
        }

        @Override
        public void onGroupDestroyed(final String groupId, String groupName) {
            getActivity().runOnUiThread(() -> {
                if (toChatUsername.equals(groupId)) {
                    Toast.makeText(getActivity(), R.string.the_current_group_destroyed, Toast.LENGTH_LONG).show();
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            });
        }

        @Override
        public void onAllMemberMuteStateChanged(String groupId, boolean isMuted) {
        }

        @Override
        public void onWhiteListAdded(String groupId, List<String> whitelist) {
        }

        @Override
        public void onWhiteListRemoved(String groupId, List<String> whitelist) {
        }

    }

    /**
     * Room events are filtered by the open room id; destruction closes the screen and removal is
     * handled by reason below.
     */
    class ChatRoomListener extends EaseChatRoomListener {

        @Override
        public void onChatRoomDestroyed(final String roomId, String roomName) {
            getActivity().runOnUiThread(() -> {
                if (roomId.equals(toChatUsername)) {
                    Toast.makeText(getActivity(), R.string.the_current_chat_room_destroyed, Toast.LENGTH_LONG).show();
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            });
        }

        @Override
        public void onRemovedFromChatRoom(int reason, final String roomId, String roomName, String participant) {
            getActivity().runOnUiThread(() -> {
                // Reason 0 closes the screen; any other reason keeps it open and shows the
                // kicked-off banner, whose tap rejoins the room.
                if (roomId.equals(toChatUsername)) {
                    // 0: kicked out of the room
                    if (reason == 0) {
                        Toast.makeText(getActivity(), R.string.quiting_the_chat_room, Toast.LENGTH_LONG).show();
                        Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            activity.finish();
                        }
                    } else {
                        Toast.makeText(getActivity(), "User be kicked for offline", Toast.LENGTH_SHORT).show();
                        kickedForOfflineLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        @Override
        public void onMemberJoined(final String roomId, String participant) {
            if (roomId.equals(toChatUsername)) {
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), "member join:" + participant, Toast.LENGTH_LONG).show());
            }
        }

        @Override
        public void onMemberExited(final String roomId, String roomName, String participant) {
            if (roomId.equals(toChatUsername)) {
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), "member exit:" + participant, Toast.LENGTH_LONG).show());
            }
        }

        @Override
        public void onAllMemberMuteStateChanged(String chatRoomId, boolean isMuted) {
        }

        @Override
        public void onWhiteListAdded(String chatRoomId, List<String> whitelist) {
        }

        @Override
        public void onWhiteListRemoved(String chatRoomId, List<String> whitelist) {
        }

    }

    /**
     * handle the click event for extend menu
     */
    class MyItemClickListener implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {
        @Override
        public void onClick(int itemId, View view) {
            switch (itemId) {
                // Camera capture goes through the permission dispatcher, which calls takePhoto
                // only after the camera permission is granted.
                case ITEM_TAKE_PICTURE: {
                    MyChatListFragmentPermissionsDispatcher.takePhotoWithPermissionCheck(MyChatListFragment.this);
                    break;
                }
                case ITEM_PICTURE: {
                    // With permissions already granted the picker opens directly; otherwise an
                    // explanation dialog comes first and its confirm button starts the permission
                    // request through pickPhoto.
                    if(hasPhotoPermission()){
                        pickPhoto();
                    }else {
                        CommonDialog.showTowBtn(getContext(), "需要授权", "需要获取相册、相机权限，以便获取需要上传的图片", (dialog, which) -> {
                            pickPhoto();
                        });
                    }

                    break;
                }
                case ITEM_CARD: {
                    // The card is built from the user's own stored profile, serialised to JSON
                    // under "personInfo" and tagged "personCard". It is sent directly, yet
                    // sendMessageCheckCount counts earlier cards toward the non-friend limit.
                    PersonDicBean personDic = new PersonDicBean();
                    personDic.setPersonId(SPrefUtils.loadPersonId(getContext()));
                    personDic.setPersonCompany(SPrefUtils.loadUserCompany(getContext()));
                    personDic.setPersonHeader(SPrefUtils.loadUserAvatar(getContext()));
                    personDic.setPersonName(SPrefUtils.loadUserNickName(getContext()));
                    personDic.setPersonZhiwei(SPrefUtils.loadUserPosition(getContext()));

                    EMMessage message = EMMessage.createTxtSendMessage("个人名片", toChatUsername);
                    try {
                        message.setAttribute("personInfo", new JSONObject(GsonUtils.beanToJson(personDic)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    message.setAttribute("type", "personCard");
                    sendMessage(message);
                    break;
                }
                default:
                    break;
            }
        }

    }

    boolean hasPhotoPermission() {
        // API 33 and later need CAMERA plus READ_MEDIA_IMAGES; older versions need CAMERA plus
        // read and write external storage. Every listed permission must be granted for true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasSelfPermissions(getContext(), "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"))
                return true;
        } else {
            if (PermissionUtils.hasSelfPermissions(getContext(), "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))
                return true;
        }
        return false;
    }

    void pickPhoto() {
        // The two dispatcher entries ask for the permission set that matches the OS version; both
        // end in toChoosePhoto.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MyChatListFragmentPermissionsDispatcher.pickPhoto33WithPermissionCheck(this);
        } else {
            MyChatListFragmentPermissionsDispatcher.pickPhoto32WithPermissionCheck(this);
        }
    }

    void pickPhoto33() {
        toChoosePhoto();
    }

    void pickPhoto32() {
        toChoosePhoto();
    }

    void toChoosePhoto(){
        // Opens the picker for one image, with in-picker capture off, and the result comes back
        // under REQUEST_CODE_CHOOSE.
        Matisse.from(getActivity())
                .choose(MimeType.ofImage())      // 选择 mime 的类型
                .countable(true)                // 显示选择的数量
                .maxSelectable(1)               // 最大选择数量为1
                .capture(false)                     // 是否开启拍摄图片
                .captureStrategy(new CaptureStrategy(true, "com.brisatia.fileprovider"))//存储到哪里
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)   // 显示方向
                .thumbnailScale(0.85f)          // 缩放比例
                .imageEngine(new GlideV4ImageEngine())    // 使用的图片加载引擎
                .theme(R.style.Matisse_QMP)
                .forResult(REQUEST_CODE_CHOOSE);             // 设置作为启动的 Activity
    }

    /**
     * 拍照
     */
    void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The timestamp pattern names each photo uniquely to the second, for example a name shaped
        // like yyyy_MM_dd_HH_mm_ss.jpg in external storage.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String filename = sdf.format(new Date());
        outputImagepath = new File(Environment.getExternalStorageDirectory(), filename + ".jpg"); //输出图片文件
        // Before Android N a file Uri can be handed to the camera app; from N on, file Uris shared
        // with other apps are rejected, so a MediaStore row pointing at the same path is inserted
        // and its content Uri is passed instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outputImagepath));   //指定照片保存路径（SD卡）
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, outputImagepath.getAbsolutePath());
            Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);   //指定照片保存路径（SD卡）
        }
        startActivityForResult(intent, REQUEST_CODE_TAKE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so the dispatcher can call pickPhoto33, pickPhoto32,
        // takePhoto or sendVoiceMessage once the permission is granted.
        MyChatListFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // Resolves a picker content Uri to a file path by reading the DATA column of the first
        // row; sendImageMessage needs a path, not a Uri.
        Cursor cursor = getActivity().managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Must be called before setOtherInformView runs, because that method writes into title and
     * rigthText without null checks.
     */
    public void setNavBarText(TextView title, TextView title2, TextView rigthText) {
        this.title = title;
        this.title2 = title2;
        this.rigthText = rigthText;
    }

    @Override
    public void setPresenter(MessageContract.ChatListPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Presenter work and the SDK message listener start here and stop in onStop, so incoming
        // messages refresh the list only while the screen is visible.
        mPresenter.start();
        mPresenter.startReceiveDataEvent();
        currentTime = System.currentTimeMillis();
        EMClient.getInstance().chatManager().addMessageListener(chatMessageListener);

    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter == null) {
            return;
        }
        mPresenter.stopReceiveDataEvent();
        mPresenter.stop();
        // Visible time in whole seconds: resumed 95,400 ms earlier reports 95 to the
        // "chatpage_timer" event.
        int duration = (int)((System.currentTimeMillis() - currentTime) / 1000);
        MobclickAgent.onEventValue(getContext(), "chatpage_timer", null, duration);
        EMClient.getInstance().chatManager().removeMessageListener(chatMessageListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean isDestroyed() {
        // The presenter treats the view as gone whenever it is not resumed, so results that arrive
        // while paused or stopped are handled as if the screen had been destroyed.
        return !isResumed();
    }

    /**
     * 拿到对方信息后做的设置
     * @param userInfrom 人员信息
     */
    @Override
    public void setOtherInformView(GetUserInfromByUsercodeResponse userInfrom) {
        this.userInfrom = userInfrom;
        if(!isAnonymous){
            title.setText(userInfrom.getNickname());
        }
        // The profile link shows only for peers with a personId whose nickname does not contain
        // the official-support label, and never in anonymous chats. isFriend "1", "2" or "3" gets
        // the card-homepage label with a from-chat extra; any other value gets the plain homepage
        // link.
        if (!userInfrom.getNickname().contains("官方客服") && !TextUtils.isEmpty(userInfrom.getPersonId())&&!isAnonymous) {
            rigthText.setVisibility(View.VISIBLE);
            switch (userInfrom.getIsFriend()) {
                case "1":
                case "2":
                case "3":
                    rigthText.setText("查看名片主页");
                    rigthText.setTextColor(getResources().getColor(R.color.text_color));
                    rigthText.setOnClickListener(view -> {
                        Intent intent = new Intent(getContext(), PersonDetailActivity.class);
                        intent.putExtra("detail", userInfrom.getPersonId());
                        intent.putExtra("intent_detail_person_from", "intent_detail_person_from_chat");
                        startActivity(intent);
                    });
                    break;
                default:
                    rigthText.setText("ta的主页");
                    rigthText.setTextColor(getResources().getColor(R.color.text_color));
                    rigthText.setOnClickListener(view -> {
                        Intent intent = new Intent(getContext(), PersonDetailActivity.class);
                        intent.putExtra("detail", userInfrom.getPersonId());
                        startActivity(intent);
                    });
                    break;
            }
        }
        // isFriend "1" or "3" passes phone status "3" and "2" or "3" passes WeChat status "3";
        // other values use the user's own request status from getSelfApply.
        setPhoneClick(userInfrom.getIsFriend().equals("1")||userInfrom.getIsFriend().equals("3")?"3":userInfrom.getSelfApply().getPhoneStatus());
        setWechatClick(userInfrom.getIsFriend().equals("2")||userInfrom.getIsFriend().equals("3")?"3":userInfrom.getSelfApply().getWechatStatus());
        // Refreshing lets exchange rows pick up the peer's phone and WeChat through setTextValue
        // now that userInfrom exists.
        messageList.refresh();
    }

    /**
     * 发出交换手机号或微信的申请消息
     *
     * @param aid  申请id
     * @param type 1 手机号，2 微信
     */
    @Override
    public void updateContactRequestView(String aid, int type) {
        // Called after the presenter has created an exchange request: type 1 sends an "exphone1"
        // text carrying the request id in "aid", type 2 an "exwechat1" text; other values do
        // nothing.
        if (type == 1) {
            setPhoneClick("1");
            EMMessage message = sendTextMessage("交换手机号", "exphone1");
            message.setAttribute("aid", aid);
            sendMessage(message);
        } else if (type == 2) {
            setWechatClick("1");
            EMMessage message = sendTextMessage("交换微信号", "exwechat1");
            message.setAttribute("aid", aid);
            sendMessage(message);
        }
    }

    /**
     * 提示开启短信通知
     */
    @Override
    public void finishContactRequest() {
        // Shown only when the stored setting allows it, and the fragment tag stops a second copy
        // from stacking on top. Agreeing asks the presenter to turn SMS notifications on; ignoring
        // only closes the dialog.
        if (SPrefUtils.canShowNotificationSms(getContext())) {
            if (getFragmentManager().findFragmentByTag("notificationSms") != null)
                return;
            OperationDialog workBpDialog = new OperationDialog();
            workBpDialog.setGravity(Gravity.CENTER);
            workBpDialog.setCanceledOnTouchOutside(false);
            workBpDialog.setCantBackDismiss(true);
            workBpDialog.setBackgroundDrawableResource(R.drawable.bg_dialog_allocation_pd);
            workBpDialog.setMarginLeft(AutoSizeUtils.dp2px(getContext(), 30));
            workBpDialog.setMarginRight(AutoSizeUtils.dp2px(getContext(), 30));
            workBpDialog.setLayoutId(R.layout.dialog_agreement_tips);
            workBpDialog.setRender((dialogUtils, v) -> {
                AppCompatTextView editText = v.findViewById(R.id.title_dialog_show_private);
                AppCompatTextView editText3 = v.findViewById(R.id.msg_dialog_show_private);
                AppCompatTextView button2 = v.findViewById(R.id.not_dialog_show_private);
                AppCompatTextView button = v.findViewById(R.id.yes_dialog_show_private);
                editText.setText("我们发现您关闭了短信通知,可能会错过重要人的交换联系方式的申请，建议您打开");
                editText.setTextSize(14);
                editText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                editText.setGravity(Gravity.START);
                editText3.setText("有人申请与您交换微信或电话时，将会收到短信提醒");
                editText3.setTextSize(12);
                button.setText("同意开启");
                button2.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_1));
                button2.setText("忽略");
                button.setTextColor(ContextCompat.getColor(getContext(), R.color.text_level_1));
                button.setOnClickListener(view -> {
                    dialogUtils.dismiss();
                    mPresenter.changeSmsNotification();
                });
                button2.setOnClickListener(view -> dialogUtils.dismiss());
            });
            workBpDialog.show(getFragmentManager(), "notificationSms");
        }

    }

    private void appendTipMessage(String content) {
        // A tip row stored in the conversation without going through the SDK send; its "msg_tip"
        // type keeps it out of the non-friend count.
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        message.setAttribute("type", "msg_tip");
        message.setAttribute("otherAvatar", getArguments().getString("userAvatar"));
        message.setAttribute("otherNick", getArguments().getString("userNick"));
        message.setMessageStatusCallback(messageStatusCallback);
        conversation.appendMessage(message);
        messageList.refreshSelectLast();
    }

    private void touchShieldButton(boolean black) {
        // Adds or removes the peer on the SDK blacklist, then restyles the shield button and adds
        // a tip; a HyphenateException leaves the button unchanged and shows a failure toast.
        try {
            if (black) {
                EMClient.getInstance().contactManager().addUserToBlackList(toChatUsername, false);
            } else {
                EMClient.getInstance().contactManager().removeUserFromBlackList(toChatUsername);
            }
            setShieldClick();
            appendTipMessage(black ? "您已拒绝接收对方的任何消息" : "您已同意接收对方的任何消息");
        } catch (HyphenateException e) {
            Toast.makeText(getContext(), black ? "屏蔽失败" : "取消屏蔽失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void setShieldClick() {
        // A blacklisted peer gets the greyed icon and a tap that opens the unblock confirmation;
        // otherwise the button is enabled and a tap blocks at once.
        if (EMClient.getInstance().contactManager().getBlackListUsernames().contains(toChatUsername)) {
            shieldButtonIcon.setImageResource(R.drawable.message_top_shield_unable);
            setTopButtonTextViewState(shieldButtontxt, R.color.qmp_text_c);
            shieldButton.setOnClickListener(view1 -> cancelShield());
        } else {
            shieldButtonIcon.setImageResource(R.drawable.message_top_shield_enable);
            setTopButtonTextViewState(shieldButtontxt, R.color.text_color);
            shieldButton.setOnClickListener(view1 -> {
                MobclickAgent.onEvent(getContext(), "chatpage_shield_click");
                touchShieldButton(true);
            });
        }
    }

    private void setPhoneClick(String status) {
        // A tap needs the user's own phone in preferences: when it is empty a dialog leads to the
        // profile page to fill it in, otherwise the number is sent as plain text through
        // sendTextMessage, outside the non-friend limit.
        phoneButton.setOnClickListener(view1 -> {
            MobclickAgent.onEvent(getContext(), "chatpage_phone_click");
            if (TextUtils.isEmpty(SPrefUtils.loadUserPhone(getContext())))
                new MaterialDialog.Builder(getContext())
                        .content("您尚未填写手机号补充完整后方可进行")
                        .contentColor(getResources().getColor(R.color.text_level_1))
                        .positiveText("去填写")
                        .positiveColor(getResources().getColor(R.color.text_color))
                        .onPositive((dialog, which) -> {
                            Intent intent1 = new Intent(getContext(), PersonDetailActivity.class);
                            intent1.putExtra("detail", SPrefUtils.loadPersonId(getContext()));
                            startActivity(intent1);
                            dialog.dismiss();
                        })
                        .negativeText("取消")
                        .negativeColor(getResources().getColor(R.color.text_level_2))
                        .canceledOnTouchOutside(false)
                        .show();
            else {
                sendTextMessage(SPrefUtils.loadUserPhone(getContext()));
            }
        });
        phoneButtonIcon.setImageResource(R.drawable.message_top_phone_enable);
        phoneButtontxt.setText("发手机号");
        setTopButtonTextViewState(phoneButtontxt, R.color.text_color);
    }

    private void setWechatClick(String status) {
        // Same flow as the phone button, using the stored WeChat id.
        wechatButton.setOnClickListener(view12 -> {
            MobclickAgent.onEvent(getContext(), "chatpage_wechat_click");
            if (TextUtils.isEmpty(SPrefUtils.loadUserWechat(getContext())))
                new MaterialDialog.Builder(getContext())
                        .content("您尚未填写微信号补充完整后方可进行")
                        .contentColor(getResources().getColor(R.color.text_level_1))
                        .positiveText("去填写")
                        .positiveColor(getResources().getColor(R.color.text_color))
                        .onPositive((dialog, which) -> {
                            Intent intent1 = new Intent(getContext(), PersonDetailActivity.class);
                            intent1.putExtra("detail", SPrefUtils.loadPersonId(getContext()));
                            startActivity(intent1);
                            dialog.dismiss();
                        })
                        .negativeText("取消")
                        .negativeColor(getResources().getColor(R.color.text_level_2))
                        .canceledOnTouchOutside(false)
                        .show();
            else {
                sendTextMessage(SPrefUtils.loadUserWechat(getContext()));
            }
        });
        wechatButtonIcon.setImageResource(R.drawable.message_top_wechat_enable);
        wechatButtontxt.setText("发微信号");
        setTopButtonTextViewState(wechatButtontxt, R.color.text_color);
    }

    /**
     * 设置顶部按钮的颜色
     *
     * @param textView     按钮文本
     * @param drawablecolr 按钮颜色
     */
    private void setTopButtonTextViewState(TextView textView, int drawablecolr) {
        // Resolves a colour resource id to a colour; passing a raw colour value instead of an id
        // would fail the lookup.
        textView.setTextColor(getResources().getColor(drawablecolr));
    }

    private void cancelShield() {
        if (cancelShieldDialog == null) {
            cancelShieldDialog = new MaterialDialog.Builder(getContext())
                    .content("解除屏蔽后\n您将再次接收对方的私信消息")
                    .contentColor(getResources().getColor(R.color.text_level_1))
                    .negativeText("取消")
                    .negativeColor(getResources().getColor(R.color.text_level_2))
                    .positiveText("确定")
                    .positiveColor(getResources().getColor(R.color.text_color))
                    .onPositive((dialog, which) -> touchShieldButton(false))
                    .build();
        }
        cancelShieldDialog.show();
    }

    /**
     * 跳转bp
     */
    private void toBpActivity() {
        Intent intent1 = new Intent(getContext(), BpActivity.class);
        startActivityForResult(intent1, CHAT_SELECT_BP_REQUEST);
    }

    /**
     * 监听聊天消息
     */
    private EMMessageListener chatMessageListener = new EMMessageListener() {
        /**
         * 收到消息
         */
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Group and room messages are keyed by their recipient, one-to-one messages by their
            // sender; a match on that key, the recipient or the conversation id refreshes the list
            // and marks the message read. Every message, including those for other conversations,
            // triggers the vibrate-and-tone notifier.
            for (EMMessage message : messages) {
                String username = null;
                if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                    username = message.getTo();
                } else {
                    username = message.getFrom();
                }

                if (username.equals(toChatUsername) || message.getTo().equals(toChatUsername) || message.conversationId().equals(toChatUsername)) {
                    messageList.refreshSelectLast();
                    conversation.markMessageAsRead(message.getMsgId());
                }
                EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
        }

        /**
         * 收到透传消息
         */
        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                // Each body is cast to a CMD body; the typing title uses the peer id rather than
                // the nickname when typing ends.
                EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.getBody();
                getActivity().runOnUiThread(() -> {
                    if (ACTION_TYPING_BEGIN.equals(cmdMsgBody.action())) {
                        titleBar.setTitle(getString(R.string.alert_during_typing));
                    } else if (ACTION_TYPING_END.equals(cmdMsgBody.action())) {
                        titleBar.setTitle(toChatUsername);
                    }
                });

            }
        }

        /**
         * 消息已读
         */
        @Override
        public void onMessageRead(List<EMMessage> messages) {
            if (isMessageListInited)
                messageList.refresh();
        }

        /**
         * 消息被对方接收
         */
        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
            if (isMessageListInited)
                messageList.refresh();
        }

        /**
         * 消息被撤回
         */
        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            if (isMessageListInited)
                messageList.refresh();
        }

        /**
         * 消息状态变动
         */
        @Override
        public void onMessageChanged(EMMessage message, Object object) {
            if (isMessageListInited)
                messageList.refresh();
        }

    };

    private void createWorkMessage(String minfo) {
        // Works only in the conversation with id 276278485: the message is built to look received
        // from that account, addressed to the current user's stored code, and sent through the SDK
        // with a fixed avatar and nickname.
        if (!conversation.conversationId().equals("276278485")) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(minfo, "276278485");
        message.setChatType(EMMessage.ChatType.Chat);
        message.setDirection(EMMessage.Direct.RECEIVE);
        message.setFrom("276278485");
        message.setTo(SPrefUtils.loadUserCode(getContext()));
        message.setAttribute("userAvatar", "http://img.example/wximg/avatar.jpg");
        message.setAttribute("userNick", "官方客服");
        EMClient.getInstance().chatManager().sendMessage(message);
        if (isMessageListInited) {
            messageList.refreshSelectLast();
        }
    }

    /**
     * 展示Toast
     *
     * @param msg Toast内容
     */
    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 处理联系方式消息
     *
     * @param message 联系方式消息
     * @param ok      处理结果
     */
    @Override
    public void updateHandleMessage(EMMessage message,int ok) {
        // The presenter's result is stored as "ok" on the request message. For phone or WeChat
        // requests, 2 sends a refusal text ("exphone4" or "exwechat4") and 3 sends an acceptance
        // ("exphone2" or "exwechat2") carrying the user's own phone or WeChat id. In both cases
        // the original request is sent again through exchangePhoneType with the new type.
        message.setAttribute("ok",ok);
        message.setMessageStatusCallback(messageStatusCallback);
        messageList.refresh();
        String type = message.getStringAttribute("type", "");
        if (type.equals("exphone1")) {
            setPhoneClick(String.valueOf(ok));
            if (ok==2){
                sendMessage(sendTextMessage("您已拒绝与对方交换手机号","exphone4"));
                exchangePhoneType(message,"exphone4");
            }else if (ok==3){
                EMMessage emMessage = sendTextMessage("您已同意与对方交换手机号","exphone2");

                emMessage.setAttribute("phone", SPrefUtils.loadUserPhone(getContext()));
                sendMessage(emMessage);
                exchangePhoneType(message,"exphone2");
            }

        } else if (type.equals("exwechat1")) {
            setWechatClick(String.valueOf(ok));
            if (ok==2){
                sendMessage(sendTextMessage("您已拒绝与对方交换微信号","exwechat4"));
                exchangePhoneType(message,"exwechat4");
            }else if (ok==3){
                EMMessage emMessage = sendTextMessage("您已同意与对方交换微信号","exwechat2");
                emMessage.setAttribute("wechat", SPrefUtils.loadUserWechat(getContext()));
                sendMessage(emMessage);
                exchangePhoneType(message,"exwechat2");
            }
        }
    }

    /**
     * Re-sends an exchange request after it was answered. The new type is written only into the
     * ext JSON posted to the edit endpoint, not onto the SDK message itself, and the body is cast
     * to a text body, so only text requests may be passed.
     */
    void exchangePhoneType(EMMessage message, String content) {
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        message.setAttribute("userAvatar", SPrefUtils.loadUserAvatar(getContext()));
        message.setAttribute("userNick", SPrefUtils.loadUserNickName(getContext()));
        message.setAttribute("otherAvatar", getArguments().getString("userAvatar"));
        message.setAttribute("otherNick", getArguments().getString("userNick"));
        message.setMessageStatusCallback(messageStatusCallback);
        message.setTo(toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(message);
        Map<String, String> map = new HashMap<>();

        map.put("conversationId", message.conversationId());
        map.put("direction", message.direct() + "");
        map.put("from", PreferenceManager.getDefaultSharedPreferences(getContext()).getString("user_code","") );
        map.put("to", message.getTo());
        map.put("timestamp", message.getMsgTime() + "");
        map.put("localTime", message.localTime() + "");
        map.put("chatType", message.getChatType() + "");
        map.put("status", message.status() + "");

        message.getBody();
        map.put("msgType", "1");
        map.put("text", ((EMTextMessageBody) message.getBody()).getMessage());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                message.setUnread(false);
                Map<String, Object> mess = new HashMap<>();
                for (Map.Entry<String, Object> entry : message.ext().entrySet()) {
                    mess.put(entry.getKey(), entry.getValue());
                }
                mess.put("type",content);
                JSONObject objectMess = new JSONObject(mess);
                map.put("ext", objectMess.toString());
                JSONObject object = new JSONObject(map);
                String msg_id = (String) message.ext().get("msg_id");
                okHttp_postFromParameters(object.toString(),msg_id);

                if (isMessageListInited) {
                    messageList.refreshSelectLast();
                }
            }

        });
    }

    private void okHttp_postFromParameters(String msg,String msg_id) {
        //开启工作线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DataRepository instance = DataRepository.getInstance();
                    FormBody.Builder defaultData = instance.getDefaultData();
                    defaultData.add("usercode",toChatUsername);//参数名与参数值
                    defaultData.add("msg_id",msg_id);//参数名与参数值
                    defaultData.add("msg",msg);//参数名与参数值
                    String response = instance.postIMApi("https://api.example/im/editMessage", defaultData);
                    JSONObject object = new JSONObject(response);
                }  catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 交换手机或微信号提示
     *
     * @param id 类型
     */
    private void exchangeMessage(MyChatListPresenterImpl.AuthCountType id) {
        // Before a request, both sides must have the value to exchange: a missing peer value shows
        // an information dialog, a missing own value offers the profile page. Only then does the
        // presenter send request type 1 or 2, which returns through updateContactRequestView, and
        // the chat quota check runs as well.
        if (userInfrom == null) {
            showToast("数据异常,请稍后再试");
            return;
        }
        if (id == MyChatListPresenterImpl.AuthCountType.PHONE) {
            if (TextUtils.isEmpty(userInfrom.getBindPhone())) {
                new MaterialDialog.Builder(getContext())
                        .content("暂无对方手机号，无法进行交换")
                        .positiveText("我知道了")
                        .positiveColor(getResources().getColor(R.color.text_color))
                        .onPositive((dialog, which) -> dialog.dismiss())
                        .canceledOnTouchOutside(false)
                        .show();
                return;
            }
            if (TextUtils.isEmpty(SPrefUtils.loadUserPhone(getContext()))) {
                new MaterialDialog.Builder(getContext())
                        .content("您尚未填写手机号补充完整后方可进行")
                        .contentColor(getResources().getColor(R.color.text_level_1))
                        .positiveText("去填写")
                        .positiveColor(getResources().getColor(R.color.text_color))
                        .onPositive((dialog, which) -> {
                            Intent intent1 = new Intent(getContext(), PersonDetailActivity.class);
                            intent1.putExtra("detail", SPrefUtils.loadPersonId(getContext()));
                            startActivity(intent1);
                            dialog.dismiss();
                        })
                        .negativeText("取消")
                        .negativeColor(getResources().getColor(R.color.text_level_2))
                        .canceledOnTouchOutside(false)
                        .show();
                return;
            }
        } else if (id == MyChatListPresenterImpl.AuthCountType.WECHAT) {
            if (TextUtils.isEmpty(userInfrom.getWechat())) {
                new MaterialDialog.Builder(getContext())
                        .content("暂无对方微信号，无法进行交换")
                        .positiveText("我知道了")
                        .positiveColor(getResources().getColor(R.color.text_color))
                        .onPositive((dialog, which) -> dialog.dismiss())
                        .canceledOnTouchOutside(false)
                        .show();
                return;
            }
            if (TextUtils.isEmpty(SPrefUtils.loadUserWechat(getContext()))) {
                new MaterialDialog.Builder(getContext())
                        .content("您尚未填写微信号补充完整后方可进行")
                        .contentColor(getResources().getColor(R.color.text_level_1))
                        .positiveText("去填写")
                        .positiveColor(getResources().getColor(R.color.text_color))
                        .onPositive((dialog, which) -> {
                            Intent intent1 = new Intent(getContext(), PersonDetailActivity.class);
                            intent1.putExtra("detail", SPrefUtils.loadPersonId(getContext()));
                            startActivity(intent1);
                            dialog.dismiss();
                        })
                        .negativeText("取消")
                        .negativeColor(getResources().getColor(R.color.text_level_2))
                        .canceledOnTouchOutside(false)
                        .show();
                return;
            }
        }

        switch (id) {
            case PHONE:
                mPresenter.sendContactRequest(1);
                break;
            case WECHAT:
                mPresenter.sendContactRequest(2);
                break;
            default:
                break;
        }
        mPresenter.toCheckChat(toChatUsername);
    }


    @Override
    public void showVisitNumSuccess(int today, int prememberday, int nextmember) {
        // nextmember 1 sends the held action at once. Otherwise i is the number of chats left
        // today, for example prememberday 10 and today 7 gives 3, and i 0 gives the used-up text.
        if (nextmember == 1) {
            send();
        } else {
            int i = prememberday - today;
            SpannableString string;
            if (i == 0) {
                string = new SpannableString("您今天的免费服务权益已用尽\n请明日再来");
            } else {
                string = new SpannableString("今日还可与" + i + "人聊天");
                ForegroundColorSpan f = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_color));
                // The span colours only the number: the fixed prefix has 5 characters and the
                // suffix 3, so for i = 12 the text has length 10 and the span covers indices 5 to
                // 7, the digits "12".
                string.setSpan(f, 5, string.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A dialog appears only when nothing has been used today or exactly 3 chats remain;
            // any other count records the contact and sends directly. On the used-up text the
            // confirm button does nothing.
            if (today == 0 || i == 3) {
                new MaterialDialog.Builder(requireContext())
                        .content(string)
                        .contentColor(ContextCompat.getColor(requireContext(),R.color.text_level_1))
                        .positiveText("确定")
                        .positiveColor(ContextCompat.getColor(requireContext(),R.color.text_color))
                        .onPositive((dialog, which) -> {
                            if (i == 0) {
                                return;
                            }
                            mPresenter.toContactUser(toChatUsername);
                            send();
                            dialog.dismiss();
                        })
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(requireContext(),R.color.text_level_2))
                        .canceledOnTouchOutside(false)
                        .show();
            } else {
                mPresenter.toContactUser(toChatUsername);
                send();
            }
        }
    }

    @Override
    public void showVisitNumFailed(int code, String content) {
        ((BaseAppCompatActivity)requireActivity()).checkPermission(code, content, null);
    }

    private void send() {
        // Runs whatever sendMessageCheckCount held back; the callback stays set after running.
        if (curCheckCallback != null) {
            curCheckCallback.run();
        }
    }

    private void okHttp_postFromParameters(String msg) {
        //开启工作线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DataRepository instance = DataRepository.getInstance();
                    FormBody.Builder defaultData = instance.getDefaultData();
                    defaultData.add("usercode",toChatUsername);//参数名与参数值
                    defaultData.add("msg",msg);//参数名与参数值
                    String response = instance.postIMApi("https://api.example/im/sendMessage", defaultData);
                    JSONObject object = new JSONObject(response);
                }  catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void sendMessageCheckCount(Runnable r) {
        // Sends at once when the peer is a friend (isFriend "1", "2" or "3"). For a stranger with
        // an empty conversation, the send is held in curCheckCallback while the presenter checks
        // the daily quota.
        if (userInfrom == null) {
            showToast("数据异常,请稍后再试");
            return;
        }
        if (userInfrom.getIsFriend().equals("1") || userInfrom.getIsFriend().equals("2") || userInfrom.getIsFriend().equals("3")) {
            r.run();
        }else {
            if (conversation.getAllMessages().size() == 0) {
                curCheckCallback = r;
                mPresenter.toCheckChat(toChatUsername);
                return;
            }

            int retry = 0;

            List<EMMessage> messages = conversation.getAllMessages();

            // count own messages sent since the last received one
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (retry >= 3)
                    break;

                String type = messages.get(i).getStringAttribute("type", "");
                boolean isText = messages.get(i).getType() == EMMessage.Type.TXT && type.isEmpty();
                boolean isPersonCard = "personCard".equals(type);
                boolean isImage = messages.get(i).getType() == EMMessage.Type.IMAGE;

                if (messages.get(i).direct() == EMMessage.Direct.SEND) {
                    if (isText || isPersonCard || isImage)
                        retry++;
                } else if (messages.get(i).direct() == EMMessage.Direct.RECEIVE) {
                    break;
                }

            }

            // Three unanswered messages block further sending to a stranger until the peer
            // replies.
            if (retry >= 3) {
                new MaterialDialog.Builder(requireContext())
                        .content("非好友关系，等待对方回复后才能继续沟通")
                        .contentColor(ContextCompat.getColor(requireContext(), R.color.text_level_1))
                        .positiveText("知道了")
                        .positiveColor(ContextCompat.getColor(requireContext(), R.color.text_color))
                        .onPositive((dialog, which) -> dialog.dismiss())
                        .canceledOnTouchOutside(false)
                        .show();
            } else {
                r.run();
            }
        }
    }
}

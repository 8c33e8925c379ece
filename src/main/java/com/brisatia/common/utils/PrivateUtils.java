/*
 * Keeps consent flags and the last recorded policy version in one app-private preferences file,
 * and builds the consent dialogs and inline links that open the agreement and privacy pages in a
 * web view. Each flag accessor goes through writeBoolean or getBoolean, which both call get(), so
 * all state is shared through that single file. The two dialog builders use the same layout and
 * the same button pattern: the dialog is dismissed first, then the caller's listener receives the
 * clicked view. Clickable spans are placed by fixed character offsets into literal text, so any
 * wording change must move those offsets with it.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.brisatia.R;
import com.brisatia.common.components.dialog.OperationDialog;
import com.brisatia.ui.webview.WebViewActivity;

import me.jessyan.autosize.utils.AutoSizeUtils;

//用户协议
public class PrivateUtils {

    /**
     * Preference keys. All three are stored in the file returned by get(), so callers can read and
     * write them in any order.
     */
    final static String SHOW_PRIVATE_FIRST = "showPrivateFirst";
    final static String AGREE_PRIVATE = "agreePrivate";
    final static String PRIVATE_VERSION = "privateVersion";

    /**
     * Returns false until showPrivateAlready has been called at least once, because the key is
     * absent and the default is false.
     */
    public static boolean isShowPrivate(Context context) {
        return getBoolean(context, SHOW_PRIVATE_FIRST, false);
    }

    public static void showPrivateAlready(Context context) {
        writeBoolean(context, SHOW_PRIVATE_FIRST, true);
    }

    public static boolean isAgreePrivate(Context context) {
        return getBoolean(context, AGREE_PRIVATE, false);
    }

    public static void agreePrivateAlready(Context context) {
        writeBoolean(context, AGREE_PRIVATE, true);
    }

    /**
     * Writes an explicit false instead of removing the key, so isAgreePrivate reads false after a
     * refusal just as it does before any answer.
     */
    public static void refusePrivateAlready(Context context) {
        writeBoolean(context, AGREE_PRIVATE, false);
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        String useKey = key;
        // A null key returns without writing. getBoolean has no such guard and passes the key
        // straight to the preferences lookup.
        if (useKey == null) return;
        get(context).edit().putBoolean(useKey, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return get(context).getBoolean(key, defValue);
    }

    /**
     * Every read and write reopens the same "QmpProSetting" file in MODE_PRIVATE.
     */
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("QmpProSetting", Context.MODE_PRIVATE);
    }

    // 首次没有保存过版本时只记录版本，不提示；之后版本变化才需要提示
    public static boolean needShowPrivate(Context context, String version) {
        // "0" means no version has been recorded yet. For example, with nothing stored and version
        // "2", the method saves "2" and returns false. A later call with "3" compares it against
        // "2" and returns true, and keeps returning true until savePrivateVersion records "3".
        if (TextUtils.equals(get(context).getString(PRIVATE_VERSION, "0"), "0")) {
            savePrivateVersion(context, version);
            return false;
        }
        return !TextUtils.equals(version, get(context).getString(PRIVATE_VERSION, "0"));
    }

    public static void savePrivateVersion(Context context, String version) {
        get(context).edit().putString(PRIVATE_VERSION, version).apply();
    }


    /**
     * isUpdate chooses both the title and the text around the two links. The agree and refuse
     * listeners run only after the dialog has been dismissed.
     */
    public static void showPrivateDialog(boolean isUpdate, Context context, FragmentManager fragmentManager, View.OnClickListener agreeListener, View.OnClickListener refuseListener) {
        // If a fragment tagged "agreement" is already attached, the method returns, so repeated
        // calls do not stack copies of the dialog.
        if (fragmentManager.findFragmentByTag("agreement") != null) {
            return;
        }
        OperationDialog privateDialog = new OperationDialog();
        privateDialog.setGravity(Gravity.CENTER);
        // Touching outside the dialog and pressing back are both disabled, so the dialog can only
        // close through the refuse or agree button.
        privateDialog.setCanceledOnTouchOutside(false);
        privateDialog.setCantBackDismiss(true);
        privateDialog.setBackgroundDrawableResource(R.drawable.bg_dialog_allocation_pd);
        privateDialog.setMarginLeft(AutoSizeUtils.dp2px(context, 30));
        privateDialog.setMarginRight(AutoSizeUtils.dp2px(context, 30));
        privateDialog.setLayoutId(R.layout.dialog_agreement_tips);
        privateDialog.setRender((dialog, view) -> {
            String prefix = isUpdate ? "您好!为保障各位用户的个人信息与账户安全和遵守国家相关法律法规的规定，平台对" : "用户您好，感谢您对示例平台一直以来的信任！依据最新的监管要求，需要特此告知您有关";
            String suffix = isUpdate ? "进行了一些更新，请认真阅读更新内容。\n最新版协议适用于示例科技有限公司旗下的所有产品和服务，如您对更新后的协议有任何疑问、意见或建议，您可随时联系客服。\n感谢您对本平台的选择与信任，我们会秉承用户至上的宗旨继续努力，不断为您打造更加安全、便捷、优质的服务!" :
                    "的内容说明如下：\n1、为向您提供服务相关基本功能，我们会收集、使用必要的信息；\n2、基于您的授权，我们会获取您的设备信息(以发现您使用中的异常问题并做出及时处理)，您有权拒绝或取消授权；\n3、我们会对您的信息传输进行加密来保护您的信息安全；\n4、未经您同意，我们不会从第三方获取、共享或向其提供您的信息；\n5、您可以查询、更正、删除您的个人信息，并可联系客服注销账户；";
            // The two link titles sit between prefix and suffix, so their span positions depend
            // only on prefix.length().
            String content = prefix + "《隐私协议》、《用户协议》" + suffix;
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new SpannableClickButton(context, v -> {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("showMenu", false);
                intent.putExtra("url", "https://docs.example/share?doc_id=xkazB22aJ0#");
                intent.putExtra("title", "隐私协议");
                context.startActivity(intent);
            }, R.color.blue_theme), prefix.length(), prefix.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new SpannableClickButton(context, v -> {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("showMenu", false);
                intent.putExtra("url", "https://docs.example/share?doc_id=w9aAQJjavM#");
                intent.putExtra("title", "用户协议");
                context.startActivity(intent);
            }, R.color.blue_theme), prefix.length() + 7, prefix.length() + 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            AppCompatTextView tvTitle = view.findViewById(R.id.title_dialog_show_private);
            AppCompatTextView tvMessage = view.findViewById(R.id.msg_dialog_show_private);
            AppCompatTextView tvRefuse = view.findViewById(R.id.not_dialog_show_private);
            AppCompatTextView tvAgree = view.findViewById(R.id.yes_dialog_show_private);
            tvTitle.setText(isUpdate ? "用户协议及隐私内容更新提示" : "温馨提示");
            // Hands the spanned text to ClickSpanUtils so the two link spans become clickable in
            // the message view.
            ClickSpanUtils.support(tvMessage, spannableString);
            tvRefuse.setOnClickListener(v1 -> {
                // The dialog is dismissed before the caller's listener runs, and the clicked view
                // is passed through unchanged.
                dialog.dismiss();
                refuseListener.onClick(v1);
            });
            tvAgree.setOnClickListener(v1 -> {
                dialog.dismiss();
                agreeListener.onClick(v1);
            });
        });
        privateDialog.show(fragmentManager, "agreement");
    }

    public static void showPrivateDialogAgain(Context context, FragmentManager fragmentManager, View.OnClickListener agreeListener, View.OnClickListener refuseListener) {
        // Uses its own tag, so this check does not look for the first dialog's "agreement" tag.
        if (fragmentManager.findFragmentByTag("agreementAgain") != null) {
            return;
        }
        OperationDialog privateDialog = new OperationDialog();
        privateDialog.setGravity(Gravity.CENTER);
        privateDialog.setCanceledOnTouchOutside(false);
        privateDialog.setCantBackDismiss(true);
        privateDialog.setBackgroundDrawableResource(R.drawable.bg_dialog_allocation_pd);
        privateDialog.setMarginLeft(AutoSizeUtils.dp2px(context, 30));
        privateDialog.setMarginRight(AutoSizeUtils.dp2px(context, 30));
        privateDialog.setLayoutId(R.layout.dialog_agreement_tips);
        privateDialog.setRender((dialog, view) -> {
            String content = "如果您不同意，《用户协议》和《隐私政策》，我们将无法为您提供服务！\n我们依照法律法规，采取严格的安全防护措施，尽全力保护用户的个人信息，希望得到您的信任与认可！";
            SpannableString spannableString = new SpannableString(content);
            // In this text, 《 first appears at index 7, so 7–13 covers 《用户协议》. After "和" at index
            // 13, 14–20 covers 《隐私政策》.
            spannableString.setSpan(new SpannableClickButton(context, v -> toAgreement(context), R.color.blue_theme), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new SpannableClickButton(context, v -> toPrivate(context), R.color.blue_theme), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AppCompatTextView tvTitle = view.findViewById(R.id.title_dialog_show_private);
            AppCompatTextView tvMessage = view.findViewById(R.id.msg_dialog_show_private);
            AppCompatTextView tvRefuse = view.findViewById(R.id.not_dialog_show_private);
            AppCompatTextView tvAgree = view.findViewById(R.id.yes_dialog_show_private);
            tvTitle.setText("用户协议与隐私政策");
            // Reuses the shared layout, but relabels the buttons to exit and continue instead of
            // keeping the layout's own text.
            tvRefuse.setText("退出App");
            tvAgree.setText("继续使用");
            ClickSpanUtils.support(tvMessage, spannableString);
            tvRefuse.setOnClickListener(v1 -> {
                dialog.dismiss();
                refuseListener.onClick(v1);
            });
            tvAgree.setOnClickListener(v1 -> {
                dialog.dismiss();
                agreeListener.onClick(v1);
            });
        });
        privateDialog.show(fragmentManager, "agreementAgain");
    }

    public static void initPrivate(TextView tv, Context context) {
        // "我已阅读并同意" is seven characters long, so the two links fall at the same 7–13 and 14–20
        // offsets used in showPrivateDialogAgain.
        String simpleStr = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableString text = new SpannableString(simpleStr);
        // The spans do not overlap, so it does not matter that the privacy span is set before the
        // agreement span.
        text.setSpan(new SpannableClickButton(context, v -> toPrivate(context), R.color.blue_theme), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new SpannableClickButton(context, v -> toAgreement(context), R.color.blue_theme), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickSpanUtils.support(tv, text);
    }

    public static boolean checkAgreement(CheckBox cb) {
        // Returns the checkbox state. The reminder toast is shown only when the box is unchecked.
        boolean check = cb.isChecked();
        if (!check) {
            Toast.makeText(cb.getContext(), "请先阅读并同意用户协议和隐私政策并勾选按钮", Toast.LENGTH_SHORT).show();
        }
        return check;
    }

    public static void toAgreement(Context context) {
        // Opens WebViewActivity with the menu hidden, using the same url and title extras that the
        // first dialog's agreement link builds inline.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("showMenu", false);
        intent.putExtra("url", "https://docs.example/share?doc_id=w9aAQJjavM#");
        intent.putExtra("title", "用户协议");
        context.startActivity(intent);
    }

    public static void toPrivate(Context context) {
        // Uses the same extras as the privacy link in showPrivateDialog, so both routes open an
        // identical page.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("showMenu", false);
        intent.putExtra("url", "https://docs.example/share?doc_id=xkazB22aJ0#");
        intent.putExtra("title", "隐私协议");
        context.startActivity(intent);
    }
}

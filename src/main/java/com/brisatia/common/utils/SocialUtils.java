/*
 * Gathers clipboard, dialing, contact and email helpers behind a lazily created singleton with no
 * instance state. copyText records the text in SharedPreferencesData before putting it on the
 * system clipboard. call checks CALL_PHONE on API 23+ and either requests it or opens the dialer.
 * Contacts are added either by opening the system insert screen with extras, or by writing a raw
 * contact and three data rows through the ContentResolver.
 */
package com.brisatia.common.utils;

import android.Manifest;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.data.SharedPreferencesData;

public class SocialUtils {
    private SocialUtils() {
    }

    private static SocialUtils social;

    /**
     * Synchronized lazy init, so concurrent first calls still create only one instance.
     */
    public static synchronized SocialUtils getSocialUtils() {
        if (social == null) {
            social = new SocialUtils();
        }
        return social;
    }

    /**
     * Shows the default "复制成功" toast.
     */
    public void copyText(String text) {
        copyText(text, "复制成功");
    }

    /**
     * Saves the text under "last_clipdata" first, then sets a plain-text clip labelled "qmp" and
     * toasts through the application context.
     */
    public void copyText(String text, String tips) {
        SharedPreferencesData.getSharedPreferencesData().putData("last_clipdata", text);
        ClipboardManager manager = (ClipboardManager) BaseApplication.getApplication().getSystemService(Service.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("qmp", text);
        manager.setPrimaryClip(clipData);
        Toast.makeText(BaseApplication.getApplication(), tips, Toast.LENGTH_SHORT).show();
    }

    /**
     * On API 23+ without CALL_PHONE, it only requests the permission (request code 1000) and
     * returns without dialing, so the caller must retry after the result. The context must be an
     * AppCompatActivity in that branch, or the cast throws.
     */
    public void call(Context context, String phone) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断是否是6.0及以上
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PermissionChecker.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(((AppCompatActivity) context), new String[]{Manifest.permission.CALL_PHONE}, 1000);
            } else {
                callPhone(context, phone);
            }

        } else {
            callPhone(context, phone);
        }
    }

    /**
     * Opens the system contact insert screen with "name" and "phone" extras. There is no catch, so
     * a missing handler throws from startActivity.
     */
    public void addContacts(Context context,String name, String phone){
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    /**
     * Same as the two-field version, plus "company" and "email" extras.
     */
    public void addContacts(Context context,String name, String phone, String company, String mail){
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("company",company);
        intent.putExtra("email",mail);
        context.startActivity(intent);
    }

    /**
     * Writes straight into the contacts provider. It first inserts an empty raw contact to get its
     * id, then links name, mobile number and work email rows to it through RAW_CONTACT_ID.
     */
    public void addContact(Context context,String name,String phone,String mail){
        final ContentValues values = new ContentValues();
        long rawContactId = ContentUris.parseId(context.getContentResolver().insert(
                ContactsContract.RawContacts.CONTENT_URI, values));
        // 插入类型为name的联系人数据
        values.clear();
        // One ContentValues is reused, and each row clears it first so columns from the previous
        // row don't carry into the next insert.
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        // The whole name goes into GIVEN_NAME. No family name is split out.
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
        context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        // 插入手机号码
        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        // 插入phone类型
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        // Marks the number as a mobile number.
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        //插入email类型
        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Email.DATA, mail);
        // The email row is tagged as a work address.
        values.put(ContactsContract.CommonDataKinds.Email.TYPE,
                ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in. The user still places the call.
     */
    private void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * ACTION_SENDTO with a mailto: URI targets email apps. If none can handle it, startActivity
     * throws, and the catch shows "没有找到相关应用" instead.
     */
    public void sendMail(Context context, String sendTo) {

        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + sendTo));
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(BaseApplication.getApplication(), "没有找到相关应用", Toast.LENGTH_SHORT).show();
        }

    }
}

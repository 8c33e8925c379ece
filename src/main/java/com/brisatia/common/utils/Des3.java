/*
 * Decrypts Base64 text from the API with Triple DES in ECB mode and PKCS5 padding. The key is read
 * from the ApiModel preferences or a string resource on every call.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.util.Base64;

import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 3DES（ECB）解密接口返回的加密数据
 */
public class Des3 {
    public static String ees3DecodeECB(String data) throws Exception {
        // 与接口服务端约定的 24 字节密钥：设置 ApiModel/des3Key，未设置时为 R.string.des3_key
        Context context = BaseApplication.getApplication();
        String secretKey = context.getSharedPreferences("ApiModel", Context.MODE_PRIVATE)
                .getString("des3Key", context.getString(R.string.des3_key));
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        // DESedeKeySpec uses the first 24 key bytes and throws InvalidKeyException if the UTF-8
        // key is shorter.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DESede")
                .generateSecret(new DESedeKeySpec(secretKey.getBytes(StandardCharsets.UTF_8))));
        // Base64 and padding errors reach the caller as exceptions, and the decrypted bytes are
        // read as UTF-8.
        return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}

/*
 * Converts between JSON and objects with one shared Gson instance, and flattens an object's fields
 * into multipart form parts for upload.
 */
package com.brisatia.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Json 与实体类的转换
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T jsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * Takes a Type so that generic targets, such as a List type from a TypeToken, can be parsed.
     */
    public static <T> T jsonToBean(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String beanToJson(Object bean) {
        return GSON.toJson(bean);
    }

    /**
     * 请求实体的字段逐个写入表单；pic、file 字段若是本地文件的路径，以文件上传
     */
    public static void jsonToMultipartFormWithPic(Object bean, MultipartBody.Builder builder) {
        // The bean must serialize to a JSON object, or getAsJsonObject throws; with Gson's default
        // settings null fields are left out, so they are not sent.
        JsonObject json = GSON.toJsonTree(bean).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            // Strings and numbers become their plain text, e.g. 3 gives "3"; nested objects and
            // arrays are sent as JSON text.
            String value = entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString();
            File file = new File(value);
            if (("pic".equals(entry.getKey()) || "file".equals(entry.getKey())) && file.isFile()) {
                builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else {
                builder.addFormDataPart(entry.getKey(), value);
            }
        }
    }
}

/*
 * Keeps app settings in one private SharedPreferences file named by FILE_NAME, reached through a
 * lazily created, process-wide singleton built from the application instance. Writes go through
 * put, which picks the typed editor method from the value's runtime class and saves with apply.
 * Each read reopens the same file and returns a default when the key is missing. putJson, getJson
 * and getJsonList add Gson on top: they store an object as a JSON string under a key and turn it
 * back into an object, returning null when the stored string is absent or empty.
 */
package com.alrono.youth.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alrono.youth.BaseApplication;

import java.util.List;
import java.util.Map;

/**
 *  共享数据集合 增删改查
 */
public class SPManager {

    //保存在手机里面的文件名
    public static final String FILE_NAME = "share_data";

    /**
     * Set once to the application instance passed in by getInstance, so every call opens the same
     * preferences file for the life of the process.
     */
    private Context context;
    private Gson gson;
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile SPManager INSTANCE;

    /**
     * @return 单例
     */
    public static SPManager getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from building two instances.
        if (INSTANCE == null) {
            synchronized (SPManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SPManager(BaseApplication.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    private SPManager(Context context) {
        this.context = context;
        gson = new Gson();
    }

    /**
     * 根据 key 获取 json 字符串，然后转为自己需要的实体
     *
     * @param key    key
     * @param tClass 需要的类
     * @return tClass
     */
    public <T> T getJson(String key, Class<T> tClass) {
        // Reads with a "" default, so a missing key and a stored empty string both give null
        // instead of reaching Gson.
        String jsonStr = getString(key, "");
        if (TextUtils.isEmpty(jsonStr)) return null;
        return gson.fromJson(jsonStr, tClass);
    }

    /**
     * 根据 key 获取 json 字符串，然后转为自己需要的实体
     *
     * @param key    key
     * @param tClass 需要的类 eg:new TypeToken<T>() {}
     * @return T
     */
    public <T> List<T> getJsonList(String key, TypeToken tClass) {
        // The result type comes only from the token's getType, so the token must describe a list,
        // e.g. new TypeToken<List<Foo>>(){}. The assignment to List<T> is unchecked.
        String jsonStr = getString(key, "");
        if (TextUtils.isEmpty(jsonStr)) return null;
        return gson.fromJson(jsonStr, tClass.getType());
    }

    /**
     * 将json对象储存为json格式保存
     *
     * @param key
     * @param value
     */
    public void putJson(String key, Object value) {
        // Gson turns the value into a String, which put stores with putString, so getJson and
        // getJsonList can read it back under the same key.
        put(key, gson.toJson(value));
    }

    /**
     * 保存数据
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences
                (FILE_NAME, Context.MODE_PRIVATE).edit();
        // The instanceof chain picks the typed setter. Any other type, such as Double or a custom
        // object, is stored as its toString text and must be read back with getString. The value
        // must not be null, because null matches no test and falls through to value.toString().
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // in the same process sees the new value straight away.
        editor.apply();
    }

    /**
     * get data
     */
    public long getLong(String key) {
        // Missing keys give 0. Reading a key stored under another type, e.g. a String, makes
        // SharedPreferences throw ClassCastException.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getLong(key, 0);
    }

    public long getLong(String key, long defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getLong(key, defaultValue);
    }

    public float getFloat(String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getFloat(key, 0f);
    }

    public float getFloat(String key, float defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getFloat(key, defaultValue);
    }

    public int getInt(String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getInt(key, defaultValue);
    }

    /**
     * A missing key reads as false.
     */
    public boolean getBoolean(String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString(key, defValue);
    }

    /**
     * Unlike the two-argument form, a missing key gives "", never null.
     */
    public String getString(String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString(key, "");
    }

    /**
     * 移除某一个值
     *
     * @param key
     */
    public void remove(String key) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .edit().remove(key).apply();
    }

    /**
     * 移除所有值
     */
    public void clear() {
        // Removes every key in this file, JSON entries included.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .edit().clear().apply();
    }

    /**
     * 判断是否存在
     */
    public boolean contains(String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .contains(key);
    }

    /**
     * 获取所有的值
     *
     * @return
     */
    public Map<String, ?> getAll() {
        // Returned values keep the types they were stored with: String, Integer, Boolean, Float or
        // Long.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getAll();
    }
}

/*
 * Reads and writes typed values and a JSON-encoded login user in the private SharedPreferences
 * file shareData, reached through one lazily created shared instance. The stored type is chosen
 * from the runtime class of the default or value passed in, so callers pick the type by what they
 * box.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.bralazo.speed.bean.User;

public class Prefs {
    public static Prefs instance;

    /**
     * Double-checked: the lock is taken only while no instance exists yet.
     */
    public static Prefs getInstance() {
        if (null == instance) {
            synchronized (Prefs.class) {
                if (null == instance) {
                    instance = new Prefs();
                }
            }
        }

        return instance;
    }

    public Object getPreference(Context context
            , String key
            , Object defaultObject) {

        SharedPreferences sp = context.getSharedPreferences("shareData",
                Context.MODE_PRIVATE);

        // A default of 0 autoboxes to Integer and is read with getInt. A default outside the five
        // listed types, such as a Double, returns null, and a null default throws
        // NullPointerException here.
        String type = defaultObject.getClass().getSimpleName();
        if ("Integer".equals(type)) {
            return sp.getInt(key, ((Integer) defaultObject).intValue());
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, ((Boolean) defaultObject).booleanValue());
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, ((Float) defaultObject).floatValue());
        } else if ("Long".equals(type)) {
            return sp.getLong(key, ((Long) defaultObject).longValue());
        } else if ("String".equals(type)) {
            return sp.getString(key, (String) defaultObject);
        }

        return null;
    }

    public User getLoginUser(Context context) {
        SharedPreferences sp = context.getSharedPreferences("shareData",
                Context.MODE_PRIVATE);
        // With no stored user the empty string is parsed, and Gson returns null for empty input.
        String rawUser = sp.getString("LoginUser", "");
        Gson gson = new Gson();
        User user = gson.fromJson(rawUser, User.class);
        return user;
    }

    public void putPreference(Context context, String key, Object value) {
        String type = value.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences("shareData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // A value of an unlisted type writes nothing, yet apply still runs. apply saves in the
        // background, while the commit in saveLoginUser blocks until the write is done.
        if ("Integer".equals(type)) {
            editor.putInt(key, ((Integer) value).intValue());
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if ("Float".equals(type)) {
            editor.putFloat(key, ((Float) value).floatValue());
        } else if ("Long".equals(type)) {
            editor.putLong(key, ((Long) value).longValue());
        } else if ("String".equals(type)) {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public void saveLoginUser(Context context, User user) {
        SharedPreferences sp = context.getSharedPreferences("shareData", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(user);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("LoginUser", json);
        editor.commit();
    }
}

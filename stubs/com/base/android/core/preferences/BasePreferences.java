// Stand-in for the maker's preferences library (not to be had): a named SharedPreferences store
// whose defaults are written on first opening.
package com.base.android.core.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class BasePreferences {
    private final String tag;
    private SharedPreferences preferences;

    public BasePreferences(String tag) {
        this.tag = tag;
    }

    public abstract void registerDefaults();

    /** Opens the store named by the tag, registering the defaults on the first call. */
    public SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
            registerDefaults();
        }
        return preferences;
    }

    private boolean writes(String key, boolean overwrite) {
        return overwrite || !preferences.contains(key);
    }

    protected void setDefaultBoolean(String key, boolean value, boolean overwrite) {
        if (writes(key, overwrite)) preferences.edit().putBoolean(key, value).apply();
    }

    protected void setDefaultLong(String key, long value, boolean overwrite) {
        if (writes(key, overwrite)) preferences.edit().putLong(key, value).apply();
    }

    protected void setDefaultString(String key, String value, boolean overwrite) {
        if (writes(key, overwrite)) preferences.edit().putString(key, value).apply();
    }

    protected void setDefaultInt(String key, int value, boolean overwrite) {
        if (writes(key, overwrite)) preferences.edit().putInt(key, value).apply();
    }

    protected void setDefaultFloat(String key, float value, boolean overwrite) {
        if (writes(key, overwrite)) preferences.edit().putFloat(key, value).apply();
    }
}

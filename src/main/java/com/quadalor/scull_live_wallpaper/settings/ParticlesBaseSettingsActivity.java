package com.quadalor.scull_live_wallpaper.settings;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quadalor.scull_live_wallpaper.PreferencesProvider;

/**
 * Base of the settings screens: loads the stored values, shows the subclass's layout and binds
 * its views, which are unbound again in onDestroy.
 */
public abstract class ParticlesBaseSettingsActivity extends Activity {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferencesProvider.getPreferences(this);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}

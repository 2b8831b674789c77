/*
 * Lists every particle image from ParticleImages in a row of ImageViews, and returns the tapped
 * one's position to the caller as its result.
 */
package com.quadalor.scull_live_wallpaper.pickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quadalor.scull_live_wallpaper.ParticleImages;
import com.quadalor.scull_live_wallpaper.R;

/**
 * Shows every particle type image; a tap returns that image's 0-based index as
 * "extra_particle_type".
 */
public class ParticlesPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker);

        LinearLayout images = findViewById(R.id.picker_images);
        int[] resources = ParticleImages.getImageResources(this);
        for (int i = 0; i < resources.length; i++) {
            // The lambda cannot capture the changing loop variable, so each image gets its own
            // final copy.
            final int index = i;
            ImageView image = new ImageView(this);
            image.setImageResource(resources[i]);
            image.setOnClickListener(view -> {
                // The extra is the 0-based array index. With type 1 at index 0, the matching type
                // is index + 1.
                setResult(RESULT_OK, new Intent().putExtra("extra_particle_type", index));
                finish();
            });
            images.addView(image);
        }
    }
}

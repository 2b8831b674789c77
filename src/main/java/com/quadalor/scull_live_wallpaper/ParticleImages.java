package com.quadalor.scull_live_wallpaper;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * The images of the particle types, in type order: type 1 is at index 0.
 */
public class ParticleImages {

    public static int[] getImageResources(Context context) {
        TypedArray images = context.getResources().obtainTypedArray(R.array.particle_images);
        int[] resources = new int[images.length()];
        for (int i = 0; i < resources.length; i++) {
            resources[i] = images.getResourceId(i, 0);
        }
        images.recycle();

        return resources;
    }
}

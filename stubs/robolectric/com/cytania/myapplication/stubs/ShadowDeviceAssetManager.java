/*
 * Stand-in for the device's asset listing under Robolectric, whose AssetManager.list names every
 * file below a folder ("template_1/index.html") where a device names the folder's own entries
 * ("template_1"). Registered for every run in robolectric.properties.
 */
package com.cytania.myapplication.stubs;

import android.content.res.AssetManager;
import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.Arrays;

@Implements(value = AssetManager.class, minSdk = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
public class ShadowDeviceAssetManager extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] below = ShadowArscAssetManager14.nativeList(ptr, path);
        return below == null ? null
                : Arrays.stream(below).map(entry -> entry.split("/", 2)[0]).distinct().toArray(String[]::new);
    }
}

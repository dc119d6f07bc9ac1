/*
 * Stand-in for the image picker library (com.esafirm.imagepicker), which no registry here serves.
 * start() opens the system's picker for one image (ACTION_GET_CONTENT, image/*) from the activity
 * or fragment; shouldHandle and getFirstImageOrNull read its result.
 */
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import com.esafirm.imagepicker.model.Image;

public final class ImagePicker {
    static final int RC_IMAGE_PICKER = 553;
    private final Activity activity;
    private final Fragment fragment;
    private boolean multiple = true;

    private ImagePicker(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity, null);
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(null, fragment);
    }

    public ImagePicker single() {
        multiple = false;
        return this;
    }

    public void start() {
        // Asks the system's content picker for images, unlike the library, which opens its own
        // gallery screen; the picked image comes back here as a content URI in the result data.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        if (fragment != null) {
            fragment.startActivityForResult(intent, RC_IMAGE_PICKER);
        } else {
            activity.startActivityForResult(intent, RC_IMAGE_PICKER);
        }
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null;
    }

    public static Image getFirstImageOrNull(Intent data) {
        if (data == null) return null;
        Uri uri = data.getData();
        if (uri == null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            uri = data.getClipData().getItemAt(0).getUri();
        }
        return uri == null ? null : new Image(uri);
    }
}

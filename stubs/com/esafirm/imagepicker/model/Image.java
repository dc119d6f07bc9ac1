/*
 * Stand-in for the image picker library's picked image (com.esafirm.imagepicker.model.Image),
 * which no registry here serves: the content URI of the image.
 */
package com.esafirm.imagepicker.model;

import android.net.Uri;

public class Image {
    private final Uri uri;

    public Image(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}

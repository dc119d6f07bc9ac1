package com.obvatia.hedphonesapp.custom.glide

import android.content.ContentResolver
import android.graphics.Bitmap
import android.os.Build
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

internal class ImageModelLoader(private val contentResolver: ContentResolver) :
    ModelLoader<String, Bitmap> {

    override fun buildLoadData(
        model: String,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Bitmap> {
        return ModelLoader.LoadData(
            ObjectKey(model),
            ImageDataFetcher(model, width, height, contentResolver)
        )
    }

    override fun handles(model: String): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && model.startsWith("content://")
    }


    class Factory(private val contentResolver: ContentResolver) :
        ModelLoaderFactory<String, Bitmap> {

        override fun build(multiFactory: MultiModelLoaderFactory): ImageModelLoader {
            // multiFactory is not used, and each call returns a new loader.
            return ImageModelLoader(contentResolver)
        }

        override fun teardown() {}
    }

}

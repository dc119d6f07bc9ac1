/*
 * A Glide fetcher that asks the ContentResolver for a thumbnail of a content URI at the size Glide
 * requests, then hands the Bitmap to Glide's callback. cancel() fires the same CancellationSignal
 * that the running loadThumbnail call holds, so Glide can stop a query that is in flight.
 */
package com.obvatia.hedphonesapp.custom.glide

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.CancellationSignal
import android.util.Size
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.io.IOException

internal class ImageDataFetcher (
    private val url: String,
    private val width: Int,
    private val height: Int,
    private val contentResolver: ContentResolver
) : DataFetcher<Bitmap> {

    /**
     * The signal is shared by loadData and cancel, so a cancel from Glide reaches the query that
     * is running.
     */
    private var cancellationSignal = CancellationSignal()

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        val bitmap: Bitmap

        try {
            bitmap = contentResolver.loadThumbnail(
                Uri.parse(url), Size(width, height), cancellationSignal
            )
        } catch (e: IOException) {
            // Only an IOException is caught and reported. The return keeps onDataReady from also
            // being called after a failure.
            callback.onLoadFailed(e)
            return
        }
        callback.onDataReady(bitmap)
    }

    override fun cleanup() {}

    override fun cancel() {
        cancellationSignal.cancel()
    }

    override fun getDataClass(): Class<Bitmap> {
        return Bitmap::class.java
    }

    override fun getDataSource(): DataSource {
        // LOCAL tells Glide that the data was read from the device and not fetched remotely.
        return DataSource.LOCAL
    }
}

/*
 * Hosts a nested navigation graph that switches between a profile info screen and a profile edit
 * screen, and keeps the profile state those screens share: the name, the picture URI and the
 * pending-change flags. A child-fragment lifecycle callback pushes the signed-in user's name,
 * picture and most-played song into ProfileInfoFragment whenever it attaches. The destination
 * listener switches the toolbar and image editing on entering the edit screen. On leaving it, the
 * listener commits the name, the picture upload or the picture deletion through HEDAPIManager. A
 * picked or deleted image is only recorded locally until that exit, so the server calls follow the
 * order edit, change, leave.
 */
package com.obvatia.hedphonesapp.activities.modal.profile.fragments

import android.content.Intent
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.esafirm.imagepicker.features.ImagePicker
import com.google.gson.JsonObject
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.hedApplication
import com.obvatia.hedphonesapp.custom.extensions.loadGradientBackground
import com.obvatia.hedphonesapp.custom.extensions.scaleBitmap
import com.obvatia.hedphonesapp.custom.extensions.setToolbarLeftIcon
import com.obvatia.hedphonesapp.custom.extensions.showCancelableMessage
import com.obvatia.hedphonesapp.custom.objects.FragmentLifecycleOnAttachedCallback
import com.obvatia.hedphonesapp.databinding.FragmentProfileBinding
import com.obvatia.hedphonesapp.enums.HEDAnalyticsEventType
import com.obvatia.hedphonesapp.managers.API.HEDAPIManager
import com.obvatia.hedphonesapp.model.Song

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

import java.io.IOException

class ProfileFragment : Fragment() {
    private var binding: FragmentProfileBinding? = null
    private var navController: NavController? = null

    private var imageUri: ObservableField<Uri> = ObservableField<Uri>()
    private var profileInfoFragment: ProfileInfoFragment? = null
    private var mostPlayedSong: Song? = null
    private var userName: String? = null
    private var imageUpdated: Boolean = false
    private var imageDeleted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing true makes the callback recursive, so it also sees ProfileInfoFragment inside
        // the nested NavHostFragment, each time it is attached again.
        childFragmentManager.registerFragmentLifecycleCallbacks(FragmentLifecycleOnAttachedCallback { _, f, context ->
            if (f is ProfileInfoFragment) {
                // The picture URI and its timestamp are only set when the user has a picture;
                // otherwise imageUri keeps whatever value it already held.
                val user = context.hedApplication.user.me
                userName = user?.name
                user?.let { me ->
                    me.picture?.let { image ->
                        imageUri.set(Uri.parse(image))
                        me.pictureLastUpdated?.let {
                            binding?.imageDateModified = it
                        }
                    }
                }
                // The reference is kept so later name changes and the most-played song request can
                // update the attached screen. The song is copied here only if getMostPlayedSong
                // has already finished; otherwise that request sets it on success.
                profileInfoFragment = f.apply {
                    this.userName?.set(user?.name)
                    this@ProfileFragment.mostPlayedSong?.let {
                        this.mostPlayedSong?.set(it)
                    }
                }

            }
        }, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)

        setToolbarLeftIcon(R.drawable.ic_close)

        // Make sure we don't have toolbar menu initially
        setHasOptionsMenu(false)

        // The as? cast yields null if the container holds something else, and then no
        // navController or destination listener is set up.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.profile_nav_host_fragment) as? NavHostFragment
        binding?.imageUri = imageUri
        hedApplication?.let { context ->
            context.user?.me?.let { user ->
                user.pictureLastUpdated?.let {
                    binding?.imageDateModified = it
                }
            }
        }
        binding?.imagePlaceholder = activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_user_placeholder) }

        // Edit photo listeners
        binding?.profileUserImage?.viewCircle?.setOnClickListener { onAddPhotoClicked() }
        // Deletion only clears the local URI and sets a flag; the server call waits until the user
        // leaves the edit destination.
        binding?.profileUserImage?.profileDeletePhoto?.setOnClickListener {
            imageUri.set(null)
            imageDeleted = true
        }

        // Both callbacks return false so Glide still puts the drawable into its target itself; on
        // success the loaded image also drives the gradient background.
        binding?.listener = object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                activity?.let {
                    it.loadGradientBackground(resource, R.drawable.background_gradient_mask, true)
                }
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean = false
        }

        navController = navHostFragment?.navController
        // The listener runs on every destination change and is where edits made on the edit screen
        // get saved.
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            val inEditProfile = destination.id == R.id.profileEditFragment
            // The edit menu item is shown only outside the edit screen, so it can't be chosen
            // again while editing.
            setHasOptionsMenu(!inEditProfile)

            binding?.isProfileImageEditable = inEditProfile
            if (inEditProfile) {
                setToolbarLeftIcon(R.drawable.ic_chevron_left)
            } else {
                setToolbarLeftIcon(R.drawable.ic_close)
                // The last fragment in the nav host's child manager is taken as the edit screen
                // being left. If it is not a ProfileEditFragment, or there are no fragments,
                // nothing below is saved.
                val profileEditFragment = navHostFragment?.childFragmentManager?.fragments?.let {
                    if (navHostFragment.childFragmentManager.fragments.size > 0) {
                        val currentFragment = navHostFragment.childFragmentManager.fragments.last()
                        if (currentFragment is ProfileEditFragment) {
                            currentFragment
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }

                profileEditFragment?.let {
                    val newName = it.userName.get()
                    // The name is sent only when it passes validation and differs from the stored
                    // one. An invalid name shows a message and keeps the old name, but the picture
                    // steps below still run.
                    if (it.validateName()) {
                        if (newName != userName) {
                            userName = newName
                            profileInfoFragment?.userName?.set(newName)
                            updateName()
                        }
                    } else {
                        activity?.let {
                            it.showCancelableMessage(getString(R.string.name_too_short_not_saved))
                        }
                    }
                    if (imageUpdated) {
                        updatePicture()
                        imageUpdated = false
                    }
                    // If a new image was picked after deleting, imageUri is not null, so no
                    // deletion is sent and imageDeleted stays set. For example, delete then pick
                    // leaves imageUpdated true, so only the upload runs.
                    if (imageDeleted && imageUri.get() == null) {
                        deletePicture()
                        imageDeleted = false
                    }
                }
            }
        }

        // Requested on every view creation; the result arrives asynchronously and may come before
        // or after ProfileInfoFragment attaches.
        getMostPlayedSong()

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later callbacks reach the view only through binding?, so after this they no longer touch
        // it.
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_edit) {
            // The current name goes along as the argument, so the edit screen opens with it.
            navController?.navigate(ProfileInfoFragmentDirections.actionProfileInfoFragmentToProfileEditFragment(userName))
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Before handling the image, always call shouldHandle() to check if that's your image to handle. You may have
        // other libraries running at the same time and never assume the returned resultCode is correct!
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {

            // Get the first picked image
            val image = ImagePicker.getFirstImageOrNull(data)

            binding?.let {
                // The picked image is shown at once, while the upload is deferred until the edit
                // screen is left.
                Glide.with(requireActivity()).load(image.uri).into(it.profileUserImage.viewCircle)
            }

            // The flag makes the next exit from the edit screen call updatePicture, which then
            // clears it.
            imageUpdated = true
            imageUri.set(image.uri)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onAddPhotoClicked() {
        ImagePicker.create(this).single().start()
    }

    /**
     * Decodes the URI on the IO dispatcher, scales the bitmap through scaleBitmap with 400 by 400
     * and uploads it. A null URI does nothing.
     */
    private fun updatePicture() {
        imageUri.get()?.let { uri ->
            lifecycleScope.launch(Dispatchers.IO) {
                activity?.let {
                    val source = ImageDecoder.createSource(it.contentResolver, uri)
                    val bitmap = try {
                        ImageDecoder.decodeBitmap(source)
                    } catch (e: IOException) {
                        Timber.e(e)
                        // A decode failure is only logged and ends this block, so no upload
                        // happens and no message is shown.
                        return@let
                    }
                    val scaledBitmap = it.scaleBitmap(bitmap, 400, 400)
                    HEDAPIManager.shared.updatePicture(scaledBitmap, object : HEDAPIManager.APIRequestListener() {
                        override fun onSuccess(data: JsonObject) {
                            sendProfileEvent()
                        }

                        override fun onFail(exception: Exception) {
                            activity?.let { mActivity ->
                                mActivity.showCancelableMessage(getString(R.string.avatar_error))
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * On success it sends the same analytics event as an upload; on failure it shows a message if
     * an activity is still attached.
     */
    private fun deletePicture() {
        HEDAPIManager.shared.deletePicture(object : HEDAPIManager.APIRequestListener() {
            override fun onSuccess(data: JsonObject) {
                sendProfileEvent()
            }
            override fun onFail(exception: java.lang.Exception) {
                activity?.let { mActivity ->
                    mActivity.showCancelableMessage(getString(R.string.avatar_deleting_error))
                }
            }
        })
    }

    /**
     * The name is sent without a listener, so no success or failure is reported back here.
     */
    private fun updateName() {
        userName?.let {
            HEDAPIManager.shared.updateName(it)
        }
    }

    /**
     * Sent after both a picture upload and a deletion, always with properties ["image"]; the name
     * update does not send it.
     */
    internal fun sendProfileEvent() = HEDAPIManager.shared.analyticsEvent(HEDAnalyticsEventType.ProfileUpdate, null, mapOf("properties" to listOf("image")))


    /**
     * Only runs when the application has a currentId. Failures are ignored, so the info screen
     * then never gets a song.
     */
    private fun getMostPlayedSong() {
        hedApplication?.currentId?.let { id ->
            HEDAPIManager.shared.getPublicExtra(id, object : HEDAPIManager.APIRequestListener() {
                override fun onSuccess(data: JsonObject) {
                    val dataJson = data["extra"].asJsonObject
                    Timber.d("Got data $dataJson")
                    // The song is parsed with the manager's Gson and stored both in the attached
                    // info screen and here, so a later attach still receives it.
                    if (dataJson.has("top") && dataJson["top"] != null) {
                        val topSong = HEDAPIManager.shared.gson.fromJson(dataJson["top"], Song::class.java)
                        profileInfoFragment?.mostPlayedSong?.set(topSong)
                        mostPlayedSong = topSong
                    }
                }
                override fun onFail(exception: java.lang.Exception) {}
            })
        }
    }
}

/*
 * Binding adapters that let layout XML drive view properties: visibility, sizes, margins, padding,
 * images, text sizing, provider icons, window-relative insets, animations and a two-way
 * radio-group value. Data binding calls each adapter whenever its bound attribute changes. Image
 * adapters hand loading to Glide. Inset adapters read the system status bar height and the theme's
 * action bar size. The radio-group value is kept in sync by three adapters working as a setter, a
 * getter and a change-listener hook.
 */
package com.obvatia.hedphonesapp.adapters

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.MediaStoreSignature
import com.google.android.material.textfield.TextInputLayout
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.custom.extensions.actionBarSize
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.model.common.Common

import io.github.inflationx.calligraphy3.CalligraphyUtils

import java.util.Date

import kotlin.math.ceil

@BindingAdapter("error")
fun setError(textInputLayout: TextInputLayout, error: String) {
    textInputLayout.error = error
}

/**
 * INVISIBLE hides the view but keeps its layout space, unlike isGone below.
 */
@BindingAdapter("isInvisible")
fun setInvisibility(view: View, isInvisible: Boolean) {
    view.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("isGone")
fun setGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("android:layout_width")
fun setLayoutWidth(view: View, width: Float) {
    // Throws ClassCastException if the parent's layout params are not margin params; the same
    // holds for the margin adapters below. The Float is truncated, so 12.7px becomes 12px, and
    // reassigning layoutParams makes the view lay out again.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.width = width.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("android:layout_height")
fun setLayoutHeight(view: View, height: Float) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.height = height.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("android:layout_marginBottom")
fun setMarginBottom(view: View, bottomMargin: Float) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.bottomMargin = bottomMargin.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("android:layout_marginTop")
fun setMarginTop(view: View, topMargin: Float) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = topMargin.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("android:layout_marginHorizontal")
fun setMarginHorizontal(view: View, horizontalMargin: Float) {
    val layoutParams = view.layoutParams as  ViewGroup.MarginLayoutParams
    layoutParams.marginStart = horizontalMargin.toInt()
    layoutParams.marginEnd = horizontalMargin.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter(value = ["imageUri", "placeholder", "cornerRadius", "listener"], requireAll = false)
fun setImageUri(
    imageView: ImageView,
    imageUri: Uri?,
    placeholder: Drawable?,
    cornerRadius: Float?,
    listener: RequestListener<Drawable>?
) {
    // A null URI shows the placeholder directly without Glide, so no corner rounding is applied to
    // it.
    if (imageUri == null) {
        imageView.setImageDrawable(placeholder)
    } else {
        Glide.with(imageView.context)
            .load(imageUri)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .transform(RoundedCorners(cornerRadius?.toInt() ?: 3))
            )
            .listener(listener)
            .into(imageView)
    }
}

@BindingAdapter(value = ["imageResId", "placeholder"], requireAll = false)
fun setImageResId(imageView: ImageView, imageResId: Int?, placeholder: Drawable?) {
    Glide.with(imageView.context)
        .load(imageResId)
        .placeholder(placeholder)
        .into(imageView)
}

@BindingAdapter(value = ["imageUrl", "placeholder", "cornerRadius", "listener"], requireAll = false)
fun setImageUrl(
    imageView: ImageView,
    imageUrl: String?,
    placeholder: Drawable?,
    cornerRadius: Int?,
    listener: RequestListener<Drawable>?
) {
    Glide.with(imageView.context)
        .asDrawable()
        .load(imageUrl)
        .listener(listener)
        .placeholder(placeholder)
        .apply(
            RequestOptions()
                .centerCrop()
                .transform(RoundedCorners(cornerRadius ?: 3))
        )
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(imageView)
}

/**
 * Overload chosen when cornerRadius is bound as a Float; unlike the Int version it needs a
 * non-null placeholder and has no cross-fade.
 */
@BindingAdapter(value = ["imageUrl", "placeholder", "cornerRadius", "listener"], requireAll = false)
fun setImageUrl(
    imageView: ImageView,
    imageUrl: String?,
    placeholder: Drawable,
    cornerRadius: Float?,
    listener: RequestListener<Drawable>?
) {
    Glide.with(imageView.context)
        .load(imageUrl)
        .listener(listener)
        .placeholder(placeholder)
        .apply(
            RequestOptions()
                .centerCrop()
                .transform(RoundedCorners(cornerRadius?.toInt() ?: 3))
        )
        .into(imageView)
}

@BindingAdapter(
    value = ["circularImage", "placeholder", "imageDateModified", "listener"],
    requireAll = false
)
fun setCircularImage(
    imageView: ImageView,
    imageUri: Uri?,
    placeholder: Drawable?,
    imageDateModified: Date?,
    listener: RequestListener<Drawable>?
) {
    Glide.with(imageView.context)
        .load(imageUri)
        .listener(listener)
        .placeholder(placeholder)
        .apply {
            // The modification time becomes part of Glide's cache key, so an image saved again at
            // the same URI is reloaded instead of served from cache; without a date the URI alone
            // is the key.
            imageDateModified?.let { signature(MediaStoreSignature("image/png", it.time, 0)) }
        }
        .apply(RequestOptions().circleCrop())
        .into(imageView)
}

@BindingAdapter(
    value = ["circularImage", "placeholder", "imageDateModified", "listener"],
    requireAll = false
)
fun setCircularImage(
    imageView: ImageView,
    imageUrl: String?,
    placeholder: Drawable?,
    imageDateModified: Date?,
    listener: RequestListener<Drawable>?
) {
    Glide.with(imageView.context)
        .load(imageUrl)
        .listener(listener)
        .placeholder(placeholder)
        .apply {
            imageDateModified?.let { signature(MediaStoreSignature("image/png", it.time, 0)) }
        }
        .apply(RequestOptions().circleCrop())
        .into(imageView)
}

@BindingAdapter(
    value = ["circularImage", "placeholder", "listener"],
    requireAll = false
)
fun setCircularImage(
    imageView: ImageView,
    imageResId: Int?,
    placeholder: Drawable?,
    listener: RequestListener<Drawable>?
) {
    Glide.with(imageView.context)
        .load(imageResId)
        .listener(listener)
        .placeholder(placeholder)
        .apply(RequestOptions().circleCrop())
        .into(imageView)
}

@BindingAdapter("android:text", "minFontScalingSize", "maxFontScalingSize")
fun setTextScaling(
    view: TextView,
    text: String,
    minFontScalingSize: Float,
    maxFontScalingSize: Float,
) {
    // Posted so the view has been laid out and measuredWidth holds its real width before the text
    // is compared against it.
    view.post {
        view.text = text

        val singleLineWidth = view.measuredWidth
        // Measuring with 0,0 means an unspecified spec, giving the unconstrained single-line width
        // of the new text. Example: laid-out width 200px and text width 350px gives ceil(1.75) = 2
        // lines, so the min size is used; 180px gives 1 and the max size. Both sizes are in
        // pixels.
        view.measure(0, 0)
        if (ceil(view.measuredWidth.toFloat() / singleLineWidth).toInt() > 1) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, minFontScalingSize)
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxFontScalingSize)
        }
    }
}

@BindingAdapter("letterSpacing")
fun setLetterSpacing(view: TextView, letterSpacing: Float) {
    // letterSpacing is in ems, so the bound pixel value is divided by the text size: 2px on 20px
    // text gives 0.1.
    view.letterSpacing = letterSpacing/view.textSize
}

@BindingAdapter(value = ["provider", "providerEnabled"], requireAll = false)
fun setProviderIcon(imageView: ImageView, provider: Common.Provider?, providerEnabled: Boolean? = true) {
    val providerEnabled = providerEnabled ?: true
    // Cleared first so a tint set by an earlier binding of a disabled provider does not stay on an
    // enabled one.
    imageView.clearColorFilter()

    var placeholderImage = HEDLibraryManager.shared.getPlaceholderImage(provider)
    // Disabled YouTube and Apple Music swap in dedicated greyed drawables, disabled Qobuz keeps
    // its normal image, and any other provider, null included, is tinted with iconTint instead.
    when (provider) {
        Common.Provider.Youtube -> {
            if (!providerEnabled) placeholderImage = R.drawable.ic_youtube_music_disabled
        }
        Common.Provider.AppleMusic -> {
            if (!providerEnabled) placeholderImage = R.drawable.ic_apple_music_disabled
        }
        Common.Provider.Qobuz -> {

        }
        else -> {
            if (!providerEnabled) imageView.setColorFilter(imageView.context.getColor(R.color.iconTint))
        }
    }

    // A null provider still gets an image set but stays invisible, keeping its layout space.
    imageView.visibility = if (provider == null) View.INVISIBLE else View.VISIBLE
    imageView.alpha = if (providerEnabled) 1f else 0.5f

    imageView.setImageResource(placeholderImage)
}

@BindingAdapter("hasPartialAppBackground")
fun setHasPartialAppBackground(view: View, useInset: Boolean) {
    // When false nothing is changed, including any background set earlier.
    if (useInset) {
        val statusBarHeight =
            view.context.resources.getDimension(
                view.context.resources.getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android"
                )
            )

        val actionBarHeight = view.context.theme.actionBarSize
        val bottomPlayerContentHeight =
            view.resources.getDimension(R.dimen.bottom_player_content_height)
        val bottomTabHeight = view.resources.getDimension(R.dimen.bottom_tab_height)

        // Negative insets let the drawable reach past the view's top by the status bar plus action
        // bar and past its bottom by the player plus tab heights, so the background lines up with
        // the full screen rather than the view's bounds.
        view.background =
            InsetDrawable(
                view.context.getDrawable(R.drawable.background_app),
                0,
                -(statusBarHeight + actionBarHeight).toInt(),
                0,
                -(bottomPlayerContentHeight + bottomTabHeight).toInt()
            )

        // Setting a background can replace the view's padding with the drawable's, which includes
        // those negative insets, so top and bottom padding are reset to zero while left and right
        // are kept.
        view.setPadding(view.paddingLeft, 0, view.paddingRight, 0)
    }
}

@BindingAdapter(
    value = ["insetForStatusBar", "insetForToolbar"],
    requireAll = false
)
/**
 * Data binding passes the old values before the new ones; on the first call the old values are
 * false. Only the difference is applied to the top padding, so repeated bindings don't stack.
 * Example: status bar 24px, action bar 56px, both turned on from off adds 80px; turning the
 * toolbar off later removes 56px.
 */
fun setInsets(
    view: View,
    wasInsetForStatusBar: Boolean,
    wasInsetForToolbar: Boolean,
    insetForStatusBar: Boolean,
    insetForToolbar: Boolean
) {

    val statusBarHeight = view.context.resources.getDimension(
        view.context.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
    ).toInt()

    val statusBarChanges =
        if (insetForStatusBar && !wasInsetForStatusBar) statusBarHeight
        else if (!insetForStatusBar && wasInsetForStatusBar) -statusBarHeight
        else 0

    val toolbarChanges =
        if (insetForToolbar && !wasInsetForToolbar) view.context.theme.actionBarSize.toInt()
        else if (!insetForToolbar && wasInsetForToolbar) -view.context.theme.actionBarSize
            .toInt()
        else 0

    view.setPadding(
        view.paddingLeft,
        view.paddingTop + statusBarChanges + toolbarChanges,
        view.paddingRight,
        view.paddingBottom
    )
}

@BindingAdapter("animatedAlpha")
fun setAnimatedAlpha(view: View, alpha: Float) {
    // Animates from the current alpha with the default duration; a new value restarts from
    // wherever the previous animation had reached.
    view.animate().alpha(alpha).start()
}

@BindingAdapter("checkedItemByNumericTag")
fun setCheckedItemByNumericTag(view: RadioGroup, value: Int) {
    // The tag is matched with equals against the Int, so only a child whose tag is an Integer of
    // that value is found; no match leaves the selection unchanged.
    val itemToCheck = view.findViewWithTag<View>(value)?.id

    val checkedItemId = view.checkedRadioButtonId

    // Checking only when the id differs avoids firing the change listener for a value already
    // shown, which would trigger another round of two-way binding.
    if (itemToCheck != null
        && itemToCheck != checkedItemId)
        view.check(itemToCheck)
}

@InverseBindingAdapter(attribute = "checkedItemByNumericTag")
fun getCheckedItemByNumericTag(view: RadioGroup): Int {
    // With nothing checked the id is -1, the lookup gives null and "null" fails to parse, so 0 is
    // returned; a non-numeric tag also gives 0.
    return view.findViewById<View>(view.checkedRadioButtonId)?.tag.toString().toIntOrNull() ?: 0
}

@BindingAdapter("checkedItemByNumericTagAttrChanged")
fun setCheckedItemByNumericTagListeners(view: RadioGroup, listener: InverseBindingListener) {
    // The OnCheckedChangeListener listens for the usual android
    // OnCheckedChangeEvent. When that event is triggered,
    // call the onChange() method of our InverseBindingListener.
    view.setOnCheckedChangeListener { _, _ ->
        listener.onChange()
    }
}

@BindingAdapter("fontPath")
fun setFontPath(view: TextView, fontPath: String) {
    CalligraphyUtils.applyFontToTextView(view.context, view, fontPath)
}

@BindingAdapter("pulse")
fun pulse(view: View, delay: Long) {
    // A fresh AnimatorSet is inflated on each binding, so rebinding starts another pulse rather
    // than restarting the old one; the delay is in milliseconds.
    val animator = AnimatorInflater.loadAnimator(view.context, R.animator.pulse) as AnimatorSet
    animator.startDelay = delay
    animator.setTarget(view)
    animator.start()
}

@BindingAdapter("android:paddingBottom")
fun setPaddingBottom(view: View, padding: Int) {
    // Padding is in pixels; the other three sides keep their current values.
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, padding)
}

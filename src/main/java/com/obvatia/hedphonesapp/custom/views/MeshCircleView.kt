/*
 * Lays out the members of a mesh around a centre view, with one inflated item per user. setUsers
 * removes the items from the previous call and copies the users, moving the own user to the front.
 * It then inflates and binds an item for each user, sizes it relative to the container height and
 * places it with a circle constraint. The angle comes from getAngle and the distance from
 * getDistance, along an ellipse built from the container size. getViewTweakedRadius then adjusts
 * that distance by user count and index. With more than four users, the first item sits at the
 * centre.
 */
package com.obvatia.hedphonesapp.custom.views

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.obvatia.hedphonesapp.R
import com.obvatia.hedphonesapp.databinding.ItemMeshUserBinding
import com.obvatia.hedphonesapp.databinding.LayoutMeshCircleViewBinding
import com.obvatia.hedphonesapp.model.Mesh
import com.obvatia.hedphonesapp.model.MeshUser
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class MeshCircleView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Attached to this view on inflation. meshUserViews keeps the items added last time so the
     * next setUsers call can remove them.
     */
    private val binding = LayoutMeshCircleViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var meshUserViews = listOf<ItemMeshUserBinding>()

    fun setUsers(mesh: Mesh) {
        // Posting queues the work on the container, normally after it has been laid out, since the
        // sizes below come from its height and width.
        binding.container.post {
            val container = binding.container
            meshUserViews.forEach {
                container.removeView(it.root)
            }
            // Copies each user, then moves the one whose id equals myId to index 0 so it gets the
            // larger size and the first position. If no user matches, the order is kept.
            val usersCopy = mesh.users
                .map { meshUser ->
                    MeshUser(meshUser.id, meshUser.deviceId, meshUser.name).apply {
                        picture = meshUser.picture
                    }
                }
                .toMutableList().apply {
                    firstOrNull{ it.id == mesh.myId }?.let {
                        remove(it)
                        add(0, it)
                    }
                }
            meshUserViews = usersCopy.map { meshUser ->
                ItemMeshUserBinding.inflate(LayoutInflater.from(container.context)).apply {
                    userName = meshUser.name
                    imageUri = meshUser.picture
                    isHost = meshUser.id == mesh.hostId
                    (imageviewGlow.background as AnimationDrawable).run()
                    // Shows a chat marker when any incoming message was sent by this user.
                    hasChat = mesh.messages.any{ it.sender == meshUser.id && it.incoming }
                }
            }

            // Each item gets a fresh view id so the ConstraintSet below can address it separately
            // from the other items inflated from the same layout.
            meshUserViews.forEachIndexed { i, itemMeshUserBinding ->
                itemMeshUserBinding.root.id = generateViewId()

                binding.container.addView(itemMeshUserBinding.root)

                // Adjust size of the glow view as a percent of the container height
                val layoutParamsGlow = itemMeshUserBinding.imageviewGlow.layoutParams
                // Index 0 gets a glow one third of the container height and the others 1/4.5 of
                // it; at height 900 that is 300 and 200 pixels.
                val sizeGlow = 1.0 / if (i == 0) 3.0 else 4.5
                layoutParamsGlow.width = (sizeGlow * container.height).toInt()
                layoutParamsGlow.height = (sizeGlow * container.height).toInt()
                itemMeshUserBinding.imageviewGlow.layoutParams = layoutParamsGlow

                // Adjust size of the profile image as a percent of the container height
                val layoutParamsProfile = itemMeshUserBinding.meshUserProfileImage.root.layoutParams
                // The profile image is 1/6 of the height for index 0 and 1/9 for the others, 150
                // or 100 pixels at height 900. The name text is then 14.5% or 20% of that width,
                // 21.75 or 20 pixels.
                val sizeProfile = 1.0 / if (i == 0) 6.0 else 9.0
                layoutParamsProfile.width = (sizeProfile * container.height).toInt()
                layoutParamsProfile.height = (sizeProfile * container.height).toInt()
                itemMeshUserBinding.meshUserProfileImage.root.layoutParams = layoutParamsProfile

                // Adjust text size as a percent of the profile image size
                val sizePercent = if (i == 0) 0.145f else 0.2f
                itemMeshUserBinding.textviewUserName.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    layoutParamsProfile.width * sizePercent
                )

                val numberOfUsers = meshUserViews.size
                // With more than four users, index 0 is taken out of the ring and the others count
                // from slot 0 among n - 1 slots. With 6 users, index 3 gets slot 2 of 5.
                val iterator = if (numberOfUsers > 4) i - 1 else i
                val numberOfUsersTweaked = if (numberOfUsers > 4) numberOfUsers - 1 else numberOfUsers

                // Calculate the positioning of the view along an ellipse around the center
                val radiusOffset = container.context.resources.getDimensionPixelSize(R.dimen.mesh_circle_offset)
                // Define an ellipse with axes container.height / 1.85f and container.width / 1.85f, reduced by the offset
                val a = container.height / 1.85f - radiusOffset
                val b = container.width / 1.85f - radiusOffset
                // With 6 users, slot 2 lands at 360 / 5 × 2 = 144 degrees.
                val angle = getAngle(numberOfUsersTweaked, iterator)

                // Distance from the center along the angle
                val calculatedRadius = getDistance(a, b, angle)

                // Index 0 with more than four users gets slot -1, but this call returns 0 for it,
                // so its angle has no effect. The correction uses the full user count, not the
                // reduced one.
                val tweakedRadius = getViewTweakedRadius(
                    view = itemMeshUserBinding.root,
                    calculatedRadius = calculatedRadius,
                    position = i,
                    numberOfUsers = numberOfUsers
                )

                // Apply to the container as a constraint set
                ConstraintSet().apply {
                    // Cloning on each pass carries over the constraints of the items already
                    // placed. applyTo writes them back together with the new item's circle
                    // constraint and edge connections.
                    clone(container)
                    constrainCircle(
                        itemMeshUserBinding.root.id,
                        binding.viewCenter.id,
                        tweakedRadius,
                        angle
                    )
                    connect(
                        itemMeshUserBinding.root.id,
                        ConstraintSet.START,
                        binding.container.id,
                        ConstraintSet.START
                    )
                    connect(
                        itemMeshUserBinding.root.id,
                        ConstraintSet.END,
                        binding.container.id,
                        ConstraintSet.END
                    )
                    connect(
                        itemMeshUserBinding.root.id,
                        ConstraintSet.TOP,
                        binding.container.id,
                        ConstraintSet.TOP
                    )
                    connect(
                        itemMeshUserBinding.root.id,
                        ConstraintSet.BOTTOM,
                        binding.container.id,
                        ConstraintSet.BOTTOM
                    )
                }.applyTo(binding.container)
            }
        }
    }

    /**
     * Spaces the slots evenly around 360 degrees and shifts them back 90 degrees while there are
     * at most five items; 3 users give -90, 30 and 150.
     */
    private fun getAngle(
        numberOfUsers: Int,
        iterator: Int
    ) = ((360f / numberOfUsers) * iterator) - if (meshUserViews.size > 5) 0 else 90

    /**
     * Returns the length of (a cos θ, b sin θ): a at 0 and 180 degrees, b at 90 and 270. With a =
     * 400 and b = 200, 90 degrees gives 200.
     */
    private fun getDistance(a: Float, b: Float, angle: Float): Double {
        val radianAngle = Math.toRadians(angle.toDouble())
        val x = a * cos(radianAngle)
        val y = b * sin(radianAngle)
        return sqrt(x.pow(2) + y.pow(2))
    }

    // Per-layout radius corrections; the first user is centered when there are more than four
    private fun getViewTweakedRadius(
        view: View,
        calculatedRadius: Double,
        position: Int,
        numberOfUsers: Int
    ) = with (calculatedRadius) {
        // The first matching branch wins, and the result is truncated to Int. With fewer than four
        // users every item is scaled by 0.75. At four users, index 0 gets 0.75, index 2 gets 0.85,
        // and indexes 1 and 3 get 0.7 plus start padding.
        when {
            position == 0 && numberOfUsers > 4 -> 0.0
            numberOfUsers < 4 || numberOfUsers == 4 && position == 0 -> calculatedRadius * 0.75
            numberOfUsers == 4 && position == 2 -> calculatedRadius * 0.85
            numberOfUsers == 4 && position in arrayOf(1, 3) -> {
                view.setPadding(context.resources.getDimensionPixelSize(R.dimen.mesh_circle_start_padding), 0, 0, 0)
                calculatedRadius * 0.7
            }
            // With five users, odd indexes keep the radius and even ones get 0.9. With nine,
            // indexes other than 1 and 5 get 0.8 when even and 0.9 when odd.
            numberOfUsers == 5 -> calculatedRadius * if (position % 2 != 0) 1.0 else 0.9
            numberOfUsers == 9 && position !in arrayOf(1, 5) -> {
                calculatedRadius * if (position % 2 == 0) 0.8 else 0.9
            }
            (numberOfUsers == 10 && position in arrayOf(2, 4, 7, 9)) ||
                    !(numberOfUsers == 10 && position in arrayOf(3, 8)) &&
                    !(numberOfUsers == 11 && position in arrayOf(3, 4, 8, 9)) &&
                    !(numberOfUsers == 12 && position in arrayOf(4, 9)) -> {
                // Traced through the condition, this 0.9 branch catches the cases not already
                // handled: every index from 6 to 8 users, nine users at 1 and 5, counts above
                // twelve, and the remaining indexes at 10 to 12 users. The radius is kept only at
                // indexes 3 and 8 for ten users, 3, 4, 8 and 9 for eleven, and 4 and 9 for twelve.
                calculatedRadius * 0.9
            }
            else -> this
        }
    }.toInt()

}

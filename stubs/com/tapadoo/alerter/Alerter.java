/*
 * Stand-in for the Alerter library (com.tapadoo.alerter), which no registry here serves. It shows
 * an alert view at the top of the activity's decor view: text, optional icon and buttons, a
 * background, enter and exit animations, hiding after its duration, and swipe-to-dismiss. A new
 * alert replaces the one on screen.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Alerter {
    private static final String TAG = "com.tapadoo.alerter.Alerter";
    private final Activity activity;
    private final LinearLayout view;
    private final TextView text;
    private final ImageView icon;
    private final LinearLayout buttons;
    private long duration = 3000L;
    private boolean vibrate = true;
    private boolean swipeToDismiss = false;
    /**
     * An alert has no enter or exit animation unless one is set, unlike the library, which by
     * default slides the alert in from the top and back out to it.
     */
    private int enterAnimation = 0;
    private int exitAnimation = 0;

    private Alerter(Activity activity) {
        this.activity = activity;
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setTag(TAG);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding * 2, padding, padding);
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(activity);
        icon.setImageResource(android.R.drawable.ic_dialog_info);
        text = new TextView(activity);
        row.addView(icon);
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        view.addView(row);
        view.addView(buttons);
    }

    public static Alerter create(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View old = decor.findViewWithTag(TAG);
        if (old != null) decor.removeView(old);
        return new Alerter(activity);
    }

    public Alerter setText(String message) {
        text.setText(message);
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        duration = milliseconds;
        return this;
    }

    public Alerter enableVibration(boolean enabled) {
        vibrate = enabled;
        return this;
    }

    public Alerter setTextAppearance(int style) {
        text.setTextAppearance(style);
        return this;
    }

    public Alerter setBackgroundResource(int drawable) {
        view.setBackgroundResource(drawable);
        return this;
    }

    public Alerter setEnterAnimation(int animation) {
        enterAnimation = animation;
        return this;
    }

    public Alerter setExitAnimation(int animation) {
        exitAnimation = animation;
        return this;
    }

    public Alerter hideIcon() {
        icon.setVisibility(View.GONE);
        return this;
    }

    public Alerter addButton(String label, int style, View.OnClickListener listener) {
        Button button = new Button(activity, null, 0, style);
        button.setText(label);
        button.setOnClickListener(listener);
        buttons.addView(button);
        return this;
    }

    public Alerter enableSwipeToDismiss() {
        swipeToDismiss = true;
        return this;
    }

    public Alerter show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (enterAnimation != 0) view.startAnimation(AnimationUtils.loadAnimation(activity, enterAnimation));
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(50);
        }
        if (swipeToDismiss) view.setOnTouchListener(new SwipeListener());
        view.postDelayed(this::hide, duration);
        return this;
    }

    private void hide() {
        if (view.getParent() == null) return;
        if (exitAnimation == 0) {
            remove();
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(activity, exitAnimation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation a) { }
            @Override public void onAnimationRepeat(Animation a) { }
            @Override public void onAnimationEnd(Animation a) { view.post(Alerter.this::remove); }
        });
        view.startAnimation(animation);
    }

    private void remove() {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    /** Follows a horizontal drag; past a third of the width the alert leaves, else it slides back. */
    private final class SwipeListener implements View.OnTouchListener {
        private float startX;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getRawX();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    v.setTranslationX(event.getRawX() - startX);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    float dx = event.getRawX() - startX;
                    if (Math.abs(dx) > v.getWidth() / 3f) {
                        v.animate().translationX(Math.signum(dx) * v.getWidth()).setDuration(150)
                                .withEndAction(Alerter.this::remove);
                    } else {
                        v.animate().translationX(0).setDuration(150);
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}

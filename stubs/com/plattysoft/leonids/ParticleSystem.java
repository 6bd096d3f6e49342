// Minimal stand-in for the Leonids particle library (com.plattysoft.leonids:LeonidsLib),
// written for this project because no registry here serves it.
package com.plattysoft.leonids;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

/**
 * Emits copies of a drawable from a view. Each particle is an ImageView laid over the activity's
 * content (android.R.id.content), starting at the emitter's centre; it flies in a random
 * direction at a random speed from the speed range, fading out, for the time to live, and is
 * then removed. At most maxParticles particles of one system are alive at a time.
 */
public class ParticleSystem {

    private final Activity activity;
    private final ViewGroup parentView;
    private final int maxParticles;
    private final int drawableResId;
    private final long timeToLive;
    private final float density;
    private final Random random = new Random();

    /** Speeds in dp per millisecond. */
    private float speedMin;
    private float speedMax;

    private int activeParticles;

    public ParticleSystem(Activity activity, int maxParticles, int drawableRedId,
            long timeToLive) {
        this.activity = activity;
        this.parentView = (ViewGroup) activity.findViewById(android.R.id.content);
        this.maxParticles = maxParticles;
        this.drawableResId = drawableRedId;
        this.timeToLive = timeToLive;
        this.density = activity.getResources().getDisplayMetrics().density;
    }

    /**
     * Sets the speed range in dp per millisecond; each particle gets a random speed within it.
     */
    public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        return this;
    }

    /**
     * Emits numParticles particles at once from the centre of the emitter (fewer if the system
     * would exceed maxParticles).
     */
    public void oneShot(View emitter, int numParticles) {
        if (parentView == null) {
            return;
        }
        int[] parentLocation = new int[2];
        int[] emitterLocation = new int[2];
        parentView.getLocationInWindow(parentLocation);
        emitter.getLocationInWindow(emitterLocation);
        float centreX = emitterLocation[0] - parentLocation[0] + emitter.getWidth() / 2f;
        float centreY = emitterLocation[1] - parentLocation[1] + emitter.getHeight() / 2f;

        Drawable drawable = activity.getResources().getDrawable(drawableResId, activity.getTheme());
        int halfWidth = Math.max(drawable.getIntrinsicWidth(), 0) / 2;
        int halfHeight = Math.max(drawable.getIntrinsicHeight(), 0) / 2;

        int count = Math.min(numParticles, maxParticles - activeParticles);
        for (int i = 0; i < count; i++) {
            emit(centreX - halfWidth, centreY - halfHeight);
        }
    }

    private void emit(float startX, float startY) {
        final ImageView particle = new ImageView(activity);
        particle.setImageResource(drawableResId);
        particle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        particle.setTranslationX(startX);
        particle.setTranslationY(startY);
        parentView.addView(particle, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activeParticles++;

        double angle = random.nextDouble() * 2 * Math.PI;
        float speed = (speedMin + random.nextFloat() * (speedMax - speedMin)) * density;
        float distance = speed * timeToLive;

        // Every particle here fades out; in Leonids a particle fades only after setFadeOut is
        // called.
        particle.animate()
                .translationXBy((float) (Math.cos(angle) * distance))
                .translationYBy((float) (Math.sin(angle) * distance))
                .alpha(0f)
                .setDuration(timeToLive)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        parentView.removeView(particle);
                        activeParticles--;
                    }
                });
    }
}

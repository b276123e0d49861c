package com.pelleren.control.animationflip;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ViewAnimator;

/**
 * Card-flip animations for a ViewAnimator (e.g. a ViewFlipper holding a card's front and back).
 */
public class AnimationFactory {

    private static final long FLIP_DURATION = 500;

    /**
     * LEFT_RIGHT turns the card about its vertical axis, its left edge coming towards the viewer.
     */
    public enum FlipDirection {
        LEFT_RIGHT
    }

    /**
     * Flips viewAnimator to its next child: the shown child turns away to edge-on during the first
     * half, then the next child turns in from edge-on during the second half.
     */
    public static void flipTransition(final ViewAnimator viewAnimator, FlipDirection dir) {
        float centerX = viewAnimator.getWidth() / 2f;
        float centerY = viewAnimator.getHeight() / 2f;
        long half = FLIP_DURATION / 2;

        FlipAnimation out = new FlipAnimation(0f, 90f, centerX, centerY);
        out.setDuration(half);
        out.setInterpolator(new AccelerateInterpolator());

        FlipAnimation in = new FlipAnimation(-90f, 0f, centerX, centerY);
        in.setDuration(half);
        in.setStartOffset(half);
        in.setInterpolator(new DecelerateInterpolator());

        viewAnimator.setOutAnimation(out);
        viewAnimator.setInAnimation(in);
        viewAnimator.showNext();
    }

    /**
     * Rotates a view about the vertical axis through (centerX, centerY) from one angle to another,
     * with perspective; the view is hidden while it is more than edge-on.
     */
    private static class FlipAnimation extends Animation {
        private final float fromDegrees;
        private final float toDegrees;
        private final float centerX;
        private final float centerY;
        private Camera camera;

        FlipAnimation(float fromDegrees, float toDegrees, float centerX, float centerY) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            this.centerX = centerX;
            this.centerY = centerY;
            setFillAfter(true);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            camera = new Camera();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
            t.setAlpha(Math.abs(degrees) >= 90f ? 0f : 1f);
            Matrix matrix = t.getMatrix();
            camera.save();
            camera.rotateY(degrees);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
}

/*
 * On each animation frame, applies the animated value as the view's X scale, Y scale and alpha, so
 * a single value grows and fades the view together.
 */
package unnamed;

import android.view.View;

public final class ViewAnimatorUpdate implements CompatValueAnimator.UpdateListener {

    public final View view;

    public ViewAnimatorUpdate(View view) {
        this.view = view;
    }


    @Override
    public void onAnimationUpdate(CompatValueAnimator animation) {
        // The animator must produce Float values, because anything else fails the cast.
        ViewPropertyHelper.setScaleX(this.view, ((Float) animation.getAnimatedValue()).floatValue());
        ViewPropertyHelper.setScaleY(this.view, ((Float) animation.getAnimatedValue()).floatValue());
        ViewPropertyHelper.setAlpha(this.view, ((Float) animation.getAnimatedValue()).floatValue());
        // The parent is redrawn as well, since scaling can draw outside the view's own bounds.
        // postInvalidate may be called from any thread.
        if (this.view.getParent() != null) {
            ((View) this.view.getParent()).postInvalidate();
        }
    }
}

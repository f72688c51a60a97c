// Stand-in for the animation helper's value animator.
package unnamed;

public class CompatValueAnimator {
    /** The value of the current frame. */
    public Object animatedValue;

    public Object getAnimatedValue() {
        return animatedValue;
    }

    public interface UpdateListener {
        void onAnimationUpdate(CompatValueAnimator animation);
    }
}

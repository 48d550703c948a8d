package unnamed;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissConfigurer {
    public SwipeDismissConfigurer(SwipeDismissBehavior<?> swipeDismissBehavior) {
        // Both fractions are clamped to 0..1 before being stored. The 0.1 and 0.6 used here are
        // already inside that range.
        swipeDismissBehavior.e_3 = SwipeDismissBehavior.clamp(0.0f, 0.1f, 1.0f);
        swipeDismissBehavior.f = SwipeDismissBehavior.clamp(0.0f, 0.6f, 1.0f);
        swipeDismissBehavior.c = 0;
    }
}

package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.cardview.widget.CardView$a;

/**
 * A card backend that draws a RoundRectBackground and relies on the view's own elevation and
 * outline clipping for the shadow.
 */
public class CardViewShapeHandler implements CardViewBackend {
    public final RoundRectBackground getCardBackground(CardViewHolder cardViewHolder) {
        return (RoundRectBackground) ((CardView$a) cardViewHolder).a;
    }

    @Override
    public void applyPadding(CardViewHolder cardViewHolder, float f) {
        // Background state is rewritten, re-bounded and invalidated only when the padding or one
        // of the two flags changes, so repeated calls with the same values trigger no redraw.
        RoundRectBackground cardBackground = getCardBackground(cardViewHolder);
        CardView$a delegate = (CardView$a) cardViewHolder;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.a();
        if (f != cardBackground.padding || cardBackground.useCompatPadding != useCompatPadding || cardBackground.preventCornerOverlap != preventCornerOverlap) {
            cardBackground.padding = f;
            cardBackground.useCompatPadding = useCompatPadding;
            cardBackground.preventCornerOverlap = preventCornerOverlap;
            cardBackground.updateBounds(null);
            cardBackground.invalidateSelf();
        }
        // Without compat padding, content padding is zero on all sides. With it, left/right get
        // the horizontal shadow padding and top/bottom the vertical one, each rounded up to whole
        // pixels (4.2 becomes 5).
        if (!delegate.this$0.getUseCompatPadding()) {
            delegate.b(0, 0, 0, 0);
        } else {
            float elevationPadding = getCardBackground(cardViewHolder).padding;
            float radius = getCardBackground(cardViewHolder).radius;
            int ceil = (int) Math.ceil(ShadowPadding.calculateHorizontal(elevationPadding, radius, delegate.a()));
            int ceil2 = (int) Math.ceil(ShadowPadding.calculateVertical(elevationPadding, radius, delegate.a()));
            delegate.b(ceil, ceil2, ceil, ceil2);
        }
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewHolder cardViewHolder) {
        return getCardBackground(cardViewHolder).backgroundColor;
    }

    @Override
    public float getElevation(CardViewHolder cardViewHolder) {
        return ((CardView$a) cardViewHolder).this$0.getElevation();
    }

    @Override
    public float getElevationPadding(CardViewHolder cardViewHolder) {
        return getCardBackground(cardViewHolder).padding;
    }

    @Override
    public float getMinWidth(CardViewHolder cardViewHolder) {
        // A card is never smaller than its two corner radii. A radius of 8 gives a minimum of 16.
        return getCardBackground(cardViewHolder).radius * 2.0f;
    }

    @Override
    public float getMinHeight(CardViewHolder cardViewHolder) {
        return getCardBackground(cardViewHolder).radius * 2.0f;
    }

    @Override
    public float getRadius(CardViewHolder cardViewHolder) {
        return getCardBackground(cardViewHolder).radius;
    }

    @Override
    public void initStatic() {
    }

    @Override
    public void onCompatPaddingChanged(CardViewHolder cardViewHolder) {
        // Re-applies the current padding so the changed flag takes effect, since applyPadding
        // reads the flags from the view.
        applyPadding(cardViewHolder, getCardBackground(cardViewHolder).padding);
    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewHolder cardViewHolder) {
        applyPadding(cardViewHolder, getCardBackground(cardViewHolder).padding);
    }

    @Override
    public void setBackgroundColor(CardViewHolder cardViewHolder, ColorStateList colorStateList) {
        RoundRectBackground cardBackground = getCardBackground(cardViewHolder);
        cardBackground.setColor(colorStateList);
        cardBackground.invalidateSelf();
    }

    @Override
    public void setRadius(CardViewHolder cardViewHolder, float f) {
        RoundRectBackground cardBackground = getCardBackground(cardViewHolder);
        // An unchanged radius skips the re-bounding and the redraw.
        if (f != cardBackground.radius) {
            cardBackground.radius = f;
            cardBackground.updateBounds(null);
            cardBackground.invalidateSelf();
        }
    }

    @Override
    public void setShadowElevation(CardViewHolder cardViewHolder, float f) {
        ((CardView$a) cardViewHolder).this$0.setElevation(f);
    }

    @Override
    public void initialize(CardViewHolder cardViewHolder, Context context, ColorStateList colorStateList, float f, float f2, float f3) {
        RoundRectBackground background = new RoundRectBackground(colorStateList, f);
        CardView$a delegate = (CardView$a) cardViewHolder;
        // The background must be stored on the delegate before applyPadding, which reads it back
        // through getCardBackground.
        delegate.a = background;
        delegate.this$0.setBackgroundDrawable(background);
        View view = delegate.this$0;
        view.setClipToOutline(true);
        view.setElevation(f2);
        applyPadding(cardViewHolder, f3);
    }
}

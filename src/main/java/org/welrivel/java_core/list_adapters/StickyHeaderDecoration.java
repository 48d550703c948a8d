package org.welrivel.java_core.list_adapters;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a header above the first item of each header id, and keeps the header of the topmost
 * group pinned to the top of the list until the next group's header pushes it up. Inline headers
 * are drawn over their first item; otherwise that item is moved down by the header's height.
 */
public class StickyHeaderDecoration<T extends RecyclerView.ViewHolder> extends RecyclerView.ItemDecoration {
    private final StickyHeaderAdapter<T> adapter;
    private final boolean renderInline;
    // One bound header per header id, measured against the list's width.
    private final Map<String, T> headerCache = new HashMap<>();

    public StickyHeaderDecoration(StickyHeaderAdapter<T> adapter, boolean renderInline) {
        this.adapter = adapter;
        this.renderInline = renderInline;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int top = 0;
        if (!renderInline && position != RecyclerView.NO_POSITION && hasHeader(position)) {
            top = getHeader(parent, position).itemView.getHeight();
        }
        outRect.set(0, top, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int layoutPosition = 0; layoutPosition < count; layoutPosition++) {
            View child = parent.getChildAt(layoutPosition);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            if (layoutPosition != 0 && !hasHeader(position)) continue;
            View header = getHeader(parent, position).itemView;
            int top = getHeaderTop(parent, child, header, position, layoutPosition);
            canvas.save();
            canvas.translate(child.getLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    // The first item, and every item whose header id differs from the one before it, has a header.
    private boolean hasHeader(int position) {
        if (position == 0) return true;
        String previous = adapter.getHeaderId(position - 1);
        return previous == null || !previous.equals(adapter.getHeaderId(position));
    }

    private int headerSpace(View header) {
        return renderInline ? 0 : header.getHeight();
    }

    private T getHeader(RecyclerView parent, int position) {
        String key = adapter.getHeaderId(position);
        T holder = headerCache.get(key);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            ViewGroup.LayoutParams params = header.getLayoutParams();
            int width = params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT;
            int height = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            header.measure(
                    ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), width),
                    ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), height));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headerCache.put(key, holder);
        }
        return holder;
    }

    private int getHeaderTop(RecyclerView parent, View child, View header, int position, int layoutPosition) {
        int top = (int) child.getY() - headerSpace(header);
        if (layoutPosition != 0) return top;
        // The topmost header sticks to 0 and moves up only as far as the next group's header
        // needs room.
        String headerId = adapter.getHeaderId(position);
        for (int i = 1; i < parent.getChildCount(); i++) {
            View next = parent.getChildAt(i);
            int nextPosition = parent.getChildAdapterPosition(next);
            if (nextPosition == RecyclerView.NO_POSITION) continue;
            String nextId = adapter.getHeaderId(nextPosition);
            if (nextId != null && !nextId.equals(headerId)) {
                int nextHeaderTop = (int) next.getY() - headerSpace(getHeader(parent, nextPosition).itemView);
                int offset = nextHeaderTop - header.getHeight();
                if (offset < 0) return offset;
                break;
            }
        }
        return Math.max(0, top);
    }
}

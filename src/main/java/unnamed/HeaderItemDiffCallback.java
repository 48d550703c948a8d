package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * Rows are the same row when type, id and title match, and unchanged when every field matches.
 */
public class HeaderItemDiffCallback extends DiffUtil.ItemCallback<HeaderItem> {

    @Override
    public boolean areItemsTheSame(HeaderItem oldItem, HeaderItem newItem) {
        return oldItem.viewType == newItem.viewType && oldItem.id == newItem.id
                && Objects.equals(oldItem.title, newItem.title);
    }

    @Override
    public boolean areContentsTheSame(HeaderItem oldItem, HeaderItem newItem) {
        return areItemsTheSame(oldItem, newItem)
                && Objects.equals(oldItem.headerId, newItem.headerId)
                && Objects.equals(oldItem.detail, newItem.detail)
                && Objects.equals(oldItem.image, newItem.image);
    }
}

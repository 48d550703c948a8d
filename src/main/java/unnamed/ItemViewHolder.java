package unnamed;

import android.net.Uri;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.java_core.list_adapters.VBBindViewHolder;

/**
 * Contact row: name, detail line and photo; a click passes the contact id.
 */
public class ItemViewHolder extends VBBindViewHolder<ItemRowBinding, HeaderItem> {
    public final ActionWithValue<Long> onClick;

    public ItemViewHolder(ItemRowBinding binding, ActionWithValue<Long> onClick) {
        super(binding);
        this.onClick = onClick;
    }

    @Override
    public void bind(HeaderItem item) {
        binding.titleView.setText(item.title);
        binding.detailView.setText(item.detail);
        // Without a photo the layout's own image stays.
        if (item.image != null) {
            binding.iconView.setImageURI(Uri.parse(item.image));
        }
        itemView.setOnClickListener(onClick == null ? null : v -> onClick.invoke(item.id));
    }
}

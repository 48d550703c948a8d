package unnamed;

import org.welrivel.java_core.list_adapters.VBBindViewHolder;

/**
 * Header of a group: shows the group's headerId.
 */
public class HeaderViewHolder extends VBBindViewHolder<HeaderItemBinding, HeaderItem> {

    public HeaderViewHolder(HeaderItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(HeaderItem item) {
        binding.textView.setText(item.headerId);
    }
}

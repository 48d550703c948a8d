/*
 * Lays out an account's settings as rows of several view types: type 0 is a header, and any other
 * type is a setting row that may show a switch and a colored title. A tap on a row sends its
 * action to the AccSettingsCallback, which forwards it to the view model; a type 4 row sends
 * STATUS instead of its own action.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.welrivel.java_core.list_adapters.VBBindViewHolder;
import org.welrivel.java_core.list_adapters.VBRecycleViewTypesAdapter;

/**
 * An account's settings list. A tapped row hands its action to callback; the status row, which
 * carries no action, opens the status info.
 */
public class AccSettingsAdapter extends VBRecycleViewTypesAdapter<AccSettingsItem> {
    /**
     * An ARGB color with full alpha, used for the title of type 2 rows.
     */
    private static final int COLOR_DELETE = 0xFFF44336;

    private final AccSettingsCallback callback;

    public AccSettingsAdapter(AccSettingsCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemViewType(AccSettingsItem item) {
        return item.viewType;
    }

    @Override
    public VBBindViewHolder<?, AccSettingsItem> onCreateHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Only view type 0 gets the header layout; every other type, unknown ones included, falls
        // through to the setting row.
        if (viewType == 0) {
            return new HeaderHolder(ItemAccHeaderBinding.inflate(inflater, parent));
        }
        return new RowHolder(ItemAccSettingBinding.inflate(inflater, parent));
    }

    private static class HeaderHolder extends VBBindViewHolder<ItemAccHeaderBinding, AccSettingsItem> {
        HeaderHolder(ItemAccHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(AccSettingsItem item) {
            binding.getRoot().setText(item.title);
        }
    }

    private class RowHolder extends VBBindViewHolder<ItemAccSettingBinding, AccSettingsItem> {
        private final int defaultTitleColor;

        RowHolder(ItemAccSettingBinding binding) {
            super(binding);
            // The layout's own title color is captured once, because bind overwrites it and
            // holders are reused; rows of types other than 2 and 4 put it back.
            defaultTitleColor = binding.titleText.getCurrentTextColor();
        }

        @Override
        public void bind(AccSettingsItem item) {
            binding.titleText.setText(item.title);
            binding.subtitleText.setText(item.subtitle);
            binding.subtitleText.setVisibility(item.subtitle == null ? View.GONE : View.VISIBLE);
            // Switches show the stored state; the row, not the switch, takes the tap.
            boolean hasToggle = item.viewType == 3 || item.viewType == 5;
            binding.toggle.setVisibility(hasToggle ? View.VISIBLE : View.GONE);
            // The switch is shown only for types 3 and 5, but setChecked runs for every type, so a
            // reused holder never keeps another item's state.
            binding.toggle.setChecked(item.isChecked);
            if (item.viewType == 4) {
                binding.titleText.setTextColor(SipStatusDescriptionUseCase.colorOf(item.status));
            } else if (item.viewType == 2) {
                binding.titleText.setTextColor(COLOR_DELETE);
            } else {
                binding.titleText.setTextColor(defaultTitleColor);
            }
            AccSettingsItem.Action action = item.viewType == 4 ? AccSettingsItem.Action.STATUS : item.action;
            binding.getRoot().setOnClickListener(v -> callback.onValue(action));
        }
    }
}

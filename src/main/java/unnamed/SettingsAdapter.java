/*
 * Shows the settings rows through two layouts: a plain header and one shared setting row. In the
 * setting row, the value text and the switch are shown or hidden by row type at bind time. setList
 * swaps in a whole new list, and each bind reads the row at its position. Nothing here flips the
 * switch, so the checked state shown always comes from the row data that onClick's receiver
 * supplies next.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings list: section headers, and rows that show a value, a switch, or both. A tap on a
 * row hands the row's id to onClick; the switch only shows the state, the tap changes it.
 */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.Holder> {
    public final Callback<? super Integer> onClick;
    /**
     * Starts empty, so getItemCount returns 0 until the first setList.
     */
    public List<SettingsRow> list = new ArrayList<>();

    public SettingsAdapter(Callback<? super Integer> onClick) {
        this.onClick = onClick;
    }

    public void setList(List<SettingsRow> list) {
        this.list = list;
        // Redraws every row on each call, because nothing tracks which rows changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every non-header type maps to TYPE_VALUE, so value, switch and switch-value rows share
        // one layout and one holder kind. onBindViewHolder then hides what a row lacks.
        return list.get(position).type == SettingsRow.TYPE_HEADER ? SettingsRow.TYPE_HEADER : SettingsRow.TYPE_VALUE;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == SettingsRow.TYPE_HEADER ? R.layout.item_settings_header : R.layout.item_setting;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SettingsRow row = list.get(position);
        holder.title.setText(row.title);
        if (row.type == SettingsRow.TYPE_HEADER) {
            return;
        }
        // Every type except TYPE_SWITCH shows the value text. The text and the checked state are
        // set even when their view is hidden.
        boolean hasValue = row.type != SettingsRow.TYPE_SWITCH;
        holder.value.setVisibility(hasValue ? View.VISIBLE : View.GONE);
        holder.value.setText(row.value);
        boolean hasSwitch = row.type == SettingsRow.TYPE_SWITCH || row.type == SettingsRow.TYPE_SWITCH_VALUE;
        holder.toggle.setVisibility(hasSwitch ? View.VISIBLE : View.GONE);
        holder.toggle.setChecked(row.checked);
        // The lambda captures this row, so a tap reports the id bound here. A later setList
        // rebinds all holders with fresh listeners.
        holder.itemView.setOnClickListener(v -> onClick.onEvent(row.id));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A header's view is its title; value and toggle are null there.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView value;
        public final SwitchCompat toggle;

        public Holder(View view) {
            super(view);
            // A header is told apart only by its root being a TextView. The setting row's root
            // must therefore be some other view type, or its title would be the whole row and
            // value and toggle would be null.
            if (view instanceof TextView) {
                title = (TextView) view;
                value = null;
                toggle = null;
            } else {
                title = view.findViewById(R.id.setting_title);
                value = view.findViewById(R.id.setting_value);
                toggle = view.findViewById(R.id.setting_switch);
            }
        }
    }
}

package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.welrivel.java_core.list_adapters.RowClickListener;

/**
 * One row per codec: its name and whether it is enabled. Ticking a row goes to onToggle; a row
 * dragged to another place goes to onMove with its new position. Both change the list given to
 * setList, which the adapter keeps itself, so it shows their changes.
 */
public class CodecsAdapter extends RecyclerView.Adapter<CodecsAdapter.Holder> {
    public final Callback<? super CodecItem> onToggle;
    public final RowClickListener<? super CodecItem> onMove;
    public List<CodecItem> list = new ArrayList<>();

    public CodecsAdapter(Callback<? super CodecItem> onToggle, RowClickListener<? super CodecItem> onMove) {
        this.onToggle = onToggle;
        this.onMove = onMove;
    }

    public void setList(List<CodecItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Called while a row is dragged, once for each place it passes.
     */
    public void moveItem(int from, int to) {
        onMove.onClick(list.get(from), to);
        notifyItemMoved(from, to);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox view = (CheckBox) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_codec, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CodecItem item = list.get(position);
        holder.checkBox.setText(item.getName());
        holder.checkBox.setChecked(item.enabled);
        holder.checkBox.setOnClickListener(v -> onToggle.onEvent(item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public Holder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }
}

package unnamed;

import java.util.List;

import org.welrivel.java_core.list_adapters.RowClickListener;
import org.welrivel.videosoftphone.ui.settings.codecs.CodecsFragment;

/**
 * The codecs screen's callbacks, told apart by kind: 0 a codec ticked, 1 a codec moved, 2 the
 * codec list, 3 an event of the view model.
 */
public final class CodecsFragmentAction implements Callback<Object>, RowClickListener<CodecItem> {
    public final CodecsFragment fragment;
    public final int kind;

    public CodecsFragmentAction(CodecsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object value) {
        switch (kind) {
            case 0:
                fragment.viewModel.toggleCodec((CodecItem) value);
                break;
            case 2:
                FragmentCodecsBinding binding = (FragmentCodecsBinding) fragment.binding;
                ((CodecsAdapter) binding.codecsList.getAdapter()).setList((List<CodecItem>) value);
                break;
            default:
                if (value instanceof CodecsEvent.Done) {
                    fragment.requireActivity().onBackPressed();
                }
                break;
        }
    }

    /**
     * Kind 1: item was dragged to position.
     */
    @Override
    public void onClick(CodecItem item, int position) {
        fragment.viewModel.moveCodec(item, position);
    }
}

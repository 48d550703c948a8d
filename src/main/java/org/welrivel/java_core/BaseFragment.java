package org.welrivel.java_core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment whose view comes from a view binding. binding is set in onCreateView and cleared in
 * onDestroyView, so subclasses use it between the two and before calling super.onDestroyView.
 */
public abstract class BaseFragment<V extends ViewBinding> extends Fragment {
    public V binding;

    /**
     * Declared with the erased return type, so subclasses may return any binding type; the
     * result must be a V.
     */
    public abstract ViewBinding inflate(LayoutInflater inflater, ViewGroup container);

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (V) inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

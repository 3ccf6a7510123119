/*
 * Fragment that only inflates a placeholder layout through data binding and returns its root view.
 */
package com.britebex.app.desk.homepage.v2.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.britebex.app.desk.R;
import com.britebex.app.desk.databinding.FragmentBlankBinding;
import com.britebex.app.desk.fragments.BaseFragment;

public class BlankFragment extends BaseFragment {
    FragmentBlankBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blank,container,false);
        // Setting the fragment as lifecycle owner lets any LiveData bound in the layout update the
        // view.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }
}

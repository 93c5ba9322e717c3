/*
 * Builds the first screen: it inflates the home layout and sets up the toolbar and navigation
 * through UiUtils. It also wires two buttons, each of which swaps in a new fragment (the profiles
 * list or the downloads list) through the hosting activity's fragment manager. MainActivityTest
 * shows that Back and the up arrow return here from both.
 */
package com.cytania.myapplication.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cytania.myapplication.R;
import com.cytania.myapplication.fragments.download.DownloadListFragment;
import com.cytania.myapplication.fragments.profileslist.ProfilesListFragment;
import com.cytania.myapplication.utils.UiUtils;

/**
 * First screen: the way to the profiles list and to the downloaded CVs.
 */
public class HomeFragment extends Fragment {

    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        UiUtils.setNavigationAndToolBar(view, this);
        // getActivity() is read when the button is clicked, not when the view is built, so the
        // fragment must still be attached at click time.
        view.findViewById(R.id.profiles_btn).setOnClickListener(v ->
                UiUtils.startFragment(ProfilesListFragment.newInstance(), getActivity().getSupportFragmentManager(), true));
        view.findViewById(R.id.downloads_btn).setOnClickListener(v ->
                UiUtils.startFragment(DownloadListFragment.newInstance(), getActivity().getSupportFragmentManager(), true));
        return view;
    }
}

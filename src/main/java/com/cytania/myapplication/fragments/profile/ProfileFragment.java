/*
 * Shows the profile screen as a list of eight resume sections, each made of an icon text read from
 * a string resource and a title. onCreate reads an optional serialized map from the arguments and
 * takes the user id from it. onCreateView then builds the section models, each tagged with that
 * id, and hands them to SectionsListAdapter, which opens the matching section screen on tap.
 * Without arguments the user id stays 0.
 */
package com.cytania.myapplication.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytania.myapplication.R;
import com.cytania.myapplication.utils.UiUtils;
import com.cytania.myapplication.utils.VariousUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProfileFragment extends Fragment {
    /**
     * Argument key for the map passed in; USER_ID is the key of the user id inside that map.
     */
    public static String INTENT_MAP = "INTENT_MAP";
    public static String USER_ID = "USER_ID";
    String TAG = "ProfileFragment";
    RecyclerView sections_rclr;
    SectionsListAdapter sectionsListAdapter;
    HashMap<String, String> intentMap;
    /**
     * Copied into each SectionModel, so it has to be set in onCreate, which runs before
     * onCreateView builds the list.
     */
    int userId = 0;

    public ProfileFragment() {
    }

    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intentMap = (HashMap<String, String>) getArguments().getSerializable(INTENT_MAP);
            // The map value is parsed as a decimal int, and a non-numeric value throws
            // NumberFormatException here.
            userId = Integer.valueOf(VariousUtils.getMapVal(intentMap, USER_ID));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_profile, container, false);
        UiUtils.setNavigationAndToolBar(mView, this);
        sections_rclr = mView.findViewById(R.id.sections_rclr);
        sectionsListAdapter = new SectionsListAdapter(getActivity());
        sections_rclr.setAdapter(sectionsListAdapter);
        // This order is the order on screen. Each title must equal one of the strings
        // SectionsListAdapter compares against, because a tap picks the screen to open by the
        // shown title.
        List<SectionModel> list = new ArrayList<>();
        list.add(getSectionModel(R.string.fa_user, getActivity().getString(R.string.personal_details)));
        list.add(getSectionModel(R.string.fa_graduation_cap, getActivity().getString(R.string.education)));
        list.add(getSectionModel(R.string.fa_file, getActivity().getString(R.string.experience)));
        list.add(getSectionModel(R.string.fa_gear, getActivity().getString(R.string.skills)));
        list.add(getSectionModel(R.string.fa_eye, getActivity().getString(R.string.objective)));
        list.add(getSectionModel(R.string.fa_cubes, getActivity().getString(R.string.achievements)));
        list.add(getSectionModel(R.string.fa_language, getActivity().getString(R.string.language)));
        list.add(getSectionModel(R.string.fa_code, getActivity().getString(R.string.projects)));
        sectionsListAdapter.setMainList(list);
        return mView;
    }

    /**
     * Resolves the icon resource to its text and pairs it with the title and the current userId.
     */
    public SectionModel getSectionModel(int iconId, String sectionName) {
        SectionModel model = new SectionModel(getActivity().getString(iconId), sectionName, userId);
        return model;
    }

}

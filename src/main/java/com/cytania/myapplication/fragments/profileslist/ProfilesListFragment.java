/*
 * Lists every saved personal-details record and routes navigation from that list. onCreateView
 * builds the adapter with this fragment as its click listener, then observes getAllPersonalData so
 * each emitted list replaces the adapter's rows. The floating button opens an empty
 * PersonalDetailsFragment to create a record. A row's preview button comes back through
 * onClickPreview, which opens TemplatesFragment for that id.
 */
package com.cytania.myapplication.fragments.profileslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cytania.myapplication.R;
import com.cytania.myapplication.fragments.sections.PersonalDetailsFragment;
import com.cytania.myapplication.fragments.templatefragment.TemplatesFragment;
import com.cytania.myapplication.model.PersonalDetails;
import com.cytania.myapplication.utils.UiUtils;
import com.cytania.myapplication.viewModels.PersonalDetailsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class ProfilesListFragment extends Fragment implements ProfilesListAdapter.ClickListenInterface {

    RecyclerView profiles_rcylr;

    ProfilesListAdapter profilesListAdapter;
    String TAG = "ProfilesListFragment";

    PersonalDetailsViewModel viewModel;

    public ProfilesListFragment() {
    }

    public static ProfilesListFragment newInstance() {
        return new ProfilesListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_profiles_list, container, false);
        UiUtils.setNavigationAndToolBar(view, this);
        profiles_rcylr = view.findViewById(R.id.profiles_rcylr);

        // The activity becomes the adapter's context, which the adapter later casts to
        // AppCompatActivity.
        profilesListAdapter = new ProfilesListAdapter(getActivity(), this);
        profiles_rcylr.setAdapter(profilesListAdapter);
        // This ViewModel is scoped to the fragment, not the activity.
        viewModel = ViewModelProviders.of(this).get(PersonalDetailsViewModel.class);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a view rebuilt from the back stack does not stack observers.
        viewModel.getAllPersonalData().observe(getViewLifecycleOwner(), new Observer<List<PersonalDetails>>() {
            @Override
            public void onChanged(List<PersonalDetails> personDetails) {
                profilesListAdapter.setMainList(personDetails);
            }
        });

        FloatingActionButton fab = view.findViewById(R.id.add_fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // newInstance sets no arguments, so the new fragment keeps userId 0 and shows a
                // blank form.
                Fragment fragment = PersonalDetailsFragment.newInstance();
                UiUtils.startFragment(fragment, getActivity().getSupportFragmentManager(), true);
            }
        });


        return view;
    }

    @Override
    public void onClickPreview(int userId) {
        // Opens the templates screen for the id that the adapter's preview button passed in.
        Fragment fragment = TemplatesFragment.newInstance(userId);
        UiUtils.startFragment(fragment, getActivity().getSupportFragmentManager(), true);
    }
}

/*
 * Shows PersonalDetails records in a RecyclerView, one row per record with picture, name and
 * email. onBindViewHolder fills each row, keeps the record id in a map set as the name view's tag,
 * and wires the menu icon and the preview button. Tapping a row reads that tag back in
 * startProfileFragment to open ProfileFragment. The row menu's delete action removes the record
 * through PersonalDetailsViewModel and then from this adapter's list. The context passed in must
 * be an AppCompatActivity, because both the delete action and row navigation cast it.
 */
package com.cytania.myapplication.fragments.profileslist;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cytania.myapplication.R;
import com.cytania.myapplication.fragments.profile.ProfileFragment;
import com.cytania.myapplication.model.PersonalDetails;
import com.cytania.myapplication.utils.UiUtils;
import com.cytania.myapplication.viewModels.PersonalDetailsViewModel;
import com.cytania.myapplication.widgets.bperin.ButtonAwesome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ProfilesListAdapter extends RecyclerView.Adapter<ProfilesListAdapter.ModelViewHolder> {

    Context context;
    String TAG = "ProfilesListAdapter";
    /**
     * Starts empty, but setMainList may set it to null, which getItemCount reports as zero rows;
     * the delete action removes from whatever list was handed in.
     */
    private List<PersonalDetails> main_arrlst = new ArrayList<>();
    private LayoutInflater layoutInflater;

    ClickListenInterface clickListenInterface;


    public ProfilesListAdapter(Context context, ClickListenInterface clickListenInterface) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.clickListenInterface = clickListenInterface;

    }

    /**
     * Returns the field itself, so changes made by the caller reach the adapter without any notify
     * call.
     */
    public List<PersonalDetails> getMain_arrlst() {
        return main_arrlst;
    }

    @Override
    public ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.recyclerview_profile_item, parent, false);
        return new ModelViewHolder(view);
    }

    /**
     * Swaps the list reference and redraws every row; no per-item change events are sent.
     */
    public void setMainList(List<PersonalDetails> loadMainList) {
        main_arrlst = loadMainList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return main_arrlst ==
                null ? 0 : main_arrlst.size();
    }

    @Override
    public void onBindViewHolder(ModelViewHolder holder, final int position) {
        Log.d(TAG, "onBindViewHolder: ");

        // Guards the null list that setMainList can install.
        if (main_arrlst != null) {

            final PersonalDetails currPersonalDetails = main_arrlst.get(position);
            HashMap<String, String> map = new HashMap<>();
            // The id is stored as a string under ProfileFragment.USER_ID because
            // startProfileFragment passes this map on, inside a Bundle, as a Serializable.
            map.put(ProfileFragment.USER_ID, String.valueOf(currPersonalDetails.getId()));

            // The row click listener is set once, in ModelViewHolder, so the tag is how it finds
            // the record currently bound to a recycled view.
            holder.name_txt.setTag(map);
            final ImageView imageView = holder.menu_img;
            // Position and id are captured at bind time; the popup's listener acts on these
            // values, not on a fresh lookup.
            final int userId = currPersonalDetails.getId();
            holder.menu_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopupMenu(imageView, position, userId);
                }
            });


            final String image = currPersonalDetails.getImage();
            // A null or empty image path falls back to the placeholder drawable.
            if (image != null && !image.isEmpty()) {
                UiUtils.setImageSrc(holder.person_img, image);
            } else {
                UiUtils.setImageSrcFromRes(context, holder.person_img, R.drawable.profile_holder);
            }
            holder.name_txt.setText(currPersonalDetails.getName());
            holder.email_txt.setText(currPersonalDetails.getEmail());

            holder.viewCv_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passed to the interface, so the hosting fragment decides where preview
                    // leads.
                    clickListenInterface.onClickPreview(currPersonalDetails.getId());

                }
            });
        }
    }

    /**
     * A new popup is inflated on each tap of the menu icon, anchored to that icon.
     */
    private void showPopupMenu(View view, int position, int userId) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.profile_list_menu, popup.getMenu());
        // registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new CustomMenuItemClickListener(position, userId));
        popup.show();
    }

    /**
     * Carries one row's position and record id into the menu's click handling.
     */
    class CustomMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        private int position;
        private int userId;

        public CustomMenuItemClickListener(int position, int userId) {
            this.position = position;
            this.userId = userId;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.delete_mnu:
                    Log.d(TAG, "onMenuItemClick: delete_mnu");
                    // The ViewModel is obtained for the activity, which is why context has to be
                    // an AppCompatActivity.
                    PersonalDetailsViewModel viewModel = ViewModelProviders.of((AppCompatActivity) context).get(PersonalDetailsViewModel.class);
                    try {
                        // deleteById blocks until done; if it throws, the list stays unchanged and
                        // the method falls through to return false.
                        int deletedRow = viewModel.deleteById(userId);
                        Log.d(TAG, "onMenuItemClick: deletedRow: " + deletedRow);
                        main_arrlst.remove(position);
                        notifyItemRemoved(position);
                        // Rows from the removed position to the end are rebound, so their captured
                        // positions shift. For example, with 5 rows and position 1 deleted, 4
                        // remain and rows 1 to 3 rebind with positions one lower.
                        notifyItemRangeChanged(position, main_arrlst.size());
                        Toast.makeText(context, "Item Deleted", Toast.LENGTH_LONG).show();

                        return true;
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return false;

                case R.id.duplicate_mnu:
                    Log.d(TAG, "onMenuItemClick: duplicate_mnu");
                    return true;
            }
            return false;
        }
    }


    /**
     * Looks up the row's child views once per holder; the click listener set here reads the tag
     * that onBindViewHolder sets.
     */
    class ModelViewHolder extends RecyclerView.ViewHolder {
        private final ImageView menu_img;
        private final ImageView person_img;
        private final TextView name_txt;
        private final TextView email_txt;
        private final ButtonAwesome viewCv_btn;


        private ModelViewHolder(View view) {
            super(view);
            menu_img = view.findViewById(R.id.menu_img);
            person_img = view.findViewById(R.id.person_img);
            name_txt = view.findViewById(R.id.name_txt);
            email_txt = view.findViewById(R.id.email_txt);
            viewCv_btn = view.findViewById(R.id.viewCv_btn);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startProfileFragment(name_txt);
                }
            });

        }

    }

    /**
     * Reads the id map from the name view's tag and opens ProfileFragment with it under
     * ProfileFragment.INTENT_MAP, using the activity's support fragment manager.
     */
    public void startProfileFragment(TextView textView) {

        Bundle fragmentBundle = new Bundle();
        HashMap<String, String> hashMap = (HashMap<String, String>) textView.getTag();
        fragmentBundle.putSerializable(ProfileFragment.INTENT_MAP,
                hashMap);
        FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
        ProfileFragment fragment = ProfileFragment.newInstance();
        fragment.setArguments(fragmentBundle);
        UiUtils.startFragment(fragment, fm, true);

    }

    /**
     * Implemented by the host so the preview button's id can be handled outside the adapter.
     */
    interface ClickListenInterface {
        void onClickPreview(int userId);
    }

}

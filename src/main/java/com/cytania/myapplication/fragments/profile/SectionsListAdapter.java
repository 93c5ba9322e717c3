/*
 * Binds SectionModel rows, an icon text and a title, into a RecyclerView and opens a section
 * screen when a row is tapped. Binding stores a Bundle holding the row's user id as the title
 * view's tag. The click listener, set once per holder, reads that tag back together with the shown
 * title. It then matches the title against eight string resources and passes the bundle as
 * arguments to the matching fragment. The fragment is shown through UiUtils.startFragment with the
 * activity's support fragment manager, so the constructor's context must be an AppCompatActivity.
 */
package com.cytania.myapplication.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytania.myapplication.R;
import com.cytania.myapplication.fragments.sections.PersonalDetailsFragment;
import com.cytania.myapplication.fragments.sections.achievements.AchievementsFragment;
import com.cytania.myapplication.fragments.sections.education.EducationFragment;
import com.cytania.myapplication.fragments.sections.experience.ExperienceFragment;
import com.cytania.myapplication.fragments.sections.language.LanguageFragment;
import com.cytania.myapplication.fragments.sections.objective.ObjectiveFragment;
import com.cytania.myapplication.fragments.sections.projects.ProjectsFragment;
import com.cytania.myapplication.fragments.sections.skills.SkillsFragment;
import com.cytania.myapplication.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class SectionsListAdapter extends RecyclerView.Adapter<SectionsListAdapter.ModelViewHolder>  {
	String TAG = "SectionsListAdapter";
	private List<SectionModel> main_arrlst = new ArrayList<>();
	private LayoutInflater layoutInflater;
	/**
	 * Bundle key for the user id handed to every section fragment; it has the same text as
	 * ProfileFragment.USER_ID.
	 */
	public static String USER_ID = "USER_ID";
	Context context;

	public SectionsListAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
	}
	
	@NonNull
	@Override
	public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View mView;
		int layoutId = R.layout.recyclerview_section_item;
		mView = layoutInflater.inflate(layoutId, parent, false);
		return new ModelViewHolder(mView);
	}

	/**
	 * Keeps the caller's list object and redraws every row.
	 */
	public void setMainList(List<SectionModel> main_arrlst) {
		this.main_arrlst = main_arrlst;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// A null list shows as no rows.
		if (main_arrlst != null) return main_arrlst.size();
		else return 0;
	}
	@Override
	public void onBindViewHolder(@NonNull ModelViewHolder holder, int position) {
		Log.d(TAG, "onBindViewHolder: ");
		if (main_arrlst != null) {
			SectionModel model = main_arrlst.get(position);

			holder.icon_txt.setText(model.getIcon());
			holder.name_txt.setText(model.getName());
			// A fresh Bundle on each bind is kept on the title view, so the click handler sees the
			// user id of the row it currently shows. The same Bundle later becomes the fragment's
			// arguments.
			Bundle bundle = new Bundle();
			bundle.putInt(USER_ID, model.getUserId());
			holder.name_txt.setTag(bundle);
		}
	}

	class ModelViewHolder extends RecyclerView.ViewHolder  {
		private final TextView icon_txt;
		private final TextView name_txt;
		private ModelViewHolder(View mView) {
			super(mView);
			icon_txt = mView.findViewById(R.id.icon_txt);
			name_txt = mView.findViewById(R.id.name_txt);
			// The listener is attached once when the holder is built and reads the row's data from
			// the title view at click time, so recycled holders act on their current row.
			mView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					startSectionDetails(name_txt);
				}
			});
		}
	}

	/**
	 * Picks the screen by comparing the visible title with each section string, and a title
	 * matching none of them does nothing. Example: a row bound with the education title opens
	 * EducationFragment with that row's bundle.
	 */
	public void startSectionDetails(TextView nameTxt) {
		final Bundle tag = (Bundle) nameTxt.getTag();
		if (nameTxt.getText().equals(context.getString(R.string.personal_details))) {
			setBundleAndStartFragment(context, PersonalDetailsFragment.newInstance(),  tag);
		} else if (nameTxt.getText().equals(context.getString(R.string.education))) {
			setBundleAndStartFragment(context, EducationFragment.newInstance(), tag);
		} else if (nameTxt.getText().equals(context.getString(R.string.achievements))) {
			setBundleAndStartFragment(context, AchievementsFragment.newInstance(), tag);
		} else if (nameTxt.getText().equals(context.getString(R.string.experience))) {
			setBundleAndStartFragment(context, ExperienceFragment.newInstance(), tag);
		} else if (nameTxt.getText().equals(context.getString(R.string.language))) {
			setBundleAndStartFragment(context, LanguageFragment.newInstance(), tag);
		} else if (nameTxt.getText().equals(context.getString(R.string.objective))) {
			setBundleAndStartFragment(context, ObjectiveFragment.newInstance(), tag);
		} else if (nameTxt.getText().equals(context.getString(R.string.projects))) {
			setBundleAndStartFragment(context, ProjectsFragment.newInstance(), tag);
		} else if (nameTxt.getText().equals(context.getString(R.string.skills))) {
			setBundleAndStartFragment(context, SkillsFragment.newInstance(), tag);
		}
	}

	/**
	 * The cast needs an AppCompatActivity context and throws ClassCastException otherwise.
	 * setArguments replaces any arguments the new fragment already had.
	 */
	public static void setBundleAndStartFragment(Context context, Fragment fragment,
												 Bundle bundle) {
		FragmentManager manager = ((AppCompatActivity) context).getSupportFragmentManager();
		fragment.setArguments(bundle);
		UiUtils.startFragment(fragment, manager, true);
	}

}

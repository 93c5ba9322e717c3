/*
 * Shows the bundled CV templates in a two-column grid and turns a click on an item into a PDF of
 * the user's CV in that template. A click shows the progress overlay, then getData loads each CV
 * section for userId in parallel into the shared data map, keyed by each model's simple class
 * name, and hands off to createCV. That method passes the map to GeneratePdfStepsV5 for a preview
 * or to DownloadPdf otherwise, and a finished preview returns through onFinishCreatePdf, which
 * opens PdfActivity and builds a thumbnail. Clicks rely on the views and view models set up in
 * onCreateView.
 */
package com.cytania.myapplication.fragments.templatefragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytania.myapplication.PdfActivity;
import com.cytania.myapplication.R;
import com.cytania.myapplication.model.Achievements;
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.model.Experience;
import com.cytania.myapplication.model.Language;
import com.cytania.myapplication.model.Objective;
import com.cytania.myapplication.model.PersonalDetails;
import com.cytania.myapplication.model.Projects;
import com.cytania.myapplication.model.Skills;
import com.cytania.myapplication.pdfGenrator.DownloadPdf;
import com.cytania.myapplication.pdfGenrator.GeneratePdfStepsV5;
import com.cytania.myapplication.pdfGenrator.PdfThumbnailGenerator;
import com.cytania.myapplication.utils.Constants;
import com.cytania.myapplication.utils.RunParallelGetComplete;
import com.cytania.myapplication.utils.UiUtils;
import com.cytania.myapplication.viewModels.AchievementsViewModel;
import com.cytania.myapplication.viewModels.EducationViewModel;
import com.cytania.myapplication.viewModels.ExperienceViewModel;
import com.cytania.myapplication.viewModels.LanguageViewModel;
import com.cytania.myapplication.viewModels.ObjectiveViewModel;
import com.cytania.myapplication.viewModels.PersonalDetailsViewModel;
import com.cytania.myapplication.viewModels.ProjectsViewModel;
import com.cytania.myapplication.viewModels.SkillsViewModels;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TemplatesFragment extends Fragment implements TemplatesAdapter.OnItemClickListener, GeneratePdfStepsV5.CreatePdfListener {
    LinearLayout templates_lnr;
    WebView debugWebView ;
    RecyclerView recycleView;
    TemplatesAdapter templatesAdapter;
    RelativeLayout progress ;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Read from the ARG_PARAM1 argument in onCreate; it stays 0 when the fragment was built
     * without arguments.
     */
    private int userId;
    PersonalDetailsViewModel viewModel ;
    /**
     * The host activity, set in onAttach and cleared in onDetach; onButtonPressed does nothing
     * while it is null.
     */
    private OnFragmentInteractionListener mListener;

    ObjectiveViewModel objectiveViewModel;
    AchievementsViewModel achievementsViewModel;
    ProjectsViewModel projectsViewModel;
    EducationViewModel educationViewModel;
    ExperienceViewModel experienceViewModel;
    LanguageViewModel languageViewModel;
    SkillsViewModels skillsViewModels ;
    String TAG = "TemplatesFragment";

    // The section queries of getData run in parallel, so their puts take turns.
    HashMap<String, List<?>> data = new HashMap<String, List<?>>() {
        // Entries stay in the map across clicks; each getData run overwrites the same eight keys,
        // such as "PersonalDetails" or "Skills", with fresh lists.
        @Override
        public synchronized List<?> put(String key, List<?> value) {
            return super.put(key, value);
        }
    };

    /**
     * An empty public constructor lets the framework recreate the fragment; arguments are supplied
     * through newInstance instead.
     */
    public TemplatesFragment() {
    }


    /**
     * The argument is the user id whose CV data the fragment loads; it is kept in the arguments
     * bundle so onCreate can read it back.
     */
    public static TemplatesFragment newInstance(int param1) {
        TemplatesFragment fragment = new TemplatesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_template, container, false);
        UiUtils.setNavigationAndToolBar(view, this);

        // View models are scoped to this fragment; the tasks in getData call their NoLive queries
        // directly rather than observing LiveData.
        achievementsViewModel = ViewModelProviders.of(this).get(AchievementsViewModel.class);
        educationViewModel = ViewModelProviders.of(this).get(EducationViewModel.class);
        experienceViewModel = ViewModelProviders.of(this).get(ExperienceViewModel.class);
        languageViewModel = ViewModelProviders.of(this).get(LanguageViewModel.class);
        objectiveViewModel = ViewModelProviders.of(this).get(ObjectiveViewModel.class);
        projectsViewModel = ViewModelProviders.of(this).get(ProjectsViewModel.class);
        skillsViewModels = ViewModelProviders.of(this).get(SkillsViewModels.class);
        viewModel = ViewModelProviders.of(this).get(PersonalDetailsViewModel.class);

        // Passed to the adapter, which sizes each preview from its width entry.
        HashMap<String, Integer> screenDimention = Constants.getScreenDimention(getActivity());

        recycleView = view.findViewById(R.id.tempalte_recycle);
        progress = view.findViewById(R.id.progress_layout);
        debugWebView = view.findViewById(R.id.debugWebView);
        templates_lnr = view.findViewById(R.id.templates_lnr);
        templatesAdapter = new TemplatesAdapter(getContext(), this, screenDimention);
        recycleView.setAdapter(templatesAdapter);
        // Template folders are listed from assets on this thread; an empty or unreadable folder
        // gives an empty grid.
        List<TemplateModel> models = TemplatesHelper.getTemplateModels(getActivity());
        templatesAdapter.setTemplateList(models);

        int numberOfColumns = 2;
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(),
                numberOfColumns);

        recycleView.setLayoutManager(layoutManager);
        // Ten pixels of padding plus the ten-pixel offset on every side of each item gives 20
        // pixels at the outer edges and between neighbours; with clipToPadding off, items stay
        // drawn while scrolling through the padding.
        recycleView.setPadding(10, 10, 10, 10);
        recycleView.setClipToPadding(false);
        recycleView.setClipChildren(false);
        recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(
                    Rect outRect,
                    View view,
                    RecyclerView parent,
                    RecyclerView.State state) {
                int space = 10;
                outRect.set(space, space, space, space);
            }
        });
        return view ;
    }


    /**
     * Called from the click handlers, so it runs on the main thread and holds it until the
     * completion callback clears isRunning. That callback, not getData itself, starts createCV
     * with the same arguments.
     */
    public void getData( int userId , int position , String action, String cvName) {
         // AtomicBoolean makes the write from the callback visible to the waiting loop below.
         AtomicBoolean isRunning = new AtomicBoolean(true) ;
        RunParallelGetComplete.Executor getAll = new RunParallelGetComplete.Executor.Builder()
                .add(() -> {
                    Log.d(TAG, "getData: Executor getPersonalData Start");
                    List<PersonalDetails> personalData = viewModel.getPersonalDataNoLive(userId);
                    // Keys are simple class names, here "PersonalDetails"; the other seven tasks
                    // follow the same pattern with their own model class.
                    data.put(PersonalDetails.class.getSimpleName(), personalData);
                    Log.d(TAG, "getData: Executor getPersonalData Complete");

                })
                .add(() -> {
                    Log.d(TAG, "getData: Executor getAchievemantsData Start");
                    List<Achievements> achieveData =  achievementsViewModel.getAchievemantsNoLive(userId);
                    data.put(Achievements.class.getSimpleName(), achieveData);
                    Log.d(TAG, "getData: Executor getAchievemantsData Complete");

                })
                .add(() -> {
                    Log.d(TAG, "getData: Executor getEducationData Start");
                    List<Education> educationData = educationViewModel.getEducationDataNoLive(userId);
                    data.put(Education.class.getSimpleName(), educationData);
                    Log.d(TAG, "getData: Executor getEducationData Complete");

                })
                .add(() -> {
                    Log.d(TAG, "getData: Executor getExperienceData Start");
                    List<Experience> experienceData = experienceViewModel.getExperienceDataNoLive(userId);
                    data.put(Experience.class.getSimpleName(), experienceData);
                    Log.d(TAG, "getData: getExperienceData Complete");

                })
                .add(() -> {
                    Log.d(TAG, "getData: Executor getLanguageData Start");
                    List<Language> languageData = languageViewModel.getLanguageDataNoLive(userId);
                    data.put(Language.class.getSimpleName(), languageData);
                    Log.d(TAG, "getData: Executor getLanguageData Complete");

                })
                .add(() -> {
                    Log.d(TAG, "getData: Executor getObjectivesData Start");
                    List<Objective> objectiveData =objectiveViewModel.getObjectivesDataNoLive(userId);
                    data.put(Objective.class.getSimpleName(), objectiveData);
                    Log.d(TAG, "getData: Executor getObjectivesData Complete");

                })
                .add(() -> {
                    Log.d(TAG, "getData: Executor getProjectsData Start");
                    List<Projects> projectsData =projectsViewModel.getProjectsDataNoLive(userId);
                    data.put(Projects.class.getSimpleName(), projectsData);
                    Log.d(TAG, "getData: Executor getProjectsData Complete");

                })
                .add(() -> {
                    Log.d(TAG, "getData: Executor getSkillsData Start");
                    List<Skills> skillsViewModelsData = skillsViewModels.getSkillsDataNoLive(userId);
                    data.put(Skills.class.getSimpleName(), skillsViewModelsData);
                    Log.d(TAG, "getData: Executor getSkillsData Complete");

                }).callback(() -> {
                    Log.d(TAG, "getData: Executor All TASK COMPLETED");
                    // The flag is cleared before createCV runs, so the wait in getData ends once
                    // all eight lists are stored, whether or not PDF creation has finished.
                    isRunning.set(false);
                    createCV( userId, position, action, cvName);

                }).build();
        getAll.execute();

        // block until all queries have completed
        while (isRunning.get()) {
        }
        Log.d(TAG, "getData: Executor Program Terminates");

    }

    


    /**
     * Chooses the generator by action. Only actionPreview goes to GeneratePdfStepsV5, whose result
     * comes back through onFinishCreatePdf; every other action, including actionDownload, goes to
     * DownloadPdf, which also receives the activity, the debug web view and the progress overlay.
     * A null action throws inside the try and ends in the toast below.
     */
    public void createCV(int userId, int position, String action, String cvName) {
        // If the generator throws, no finish listener is called: the overlay is hidden here and
        // the user is told.
        try {
            if (action.equals(  GeneratePdfStepsV5.actionPreview)) {
                GeneratePdfStepsV5 generatePdfSteps = new GeneratePdfStepsV5(getContext(), data, this,action,  cvName, position, debugWebView);
                generatePdfSteps.beginPdfCreationSteps();
            } else {
                new DownloadPdf(position, data, action, cvName, (AppCompatActivity) getActivity(), debugWebView , progress ).download();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Posted to the main looper because createCV may run on the executor's callback
            // thread, and views and toasts must be touched on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                progress.setVisibility(View.GONE);
                Toast.makeText(progress.getContext(), "PDF not created", Toast.LENGTH_SHORT).show();
            });
        }

    }


    @Override
    public void onFinishCreatePdf(String destination, int result) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), PdfActivity.class);
            // The receiving activity has to look up this same key, spelled "destnation" as written
            // here.
            intent.putExtra("destnation", destination);
            startActivity(intent);


            // Hiding is posted to the main looper because this callback may arrive on a background
            // thread.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    //UI Thread work here
                    Log.d("UI thread", "I am the UI thread");
                    progress.setVisibility(View.GONE);
                }
            });

            //generate pdf image thumbnail
            PdfThumbnailGenerator.generateImageFromPdf(getActivity(), destination);
        }
    }

    @Override
    public void onItemClickPreview(int position, View v, String templateName) {
        // The overlay stays up until createCV's error path or onFinishCreatePdf hides it; in debug
        // mode it is hidden again at once, and the web view replaces the template list.
        progress.setVisibility(View.VISIBLE);
        if(Constants.showWebViewDebugOnly){
            /**
             * Code for test only
             */
            progress.setVisibility(View.GONE);
            debugWebView.setVisibility(View.VISIBLE);
            templates_lnr.setVisibility(View.GONE);

        }

        getData(  userId,   position, GeneratePdfStepsV5.actionPreview, templateName);
    }

    @Override
    public void onItemClickDownload(int position, View v , String templateName ) {
        Log.d("outside", "inside");
        progress.setVisibility(View.VISIBLE);
        // Same path as preview, but actionDownload sends createCV to DownloadPdf, and there is no
        // debug-view branch here.
        getData(  userId,   position, GeneratePdfStepsV5.actionDownload, templateName);
    }


    /**
     * Forwards the uri to the host activity while attached; after onDetach the call is dropped.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}

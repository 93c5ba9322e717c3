/*
 * Shows the downloads screen: it inflates the layout, sets up the toolbar through UiUtils and
 * fills a RecyclerView with the PDFs that DownloadHelper finds. The folder is read again each time
 * onCreateView runs, so the list reflects the files present at that moment.
 */
package com.cytania.myapplication.fragments.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytania.myapplication.R;
import com.cytania.myapplication.utils.UiUtils;

import java.util.List;

public class DownloadListFragment extends Fragment {

    String TAG = "DownloadListFragment";
    RecyclerView downloads_rcylr;
    DownloadListAdapter downloadListAdapter;

    public DownloadListFragment() {
    }

    public static DownloadListFragment newInstance() {
        DownloadListFragment fragment = new DownloadListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_downloads_list, container, false);
        UiUtils.setNavigationAndToolBar(mView, this);

        downloads_rcylr = mView.findViewById(R.id.downloads_rcylr);
        // The activity is the adapter's context because its share action starts an activity and
        // its delete action shows a toast with it.
        downloadListAdapter = new DownloadListAdapter(getActivity());
        downloads_rcylr.setAdapter(downloadListAdapter);

        // The folder is scanned on the calling thread. The adapter keeps this list object and
        // removes entries from it on delete.
        List<DownloadModel> models = DownloadHelper.getDownloadModels(getActivity());
        downloadListAdapter.setMainList(models);

        return mView;
    }
}

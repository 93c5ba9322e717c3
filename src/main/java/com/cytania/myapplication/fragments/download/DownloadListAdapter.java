/*
 * Binds the DownloadModel list into RecyclerView rows and handles each row's popup menu. The
 * fragment hands in the list through setMainList, and binding sets the file name and preview
 * image. Binding also wires the menu icon to a popup that carries the row's position. Share sends
 * the PDF as a stream URI built by FilesUtils. Delete removes both files through DownloadHelper,
 * drops the entry from the shared list and tells the RecyclerView which rows moved.
 */
package com.cytania.myapplication.fragments.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.cytania.myapplication.R;
import com.cytania.myapplication.utils.FilesUtils;
import com.cytania.myapplication.utils.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of downloaded PDFs with their preview image. Each row has a popup menu for share and
 * delete.
 */
public class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.ModelViewHolder>  {
	String TAG = "DownloadListAdapter";
	/**
	 * setMainList replaces this with the caller's own list object, so removals made by the delete
	 * action also change that list.
	 */
	private List<DownloadModel> main_arrlst = new ArrayList<>();
	private LayoutInflater layoutInflater;
	Context context;

	public DownloadListAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
	}

	public List<DownloadModel> getMain_arrlst() {
		return main_arrlst;
	}

	@NonNull
	@Override
	public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View mView;
		int layoutId = R.layout.recyclerview_download_item;
		mView = layoutInflater.inflate(layoutId, parent, false);
		return new ModelViewHolder(mView);
	}

	/**
	 * Full redraw, used when the whole list is swapped in; the delete path reports its single-row
	 * change itself.
	 */
	public void setMainList(List<DownloadModel> main_arrlst) {
		this.main_arrlst = main_arrlst;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// A null list passed to setMainList shows as no rows.
		if (main_arrlst != null) return main_arrlst.size();
		else return 0;
	}
	@Override
	public void onBindViewHolder(@NonNull ModelViewHolder holder, int position) {
		Log.d(TAG, "onBindViewHolder: ");
		if (main_arrlst != null) {
			DownloadModel model = main_arrlst.get(position);
			ImageView menuImage = holder.menu_img;
			// The position is captured at bind time; after a deletion, notifyItemRangeChanged
			// rebinds the later rows so their listeners get their new positions.
			holder.menu_img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showPopupMenu(menuImage, position);
				}
			});

			holder.fileName_txt.setText(model.getPdfFileName());
			UiUtils.setImageSrc(holder.fileImage, model.getImagePath());
		}
	}

	/**
	 * Anchors the popup to the menu icon and gives its listener the row position, which is used
	 * again at click time to fetch the model.
	 */
	private void showPopupMenu(View v, int position) {
		PopupMenu popup = new PopupMenu(v.getContext(), v);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.download_list_menu, popup.getMenu());
		popup.setOnMenuItemClickListener(new CustomMenuItemClickListener(position));
		popup.show();
	}


	class CustomMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
		private int position;

		public CustomMenuItemClickListener(int position) {
			this.position = position;
		}

		private int userId;

		@Override
		public boolean onMenuItemClick(MenuItem menuItem) {
			// The model is looked up by the stored position, so this relies on the list not having
			// changed since the popup was opened.
			DownloadModel model = main_arrlst.get(position);
			switch (menuItem.getItemId()) {
				case R.id.share_mnu:
					Log.d(TAG, "onMenuItemClick: share_mnu");
					File fileWithinMyDir = new File(model.getPdfFilePath());
					// The PDF goes out as a URI from FilesUtils with the PDF MIME type, and the
					// receiving activity is started directly from this adapter's context.
					Uri uri = FilesUtils.getUriFromFile(context, fileWithinMyDir);
					Intent shareIntent = new Intent();
					shareIntent.setAction(Intent.ACTION_SEND);
					shareIntent.setType("application/pdf");
					shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
					context.startActivity(shareIntent);
					return true;
				case R.id.delete_mnu:
					Log.d(TAG, "onMenuItemClick: delete_mnu");
					// Files go first, then the list entry. notifyItemRemoved animates the row
					// away, and notifyItemRangeChanged rebinds the rows after it. Example:
					// deleting position 1 of 4 leaves 3 items, and the rows now at positions 1 and
					// 2 get rebound.
					DownloadHelper.deleteFiles(model.getPdfFilePath(), model.getImagePath());
					main_arrlst.remove(position);
					notifyItemRemoved(position);
					notifyItemRangeChanged(position, main_arrlst.size());
					Toast.makeText(context, "Item Deleted", Toast.LENGTH_LONG).show();
					return true;
				default:
					return false;
			}
		}
	}

	/**
	 * Holds the three views of one row, looked up once when the row is inflated and reused on
	 * every rebind.
	 */
	class ModelViewHolder extends RecyclerView.ViewHolder  {
		private final ImageView menu_img;
		private final TextView fileName_txt;
		private final ImageView fileImage;

		private ModelViewHolder(View mView) {
			super(mView);
			menu_img = mView.findViewById(R.id.menu_img);
			fileName_txt = mView.findViewById(R.id.fileName_txt);
			fileImage = mView.findViewById(R.id.fileImage);
		}
	}

}

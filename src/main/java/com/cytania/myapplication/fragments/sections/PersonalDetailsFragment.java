/*
 * Form for creating or editing one personal-details record, with a picture taken from the gallery
 * or the camera and then cropped. A nonzero userId from the arguments loads that record into the
 * fields; zero leaves the form blank. Both picture sources go through createFileAndLaunchCrop, and
 * the crop result in onActivityResult sets croppedPicturePath, which save stores in the record.
 * Save checks the five fields, inserts through PersonalDetailsViewModel, and on success opens
 * ProfileFragment for the returned id. capturedImagePath is kept in the saved state so a camera
 * result can still find its file.
 */
package com.cytania.myapplication.fragments.sections;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cytania.myapplication.R;
import com.cytania.myapplication.fragments.profile.ProfileFragment;
import com.cytania.myapplication.fragments.profile.SectionsListAdapter;
import com.cytania.myapplication.model.PersonalDetails;
import com.cytania.myapplication.utils.AttachmentUtils;
import com.cytania.myapplication.utils.Constants;
import com.cytania.myapplication.utils.FilesUtils;
import com.cytania.myapplication.utils.PathUtil;
import com.cytania.myapplication.utils.UiUtils;
import com.cytania.myapplication.viewModels.PersonalDetailsViewModel;
import com.cytania.myapplication.widgets.bperin.ButtonAwesome;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

public class PersonalDetailsFragment extends Fragment {

    String TAG = "PersonalDetailsFragment";
    AppCompatEditText name_edt;
    AppCompatEditText positionName_edt;
    AppCompatEditText address_edt;
    AppCompatEditText email_edt;
    AppCompatEditText phone_edt;

    ImageView person_img;
    ButtonAwesome change_btn;
    ButtonAwesome takePhoto;
    ButtonAwesome remove_btn;
    ButtonAwesome save_btn;


    /**
     * Zero means a new record; the value is set as the record's id and also passed to insert.
     */
    int userId = 0;
    /**
     * Empty means no picture. It is set by the crop result or by loading a record that has an
     * image, and the remove button clears it.
     */
    String croppedPicturePath = "";


    public PersonalDetailsFragment() {
    }

    public static PersonalDetailsFragment newInstance() {
        return new PersonalDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read as an int under SectionsListAdapter.USER_ID; a missing key gives 0, the
            // new-record case.
            userId = getArguments().getInt(SectionsListAdapter.USER_ID);

        }
        if (savedInstanceState != null) {
            // The camera may return to a new instance of this screen.
            capturedImagePath = savedInstanceState.getString("capturedImagePath");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null; onCreate then restores null.
        outState.putString("capturedImagePath", capturedImagePath);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_details, container, false);

        final PersonalDetailsViewModel viewModel = ViewModelProviders.of(this).get(PersonalDetailsViewModel.class);

        UiUtils.setNavigationAndToolBar(view, this);
        name_edt = view.findViewById(R.id.name_edt);
        positionName_edt = view.findViewById(R.id.positionName_edt);
        address_edt = view.findViewById(R.id.address_edt);
        email_edt = view.findViewById(R.id.email_edt);
        phone_edt = view.findViewById(R.id.phone_edt);

        person_img = view.findViewById(R.id.person_img);
        change_btn = view.findViewById(R.id.change_btn);
        takePhoto = view.findViewById(R.id.takePhoto_btn);
        remove_btn = view.findViewById(R.id.remove_btn);
        save_btn = view.findViewById(R.id.save_btn);

        change_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery result returns to onActivityResult with SELECT_IMAGE_REQUEST_CODE.
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickIntent, Constants.SELECT_IMAGE_REQUEST_CODE);
            }
        });
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchTakePictureIntent();

            }
        });
        remove_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the path means a later save stores an empty image, which the list
                // adapter draws as the placeholder.
                croppedPicturePath = "";
                UiUtils.setImageSrcFromRes(getActivity(), person_img, R.drawable.profile_holder);

            }
        });

        if (userId != 0) {

            // On each emission the fields are overwritten with the stored values. The picture and
            // croppedPicturePath change only when the record has an image.
            viewModel.getPersonalData(userId).observe(this, new Observer<PersonalDetails>() {
                @Override
                public void onChanged(PersonalDetails personalDetails) {
                    name_edt.setText(personalDetails.getName());
                    positionName_edt.setText(personalDetails.getPostionName());
                    address_edt.setText(personalDetails.getAddress());
                    email_edt.setText(personalDetails.getEmail());
                    phone_edt.setText(personalDetails.getPhone());

                    String image = personalDetails.getImage();
                    if (image != null && !image.isEmpty()) {
                        croppedPicturePath = image;
                        UiUtils.setImageSrc(person_img, image);
                    }
                }
            });
        }

        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The fields are checked in this order, and only the first empty one is flagged.
                if (checkValidation(new View[]{name_edt, positionName_edt, address_edt, email_edt, phone_edt})) {
                    // Constructor arguments run name, position, address, email, phone, then the
                    // picture path.
                    PersonalDetails mPersonalDetails = new PersonalDetails(name_edt.getText().toString(), positionName_edt.getText().toString(), address_edt.getText().toString(), email_edt.getText().toString(), phone_edt.getText().toString(), croppedPicturePath);
                    Log.d(TAG, "save onClick: croppedPicturePath: " + croppedPicturePath + " , userId: " + userId);
                    // With userId 0 the record goes in as new; otherwise it carries the id being
                    // edited.
                    mPersonalDetails.setId(userId);
                    Long id = null;
                    try {
                        // insert blocks until it finishes. If it throws, id stays null, and
                        // neither the toast nor the navigation happens.
                        id = viewModel.insert(mPersonalDetails, userId);
                        Toast.makeText(getActivity(), "Item Saved", Toast.LENGTH_SHORT).show();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // The map has the same shape as the list adapter's row tag: USER_ID mapped to
                    // the id as a string.
                    if (id != null) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(ProfileFragment.USER_ID, String.valueOf(id));
                        Bundle fragmentBundle = new Bundle();
                        fragmentBundle.putSerializable(ProfileFragment.INTENT_MAP, hashMap);
                        Fragment fragment = ProfileFragment.newInstance();
                        fragment.setArguments(fragmentBundle);
                        UiUtils.startFragment(fragment, getActivity().getSupportFragmentManager(), true);
                    }

                }
            }
        });


        return view;
    }

    /**
     * Stops at the first empty EditText, focusing it and setting a "required field" error, and
     * returns false. Views that are not EditText are skipped, and an empty array returns true.
     */
    boolean checkValidation(View[] views) {
        boolean isAllRequired = true;
        for (View view : views) {
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                Log.d(TAG, "checkValidation: " + TextUtils.isEmpty(editText.getText()));
                if (TextUtils.isEmpty(editText.getText())) {
                    isAllRequired = false;
                    editText.requestFocus();
                    editText.setError("required field");
                    break;
                }
            }
        }
        Log.d(TAG, "checkValidation: isAllRequired: " + isAllRequired);
        return isAllRequired;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult requestCode: " + requestCode + " , resultCode: " + resultCode);

        // A gallery result without data is ignored.
        if (requestCode == Constants.SELECT_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            Log.d(TAG, "onActivityResult data-----: " + data);
            Uri uri = data.getData();
            String attachPicturePath = null;
            try {
                // PathUtil may return null or throw; in both cases attachPicturePath stays null
                // and the fallback below applies.
                attachPicturePath = PathUtil.getPath(getActivity(), uri);
                Log.d(TAG, "onActivityResult attachPicturePath: " + attachPicturePath);

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            if (attachPicturePath == null) {
                // The crop reads the picture through its uri; the uri's last segment names the
                // output.
                attachPicturePath = uri.getLastPathSegment();
            }
            Log.d(TAG, "onActivityResult attachPicturePath: " + attachPicturePath);
            createFileAndLaunchCrop(uri, attachPicturePath);

        }

        // REQUEST_IMAGE_CAPTURE is the request code dispatchTakePictureIntent uses. The photo has
        // already been written to capturedImagePath, so the returned intent is not read.
        if (requestCode == Constants.REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "onActivityResult: capturedImagePath: " + Constants.REQUEST_IMAGE_CAPTURE);
            // capturedImagePath was set by createImageFile before the camera started, or restored
            // in onCreate if this is a new instance.
            Uri imageUri = Uri.fromFile(new File(capturedImagePath));
            createFileAndLaunchCrop(imageUri, capturedImagePath);

        }

        // Crop.start below gets this fragment, so the crop result arrives here under
        // Crop.REQUEST_CROP.
        if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            Bundle croppedBundle = data.getExtras();

            Log.d(TAG, "Crop.REQUEST_CROP data: " + data);

            Log.d(TAG, "Crop.REQUEST_CROP extras: " + croppedBundle);
            Uri result = Crop.getOutput(data);
            try {
                // If getPath throws, croppedPicturePath keeps its previous value, but the image
                // view is still set from it.
                croppedPicturePath = PathUtil.getPath(getActivity(), result);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            Log.d(TAG, "Crop.REQUEST_CROP attachPicturePath: " + croppedPicturePath);
            UiUtils.setImageSrc(person_img, croppedPicturePath);
        }

    }

    private void createFileAndLaunchCrop(Uri imageUri, String attachPicturePath) {
        // Keeps the text after the last slash: "/a/b/IMG_1.jpg" gives "IMG_1.jpg". With no slash,
        // lastIndexOf returns -1, so the whole string is kept.
        String pictureName = attachPicturePath.substring(attachPicturePath.lastIndexOf('/') + 1);

        Log.d(TAG, "onActivityResult: pictureName: " + pictureName);

        // The cropped output goes to the app's cache directory under the source picture's name.
        File croppedFile = new File(getActivity().getCacheDir(), pictureName);
        if (croppedFile.exists()) {
            // Strips the last extension only: "IMG_1.jpg" becomes "IMG_1", and "a.b.png" becomes
            // "a.b".
            String pictureNameWithOutExtension = pictureName.replaceFirst("[.][^.]+$", "");
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(croppedFile).toString());
            // Resets AttachmentUtils' counter to 1 before createUniqueFile builds a new name in
            // the cache directory from the base name and extension.
            AttachmentUtils.setNum(1);
            String pictureNameNew = AttachmentUtils.createUniqueFile(getActivity().getCacheDir().getPath(), pictureNameWithOutExtension, extension);
            Log.d(TAG, "onActivityResult_pictureNameNew: " + pictureNameNew);
            croppedFile = new File(getActivity().getCacheDir(), pictureNameNew);
        }
        // Crop reads from imageUri and writes to the cache file.
        Crop.of(imageUri, Uri.fromFile(croppedFile)).start(getActivity(), this);

    }

    /**
     * Nothing happens if no camera app resolves the intent or if createImageFile returns null.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Log.d(TAG, "dispatchTakePictureIntent: 1");
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            Log.d(TAG, "dispatchTakePictureIntent: 2");
            // Create the File where the photo should go
            File photoFile = createImageFile();
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Log.d(TAG, "dispatchTakePictureIntent: 3");

                Uri photoUri = FilesUtils.getUriFromFile(getActivity(), photoFile);
                // The camera writes the full image to this uri, which is why onActivityResult
                // reads the file rather than the returned intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                Log.d(TAG, "dispatchTakePictureIntent: capturedImageUri: " + photoUri);
                startActivityForResult(takePictureIntent, Constants.REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    /**
     * Set by createImageFile before the camera starts, and read when REQUEST_IMAGE_CAPTURE returns.
     */
    String capturedImagePath = null;

    /**
     * Creates an empty file named "JPEG_" plus the timestamp, "_", digits added by createTempFile,
     * and ".jpg". On IOException it returns null and capturedImagePath keeps its previous value.
     */
    private File createImageFile() {
        Log.d(TAG, "createImageFile: called");

        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // If this returns null, File.createTempFile falls back to the default temporary directory.
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Log.d(TAG, "createImageFile: storageDir: " + storageDir);

        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
            capturedImagePath = image.getAbsolutePath();
        } catch (IOException e) {
            Log.d(TAG, "createImageFile: e: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
        Log.d(TAG, "createImageFile: capturedImagePath: " + capturedImagePath);

        return image;
    }


}

// Stand-in for pl.aprilapps.easyphotopicker.EasyImage (EasyImage, not served): opens the camera, gallery or documents and hands back the picked images as files.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {

    public enum ImageSource {
        GALLERY, DOCUMENTS, CAMERA
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    static final int REQ_PICK_PICTURE_FROM_DOCUMENTS = 7457;
    static final int REQ_PICK_PICTURE_FROM_GALLERY = 7458;
    static final int REQ_TAKE_PICTURE = 7459;

    private static final String PREFS = "easyimage";
    private static final String KEY_FOLDER = "folder_name";
    private static final String KEY_MULTIPLE = "allow_multiple";
    private static final String KEY_PHOTO_FILE = "last_photo_file";
    private static final String KEY_TYPE = "last_type";

    /** Settings kept in the app's preferences, so they hold across screens. */
    public static class Configuration {
        private final SharedPreferences prefs;

        Configuration(Context context) {
            prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        public Configuration setImagesFolderName(String folderName) {
            prefs.edit().putString(KEY_FOLDER, folderName).apply();
            return this;
        }

        public Configuration setAllowMultiplePickInGallery(boolean allowMultiple) {
            prefs.edit().putBoolean(KEY_MULTIPLE, allowMultiple).apply();
            return this;
        }
    }

    public static Configuration configuration(Context context) {
        return new Configuration(context);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static File folder(Context context) {
        File dir = new File(context.getCacheDir(), prefs(context).getString(KEY_FOLDER, "EasyImage"));
        dir.mkdirs();
        return dir;
    }

    private static Intent cameraIntent(Context context, int type) {
        File photo = new File(folder(context), "photo_" + System.currentTimeMillis() + ".jpg");
        prefs(context).edit().putString(KEY_PHOTO_FILE, photo.getAbsolutePath()).putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        return intent;
    }

    private static Intent galleryIntent(Context context, int type) {
        prefs(context).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, prefs(context).getBoolean(KEY_MULTIPLE, false));
        return intent;
    }

    private static Intent documentsIntent(Context context, int type) {
        prefs(context).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return intent;
    }

    public static void openCameraForImage(Activity activity, int type) {
        activity.startActivityForResult(cameraIntent(activity, type), REQ_TAKE_PICTURE);
    }

    public static void openCameraForImage(Fragment fragment, int type) {
        fragment.startActivityForResult(cameraIntent(fragment.requireContext(), type), REQ_TAKE_PICTURE);
    }

    public static void openGallery(Activity activity, int type) {
        activity.startActivityForResult(galleryIntent(activity, type), REQ_PICK_PICTURE_FROM_GALLERY);
    }

    public static void openGallery(Fragment fragment, int type) {
        fragment.startActivityForResult(galleryIntent(fragment.requireContext(), type), REQ_PICK_PICTURE_FROM_GALLERY);
    }

    public static void openDocuments(Activity activity, int type) {
        activity.startActivityForResult(documentsIntent(activity, type), REQ_PICK_PICTURE_FROM_DOCUMENTS);
    }

    public static void openDocuments(Fragment fragment, int type) {
        fragment.startActivityForResult(documentsIntent(fragment.requireContext(), type), REQ_PICK_PICTURE_FROM_DOCUMENTS);
    }

    /**
     * Turns a result of one of the pickers above into files: the camera's photo, or copies of the
     * picked images in the images folder. Other request codes are left alone.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        ImageSource source;
        if (requestCode == REQ_TAKE_PICTURE) source = ImageSource.CAMERA;
        else if (requestCode == REQ_PICK_PICTURE_FROM_GALLERY) source = ImageSource.GALLERY;
        else if (requestCode == REQ_PICK_PICTURE_FROM_DOCUMENTS) source = ImageSource.DOCUMENTS;
        else return;
        SharedPreferences prefs = prefs(activity);
        int type = prefs.getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            if (source == ImageSource.CAMERA) {
                String path = prefs.getString(KEY_PHOTO_FILE, null);
                if (path != null) new File(path).delete();
            }
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            List<File> files = new ArrayList<>();
            if (source == ImageSource.CAMERA) {
                String path = prefs.getString(KEY_PHOTO_FILE, null);
                File photo = path == null ? null : new File(path);
                if (photo == null || !photo.exists()) throw new IOException("The camera saved no photo");
                files.add(photo);
            } else {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data == null ? null : data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                } else if (data != null && data.getData() != null) {
                    uris.add(data.getData());
                }
                if (uris.isEmpty()) throw new IOException("No image was picked");
                for (Uri uri : uris) files.add(copy(activity, uri));
            }
            callbacks.onImagesPicked(files, source, type);
        } catch (IOException e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static File copy(Context context, Uri uri) throws IOException {
        File file = new File(folder(context), "picked_" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        return file;
    }
}

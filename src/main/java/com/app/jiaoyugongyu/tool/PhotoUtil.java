package com.app.jiaoyugongyu.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Takes a new avatar: from the camera (request code 0) or from the album, cropped (request
 * code 1). Both write the picture into a file of this app's cache, whose path is then read back.
 */
public class PhotoUtil {
    public static final int CAMERA = 0;
    public static final int ALBUM = 1;
    private final Activity activity;
    private final File cameraFile;
    private final File photoFile;

    public PhotoUtil(Activity activity) {
        this(activity, true);
    }

    /**
     * With choose false, only the files and no chooser: for a screen made anew while the camera or
     * album was open.
     */
    public PhotoUtil(Activity activity, boolean choose) {
        this.activity = activity;
        File folder = new File(activity.getCacheDir(), "photos");
        folder.mkdirs();
        cameraFile = new File(folder, "camera.jpg");
        photoFile = new File(folder, "album.jpg");
        if (!choose) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == CAMERA) {
                            takePhoto();
                        } else {
                            pickPhoto();
                        }
                    }
                })
                .show();
    }

    private Uri uriOf(File file) {
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(cameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, CAMERA);
    }

    private void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(photoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, ALBUM);
    }

    public String getCameraPath(Intent data) {
        return cameraFile.getAbsolutePath();
    }

    public String getPhotoPath() {
        return photoFile.getAbsolutePath();
    }

    /** Decodes the picture at no more than about 800 pixels a side. */
    public static Bitmap readBitmapAutoSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > 800 || options.outHeight / sample > 800) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}

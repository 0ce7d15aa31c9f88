/*
 * Runs a pick flow for a caller. launch starts it for a result with a result key and a square
 * flag. create opens a chooser of gallery pickers, with the camera offered as an extra entry.
 * onActivityResult turns the returned image into a JPEG in the cache folder and sends its absolute
 * path back under the caller's key. The activity finishes on every outcome, and shows a toast only
 * when a result came back OK but could not be saved.
 */
package net.melbenix.drivier.modles.center;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.utils.ToastUtil;

/**
 * 选择图片：拍照或从相册选取，把图片存为本地文件，以调用方给的 key 返回其路径
 */
public class ImageSelectActivity extends BaseActivity {

    /**
     * Request code of the chooser; onActivityResult does not check it, as this is the only request
     * started here.
     */
    private static final int REQUEST_PICK = 1;
    private String resultKey;
    /**
     * 头像：裁成正方形
     */
    private boolean square;

    public static void launch(Activity activity, String resultKey, int requestCode) {
        launch(activity, resultKey, false, requestCode);
    }

    /**
     * The caller gets the path in its own onActivityResult under requestCode, read with the same
     * resultKey it passes here.
     */
    public static void launch(Activity activity, String resultKey, boolean square, int requestCode) {
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra("resultKey", resultKey);
        intent.putExtra("square", square);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        resultKey = getIntent().getStringExtra("resultKey");
        square = getIntent().getBooleanExtra("square", false);
        // Only on a fresh start: after a recreation, the chooser started before still delivers its
        // result, and starting it again would open a second one.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            Intent chooser = Intent.createChooser(pick, "选择图片");
            // The camera intent joins the chooser as an extra entry, so one request code covers
            // both sources.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
            startActivityForResult(chooser, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // save is tried only for an OK result with data. A cancel gives null and ends with no
        // toast and no result set, so the caller sees the default cancelled result.
        String path = resultCode == RESULT_OK && data != null ? save(data) : null;
        if (path != null) {
            setResult(RESULT_OK, new Intent().putExtra(resultKey, path));
        } else if (resultCode == RESULT_OK) {
            ToastUtil.show(this, "图片读取失败");
        }
        finish();
    }

    /**
     * 相册返回图片地址，相机返回缩略图
     */
    private String save(Intent data) {
        try {
            Bitmap bitmap;
            Uri uri = data.getData();
            // A Uri means a picked file: it is decoded in full through the content resolver, and
            // try-with-resources closes the stream even if decoding fails.
            if (uri != null) {
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
            }
            if (bitmap == null) {
                return null;
            }
            if (square) {
                // Centre crop to the shorter side; e.g. 400x300 gives size 300, an x offset of
                // (400-300)/2 = 50 and a y offset of 0.
                int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
            }
            File file = new File(getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 90; the stream is closed before the path is returned.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

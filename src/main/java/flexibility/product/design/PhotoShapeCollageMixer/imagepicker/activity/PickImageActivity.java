package flexibility.product.design.PhotoShapeCollageMixer.imagepicker.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

import flexibility.product.design.PhotoShapeCollageMixer.R;
import unnamed.ImagePickerDialogListener;

/**
 * Lists the device's images by folder and lets the user select between the intent extras
 * "KEY_LIMIT_MIN_IMAGE" and "KEY_LIMIT_MAX_IMAGE" of them. Done returns RESULT_OK with the
 * selected paths as the string list extra "KEY_DATA_RESULT". The sort dialog orders the images
 * of the open folder: 0 newest first, 1 by name, 2 largest first.
 */
public class PickImageActivity extends AppCompatActivity implements AdapterView.OnItemClickListener,
        View.OnClickListener {

    /**
     * One image as read from the media store.
     */
    public static class Image {
        public final String path;
        public final String name;
        public final long dateAdded;
        public final long size;

        public Image(String path, long dateAdded, long size) {
            this.path = path;
            this.name = new File(path).getName();
            this.dateAdded = dateAdded;
            this.size = size;
        }
    }

    /**
     * The images of one directory; shown in the folder list as its name and image count.
     */
    public static class Folder {
        public final String name;
        public final ArrayList<Image> images = new ArrayList<>();

        public Folder(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name + " (" + images.size() + ")";
        }
    }

    public AlertDialog dialog;
    public ArrayList<Folder> folders = new ArrayList<>();
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public Folder currentFolder;
    public ListView folderList;
    public GridView imageGrid;
    public TextView selectedText;
    public ImageAdapter imageAdapter;
    public int limitMax;
    public int limitMin;
    /** The sort item last chosen in the dialog (selectOption). */
    public int selectedOption;
    /** The sort order in effect (confirmOption). */
    public int sortOrder;
    public int thumbSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_image);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Folders");

        limitMax = getIntent().getIntExtra("KEY_LIMIT_MAX_IMAGE", 9);
        limitMin = getIntent().getIntExtra("KEY_LIMIT_MIN_IMAGE", 1);
        thumbSize = getResources().getDisplayMetrics().widthPixels / 3;

        folderList = findViewById(R.id.listFolders);
        imageGrid = findViewById(R.id.gridImages);
        selectedText = findViewById(R.id.txtSelected);
        imageAdapter = new ImageAdapter();
        imageGrid.setAdapter(imageAdapter);
        folderList.setOnItemClickListener(this);
        imageGrid.setOnItemClickListener(this);
        findViewById(R.id.btnDone).setOnClickListener(this);
        updateSelectedText();

        dialog = new AlertDialog.Builder(this)
                .setTitle("Sort")
                .setItems(new String[]{"Newest first", "By name", "Largest first"},
                        new ImagePickerDialogListener(this))
                .create();

        // The picker reads the device's images; the collage editor later saves to external storage.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    /**
     * Reads every image path from the media store, newest first, and groups them by their parent
     * directory into the folder list. A null cursor leaves the list empty.
     */
    public void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED,
                        MediaStore.Images.Media.SIZE},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        folders.clear();
        if (cursor != null) {
            LinkedHashMap<String, Folder> byDirectory = new LinkedHashMap<>();
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                File directory = new File(path).getParentFile();
                Folder folder = byDirectory.get(directory.getPath());
                if (folder == null) {
                    folder = new Folder(directory.getName());
                    byDirectory.put(directory.getPath(), folder);
                }
                folder.images.add(new Image(path, cursor.getLong(1), cursor.getLong(2)));
            }
            cursor.close();
            folders.addAll(byDirectory.values());
        }
        folderList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, folders));
    }

    /**
     * A folder tap opens that folder's grid; an image tap selects or deselects the image, refusing
     * with a message once limitMax images are selected.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == folderList) {
            openFolder(folders.get(position));
            return;
        }
        String path = currentFolder.images.get(position).path;
        if (!selectedPaths.remove(path)) {
            if (selectedPaths.size() >= limitMax) {
                Toast.makeText(this, "You can select up to " + limitMax + " images",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            selectedPaths.add(path);
        }
        imageAdapter.notifyDataSetChanged();
        updateSelectedText();
    }

    /**
     * Done: returns the selected paths when at least limitMin are selected, else shows a message.
     */
    @Override
    public void onClick(View v) {
        if (selectedPaths.size() < limitMin) {
            Toast.makeText(this, "Select at least " + limitMin + " images", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("KEY_DATA_RESULT", selectedPaths);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Shows the images of the given folder in the current sort order.
     */
    public void openFolder(Folder folder) {
        currentFolder = folder;
        sortImages();
        folderList.setVisibility(View.GONE);
        imageGrid.setVisibility(View.VISIBLE);
        getSupportActionBar().setTitle(folder.name);
    }

    /**
     * From a folder's grid, goes back to the folder list; from the list, leaves the picker.
     */
    @Override
    public void onBackPressed() {
        if (currentFolder != null) {
            currentFolder = null;
            imageAdapter.notifyDataSetChanged();
            imageGrid.setVisibility(View.GONE);
            folderList.setVisibility(View.VISIBLE);
            getSupportActionBar().setTitle("Folders");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pick_image, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sort) {
            dialog.show();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Records the sort item chosen in the dialog.
     */
    public static void selectOption(PickImageActivity activity, int which) {
        activity.selectedOption = which;
    }

    /**
     * Applies the recorded sort item when it is which and not already in effect, so repeating the
     * call changes nothing more.
     */
    public static void confirmOption(PickImageActivity activity, int which) {
        if (activity.selectedOption == which && activity.sortOrder != which) {
            activity.sortOrder = which;
            activity.sortImages();
        }
    }

    /**
     * Orders the open folder's images by sortOrder: 0 newest first, 1 by name, 2 largest first.
     */
    public void sortImages() {
        if (currentFolder == null) {
            return;
        }
        Collections.sort(currentFolder.images, new Comparator<Image>() {
            @Override
            public int compare(Image a, Image b) {
                if (sortOrder == 1) {
                    return a.name.compareToIgnoreCase(b.name);
                }
                return sortOrder == 2 ? descending(a.size, b.size) : descending(a.dateAdded, b.dateAdded);
            }
        });
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Compares two longs so that the larger comes first.
     */
    public static int descending(long a, long b) {
        return a > b ? -1 : (a == b ? 0 : 1);
    }

    public void updateSelectedText() {
        selectedText.setText("Selected " + selectedPaths.size() + "/" + limitMax);
    }

    /**
     * Decodes the image at path scaled down by a power of two to about size pixels.
     */
    public static Bitmap decodeThumbnail(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= size
                && options.outHeight / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The open folder's images; a selected image has the accent colour as its border.
     */
    public class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return currentFolder == null ? 0 : currentFolder.images.size();
        }

        @Override
        public Object getItem(int position) {
            return currentFolder.images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = (ImageView) (convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_pick_image, parent, false));
            String path = currentFolder.images.get(position).path;
            // The view's tag is its thumbnail task; a recycled view drops the old one.
            ThumbnailTask task = (ThumbnailTask) view.getTag();
            if (task == null || !task.path.equals(path)) {
                if (task != null) {
                    task.cancel(false);
                }
                view.setImageDrawable(null);
                task = new ThumbnailTask(view, path);
                view.setTag(task);
                task.execute();
            }
            view.setBackgroundColor(selectedPaths.contains(path)
                    ? ContextCompat.getColor(PickImageActivity.this, R.color.colorAccent) : Color.TRANSPARENT);
            return view;
        }
    }

    /**
     * Decodes one thumbnail off the main thread and puts it in its view unless cancelled.
     */
    public class ThumbnailTask extends AsyncTask<Void, Void, Bitmap> {
        public final ImageView view;
        public final String path;

        public ThumbnailTask(ImageView view, String path) {
            this.view = view;
            this.path = path;
        }

        @Override
        public Bitmap doInBackground(Void... params) {
            return isCancelled() ? null : decodeThumbnail(path, thumbSize);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            view.setImageBitmap(bitmap);
        }
    }
}

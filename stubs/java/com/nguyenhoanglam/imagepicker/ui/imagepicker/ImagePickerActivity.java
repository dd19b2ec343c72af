// Stand-in for ImagePicker (com.nguyenhoanglam.imagepicker), which no registry serves: lists the
// jpg/jpeg/png files of the device's Pictures folder. Single mode returns the tapped image; multiple
// mode toggles rows (at most maxSize) and the done button returns them. The result is RESULT_OK
// with "ImagePickerImages" = ArrayList<Image>.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImagePickerActivity extends Activity {

    private final List<File> files = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean multiple = intent.getBooleanExtra(ImagePicker.EXTRA_MULTIPLE, false);
        int maxSize = intent.getIntExtra(ImagePicker.EXTRA_MAX_SIZE, Integer.MAX_VALUE);
        String title = intent.getStringExtra(ImagePicker.EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }

        // Only image files lying directly in the public Pictures folder are listed, with no
        // subfolders, while the library gathers images through the MediaStore.
        File[] found = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (found != null) {
            Arrays.sort(found);
            for (File file : found) {
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                    files.add(file);
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        if (multiple) {
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                // A tap past maxSize is quietly unchecked again, with no limit message as the
                // library can show.
                if (listView.getCheckedItemCount() > maxSize) {
                    listView.setItemChecked(position, false);
                }
            });
            Button done = new Button(this);
            String doneTitle = intent.getStringExtra(ImagePicker.EXTRA_DONE_TITLE);
            done.setText(doneTitle != null ? doneTitle : getString(android.R.string.ok));
            done.setOnClickListener(v -> {
                ArrayList<Image> images = new ArrayList<>();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                for (int i = 0; i < files.size(); i++) {
                    if (checked.get(i)) {
                        images.add(toImage(i));
                    }
                }
                finishWith(images);
            });
            root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            listView.setOnItemClickListener((parent, view, position, id) -> {
                ArrayList<Image> images = new ArrayList<>();
                images.add(toImage(position));
                finishWith(images);
            });
        }
        setContentView(root);
    }

    private Image toImage(int position) {
        File file = files.get(position);
        // The id is the row position in this list, not a MediaStore id as the library gives.
        return new Image(position, file.getName(), file.getAbsolutePath());
    }

    private void finishWith(ArrayList<Image> images) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.EXTRA_IMAGES, images));
        finish();
    }
}

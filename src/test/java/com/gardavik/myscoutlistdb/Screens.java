package com.gardavik.myscoutlistdb;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What a person does on the app's screens, and what a result list shows, for the tests. */
final class Screens {

    private Screens() {
    }

    /**
     * Does the host's part of a start: creates Picasso's provider, as the manifest asks, and
     * launches the launcher activity that the manifest names.
     */
    static Activity startLauncher() throws ClassNotFoundException {
        Robolectric.buildContentProvider(PicassoProvider.class).create();
        Context context = InstrumentationRegistry.getInstrumentation().getTargetContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** Types the text into the screen's search bar and confirms it with the keyboard's search key. */
    static void search(Activity screen, int searchBarId, String text) {
        MaterialSearchBar bar = screen.findViewById(searchBarId);
        bar.requestFocus();
        bar.setText(text);
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(getMainLooper()).idle();
    }

    /** Picks the entry with this text in the spinner, as a person choosing it would. */
    static void select(Activity screen, int spinnerId, String text) {
        Spinner spinner = screen.findViewById(spinnerId);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(text)) {
                spinner.setSelection(i);
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(text + " is not offered");
    }

    /** The text that each row of the list shows in the row view with this id, in list order. */
    static List<String> shown(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            bind(adapter, row, i);
            texts.add(((TextView) row.itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    private static <H extends RecyclerView.ViewHolder> void bind(RecyclerView.Adapter<H> adapter,
                                                                RecyclerView.ViewHolder row, int position) {
        adapter.bindViewHolder((H) row, position);
    }
}

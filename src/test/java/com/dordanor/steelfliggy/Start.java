package com.dordanor.steelfliggy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start: runs the backend stand-in, launches the app's launcher activity, lets it
 * load, saves the screen to target/start.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // Must come before the activity is built: backend() sets the URL property that Urls reads
        // when it loads.
        System.out.println("backend stand-in at " + TestSupport.backend().url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the manifest's launcher entry, so the test follows whichever
        // activity that is.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();

        // loaded: the banner's first image and the first page of posts
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ViewGroup banner = activity.findViewById(R.id.banner);
        // Loaded means more than two list items, plus a banner ViewPager whose first child is an
        // ImageView holding a drawable; waitFor fails after about 5 s.
        TestSupport.waitFor(() -> {
            ViewPager pager = (ViewPager) banner.getChildAt(0);
            return list.getAdapter().getItemCount() > 2 && pager.getChildCount() > 0
                    && ((ImageView) pager.getChildAt(0)).getDrawable() != null;
        });

        View decor = activity.getWindow().getDecorView();
        // Sized from the decor itself, so the image matches the laid-out window.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        // The path is relative to the working directory, and FileOutputStream does not create a
        // missing target folder.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + decor.getWidth() + "x" + decor.getHeight() + " saved to target/start.png; it shows:");
        print(decor);
    }

    /**
     * Prints the text of every TextView that is on screen, in drawing order.
     */
    private static void print(View view) {
        // A hidden view, or one with no visible area, is skipped together with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Newlines become spaces so that each text stays on one output line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            // Children are visited by index, the default drawing order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

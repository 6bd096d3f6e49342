/*
 * A runnable walkthrough rather than an assertion test. start builds MainActivity from a launcher
 * intent and prints the visible views under the content root. If the latest dialog is still
 * showing, it prints that dialog's window too. print walks the tree depth first and skips hidden
 * subtrees, so the output lists only what is on screen.
 */
package com.solderio.kidsgames.babyfirstword;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start in its host, Robolectric: launches MainActivity as Android's launcher intent
 * does, takes it through create, start and resume, and prints what the main screen shows.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Frames follow the clock, so the menu's endless tile animations don't spin the looper.
        ShadowChoreographer.setPaused(true);
        // Names the component by package and class strings, as a launcher does, instead of by
        // class literal.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.solderio.kidsgames.babyfirstword",
                        "com.solderio.kidsgames.babyfirstword.MainActivity");
        Activity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        System.out.println("Main screen of " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        // Only the latest dialog is checked, and it is printed only if it is still showing after
        // setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("First-run dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    private static void print(View view, String indent) {
        // Returning here also drops all children, since nothing inside a hidden view is shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with no positive id get an empty name instead of a resource lookup.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // For an image, the name of the drawable's source resource replaces any text; an image
        // decoded at runtime has no resource id and shows nothing.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int art = Shadows.shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            text = art > 0 ? " showing " + view.getResources().getResourceEntryName(art) : "";
        }
        // A line is printed only if there is a name or text, but children are walked either way.
        if (!name.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + name + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

package app.netlify.benlazinnovatives.anyformulasolver;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/** Finds the views that the screens build at run time, by their text, as a user sees them. */
public final class Screen {
    private Screen() {
    }

    /** Every TextView (Buttons and EditTexts too) under root, in drawing order. */
    public static List<TextView> texts(View root) {
        List<TextView> found = new ArrayList<>();
        if (root instanceof TextView) {
            found.add((TextView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** The last attached view under root whose text is exactly text, or null. */
    public static TextView last(View root, String text) {
        TextView match = null;
        for (TextView view : texts(root)) {
            if (view.getText().toString().equals(text)) {
                match = view;
            }
        }
        return match;
    }

    /** The last EditText under root whose hint starts with hint. */
    public static EditText field(View root, String hint) {
        EditText match = null;
        for (TextView view : texts(root)) {
            if (view instanceof EditText && view.getHint() != null && view.getHint().toString().startsWith(hint)) {
                match = (EditText) view;
            }
        }
        return match;
    }

    /** The view after the given one in its parent. */
    public static View next(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        return parent.getChildAt(parent.indexOfChild(view) + 1);
    }

    public static void click(View root, String text) {
        last(root, text).performClick();
        AppRun.idle(100);
    }

    public static void open(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        AppRun.idle(500);
    }
}

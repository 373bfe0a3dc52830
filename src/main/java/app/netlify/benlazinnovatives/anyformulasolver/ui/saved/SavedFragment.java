/*
 * Lists the equations saved in two SharedPreferences stores, one for algebraic and one for
 * numerical equations. Each store is paired with a second store that holds a comma-separated
 * date/time string under the same index key. onCreateView reads how many entries each store has
 * and, for each index from zero, builds a main row (number, shortened text, calculate icon, delete
 * icon) followed by a date/time row, then wires the buttons. Every delete path edits the stores
 * and then swaps in a fresh SavedFragment, so the lists are rebuilt from the stores. Algebraic
 * entries can be handed to SolveFragment through its arguments, while numerical entries only open
 * a dialog; getDp turns the sizes used here into pixels.
 */
package app.netlify.benlazinnovatives.anyformulasolver.ui.saved;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.text.LineBreaker;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.netlify.benlazinnovatives.anyformulasolver.R;
import app.netlify.benlazinnovatives.anyformulasolver.databinding.FragmentSavedBinding;
import app.netlify.benlazinnovatives.anyformulasolver.ui.solve.SolveFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * The views built for each entry are kept in arrays indexed like the store keys, so the listener
 * loops that run after all rows are built can reach each entry's views by position.
 */
public class SavedFragment extends Fragment {

    private FragmentSavedBinding binding;
    /**
     * The savllv... text views belong to the algebraic list and the savlln... ones to the
     * numerical list. Slot i shows the entry stored under the key String.valueOf(i).
     */
    private TextView[] savllveeqneqntv,savllneeqneqntv;
    /**
     * Calculate and delete icons for each entry, in the same index order as the text view arrays
     * above.
     */
    private ImageView[] savllveeqnivcalc,savllveeqnivdel,savllneeqnivcalc,savllneeqnivdel;
    /**
     * Entry counts are read once when the view is created. The delete handlers compare against
     * these captured values, and every row loop runs from 0 to the count minus one.
     */
    int spvSize,spnSize;
    /**
     * Containers from the layout that receive the rows. Each entry adds exactly two children, its
     * main row and then its date/time row, so entry i sits at child positions 2i and 2i+1.
     */
    private LinearLayout savllv,savlln;
    private SavedViewModel savedViewModel;
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        savedViewModel =
                new ViewModelProvider(this).get(SavedViewModel.class);

        // The layout is inflated without attaching it to the container; the fragment manager
        // attaches the returned root itself.
        binding = FragmentSavedBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        ////ADS////

        AdView mAdView = root.findViewById(R.id.fsav_ad_view);
        // The ad SDK is initialised and a banner request is loaded before the try block, so an
        // exception here is not caught by the toast handler at the end.
        MobileAds.initialize(requireActivity());
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Everything that builds rows and wires listeners runs inside this try, so one failing
        // entry stops the rest and shows the generic toast instead of crashing.
        try {
            // One SolveFragment instance is created per view and shared by every listener below.
            // Its four preference fields are filled here, and the algebraic calculate icons later
            // set its arguments and show it.
            SolveFragment solveFragment = new SolveFragment();
            DisplayMetrics displayMetrics = requireContext().getResources().getDisplayMetrics();
            // The screen width is converted to dp. For example, 1080 px at density 2.5 gives 432
            // dp. Sizes below are written as a fraction of 432, so a 432 dp screen gets exactly
            // the nominal value and other widths scale in proportion.
            float width = displayMetrics.widthPixels / displayMetrics.density;
            savllv = root.findViewById(R.id.fsav_savvll);

            // Opening the sharedpreferences for saved Algebric equations

            solveFragment.spv = requireActivity().getSharedPreferences("SavedVar", Context.MODE_PRIVATE);
            // The date/time store uses the same index keys as the equation store, so entry i's
            // timestamp is read with the same key as its equation.
            solveFragment.spvtd = requireActivity().getSharedPreferences("SavedVarTimDet", Context.MODE_PRIVATE);

            // Getting  number of saved algebraic equations from the sharedpreferences.

            spvSize = solveFragment.spv.getAll().size();

            // Opening the sharedpreferences for saved numerical equations

            solveFragment.spn = requireActivity().getSharedPreferences("SavedNum",Context.MODE_PRIVATE);
            // The numerical store and its date/time store follow the same key scheme as the
            // algebraic pair.
            solveFragment.spntd = requireActivity().getSharedPreferences("SavedNumTimDet",Context.MODE_PRIVATE);

            // Getting  number of saved numerical equations from the sharedpreferences.

            spnSize = solveFragment.spn.getAll().size();

            // Satting up onclick action for buttons

            ImageView deletall = root.findViewById(R.id.fsav_del);
            ImageView delvar = root.findViewById(R.id.fsav_var_del);
            ImageView delnum = root.findViewById(R.id.fsav_num_del);

            deletall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When both counts are zero a toast is shown and no dialog opens. Because the
                    // counts are fixed at view creation, they reflect the stores as they were when
                    // this fragment was built.
                    if (spvSize==0 && spnSize==0){
                        Toast.makeText(getActivity(), "Nothing to Delete!", Toast.LENGTH_SHORT).show();
                    }else {
                        // One listener serves both dialog buttons. Only the positive button
                        // changes anything; for the negative button the listener does nothing and
                        // the dialog simply closes.
                        DialogInterface.OnClickListener change = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    SharedPreferences.Editor editor = solveFragment.spv.edit();
                                    SharedPreferences.Editor editortd = solveFragment.spvtd.edit();
                                    SharedPreferences.Editor editorn = solveFragment.spn.edit();
                                    SharedPreferences.Editor editorntd = solveFragment.spntd.edit();

                                    // All four stores are cleared, including the date/time stores,
                                    // so no timestamp is left without an equation under the same
                                    // key.
                                    editor.clear();
                                    editortd.clear();
                                    editorn.clear();
                                    editorntd.clear();

                                    // apply updates the in-memory preferences immediately and
                                    // writes to disk in the background, so the new fragment
                                    // created next already reads the emptied stores.
                                    editor.apply();
                                    editortd.apply();
                                    editorn.apply();
                                    editorntd.apply();

                                    // Replacing this fragment with a new instance reruns
                                    // onCreateView, which rebuilds both lists from the stores
                                    // instead of patching the current views.
                                    SavedFragment savedFragment = new SavedFragment();
                                    getFragmentManager().beginTransaction()
                                            .replace(R.id.nav_host_fragment_content_main, savedFragment, savedFragment.getTag())
                                            .commit();

                                }
                            }
                        };
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("Delete Saved Equations");
                        builder.setMessage("All the Existing Equations will be Deleted... Are you Sure..?");
                        builder.setPositiveButton("YES", change);
                        builder.setNegativeButton("NO", change);
                        builder.show();
                    }
                }
            });

            delvar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the algebraic pair is affected here. When its count is zero, a toast is
                    // shown instead of the dialog.
                    if (spvSize!=0) {
                        DialogInterface.OnClickListener change = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The count is checked again when the button is pressed, against
                                // the same value captured at view creation.
                                if (which == DialogInterface.BUTTON_POSITIVE && spvSize != 0) {
                                    SharedPreferences.Editor editor = solveFragment.spv.edit();
                                    SharedPreferences.Editor editortd = solveFragment.spvtd.edit();
                                    editor.clear();
                                    editortd.clear();
                                    editor.apply();
                                    editortd.apply();
                                    SavedFragment savedFragment = new SavedFragment();
                                    getFragmentManager().beginTransaction()
                                            .replace(R.id.nav_host_fragment_content_main, savedFragment, savedFragment.getTag())
                                            .commit();

                                }
                            }
                        };
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("Delete Variable Equations");
                        builder.setMessage("All the Existing Variable Equations will be Deleted... Are you Sure..?");
                        builder.setPositiveButton("YES", change);
                        builder.setNegativeButton("NO", change);
                        builder.show();
                    }else {
                        Toast.makeText(getActivity(), "No Variable Equations to Delete!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            delnum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This mirrors the algebraic delete, but it clears only the numerical equation
                    // store and its date/time store.
                    if (spnSize!=0) {
                        DialogInterface.OnClickListener change = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The same positive-button and count check guards the numerical
                                // clear.
                                if (which == DialogInterface.BUTTON_POSITIVE && spnSize != 0) {
                                    SharedPreferences.Editor editorn = solveFragment.spn.edit();
                                    SharedPreferences.Editor editorntd = solveFragment.spntd.edit();
                                    editorn.clear();
                                    editorntd.clear();
                                    editorn.apply();
                                    editorntd.apply();
                                    SavedFragment savedFragment = new SavedFragment();
                                    getFragmentManager().beginTransaction()
                                            .replace(R.id.nav_host_fragment_content_main, savedFragment, savedFragment.getTag())
                                            .commit();

                                }
                            }
                        };
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("Delete Numerical Equations");
                        builder.setMessage("All the Existing Numerical Equations will be Deleted... Are you Sure..?");
                        builder.setPositiveButton("YES", change);
                        builder.setNegativeButton("NO", change);
                        builder.show();
                    }else {
                        Toast.makeText(getActivity(), "No Numerical Equations to Delete!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Clear the existing child views before adding the saved entries

            if (spvSize!=0){
                // The container is emptied only when there are entries to show. With nothing
                // saved, it keeps whatever children its layout defines.
                savllv.removeAllViews();
            }

            // The dynamic code for the view for algebraic equation saved!

            if (spvSize>0){

                // Creating a set of textview and imageview to linerlayout of saved fragment xml

                savllveeqnivcalc = new ImageView[spvSize];
                savllveeqnivdel = new ImageView[spvSize];
                savllveeqneqntv = new TextView[spvSize];
                // Rows are added in key order, so the displayed number, the array slot and the
                // child position all follow the same index.
                for (int i = 0; i<spvSize; i++) {

                    // Creating a parent row layout

                    LinearLayout start = new LinearLayout(getActivity());
                    LinearLayout.LayoutParams start2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    start.setLayoutParams(start2);
                    start.setOrientation(LinearLayout.HORIZONTAL);
                    // The bottom padding of 40 separates the main row from the date/time row added
                    // under it.
                    start.setPadding(0, getDp(10), 0, getDp(40));

                    // Creating a child for above layout is textview with "no."

                    TextView no = new TextView(getActivity());
                    // The number column is 75/432 of the screen width and has weight 1. On a 432
                    // dp screen at density 2.5, getDp(432*75/432) = getDp(75) = 187 px.
                    LinearLayout.LayoutParams no2 = new LinearLayout.LayoutParams(getDp(width * 75 / 432), ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    no.setLayoutParams(no2);
                    no.setPadding(getDp(width * 15 / 432), 0, getDp(width * 10 / 432), 0);
                    // Displayed numbers start at 1, while the storage key starts at 0, so entry
                    // key "0" is shown as "1.".
                    no.setText((i + 1) + ".");
                    no.setGravity(Gravity.CENTER);
                    no.setTextColor(Color.parseColor("#000000"));
                    no.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    no.setTypeface(Typeface.DEFAULT_BOLD);

                    // Creating a child for above layout is textview with "equation"

                    savllveeqneqntv[i] = new TextView(getActivity());
                    // The text column is 220/432 of the screen width, the widest of the row's
                    // columns.
                    LinearLayout.LayoutParams eqn2 = new LinearLayout.LayoutParams(getDp(width * 220 / 432), ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    savllveeqneqntv[i].setLayoutParams(eqn2);
                    savllveeqneqntv[i].setPadding(getDp(width * 10 / 432), 0, getDp(width * 10 / 432), 0);
                    // A missing key gives the default "", which shows as empty text.
                    String savedequation = solveFragment.spv.getString(String.valueOf(i), "");
                    // Texts longer than ten characters are cut to their first ten plus "...". A
                    // 14-character equation shows 10 characters followed by "...", while one of
                    // exactly 10 characters is shown unchanged.
                    if (savedequation.length() > 10) {
                        savedequation = savedequation.substring(0, 10) + "...";
                    }
                    savllveeqneqntv[i].setText(savedequation);
                    savllveeqneqntv[i].setGravity(Gravity.CENTER_VERTICAL);
                    savllveeqneqntv[i].setTextColor(Color.parseColor("#000000"));
                    savllveeqneqntv[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    savllveeqneqntv[i].setTypeface(Typeface.DEFAULT_BOLD);

                    // Creating a child for above layout is imageview with "calculate"

                    savllveeqnivcalc[i] = new ImageView(requireActivity());
                    LinearLayout.LayoutParams calc2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    savllveeqnivcalc[i].setLayoutParams(calc2);
                    savllveeqnivcalc[i].setForegroundGravity(Gravity.CENTER_VERTICAL);
                    savllveeqnivcalc[i].setPadding(getDp(width * 10 / 432), 0, getDp(width * 10 / 432), 0);
                    savllveeqnivcalc[i].setImageResource(R.drawable.ic_calculate);

                    savllveeqnivdel[i] = new ImageView(requireActivity());
                    LinearLayout.LayoutParams del2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    savllveeqnivdel[i].setLayoutParams(del2);
                    savllveeqnivdel[i].setForegroundGravity(Gravity.CENTER_VERTICAL);
                    // The delete icon has more right padding (15/432 of the width) than left,
                    // which keeps it off the screen edge.
                    savllveeqnivdel[i].setPadding(getDp(width * 9 / 432), 0, getDp(width * 15 / 432), 0);
                    savllveeqnivdel[i].setImageResource(R.drawable.ic_delete);

                    // Adding all the children to above single parent

                    start.addView(no);
                    start.addView(savllveeqneqntv[i]);
                    start.addView(savllveeqnivcalc[i]);
                    start.addView(savllveeqnivdel[i]);

                    // Reading the time and date details stored for the saved string

                    String[] timdat = solveFragment.spvtd.getString(String.valueOf(i),"").split(",");

                    // Creating a parent layout for child date and time

                    LinearLayout datime = new LinearLayout(getActivity());
                    LinearLayout.LayoutParams datimepar = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // The bottom margin and padding separate this entry's date/time row from the
                    // next entry's main row.
                    datimepar.setMargins(0, 0, 0, getDp(8));
                    datime.setPadding(0, 0, 0, getDp(10));
                    datime.setLayoutParams(datimepar);
                    datime.setOrientation(LinearLayout.HORIZONTAL);

                    // Creating a first child for date and time (date)
                    TextView date = new TextView(getActivity());
                    LinearLayout.LayoutParams date2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    date.setLayoutParams(date2);
                    date.setPadding(getDp(10), 0, 0, 0);
                    // Part 0 goes on the left with left padding, part 1 is centred and part 2 is
                    // right-aligned, each with weight 1 across the row.
                    date.setText(timdat[0]);
                    date.setTextColor(Color.parseColor("#000000"));
                    date.getResources().getColor(R.color.purple_500);
                    date.setTypeface(Typeface.DEFAULT_BOLD);

                    // Creating a second child for date and time (dat)
                    TextView dat = new TextView(getActivity());
                    LinearLayout.LayoutParams dat2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    dat.setLayoutParams(dat2);
                    dat.setText(timdat[1]);
                    dat.setGravity(Gravity.CENTER);
                    dat.setTextColor(Color.parseColor("#000000"));
                    dat.getResources().getColor(R.color.purple_500);
                    dat.setTypeface(Typeface.DEFAULT_BOLD);

                    // Creating a third child for date and time (time)
                    TextView time = new TextView(getActivity());
                    LinearLayout.LayoutParams time2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    time.setLayoutParams(time2);
                    time.setPadding(0, 0, getDp(10), 0);
                    time.setText(timdat[2]);
                    time.setGravity(Gravity.RIGHT);
                    time.setTextColor(Color.parseColor("#000000"));
                    time.getResources().getColor(R.color.purple_500);
                    time.setTypeface(Typeface.DEFAULT_BOLD);

                    datime.addView(date);
                    datime.addView(dat);
                    datime.addView(time);
                    if (i == 1) {
                        start.setBackgroundColor(Color.parseColor("#E9E9E9"));
                        datime.setBackgroundColor(Color.parseColor("#E9E9E9"));
                    }
                    // The main row is added before its date/time row. This fixed pair order is
                    // what the per-entry delete relies on when it removes two children at 2*index.
                    savllv.addView(start);
                    savllv.addView(datime);

                }
                // Listeners are attached in separate loops after all rows exist. finalI copies the
                // loop index so that each anonymous listener captures its own entry.
                for (int i = 0; i < savllveeqnivdel.length; i++) {
                    final int finalI = i;
                    savllveeqnivdel[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogInterface.OnClickListener change = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {

                                        // The entry's two children are removed at once. For
                                        // example, deleting entry 2 removes children 4 and 5, then
                                        // the lower rows shift up by two.
                                        savllv.removeViews(2*finalI, 2);
                                        SharedPreferences.Editor editor = solveFragment.spv.edit();
                                        SharedPreferences.Editor editortd = solveFragment.spvtd.edit();

                                        // Every other entry is copied in order into two parallel
                                        // lists, skipping the deleted index, so equation j and
                                        // timestamp j stay together.
                                        ArrayList<String> saved = new ArrayList<>();
                                        ArrayList<String> timdat = new ArrayList<>();
                                        // The loop runs over the count captured at view creation.
                                        // This matches the stores because each delete rebuilds the
                                        // fragment, which reads a fresh count.
                                        for (int j = 0; j < spvSize; j++) {
                                            if (j != finalI) {
                                                saved.add(solveFragment.spv.getString(String.valueOf(j), ""));
                                                timdat.add(solveFragment.spvtd.getString(String.valueOf(j), ""));
                                            }
                                        }

                                        // Both stores are cleared and then rewritten with keys 0
                                        // up to n-2, so the keys stay contiguous. Deleting key 1
                                        // from keys 0, 1, 2 rewrites the old entries 0 and 2 as
                                        // keys 0 and 1. An editor always applies clear before its
                                        // puts, whatever order the calls were made in.
                                        editor.clear();
                                        editortd.clear();

                                        for (int j = 0; j < saved.size(); j++) {
                                            editor.putString(String.valueOf(j), saved.get(j));
                                            editortd.putString(String.valueOf(j), timdat.get(j));
                                        }

                                        editor.apply();
                                        editortd.apply();

                                        // The fresh fragment reloads the compacted stores, so the
                                        // numbering and the click indices match the new keys.
                                        SavedFragment savedFragment = new SavedFragment();
                                        getFragmentManager().beginTransaction()
                                                .replace(R.id.nav_host_fragment_content_main, savedFragment, savedFragment.getTag())
                                                .commit();

                                    }
                                }
                            };
                            // The equation is read again at click time and shortened with the same
                            // ten-character rule used in the list.
                            String delatex = solveFragment.spv.getString(String.valueOf(finalI), "");
                            if (delatex.length() > 10) {
                                delatex = delatex.substring(0, 10) + "...";
                            }
                            TextView tv = new TextView(getActivity());
                            // htmlEncode escapes the equation text, so characters such as < or &
                            // appear literally instead of being read as markup by Html.fromHtml.
                            tv.setText(Html.fromHtml("<b>Dear User,</b><br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;The Equation <i>" + TextUtils.htmlEncode(delatex) + "</i> will be <b>deleted</b> from the 'Saved'.. Are you sure..?"));
                            tv.setTextColor(Color.parseColor("#000000"));
                            // Inter-word justification is set on the TextView, which spreads the
                            // dialog message across the full width.
                            tv.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
                            tv.setPadding(getDp(20), getDp(20), getDp(20), 0);
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setView(tv)
                                    .setPositiveButton("YES", change)
                                    .setNegativeButton("NO", change).show();
                        }
                    });
                }
                for (int i = 0; i < savllveeqnivcalc.length; i++) {
                    final int finalI = i;
                    savllveeqnivcalc[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The entry index is stored in bundleKey and is also used as the
                            // argument key. The argument value is the full stored equation,
                            // untruncated, prefixed with "savedFrag:".
                            solveFragment.bundleKey = finalI;
                            Bundle bundle = new Bundle();
                            bundle.putString(String.valueOf(finalI), "savedFrag:" + solveFragment.spv.getString(String.valueOf(finalI), ""));
                            // The arguments go on the shared SolveFragment instance created above,
                            // which then replaces this fragment in the main host container.
                            solveFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction()
                                    .replace(R.id.nav_host_fragment_content_main, solveFragment, solveFragment.getTag())
                                    .commit();
                        }
                    });
                }
                for (int i = 0; i < savllveeqneqntv.length; i++) {
                    final int finalI = i;
                    // Tapping the shortened text opens a dialog with the complete stored equation.
                    savllveeqneqntv[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener is empty. AlertDialog closes itself after a button
                            // press, so the OK button only dismisses the dialog.
                            DialogInterface.OnClickListener change = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            };
                            // A vertical layout puts the heading above the equation text inside
                            // the custom dialog view.
                            LinearLayout dialogll = new LinearLayout(getActivity());
                            dialogll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            dialogll.setOrientation(LinearLayout.VERTICAL);
                            dialogll.setPadding(getDp(20), getDp(20), getDp(20), 0);

                            TextView eqn = new TextView(getActivity());
                            eqn.setGravity(Gravity.CENTER_HORIZONTAL);
                            eqn.setText("EQUATION");
                            eqn.setPadding(0, 0, 0, getDp(12));
                            eqn.setTextColor(Color.parseColor("#3F9912"));
                            eqn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            eqn.setTypeface(Typeface.DEFAULT_BOLD);

                            TextView dialogtv = new TextView(getActivity());
                            // The dialog shows the full stored string without the ten-character
                            // cut used in the list.
                            dialogtv.setText(solveFragment.spv.getString(String.valueOf(finalI), ""));
                            dialogtv.setTextColor(Color.parseColor("#000000"));
                            dialogtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            dialogtv.setTypeface(Typeface.DEFAULT_BOLD);
                            dialogtv.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);

                            dialogll.addView(eqn);
                            dialogll.addView(dialogtv);

                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setView(dialogll)
                                    .setNegativeButton("OK " + new String(Character.toChars(0x1F60A)), change).show();
                        }
                    });
                }
            }

            //code for numerical equations

            savlln = root.findViewById(R.id.fsav_savnll);

            // Clear the existing child views before adding the saved entries

            if (spnSize!=0){
                // As with the algebraic list, the container is emptied only when numerical entries
                // exist.
                savlln.removeAllViews();
            }

            // The dynamic code for the view for numerical equation saved!

            if (spnSize>0){

                // These arrays are sized to the numerical count and filled in the loop below
                // before any listener loop reads them.
                savllneeqnivcalc = new ImageView[spnSize];
                savllneeqnivdel = new ImageView[spnSize];
                savllneeqneqntv = new TextView[spnSize];

                for (int i = 0; i<spnSize; i++) {
                    // Here finalI equals i and is used both as the array slot and as the store
                    // key.
                    int finalI = i;

                    // Creating a parent row layout

                    LinearLayout start = new LinearLayout(getActivity());
                    LinearLayout.LayoutParams start2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    start.setLayoutParams(start2);
                    start.setOrientation(LinearLayout.HORIZONTAL);
                    start.setPadding(0, getDp(10), 0, getDp(40));

                    // Creating a child for above layout is textview with "no."

                    TextView no = new TextView(getActivity());
                    LinearLayout.LayoutParams no2 = new LinearLayout.LayoutParams(getDp(width * 75 / 432), ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    no.setLayoutParams(no2);
                    no.setPadding(getDp(width * 15 / 432), 0, getDp(width * 10 / 432), 0);
                    // The shown number is one more than the storage key.
                    no.setText((finalI + 1) + ".");
                    no.setGravity(Gravity.CENTER);
                    no.setTextColor(Color.parseColor("#000000"));
                    no.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    no.setTypeface(Typeface.DEFAULT_BOLD);

                    // Creating a child for above layout is textview with "equation"

                    savllneeqneqntv[finalI] = new TextView(getActivity());
                    LinearLayout.LayoutParams eqn2 = new LinearLayout.LayoutParams(getDp(width * 220 / 432), ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    savllneeqneqntv[i].setLayoutParams(eqn2);
                    savllneeqneqntv[i].setPadding(getDp(width * 10 / 432), 0, getDp(width * 10 / 432), 0);
                    // The numerical text is read by index key and shortened with the same
                    // ten-character rule.
                    String savedequation = solveFragment.spn.getString(String.valueOf(finalI), "");
                    if (savedequation.length() > 10) {
                        savedequation = savedequation.substring(0, 10) + "...";
                    }
                    savllneeqneqntv[i].setText(savedequation);
                    savllneeqneqntv[i].setGravity(Gravity.CENTER_VERTICAL);
                    savllneeqneqntv[i].setTextColor(Color.parseColor("#000000"));
                    savllneeqneqntv[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    savllneeqneqntv[i].setTypeface(Typeface.DEFAULT_BOLD);

                    // Creating a child for above layout is imageview with "calculate"

                    savllneeqnivcalc[i] = new ImageView(requireActivity());
                    LinearLayout.LayoutParams calc2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    savllneeqnivcalc[i].setLayoutParams(calc2);
                    savllneeqnivcalc[i].setForegroundGravity(Gravity.CENTER_VERTICAL);
                    savllneeqnivcalc[i].setPadding(getDp(width * 10 / 432), 0, getDp(width * 10 / 432), 0);
                    savllneeqnivcalc[i].setImageResource(R.drawable.ic_calculate);

                    savllneeqnivdel[i] = new ImageView(requireActivity());
                    LinearLayout.LayoutParams del2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    savllneeqnivdel[i].setLayoutParams(del2);
                    savllneeqnivdel[i].setForegroundGravity(Gravity.CENTER_VERTICAL);
                    savllneeqnivdel[i].setPadding(getDp(width * 9 / 432), 0, getDp(width * 15 / 432), 0);
                    savllneeqnivdel[i].setImageResource(R.drawable.ic_delete);

                    // Adding all the children to above single parent

                    start.addView(no);
                    start.addView(savllneeqneqntv[i]);
                    start.addView(savllneeqnivcalc[i]);
                    start.addView(savllneeqnivdel[i]);

                    // Reading the time and date details stored for the saved string

                    String[] timdat = solveFragment.spntd.getString(String.valueOf(finalI),"").split(",");

                    // Creating a parent layout for child date and time

                    LinearLayout datime = new LinearLayout(getActivity());
                    LinearLayout.LayoutParams datimepar = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    datimepar.setMargins(0, 0, 0, getDp(8));
                    datime.setPadding(0, 0, 0, getDp(10));
                    datime.setLayoutParams(datimepar);
                    datime.setOrientation(LinearLayout.HORIZONTAL);

                    // Creating a first child for date and time (date)
                    TextView date = new TextView(getActivity());
                    LinearLayout.LayoutParams date2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    date.setLayoutParams(date2);
                    date.setPadding(getDp(10), 0, 0, 0);
                    date.setText(timdat[0]);
                    date.setTextColor(Color.parseColor("#000000"));
                    date.getResources().getColor(R.color.purple_500);
                    date.setTypeface(Typeface.DEFAULT_BOLD);

                    // Creating a second child for date and time (dat)
                    TextView dat = new TextView(getActivity());
                    LinearLayout.LayoutParams dat2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    dat.setLayoutParams(dat2);
                    dat.setText(timdat[1]);
                    dat.setGravity(Gravity.CENTER);
                    dat.setTextColor(Color.parseColor("#000000"));
                    dat.getResources().getColor(R.color.purple_500);
                    dat.setTypeface(Typeface.DEFAULT_BOLD);

                    // Creating a third child for date and time (time)
                    TextView time = new TextView(getActivity());
                    LinearLayout.LayoutParams time2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    time.setLayoutParams(time2);
                    time.setPadding(0, 0, getDp(10), 0);
                    time.setText(timdat[2]);
                    time.setGravity(Gravity.RIGHT);
                    time.setTextColor(Color.parseColor("#000000"));
                    time.getResources().getColor(R.color.purple_500);
                    time.setTypeface(Typeface.DEFAULT_BOLD);

                    // The date/time labels keep the left, centre, right order used by the
                    // algebraic list.
                    datime.addView(date);
                    datime.addView(dat);
                    datime.addView(time);
                    if (i==1){
                        start.setBackgroundColor(Color.parseColor("#E9E9E9"));
                        datime.setBackgroundColor(Color.parseColor("#E9E9E9"));
                    }
                    // The main row is added before its date/time row, keeping the
                    // two-children-per-entry layout that removeViews(2*finalI, 2) relies on.
                    savlln.addView(start);
                    savlln.addView(datime);
                }
                // The delete listeners for numerical entries work like the algebraic ones, but
                // against the numerical stores.
                for (int i = 0; i<spnSize; i++) {
                    final int finalI = i;
                    savllneeqnivdel[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogInterface.OnClickListener change = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        // Children 2*finalI and 2*finalI+1 are this entry's row
                                        // and its date/time row.
                                        savlln.removeViews(2*finalI,2);
                                        SharedPreferences.Editor editor = solveFragment.spn.edit();
                                        SharedPreferences.Editor editortd = solveFragment.spntd.edit();

                                        // Every other numerical entry is copied in order, skipping
                                        // the deleted index, so the keys can be rewritten without
                                        // a gap.
                                        ArrayList<String> saved = new ArrayList<>();
                                        ArrayList<String> timdat = new ArrayList<>();
                                        for (int j = 0; j<spnSize; j++){
                                            if (j!=finalI){
                                                saved.add(solveFragment.spn.getString(String.valueOf(j),""));
                                                timdat.add(solveFragment.spntd.getString(String.valueOf(j),""));
                                            }
                                        }

                                        // Clearing and rewriting from key 0 keeps the numerical
                                        // keys contiguous for the loops that read keys "0" up to
                                        // count minus one.
                                        editor.clear();
                                        editortd.clear();

                                        for (int j = 0; j<saved.size(); j++) {
                                            editor.putString(String.valueOf(j), saved.get(j));
                                            editortd.putString(String.valueOf(j), timdat.get(j));
                                        }

                                        editor.apply();
                                        editortd.apply();

                                        // Replacing this fragment with a new instance rebuilds
                                        // both lists from the updated stores.
                                        SavedFragment savedFragment = new SavedFragment();
                                        getFragmentManager().beginTransaction()
                                                .replace(R.id.nav_host_fragment_content_main, savedFragment, savedFragment.getTag())
                                                .commit();

                                    }
                                }
                            };
                            // The confirmation text reads the numerical entry at click time and
                            // shortens it the same way as the list.
                            String delatex = solveFragment.spn.getString(String.valueOf(finalI),"");
                            if (delatex.length()>10){
                                delatex = delatex.substring(0,10)+"...";
                            }
                            TextView tv = new TextView(getActivity());
                            // The entry text is HTML-escaped before being placed into the markup
                            // passed to Html.fromHtml.
                            tv.setText(Html.fromHtml("<b>Dear User,</b><br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;The Numerical <i>" + TextUtils.htmlEncode(delatex) + "</i> will be <b>deleted</b> from the 'Saved'.. Are you sure..?"));
                            tv.setTextColor(Color.parseColor("#000000"));
                            tv.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
                            tv.setPadding(getDp(20),getDp(20),getDp(20),0);
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setView(tv)
                                    .setPositiveButton("YES", change)
                                    .setNegativeButton("NO", change).show();
                        }
                    });
                }
                // Unlike the algebraic calculate icon, this one does not change fragment. It opens
                // a dialog with the full stored numerical equation.
                for (int i = 0; i <savllneeqnivcalc.length; i++) {
                    final int finalI = i;
                    savllneeqnivcalc[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogInterface.OnClickListener change = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            };
                            LinearLayout dialogll = new LinearLayout(getActivity());
                            dialogll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            dialogll.setOrientation(LinearLayout.VERTICAL);
                            dialogll.setPadding(getDp(20), getDp(20), getDp(20), 0);

                            TextView eqn = new TextView(getActivity());
                            eqn.setGravity(Gravity.CENTER_HORIZONTAL);
                            eqn.setText("EQUATION");
                            eqn.setPadding(0, 0, 0, getDp(12));
                            eqn.setTextColor(Color.parseColor("#3F9912"));
                            eqn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            eqn.setTypeface(Typeface.DEFAULT_BOLD);

                            TextView dialogtv = new TextView(getActivity());
                            // The complete numerical equation is shown without truncation.
                            dialogtv.setText(solveFragment.spn.getString(String.valueOf(finalI),""));
                            dialogtv.setTextColor(Color.parseColor("#000000"));
                            dialogtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            dialogtv.setTypeface(Typeface.DEFAULT_BOLD);
                            dialogtv.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);

                            dialogll.addView(eqn);
                            dialogll.addView(dialogtv);

                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setView(dialogll)
                                    .setNegativeButton("OK " + new String(Character.toChars(0x1F60A)), change).show();
                        }
                    });
                }
                // Tapping the numerical text opens the same full-equation dialog as the numerical
                // calculate icon.
                for (int i = 0; i<spnSize; i++) {
                    final int finalI = i;
                    savllneeqneqntv[finalI].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogInterface.OnClickListener change = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            };
                            LinearLayout dialogll = new LinearLayout(getActivity());
                            dialogll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            dialogll.setOrientation(LinearLayout.VERTICAL);
                            dialogll.setPadding(getDp(20),getDp(20), getDp(20),0);

                            TextView eqn = new TextView(getActivity());
                            eqn.setGravity(Gravity.CENTER_HORIZONTAL);
                            eqn.setText("EQUATION");
                            eqn.setPadding(0, 0, 0,  getDp(12));
                            eqn.setTextColor(Color.parseColor("#3F9912"));
                            eqn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            eqn.setTypeface(Typeface.DEFAULT_BOLD);

                            TextView dialogtv = new TextView(getActivity());
                            // The text is read from the numerical store by the entry's index key
                            // at click time.
                            dialogtv.setText(solveFragment.spn.getString(String.valueOf(finalI),""));
                            dialogtv.setTextColor(Color.parseColor("#000000"));
                            dialogtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            dialogtv.setTypeface(Typeface.DEFAULT_BOLD);
                            dialogtv.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);

                            dialogll.addView(eqn);
                            dialogll.addView(dialogtv);

                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setView(dialogll)
                                    .setNegativeButton("OK "+new String(Character.toChars(0x1F60A)), change).show();
                        }
                    });
                }
            }



        }catch (Exception e){
            // Any exception thrown while building rows or wiring listeners ends here. A toast is
            // shown, and the root is still returned with whatever views were added before the
            // failure.
            Toast.makeText(getActivity(), "Sorry "+ "Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
        }




        // The root is returned whether or not the try block finished.
        return root;
    }

    /**
     * Multiplies the value by the display density and truncates toward zero. For example, 10 at
     * density 2.75 gives 27 px.
     */
    public int getDp(float input){
        // requireActivity throws if the fragment is not attached, so this must only be called
        // while the fragment has an activity.
        float scale = requireActivity().getResources().getDisplayMetrics().density;
        return (int) (input*scale);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped once the view is destroyed, so this fragment no longer holds
        // references to views that have gone.
        binding = null;
    }
}

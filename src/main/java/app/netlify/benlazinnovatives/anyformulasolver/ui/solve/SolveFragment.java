package app.netlify.benlazinnovatives.anyformulasolver.ui.solve;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.netlify.benlazinnovatives.anyformulasolver.R;
import app.netlify.benlazinnovatives.anyformulasolver.databinding.FragmentSolveBinding;

import com.chaquo.python.PyObject;
import com.chaquo.python.Python;
import com.chaquo.python.android.AndroidPlatform;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Keeps all of its working state in instance fields, because the listeners created in
 * onCreateView, createParameters and the converter builders read and replace those fields long
 * after the method that made them has returned. Every method that appends views to mainll relies
 * on evaluateBtn to remove them again on the next run.
 */
public class SolveFragment extends Fragment {
    //All the required variables declared here..!
    public int bundleKey;
    /**
     * The key "eteqnrest" in this file carries the equation text from onDestroyView to the next
     * onCreateView. onCreateView clears the file right after reading it, so a stored equation is
     * restored once only.
     */
    public SharedPreferences spEtEqnRest;
    /**
     * Opened on each SAVE VALUES click in addNoParamSRBtns. spn keeps saved numeric expressions
     * with their results, and spntd keeps the save time under the same key, so entry "1" in one
     * file belongs to entry "1" in the other.
     */
    public SharedPreferences spn,spntd;
    /**
     * Opened on each SAVE EQN click in addParamSRBtns. spv keeps saved equations with variables
     * under the keys "0", "1" and "2", and spvtd keeps the save time of each one under the same
     * key.
     */
    public SharedPreferences spv,spvtd;
    /**
     * Set by evaluateBtn when a letter token other than sin, cos, tan or log sits inside the
     * parentheses that follow one of those functions. While it is true, the Python calls in
     * evaluateBtn and solve send no unit or base options, and checkAndAddTLW shows the alert and
     * the converters.
     */
    boolean invar;
    /**
     * Set in onCreateView and cleared in onDestroyView. The views found from its root are kept in
     * fields, so they stay referenced after the binding itself is cleared.
     */
    private FragmentSolveBinding binding;
    /**
     * img is the preview of the cropped picture inside imgll; it is removed before a new pick and
     * on every evaluation. The ivlldcell, tvlldcell, ivlllcell and tvlllcell fields are the icon
     * and text of the converter error rows, made on the first converter input and reused
     * afterwards.
     */
    private ImageView img,ivlldcell,ivlllcell;
    /**
     * btnKey is reassigned to each key pad button in turn while its listener is attached; iBtn
     * starts the picture pick, eBtn runs evaluateBtn and sBtn is the SOLVE button under the
     * parameter boxes.
     */
    private Button btnKey,iBtn,eBtn,sBtn;
    /**
     * mainll is the column that every result, message and parameter view is appended to. llcon
     * holds the converter panels, lldalo the angle unit spinner and log base box, and llTolw the
     * alert shown by checkAndAddTLW. The other layouts hold views made at run time so that
     * evaluateBtn can remove them again.
     */
    private LinearLayout imgll,mainll,lldcell,lllcell,rBtnll,sBtnll,srBtnll,llcon,lldalo,pve,llTolw,pvs,pvw,sll;
    /**
     * Read from the crop result in onActivityResult and consumed by detectText, so it has to be
     * set before createImgWithBtn runs.
     */
    private Bitmap imageBitmap;
    /**
     * Made by addDALO with item 0 "Degrees" and item 1 "Radians". Its selected text is the first
     * option sent to Python whenever the equation or a parameter value contains a function.
     */
    private Spinner spinner;
    /**
     * emsgh and emsg are the heading and text of the red message, twmsgh and twmsg those of the
     * alert, slls is the solution text, and pn is the name label of the last parameter box built.
     */
    private TextView pn,ph,emsg,emsgh,twmsgh,twmsg,tvlldcell,tvlllcell,slls;
    /**
     * fsEtEqnAT holds the non-blank tokens of the spaced equation, with function names in lower
     * case; evaluateBtn later replaces every variable token except the first letter token with a
     * numeric placeholder. fsEtEqnAV holds each variable name once, in order of first appearance,
     * and its index i matches pll[i] and pva.get(i).
     */
    private ArrayList<String> fsEtEqnAT=new ArrayList<>(),fsEtEqnAV=new ArrayList<>();
    /**
     * etBOL is the log base box built by addDALO and etEqn is the equation box. The Lldegcon and
     * Lllogcon boxes belong to the two converter panels, and etSll is the round-off box of the
     * solution section.
     */
    private EditText etBOL,etEqn,etOneLldegcon,etTwoLldegcon,etOneLllogcon,etTwoLllogcon,etLldegconRndoff,etLllogconRndoff,etLllogcon,etSll;
    /**
     * fsEtEqnA holds the split equation with blank tokens still in it and "**" for powers; solve
     * and addParamSRBtns rebuild their text from it. kVal gives the text each key inserts, index
     * for index with btnKeyIds.
     */
    private String[]fsEtEqnA,kVal;
    /**
     * One box per variable. Child 0 is the name label and child 1 the value EditText; a child 2,
     * when present, is the warning, error or success row, which is why several listeners test for
     * a child count of 3.
     */
    private LinearLayout[] pll;
    /**
     * The inflated layout; every findViewById made after setup, such as in addDALO or the
     * converter builders, searches it.
     */
    private View root;
    /**
     * A copy of the saved equation cut to ten characters plus "...", used only in the toast after
     * a save.
     */
    private StringBuilder displayEqn;
    private int[] btnKeyIds;
    /**
     * Null until a load finishes and set back to null once the ad is shown, so evaluateBtn shows
     * each loaded ad at most once.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Counts evaluations since this fragment was created. evaluateBtn shows the interstitial when
     * the count is a non-zero multiple of 3, before incrementing it.
     */
    private float adCount=0;
    /**
     * The newest degree and log converter panels; each call of addLldegconv or addLllogconv
     * replaces its field.
     */
    private LinearLayout llDegCon, llLogCon;
    /**
     * The value boxes of the current parameter boxes, in the order of fsEtEqnAV. They are added to
     * the key pad targets on each key press and replaced by each createParameters call.
     */
    private ArrayList<EditText> pva;
    /**
     * tc is set when the tokens contain sin, cos or tan, and lc when they contain log. Both are
     * reset at the start of each evaluateBtn run and read again by solve.
     */
    boolean tc=false,lc=false;
    //      pve holds the error message, pvs the success message and pvw the warning message of a parameter.
    private int indexOfSoln,ioe,iofe;
    /**
     * The spaced equation, with "**" for powers, from the latest evaluateBtn run; the SAVE VALUES
     * listener splits it again when saving.
     */
    private String eqn;
    private SolveViewModel solveViewModel;

    // Builds the solve screen, restores the passed or saved equation and wires up all listeners
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        //Initializing the viewmodel class
        solveViewModel=new ViewModelProvider(this).get(SolveViewModel.class);
        // Requests an interstitial at once. The load finishes asynchronously, and its only effect
        // here is to set mInterstitialAd, which evaluateBtn reads later.
        loadAd();//Method for AdMob service
        binding = FragmentSolveBinding.inflate(inflater, container, false);
        root = binding.getRoot();
        //Initializing the Ad view to load the ads
        AdView mAdView = root.findViewById(R.id.fs_ad_view);
        //Initializing AdMob service
        MobileAds.initialize(requireActivity());
        // The banner in the layout is requested with a default request on every view creation.
        AdRequest adRequestad = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestad);
        try{
            //Initializing python to make use of the script made in python...
            if (!Python.isStarted()) {
                // The interpreter is started only once per process. Later view creations reuse the
                // running interpreter whose "main" module evaluateBtn, paramVal and solve call.
                Python.start(new AndroidPlatform(requireActivity()));
            }
            //Initializing the etEqn via findViewById
            etEqn=root.findViewById(R.id.fs_et_eqn);
            //To initialize and make use of the solve button via findViewById
            eBtn=root.findViewById(R.id.fs_btn_solve);
            //To initialize and make use of children/grandchildren via findViewById
            mainll=root.findViewById(R.id.fs_ll);
            //To initialize and make use of image to text button via findViewById
            iBtn=root.findViewById(R.id.fs_btn_img);
            //To initialize and make use of the linear layout containing image via findViewById
            imgll=root.findViewById(R.id.fs_imgll);
            //This sp is used for the the parameter the value of which is passed from the recently used and saved pages.
            spEtEqnRest=requireActivity().getSharedPreferences("EtEqnRestPref", Context.MODE_PRIVATE);
            //Getting the bundle from the arguments for the further use of the data or information
            Bundle bundle=this.getArguments();
            //Checking whether the bundle is not equal to null or not
            if(bundle!=null){
                // Arguments are read under the decimal text of bundleKey, so a bundleKey of 0
                // reads the entry stored under "0".
                String key=String.valueOf(bundleKey);//Getting the key from the bundle passed parameter
                String istr=bundle.getString(key);//Getting the String from the bundle with the help of the key
                //Editing the sp and Clearing all the values and Clearing the sp.
                SharedPreferences.Editor editorrest = spEtEqnRest.edit();
                // When the arguments carry an equation, the text stored by the last onDestroyView
                // is discarded, so the check below finds nothing and the passed equation is kept.
                editorrest.clear();
                editorrest.apply();
                // The first ten characters of the passed string are dropped before it becomes the
                // equation. A shorter or missing string throws; the outer catch then shows the
                // toast and the rest of the setup, including the key pad and solve listeners, is
                // not reached.
                etEqn.setText(istr.substring(10));//Setting the acquired string to the etEqn edittext
            }
            // Reached without arguments, or with arguments after the file was cleared above. A
            // stored equation is shown and the file cleared, so it comes back only once.
            if(!spEtEqnRest.getString("eteqnrest","").isEmpty())//Checking for whether any value is put in the sp for the further use
            {
                etEqn.setText(spEtEqnRest.getString("eteqnrest",""));//Setting the retrieved value to the etEqn edittext
                //Editing the sp and Clearing all the values and Clearing the sp.
                SharedPreferences.Editor editorrest = spEtEqnRest.edit();
                editorrest.clear();
                editorrest.apply();
            }
            //Initializing the array with all the button's Id's
            btnKeyIds = new int[]{
                    R.id.fs_btn_k_plus,
                    R.id.fs_btn_k_minus,
                    R.id.fs_btn_k_multiply,
                    R.id.fs_btn_k_divide,
                    R.id.fs_btn_k_power,
                    R.id.fs_btn_k_opening_parenthesis,
                    R.id.fs_btn_k_closing_parenthesis,
                    R.id.fs_btn_k_equal,
                    R.id.fs_btn_k_sin,
                    R.id.fs_btn_k_cos,
                    R.id.fs_btn_k_tan,
                    R.id.fs_btn_k_log
            };
            //Initializing the array with all the string for the text in each button
            kVal = new String[]{"+", "-", "*", "/", "^", "(", ")", "=", "sin()", "cos()", "tan()", "log()", };
            //Creating an ArrayList and Initializing with All the Edittext available in the UI and their objects.
            ArrayList<EditText> alEts=new ArrayList<>(Arrays.asList(etEqn,etOneLldegcon,etTwoLldegcon,etLldegconRndoff,etLllogcon,etOneLllogcon,etTwoLllogcon,etLllogconRndoff,etSll));
            //For loops to get the data and objects and to set onClick listeners
            for (int i=0;i< btnKeyIds.length;i++){
                int finalI=i;
                //To initialize and make use of keys in the equation keyboard via findViewById
                btnKey= root.findViewById(btnKeyIds[i]);
                //Setting OnClickListener to each key in the keyboard to perform specific actions..!
                btnKey.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //If the parameter edittexts were created, they are added to the list as well
                        if(pva!=null){
                            // addAll runs on every key press, so the parameter boxes can appear in
                            // the list several times. The scan below keeps the last focused entry
                            // it meets, and every copy of a box refers to the same view.
                            alEts.addAll(pva);
                        }
                        boolean isFocused1=true;// Boolean variable for checking whether none of the edittext is focused.
                        int d=0; // integer variable for getting the index of the focused edittext

                        //for loop to check all the edittext in the ArrayList for the focus.
                        for(int j=0;j<alEts.size();j++){
                            // Finds the box that has focus. Null entries, such as fields not yet
                            // assigned when the list was built, are skipped. d stays 0 and
                            // isFocused1 stays true when no box is focused.
                            if(alEts.get(j)!=null) {
                                if (alEts.get(j).isFocused()){
                                    isFocused1 = false;
                                    d=j;
                                }
                            }
                        }
                        if (isFocused1){
                            //If none of the edittext is focused, the key's string is appended to the equation
                            etEqn.setText(etEqn.getText().toString()+kVal[finalI]);
                            // After the key text is appended to the end of etEqn,
                            // requestChildFocus asks the parent to bring etEqn into view.
                            etEqn.getParent().requestChildFocus(etEqn, etEqn);
                        }
                        else if(alEts.get(d).getSelectionStart()== alEts.get(d).getSelectionEnd()){
                            //If nothing is selected the string is inserted where the cursor is
                            int end=alEts.get(d).getSelectionStart();
                            // Keys 0 to 7 of kVal are one character long and keys 8 to 11 are
                            // five-character functions. Example: text "x2" with the cursor at 1
                            // and the "+" key gives "x+2" with the cursor at 2, while "sin()" at
                            // cursor 0 gives "sin()" with the cursor at 4, between the
                            // parentheses.
                            alEts.get(d).setText((alEts.get(d).getText().toString().substring(0, alEts.get(d).getSelectionStart()))+kVal[finalI]+alEts.get(d).getText().toString().substring(alEts.get(d).getSelectionStart()));
                            //For the trigonometric and log functions the cursor is moved 4 steps, straight into their parenthesis...
                            if(finalI<8){
                                alEts.get(d).setSelection(end+1); //Otherwise the cursor is moved right after the inserted value..!
                            }else {
                                alEts.get(d).setSelection(end+4);
                            }
                        }
                        else{
                            //If text is selected, the selection is replaced with the key's string
                            actionModeClick(finalI+5,alEts.get(d));
                        }
                    }
                });
            }
            //Initializing the Floating action button present in the UI (Which acts as a gesture for the keyboard...)
            FloatingActionButton f=root.findViewById(R.id.floatingActionButton);
            // The FAB and the key pad both start hidden. The keyboard button reveals the FAB and
            // the FAB toggles the key pad, so the key pad can only open after two presses.
            f.hide();//As we are playing with gestures, we need to hide it by default..
            //Initializing the linear layout present in the UI which contains the keyboard
            LinearLayout fskll=root.findViewById(R.id.fs_ll_keyboard);
            fskll.setVisibility(View.GONE);
            //Button toggling the keyboard FAB
            Button btn_kal=root.findViewById(R.id.fs_btn_kb);
            // The first press shows the FAB. A later press hides the key pad, if it is open, and
            // then the FAB, so the key pad never stays open without its FAB.
            btn_kal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Checking whether the floating action button is not shown and if its not shown we are displaying it through animation and visibility.
                    if(!f.isShown()){
                        f.show();
                        // animateKb reads its string arguments only for emptiness: " " turns
                        // scaling and rotation on and "" turns alpha off, matching mode "zr". The
                        // FAB grows from 0.1 to full size while turning from 0 to 360 degrees
                        // around a pivot 50 px right of and below its top left corner.
                        animateKb(f," ",50," ","","zr",0.1F,1F,0F,360F,0F,0F);
                    }else{
                        //If the keyboard( fskll ) is shown, we are hiding it along with the fab, through the animation and visibility.
                        if(fskll.isShown()){
                            // Mode "zf" shrinks the key pad from full size to 0 and fades alpha
                            // from 1 to 0. Visibility is set to GONE straight after the animation
                            // starts.
                            animateKb(fskll," ",250,""," ","zf",1F,0F,0F,0F,1F,0F);
                            fskll.setVisibility(View.GONE);
                        }
                        // Plays the reverse of the opening: scale 1 to 0 while turning from 360
                        // back to 0.
                        animateKb(f," ",50," ","","zr",1F,0F,360F,0F,0F,0F);
                        f.hide();
                    }
                }
            });
            //Setting OnClickListener to the FAB (floating Action Button) To toggle the keyBoard as a gesture.
            f.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Similarly we are animating the keyboard along with other hidden mode
                    if(!fskll.isShown()){
                        // Opens with scale 0.1 to 1 and alpha 0 to 1 around a pivot of 250 px; the
                        // closing branch below runs both ranges backwards.
                        animateKb(fskll," ",250,""," ","zf",0.1F,1F,0F,0F,0F,1F);
                        fskll.setVisibility(View.VISIBLE);
                    }else{
                        animateKb(fskll," ",250,""," ","zf",1F,0F,0F,0F,1F,0F);
                        fskll.setVisibility(View.GONE);
                    }
                }
            });
            //calling the method for getting the action mode bar....
            editTextSelectPopUp(etEqn);
            //Setting OnClickListener to the image button For the image to text purpose..!
            iBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //If the image view is already added we are removing the image view from the linear layout through its method.
                    if(img!=null){
                        // Only the latest preview is kept; imgll loses it before another picture
                        // is picked.
                        imgll.removeView(img);
                    }
                    try{
                        //If our permission is checked...
                        if(verifyPermission()){
                            //Calling the method to get the image from the gallery...
                            try{
                                startCropActivity();
                            }catch (Exception e){
                                Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            //Or else we are providing user an option to grant permission
                            try {
                                // Without the storage permission the crop screen is not opened;
                                // the system permission request is shown instead.
                                requestPermission();
                            }catch (Exception e){
                                Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }catch (Exception e){
                        Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            //This linear layout is initialized here for the later dynamic addition of the degrees and log options..
            lldalo=root.findViewById(R.id.fs_ll_dalo);
            //setting the textChangeListener to etEqn For the DALO purpose..!
            etEqn.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                // Runs after every change of etEqn, including the setText calls made by the key
                // pad, detectText and the restore below. The test is a plain substring match in
                // any case, so text such as "Cosine" or "catalog" also shows the options. addDALO
                // builds them only while lldalo is empty, so repeated changes add nothing more.
                @Override
                public void afterTextChanged(Editable editable) {
                    //getting the equation
                    String irequation=etEqn.getText().toString();
                    //Checking if the equation contains any trigonometric and log functions
                    if(irequation.toLowerCase().contains("sin")||irequation.toLowerCase().contains("cos")||irequation.toLowerCase().contains("tan")||irequation.toLowerCase().contains("log")){
                        //if yes we are adding the required linear view programmatically for the degrees and log option...
                        addDALO();
                    }else {
                        //or if we remove the functions from the equation we are also removing the lineal view as the options are not needed...
                        if (lldalo!=null){
                            // Removing the options detaches the spinner and etBOL, but the fields
                            // still hold them; addDALO makes new ones once a function name appears
                            // again.
                            lldalo.removeAllViews();
                        }
                    }
                }
            });
            // The equation restored above was set before this watcher existed, so it is set once
            // more to build its options.
            etEqn.setText(etEqn.getText().toString());
            //Setting onClickListener to the solve button..
            eBtn.setOnClickListener(new View.OnClickListener() {
                // Any exception in evaluateBtn ends in a toast, and the views the run had already
                // added stay on screen.
                @Override
                public void onClick(View view) {
                    try{
                        evaluateBtn();
                    }catch (Exception e){
                        Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            //Evaluating when the done action of the keyboard is triggered on the solve button
            eBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                // Only IME_ACTION_DONE evaluates and reports the action as handled; any other
                // action returns false, so the default handling continues.
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    //listener for the done button in the keyboard
                    boolean handled = false;
                    if(i == EditorInfo.IME_ACTION_DONE){
                        try{
                            evaluateBtn();
                        }catch (Exception e){
                            Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                        }
                        handled = true;
                    }
                    return handled;
                }
            });

            //getting the back button pressed action to show the popup window to ask user either to exit the app or not...
            OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    AlertDialog.Builder alert = new AlertDialog.Builder(
                            getActivity());
                    alert.setMessage("Do you want to Exit?");
                    //On pressing YES the app is closed
                    alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int which) {
                            requireActivity().finish();
                            // After finishing the activity, the whole process is ended as well.
                            System.exit(0);
                        }
                    });

                    // NO has no listener, so it only closes the dialog.
                    alert.setNegativeButton("NO", null);

                    // The dialog cannot be closed by tapping outside it or by pressing back; one
                    // of the two buttons has to be pressed.
                    alert.setCancelable(false);
                    AlertDialog dialog = alert.create();
                    dialog.show();
                }
            };
            // Registered against the view lifecycle owner, so the callback is removed when this
            // view is destroyed and is added again for the next view.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),onBackPressedCallback);
        }catch (Exception e){
            // Setup stops at the first exception. Listeners not yet set stay unset, and root is
            // still returned so the screen appears.
            Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
        }
        return root;
    }
    //view is the thing you want to animate
    //sx enables the scaling, rot the rotation and alph the alpha animation when they are not empty
    //pvt is the pivot to be given
    //SPEC is special variable for zoom rotate ("zr") or zoom fade ("zf")...
    //The Float parameters are the start and end values of the scale, rotation and alpha
    // Adjusting the animation for the keyboard....
    public void animateKb(View view, String sx, int pvt, String rot, String alph, String SPEC, Float scaleFrom, Float scaleTo, Float rotFrom, Float rotTo, Float alphaFrom, Float alphaTo){
        //Boolean Variables for the deciding parameter for the animation needs to be given or not...
        boolean scaleCheck=!sx.equals("");
        // Each flag is on when its string is non-empty; the text itself is never read.
        boolean rotateCheck=!rot.equals("");
        boolean alphaCheck=!alph.equals("");

        //All the Objects introduced for the animations...
        ObjectAnimator scaleX = null;
        ObjectAnimator scaleY = null;
        ObjectAnimator rotate = null;
        ObjectAnimator ALPHA = null;

        //Checking the animation check and performing the tasks specified...
        if (scaleCheck){
            // Both axes run from scaleFrom to scaleTo over 500 ms around the pivot point (pvt,
            // pvt) in pixels, so a pvt of 50 scales toward the point 50 px right of and below the
            // top left corner.
            scaleX = ObjectAnimator.ofFloat(view, "scaleX",new float[]{scaleFrom,scaleTo});//Initializing the scale x object with the help of the arguments given..
            scaleY = ObjectAnimator.ofFloat(view, "scaleY",new float[]{scaleFrom,scaleTo});//Initializing the scale y object with the help of the arguments given..
            //setting pivot and duration...
            view.setPivotX(pvt);
            view.setPivotY(pvt);
            scaleX.setDuration(500);
            scaleY.setDuration(500);
        }
        //If the rotation is needed..
        if(rotateCheck){
            // Rotation is in degrees; for example, 0 to 360 is one full turn over 500 ms.
            rotate=ObjectAnimator.ofFloat(view, "rotation", new float []{rotFrom,rotTo});//Initializing the rotation with the help of passed rotation degrees..
            rotate.setDuration(500);//setting the duration...
        }
        //Checking for the alpha(For hiding and showing)
        if(alphaCheck){
            // Alpha uses the View.ALPHA property object instead of a property name string.
            ALPHA = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{alphaFrom,alphaTo});
            ALPHA.setDuration(500);//setting duration
        }
        //Object for the animation set..
        AnimatorSet set = new AnimatorSet();
        //Checks for zoom entrance and exit...
        if(SPEC.equals("zr")){//Zoom rotate
            // Mode "zr" plays scale with rotation and mode "zf" plays scale with alpha. Every call
            // in this class enables exactly the animators its mode plays: "zr" calls pass " " for
            // scale and rotation and "" for alpha, while "zf" calls pass "" for rotation and " "
            // for alpha.
            set.playTogether(scaleX,scaleY,rotate);//playing all the objects at a time...
            set.start();
        }if(SPEC.equals("zf")){//Zoom fading
            set.playTogether(scaleX,scaleY,ALPHA);
            set.start();
        }
    }

    /**
     * Validates the equation in etEqn and follows one of two paths. After clearing every view of
     * the last run, the spaced tokens are checked in this order: blank input, invalid characters
     * or number-like tokens, more than one "=", variables without "=", and "=" without variables.
     * The first failing check adds one red message and ends the run. An equation with variables
     * and one "=" is sent to Python with placeholders and gets parameter boxes; an expression with
     * neither is sent whole, and its result is shown with save and reset buttons.
     */
    public void evaluateBtn(){
        //Python Evaluation Process..!!
        PyObject pyo=Python.getInstance().getModule("main");//getting the module from the python part..!

        //Showing the interstitial ad on every third evaluation if it is loaded...
        if(mInterstitialAd!=null&&adCount%3==0&&(int)adCount!=0){
            // adCount counts earlier runs, so with a loaded ad the interstitial appears on the
            // 4th, 7th and 10th runs and so on, when adCount is 3, 6 and 9.
            mInterstitialAd.show(requireActivity());
            // A new load is requested on every run, whether or not an ad was shown.
            loadAd();
        }else{
            loadAd();
        }
        adCount++;
        //getting the equation, replacing the × and ÷ signs, spacing it out and replacing ^ with **..
        eqn = String.valueOf(getUpdatedString( etEqn.getText().toString()
                .replace("×","*")
                .replace("÷","/")));
        // Replacing "×" and "÷" before spacing lets getUpdatedString treat them as "*" and "/".
        // Example: "2x^2=8" is spaced to "2 x ^ 2 = 8" and then becomes "2 x ** 2 = 8".
        eqn = String.valueOf(eqn.replace("^","**"));

        //initially if the image is in use we are removing the image from the linear layout...
        if(img!=null){
            // The preview photo is dropped once its text is being evaluated.
            imgll.removeView(img);
        }
        //Removing the existing warning and error messages as them are part of the previous equation
        if(emsgh!=null){
            try{
                removeEmsgs();
            }catch (Exception e){
                Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
            }
        }
        //variables for the checking the trigonometric functions in it..!
        tc=false;
        lc=false;
        invar=false;
        //Removing the previous alert as it is also a part of the previous equation..!
        if(llTolw!=null){
            llTolw.removeAllViews();
        }
        //removing the converter view (Degrees/Rad, Log)
        if(llcon!=null){
            llcon.removeAllViews();
        }
        //removing the Solution/Evaluate view...
        if(slls!=null){
            mainll.removeView(sll);
        }
        // The parameter section is removed as a whole: the header, each box and the SOLVE button.
        if(pll!=null){
            mainll.removeView(ph);
            for (LinearLayout linearLayout : pll) {
                mainll.removeView(linearLayout);
            }
            mainll.removeView(sBtn);
        }
        if(sll!=null){
            mainll.removeView(sll);
            // displayEqn is reset together with the solution section.
            displayEqn=new StringBuilder();
        }
        if (sBtnll!=null){
            mainll.removeView(sBtnll);
        }
        if (rBtnll!=null){
            mainll.removeView(rBtnll);
        }
        if(srBtnll!=null){
            mainll.removeView(srBtnll);
        }
        //re initializing the values again if any of them fetched v have any data...
        if(fsEtEqnAT.size()!=0){
            fsEtEqnA=new String[]{};
            fsEtEqnAV=new ArrayList<>();
            fsEtEqnAT=new ArrayList<>();
            iofe=0;
            ioe = 0;
        }
        // checkAndAddTLW locks the spinner on Radians and disables etBOL; the next run unlocks
        // them and sets the spinner back to Degrees before checking again.
        if(spinner!=null){
            if (!spinner.isEnabled()){
                spinner.setEnabled(true);
                spinner.setSelection(0);
                etBOL.setEnabled(true);
                etBOL.setHintTextColor(Color.parseColor("#000000"));
                etBOL.setHint(Html.fromHtml("Enter base i.e., Log<sub><i>&lt;Base&gt;</i> (default=10)</sub>(X)"));
            }
        }
        // Double spaces from getUpdatedString, such as between two "(" in a row, give blank tokens
        // here; they are dropped below.
        fsEtEqnA=eqn.split(" "); //Splitting the equation by blank space as all the tokens are separated by space.
        for (String s : fsEtEqnA) {
            // Blank tokens are skipped, so fsEtEqnAT never contains "".
            if (!(s.equals(""))) {
                if(s.equalsIgnoreCase("sin")||s.equalsIgnoreCase("cos")||s.equalsIgnoreCase("tan")||s.equalsIgnoreCase("log")){
                    //As the trigonometric and log are to be in the lower case, we are changing them into lowercase..!
                    s=s.toLowerCase();
                }
                fsEtEqnAT.add(s);
            }
        }
        //Counter for blank tokens
        int bif=0;
        //Flag for tokens that start with a digit but are not numbers
        int nv=0;
        //loop for checking the validity of the values
        for (String s : fsEtEqnAT) {
            if (s.equals("")) {
                bif++;
            }else{
                boolean nf=true;//true if the token is not a number
                try{
                    Double.parseDouble(s);
                    nf=false;
                }catch (Exception ignore){
                    //Just a check, the exception is ignored
                }
                if (nf){//A token that is not a number must not start with a digit
                    // A token that is not a number but starts with a digit sets nv.
                    // getUpdatedString already splits a digit from a following letter, so this
                    // catches tokens such as "1.2.3".
                    if (Character.isDigit(s.charAt(0))){
                        nv=1;
                    }
                }
            }

        }
        // Tests whole tokens, unlike the etEqn watcher, which tests substrings.
        if(fsEtEqnAT.contains("sin")||fsEtEqnAT.contains("cos")||fsEtEqnAT.contains("tan")){
            //If the value contains one of the trigonometric functions we are changing the boolean
            tc=true;
        }
        if(fsEtEqnAT.contains("log")){
            //If the value contains log we are changing the boolean
            lc=true;
        }
        //getting the variables to a new ArrayList (fsEtEqnAV)
        for(String s : fsEtEqnAT){
            // A variable is any other token that starts with a letter, kept once, so "x + x = 4"
            // gives the single variable x.
            if(!(s.equals("sin")||s.equals("cos")||s.equals("tan")||s.equals("log")) && !(s.equals(""))&&!(fsEtEqnAV.contains(s))){
                if (Character.isLetter(s.charAt(0))){
                    fsEtEqnAV.add(s);
                }
            }
        }
        //Checking whether the equation contains any invalid special characters
        boolean iavcm=Pattern.compile("[`~!@#$&_{}\\[\\]|:;'\",<>?]").matcher(eqn).find();
        if (bif==fsEtEqnAT.size()){
            //If all the tokens are blank we ask user to provide us valid equation
            try{
                addEmsg("Hey Equation Input is blank.. Try again by entering the Valid Equation...");
            }catch (Exception e){
                Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
            }
        }else{
            if(fsEtEqnAT.contains("\\")||iavcm||nv!=0){
                try{
                    addEmsg("Your Input contains Invalid Characters..! Please go through 'Help' Section and enter valid characters only..!!!");
                }catch (Exception e){
                    Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                }
            }else{
                //Checking the occurrence of "=" in the fetched arraylist
                if(Collections.frequency(fsEtEqnAT,"=")>1){
                    try{
                        addEmsg("Equations with more than 1 '=' are unsolvable in this.. Sorry for Inconvenience.. This feature will be developed soon...");
                    }catch (Exception e){
                        Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // Variables are present but there is no "=", so there is no side to solve
                    // against.
                    if (fsEtEqnAV.size()!=0&&!fsEtEqnAT.contains("=")){
                        try{
                            addEmsg("Please enter this equation as per the format specified in the 'Help Section'...");
                        }catch (Exception e){
                            Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        // "=" appears in an expression that has no variable.
                        if(fsEtEqnAV.size()==0&&fsEtEqnAT.contains("=")){
                            try{
                                addEmsg("'=' is not allowed in equations without variables...");
                            }catch (Exception e){
                                Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            // By this point either a variable and one "=" both exist or neither
                            // does, so this branch is the equation path and the else branch
                            // handles a plain numeric expression.
                            if (fsEtEqnAV.size()!=0||fsEtEqnAT.contains("=")){
                                // Runs only when a function token exists; invar was reset at the
                                // start of the run.
                                if(tc||lc){
                                    //Checking whether a variable appears inside the parenthesis of a function
                                    for (int i=0;i<fsEtEqnAT.size();i++){
                                        // For each function token, the next token must be "(", or
                                        // the scan stops. Opening and closing parentheses are
                                        // counted until they balance, and the tokens from the
                                        // first "(" to the matching ")" are searched for a
                                        // variable. Example: in "sin ( x ) = y" the scan opens at
                                        // index 1, balances at index 3 and finds x, so invar
                                        // becomes true.
                                        if(fsEtEqnAT.get(i).contains("sin")||fsEtEqnAT.get(i).contains("cos")||fsEtEqnAT.get(i).contains("tan")||fsEtEqnAT.get(i).contains("log")){
                                            // The local lc here holds the index of the last ")"
                                            // and hides the field lc only inside this block; the
                                            // checkAndAddTLW call below is outside the block and
                                            // reads the field.
                                            int oc=0,cc=0,fo=0,lc=0;
                                            for(int j=(i+1);j<fsEtEqnAT.size();j++){
                                                if (fsEtEqnAT.get(j).equals("(")){
                                                    oc++;
                                                    if(oc==1){
                                                        fo=j;
                                                    }
                                                }else {
                                                    if (j==(i+1)){
                                                        break;
                                                    }
                                                }
                                                if(fsEtEqnAT.get(j).equals(")")){
                                                    cc++;
                                                    lc=j;
                                                }
                                                if (oc!=0&&oc==cc){
                                                    for (int k=fo;k<=lc;k++){
                                                        if(Character.isLetter(fsEtEqnAT.get(k).charAt(0))&& !(Objects.equals(fsEtEqnAT.get(k), "sin")||Objects.equals(fsEtEqnAT.get(k), "cos")||Objects.equals(fsEtEqnAT.get(k), "tan")||Objects.equals(fsEtEqnAT.get(k), "log"))) {
                                                            invar = true;
                                                            break;
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // Shows the alert and the converters that match the field
                                    // flags tc and lc.
                                    if(invar){
                                        checkAndAddTLW(tc,lc);
                                    }
                                }
                                LinkedHashMap<String,Float> fsEtEqnAVInd= new LinkedHashMap<>(); //Hashmap for getting the variables and their positions...
                                int j=0;
                                for (String s : fsEtEqnAV) {
                                    // Each variable gets its index plus a decimal made from the
                                    // index plus one: the first becomes 0.1, the second 1.2 and
                                    // the third 2.3. The whole part is the index and the decimal
                                    // part stays below 1, so no two placeholders are equal.
                                    fsEtEqnAVInd.put(s, j + Float.parseFloat("." + (j + 1)));
                                    j++;
                                }
                                //Variables for getting the values of the LHS and RHS..
                                StringBuilder sblhs=new StringBuilder(); //Which will be forwarded to the python script along with all concerned parameters..!
                                StringBuilder sbrhs=new StringBuilder(); //Which will be forwarded to the python script along with all concerned parameters..!
                                iofe=0;
                                // iofe is the first token starting with a letter. A function name
                                // counts as well, so in "sin ( x ) = y" iofe is 0 and every
                                // variable gets a placeholder.
                                for (int i=0;i<fsEtEqnAT.size();i++){
                                    if(Character.isLetter(fsEtEqnAT.get(i).charAt(0))){
                                        iofe=i;
                                        break;
                                    }
                                }
                                for (int i=0;i<fsEtEqnAT.size();i++){
                                    // Example: "x + y = x * 2" has the variables x and y and iofe
                                    // 0, so the tokens become x + 1.2 = 0.1 * 2; only the first x
                                    // keeps its name.
                                    if(i!=iofe){
                                        if(fsEtEqnAVInd.containsKey(fsEtEqnAT.get(i))){
                                            fsEtEqnAT.set(i, String.valueOf(fsEtEqnAVInd.get(fsEtEqnAT.get(i))));
                                        }
                                    }
                                }
                                // Exactly one "=" exists on this path, so ioe is its index.
                                ioe = fsEtEqnAT.indexOf("=");
                                //getting all of the concerned values of the eqn which are at left of the equal sign...
                                for(int i=0;i<fsEtEqnAT.size();i++){
                                    // The "=" token itself goes to neither side, and each token is
                                    // followed by one space, so the example above gives "x + 1.2 "
                                    // and "0.1 * 2 ".
                                    if(i<ioe){
                                        sblhs.append(fsEtEqnAT.get(i)).append(" ");
                                    }
                                }
                                //getting all of the concerned values of the eqn which are at right of the equal sign...
                                for(int i=0;i<fsEtEqnAT.size();i++){
                                    if(i>ioe){
                                        sbrhs.append(fsEtEqnAT.get(i)).append(" ");
                                    }
                                }
                                // Unit and base options are sent only when a function is present
                                // and no variable sits inside a function; otherwise an empty array
                                // is sent. spinner and etBOL exist by then, because the etEqn
                                // watcher built them as soon as a function name appeared.
                                PyObject obj;
                                //If the eqn contains functions and if the spinner and etBOL are initialized....
                                if((tc||lc)&&(lldalo!=null)&&!invar){
                                    obj=pyo.callAttr("main",sblhs.toString(),sbrhs.toString(),"t",new String[]{spinner.getSelectedItem().toString(), etBOL.getText().toString()});
                                }else {
                                    obj=pyo.callAttr("main",sblhs.toString(),sbrhs.toString(),"t",new String[0]);
                                }
                                String osc=obj.toString();//osc-> Output Solution CallBack (i.e., What ever solution you evaluated or solved is callback into your application)
                                // A result containing "[" or "LHS" is taken as a usable answer and
                                // only the boxes are built; any other result is checked as a
                                // number next.
                                if(osc.contains("[")||osc.contains("LHS")){
                                    try{
                                        createParameters(fsEtEqnAV);
                                    }catch (Exception e){
                                        Toast.makeText(getActivity(), "Sorry Something went wrong..!!! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                                    }
                                }else{
                                    // A result that is not a number is shown as the red message,
                                    // and the boxes are still built below so that values can be
                                    // entered.
                                    boolean bewf=true;//true if the callback is not a number, i.e., an error message
                                    try{
                                        Double.parseDouble(osc);
                                        bewf=false;
                                    }catch (Exception ignore){
                                    }
                                    if (bewf){
                                        try{
                                            addEmsg(osc);
                                        }catch (Exception e3){
                                            Toast.makeText(getActivity(), "Sorry Something went wrong..!!! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    try{
                                        createParameters(fsEtEqnAV); //Adding the parameter views for the variables of the equation
                                    }catch (Exception e1){
                                        Toast.makeText(getActivity(), "Sorry Something went wrong..!!! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }else{
                                // This local StringBuilder hides the field tc, which is why the
                                // test below uses this.tc. The tokens are joined without spaces,
                                // so "2 + 3" is sent as "2+3".
                                StringBuilder tc=new StringBuilder();
                                String[] eqnTokens;
                                eqnTokens=eqn.split(" ");
                                for (String s : eqnTokens) {
                                    if (s.equalsIgnoreCase("sin") || s.equalsIgnoreCase("cos") ||
                                            s.equalsIgnoreCase("tan") || s.equalsIgnoreCase("log")) {
                                        s=s.replace(s, s.toLowerCase());
                                    }
                                    tc.append(s);
                                }
                                PyObject obj;
                                // lc here is the field, since no local lc is in scope on this
                                // path.
                                if((this.tc||lc)&&(lldalo!=null)){
                                    obj=pyo.callAttr("main",String.valueOf(tc),"","t",new String[]{spinner.getSelectedItem().toString(), etBOL.getText().toString()});
                                }else {
                                    obj=pyo.callAttr("main",String.valueOf(tc),"","t",new String[0]);
                                }
                                // The empty prefix and index mean that the result is shown bare
                                // and no parameter box is marked.
                                paramSoln(obj.toString(),"","");
                                try{
                                    // The raw result is also what SAVE VALUES stores after " = ".
                                    addNoParamSRBtns(obj.toString());
                                }catch (Exception e){
                                    Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    //This method is for getting the updated string and to be updated in the etEqn...!
    public StringBuilder getUpdatedString( String s ){
        //splitting the string into its single characters...
        String[] s2=s.split("");
        //transferring the splitted string from array into arraylist..
        ArrayList<String> l= new ArrayList<>(Arrays.asList(s2));
        //Another arraylist to hold the positions where a space has to be inserted..!
        ArrayList<Integer> l2=new ArrayList<>();

        //For loop To Check whether if the position of "the loop variable i" is equal to ("+","-","*","/","^","=","(",")")
        for (int i=0;i<l.size();i++){
            //If any one of the condition is true then do the underneath block..!
            if(l.get(i).equals("+")||l.get(i).equals("-")||l.get(i).equals("*")||l.get(i).equals("/")||l.get(i).equals("^")||l.get(i).equals("=")||l.get(i).equals("(")||l.get(i).equals(")")){
                //adding the loop value to the arraylist (i.e., l2)...!
                l2.add(i);
                //adding the loop value plus 1 to the arraylist (i.e., l2)...!
                l2.add(i+1);
            }
            //If loop doesn't run out of it limits and the value is not empty
            if(i!=(l.size()-1)&&!l.get(i).equals("")){
                // A digit followed by a letter gets a space before the letter, so "2x" becomes "2
                // x", while "x2" stays one token and "1e5" becomes "1 e5".
                if(!l.get(i+1).equals("")){
                    //If the character is a digit and the following one is an alphabet, the position of the alphabet is added
                    if((Character.isDigit(l.get(i).charAt(0)))&&(Character.isAlphabetic(l.get(i+1).charAt(0)))){
                        l2.add(i+1);
                    }
                }
            }
        }
        //for loop for inserting a space at every obtained position...
        for (Integer integer : l2) {
            // The recorded positions never decrease, and every remaining position is raised by one
            // after each insertion, so each position has been moved by the number of spaces
            // already inserted before it. Trace for "2x^2=8": the positions 1, 2, 3, 4 and 5
            // become insert points 1, 3, 5, 7 and 9, giving "2 x ^ 2 = 8".
            l.add(integer, " ");
            //shifting all the positions by one as a space was inserted
            for (int j = 0; j < l2.size(); j++) {
                l2.set(j, (l2.get(j) + 1));
            }
        }
        //Joining the ArrayList back into a string
        StringBuilder eqnString=new StringBuilder();
        // split("") gives one character per entry, and only empty input leaves an empty entry,
        // which is skipped here; the inserted spaces are kept.
        for (String s1 : l) {
            //Eliminating empty strings
            if(!s1.equals("")){
                eqnString.append(s1);
            }
        }
        return eqnString;
    }
    //method for obtaining the mobile ads...
    private void loadAd(){
        // Each call initialises the SDK again and requests an interstitial only from the
        // completion callback, so the request waits until initialisation has finished.
        MobileAds.initialize(requireActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(requireActivity(),"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The mInterstitialAd reference will be null until
                                // an ad is loaded.
                                mInterstitialAd = interstitialAd;
                                // Showing the ad clears the reference; the dismiss and
                                // show-failure callbacks leave it as it is.
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Setting the reference to null so it is not shown a second time.
                                        mInterstitialAd = null;
                                    }
                                });
                            }
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // A failed load leaves no ad, so evaluateBtn skips showing until a
                                // later load succeeds.
                                mInterstitialAd = null;
                            }
                        });
            }
        });
    }
    //Method:- for the keyboard keys over a selection and the conversions of the action mode menu...
    public void actionModeClick(int pos, EditText etee) {
        int leneqn=etEqn.getText().toString().length();
        int ostart=0,end=0,start=0;

        if(etee.isFocused()) {
            ostart = etee.getSelectionStart();
            end = etee.getSelectionEnd();
            // A selection can run backwards, so start and end are put in order and kept at 0 or
            // above. The cursor is placed from the ordered start.
            start = Math.max(0, Math.min(ostart, end));
            end = Math.max(0, Math.max(ostart, end));
            // st is the selected text, read with the ordered bounds, so a backwards selection
            // gives the same text.
            CharSequence st= etee.getText().toString().subSequence(start,end);
            StringBuilder dumc= new StringBuilder().append(etee.getText().toString());
            // pos above 4 is a keyboard key shifted by 5 in the key listener, so pos-5 is its kVal
            // index. After a one-character key the cursor goes 1 past start; after a function key
            // it goes 4 past, which lands inside the parentheses.
            if(pos>4){
                etee.setText(dumc.replace(start, end, kVal[pos-5]).toString());
                if(pos-5<8){
                    etee.setSelection(start+1);
                }else{
                    etee.setSelection(start+4);
                }
            }
            // Key pad values were handled above; only the four menu conversions continue.
            if(pos!=1&&pos!=2&&pos!=3&&pos!=4){
                return;
            }
            switch (pos) {
                case 1:
                    try {
                        // Converts degrees to radians rounded to four places: 180 gives 3.14159…,
                        // which times 10000 rounds to 31416 and divided by 10000 as a float
                        // becomes "3.1416". The result replaces the selection and the cursor moves
                        // to the end of the text.
                        dumc.replace(start, end, String.valueOf((Math.round(Math.toRadians(Float.parseFloat(String.valueOf(st)))*10000.0))/10000.0F));
                        etee.setText(dumc.toString());
                        etee.setSelection(dumc.toString().length());
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Cannot convert " + (st.length() > 5 ? st.subSequence(0, 5) + "..." : st.toString()) + " to degrees!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    try {
                        // Computes e raised to the base 10 log of the value: 100 gives e to the 2,
                        // about 7.38906, which rounds to 7.3891.
                        dumc.replace(start, end, String.valueOf((Math.round(Math.pow(Math.E, Math.log((Float.parseFloat(String.valueOf(st))))/Math.log(10))*10000.0))/10000.0F));
                        etee.setText(dumc.toString());
                        etee.setSelection(dumc.toString().length());
                    }catch (Exception e){
                        Toast.makeText(getActivity(), "Cannot convert " + (st.length() > 5 ? (st.subSequence(0, 5) + "...") : st.toString()) + " to degrees!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 3:
                    try {
                        // Converts radians to degrees: 3.1416 gives 180.00042…, which rounds to
                        // 180.0004.
                        dumc.replace(start, end, String.valueOf((Math.round(Math.toDegrees(Float.parseFloat(String.valueOf(st)))*10000.0))/10000.0F));
                        etee.setText(dumc.toString());
                        etee.setSelection(dumc.toString().length());
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Cannot convert " + (st.length() > 5 ? st.subSequence(0, 5) + "..." : st.toString()) + " to degrees!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 4:
                    try {
                        // Dividing by ln e leaves ln x, so the result is 10 raised to ln x: 1
                        // gives 10 to the 0, shown as "1.0".
                        dumc.replace(start, end, String.valueOf((Math.round(Math.pow(10, (Math.log(Float.parseFloat(String.valueOf(st))))/Math.log(Math.E))*10000.0))/10000.0F));
                        etee.setText(dumc.toString());
                        etee.setSelection(dumc.toString().length());
                    }catch (Exception e){
                        Toast.makeText(getActivity(), "Cannot convert " + (st.length() > 5 ? (st.subSequence(0, 5) + "...") : st.toString()) + " to degrees!", Toast.LENGTH_SHORT).show();
                    }
            }
        }
    }
    //Method for adding the dalo (i.e., degrees and log option, here d stands for degrees and l stands for log)
    public void addDALO(){
        // Builds the unit spinner and the base box only while lldalo is empty, so the watchers
        // that call this on every change add them once.
        if(lldalo.getChildCount()==0){
            spinner=new Spinner(getActivity());
            LinearLayout.LayoutParams properties = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            properties.setMargins(0, 0, 0, getDp(35F));
            spinner.setLayoutParams(properties);

            // Initializing a String Array
            String[] items = new String[]{"Degrees", "Radians"};

            // Initializing an ArrayAdapter for Spinner
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),android.R.layout.simple_spinner_item, items
            );
            dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

            // Sets the adapted as the data source for the Spinner
            spinner.setAdapter(dataAdapter);
            etBOL=new EditText(getActivity());
            LinearLayout.LayoutParams properties1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            properties1.setMargins(0, 0, 0, getDp(35F));
            etBOL.setLayoutParams(properties1);
            etBOL.setPadding(0,0,0,getDp(26F));
            etBOL.setGravity(Gravity.CENTER);
            etBOL.setHint(Html.fromHtml("Enter base i.e., Log<sub><i>&lt;Base&gt;</i> (default=10)</sub>(X)"));
            etBOL.setEms(10);
            // The keyboard allows signed decimal input; the watcher below removes a minus sign.
            etBOL.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL| InputType.TYPE_NUMBER_FLAG_SIGNED);
            etBOL.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            etBOL.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                @Override
                public void afterTextChanged(Editable editable) {
                    // Any "-" removes the first character, and that setText fires this watcher
                    // again: "-5" becomes "5", while "5-" becomes "-" and then "".
                    if(etBOL.getText().toString().contains("-")){
                        Toast.makeText(getActivity(), "Negative value is Invalid!", Toast.LENGTH_SHORT).show();
                        etBOL.setText(etBOL.getText().toString().substring(1));
                    }
                }
            });
            // lldalo is looked up again from root before the two views are added.
            lldalo=root.findViewById(R.id.fs_ll_dalo);
            lldalo.addView(spinner);
            lldalo.addView(etBOL);
        }
    }
    /**
     * Builds the degrees to radians panel and appends it to llcon; the converter fields then point
     * at the newest panel. evaluateBtn empties llcon before checkAndAddTLW can call this again, so
     * one panel is shown per run.
     */
    public void addLldegconv(){
        llDegCon = new LinearLayout(getActivity());
        //layout
        LinearLayout.LayoutParams properties = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        properties.setMargins(0, 0, 0, getDp(35F));
        llDegCon.setLayoutParams(properties);
        llDegCon.setOrientation(LinearLayout.VERTICAL);
        llDegCon.setBackground(requireActivity().getResources().getDrawable(R.drawable.fs_border_normal));
        //TextView1
        TextView tv1=new TextView(getActivity());
        LinearLayout.LayoutParams tv1Properties= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(40F));
        tv1Properties.setMargins(0, 0, 0, getDp(20F));
        tv1.setLayoutParams(tv1Properties);
        tv1.setBackgroundColor(Color.parseColor("#E9CDED"));
        tv1.setGravity(Gravity.CENTER);
        tv1.setText(Html.fromHtml("&#x2220; Converter"));
        tv1.setTextColor(Color.parseColor("#000000"));
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        //linear layout for the degrees, the equal sign, the radians and the copy icon
        LinearLayout lletlldegcon=new LinearLayout(getActivity());
        LinearLayout.LayoutParams lletlldegconProperties= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lletlldegconProperties.setMargins(0, 0, 0, getDp(20F));
        lletlldegcon.setLayoutParams(lletlldegconProperties);
        lletlldegcon.setGravity(Gravity.CENTER);
        lletlldegcon.setOrientation(LinearLayout.HORIZONTAL);
        //et
        etOneLldegcon= new EditText(getActivity());
        LinearLayout.LayoutParams etOneLldegconp= new LinearLayout.LayoutParams(getDp(110F), ViewGroup.LayoutParams.WRAP_CONTENT);
        etOneLldegcon.setLayoutParams(etOneLldegconp);
        etOneLldegcon.setGravity(Gravity.CENTER);
        etOneLldegcon.setHint(Html.fromHtml("Degrees &#x00B0;"));
        etOneLldegcon.setEms(10);
        etOneLldegcon.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL| InputType.TYPE_NUMBER_FLAG_SIGNED);
        TextView es1= new TextView(getActivity());
        LinearLayout.LayoutParams es1p= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        es1.setLayoutParams(es1p);
        es1.setGravity(Gravity.CENTER);
        es1.setText("=");
        es1.setTextColor(Color.parseColor("#000000"));
        es1.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        etTwoLldegcon= new EditText(getActivity());
        LinearLayout.LayoutParams etTwoLldegconp= new LinearLayout.LayoutParams(getDp(110F), ViewGroup.LayoutParams.WRAP_CONTENT);
        etTwoLldegcon.setLayoutParams(etTwoLldegconp);
        etTwoLldegcon.setGravity(Gravity.CENTER);
        etTwoLldegcon.setHint(Html.fromHtml("Radians &#x03C0;"));
        etTwoLldegcon.setEms(10);
        etTwoLldegcon.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL| InputType.TYPE_NUMBER_FLAG_SIGNED);
        ImageView iv1=new ImageView(getActivity());
        // The copy icon has weight 1, so it takes the width left over in the row.
        LinearLayout.LayoutParams iv1p= new LinearLayout.LayoutParams(getDp(24F), getDp(24F), 1);
        iv1.setLayoutParams(iv1p);
        iv1.setImageResource(R.drawable.ic_fs_copy);
        //combining
        lletlldegcon.addView(etOneLldegcon);
        lletlldegcon.addView(es1);
        lletlldegcon.addView(etTwoLldegcon);
        lletlldegcon.addView(iv1);
        //etLldegconRndoff (round off)
        etLldegconRndoff=new EditText(getActivity());
        LinearLayout.LayoutParams etLldegconRndoffp= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        etLldegconRndoff.setLayoutParams(etLldegconRndoffp);
        etLldegconRndoff.setGravity(Gravity.CENTER);
        etLldegconRndoff.setHint(Html.fromHtml("Round off digits"));
        etLldegconRndoff.setEms(10);
        etLldegconRndoff.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL| InputType.TYPE_NUMBER_FLAG_SIGNED);
        //Rounding the radians to the entered number of digits
        etLldegconRndoff.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Rounds the radian value to the typed number of places. A count of 3 gives "1"
                // followed by three zeros, 1000, so 0.785398 becomes round(785.398) / 1000 =
                // 0.785. A whole number is left as it is, and a negative or non-numeric count
                // throws and is ignored.
                double num,pow;
                try{
                    // Clearing the count sets the degrees text again, which fires its watcher and
                    // puts back the full, unrounded value; parsing the empty count then throws and
                    // is ignored.
                    if (etLldegconRndoff.getText().toString().equals("")){
                        etOneLldegcon.setText(etOneLldegcon.getText().toString());
                    }
                    num=Double.parseDouble(etTwoLldegcon.getText().toString());
                    // The power of ten is built as text: a char array of the given length holds
                    // NUL characters, and each NUL is replaced with "0".
                    pow= Double.parseDouble("1"+new String(new char[Integer.parseInt(editable.toString())]).replace("\0", "0"));
                    if (num==(int)num){
                        return;
                    }
                    etTwoLldegcon.setText(String.valueOf(Math.round(num*pow)/pow));
                }catch (Exception ignore){

                }
            }
        });
        llDegCon.addView(tv1);
        llDegCon.addView(lletlldegcon);
        llDegCon.addView(etLldegconRndoff);
        llcon=root.findViewById(R.id.fs_ll_con);
        llcon.addView(llDegCon);
        // Until the first input this icon only reports that nothing can be copied; setResult then
        // replaces the listener with one that copies the result.
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), "Nothing to Copy!", Toast.LENGTH_SHORT).show();
            }
        });
        //TextListener for deg conv tv
        etOneLldegcon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The error row views are made on the first input and reused. On later inputs the
                // old row is emptied and detached and the border is reset before setResult runs,
                // so at most one error row shows.
                try{
                    if (lldcell!=null){
                        llDegCon.setBackground(requireActivity().getDrawable(R.drawable.fs_border_normal));
                        lldcell.removeAllViews();
                        llDegCon.removeView(lldcell);
                    }else{
                        ivlldcell=new ImageView(getActivity());
                        tvlldcell=new TextView(getActivity());
                        lldcell=new LinearLayout(getActivity());
                    }
                    setResult(etOneLldegcon,etTwoLldegcon,llDegCon,ivlldcell,tvlldcell,lldcell,iv1,"radians");
                }catch (Exception e){
                    Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    //Same method as the above DegCon
    public void addLllogconv() {
        llLogCon = new LinearLayout(getActivity());
        LinearLayout.LayoutParams properties = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        properties.setMargins(0, 0, 0, getDp(35F));
        llLogCon.setLayoutParams(properties);
        llLogCon.setOrientation(LinearLayout.VERTICAL);
        llLogCon.setBackground(requireActivity().getResources().getDrawable(R.drawable.fs_border_normal));
        //TextView1
        TextView tv1 = new TextView(getActivity());
        LinearLayout.LayoutParams tv1Properties = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(40F));
        tv1Properties.setMargins(0, 0, 0, getDp(20F));
        tv1.setLayoutParams(tv1Properties);
        tv1.setBackgroundColor(Color.parseColor("#E9CDED"));
        tv1.setGravity(Gravity.CENTER);
        tv1.setText("Log Converter");
        tv1.setTextColor(Color.parseColor("#000000"));
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv1.setTypeface(Typeface.DEFAULT_BOLD);
        //Edittext for the base of the log (i.e., Log(Base)X)
        etLllogcon = new EditText(getActivity());
        LinearLayout.LayoutParams etLllogconp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        etLllogconp.setMargins(0, 0, 0, getDp(20F));
        etLllogcon.setPadding(0,0,0, getDp(28F));
        etLllogcon.setLayoutParams(etLllogconp);
        etLllogcon.setGravity(Gravity.CENTER);
        etLllogcon.setHint(Html.fromHtml("Log<b><sub><i>&lt;Input&gt;</i> (default = 10)</sub></b>x"));
        etLllogcon.setEms(10);
        etLllogcon.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL| InputType.TYPE_NUMBER_FLAG_SIGNED);
        //linear layout for the log value, the equal sign, the natural log and the copy icon
        LinearLayout lletllogcon = new LinearLayout(getActivity());
        LinearLayout.LayoutParams lletllogconProperties = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lletllogconProperties.setMargins(0, 0, 0, getDp(20F));
        lletllogcon.setLayoutParams(lletllogconProperties);
        lletllogcon.setGravity(Gravity.CENTER);
        lletllogcon.setOrientation(LinearLayout.HORIZONTAL);
        // A one-element array, because the base text is changed from inside the anonymous watcher
        // and a captured local has to stay effectively final.
        String[] svs1llp={"10"};
        //et etOneLllogcon
        etOneLllogcon = new EditText(getActivity());
        LinearLayout.LayoutParams etOneLllogconp = new LinearLayout.LayoutParams(getDp(110F), ViewGroup.LayoutParams.WRAP_CONTENT);
        etOneLllogcon.setLayoutParams(etOneLllogconp);
        etOneLllogcon.setPadding(0,0,0, getDp(24F));
        etOneLllogcon.setGravity(Gravity.CENTER);
        etOneLllogcon.setHint(Html.fromHtml("Log<sub>" +svs1llp[0]+ "</sub><b><i>&lt;x&gt;</i></b>"));
        etOneLllogcon.setEms(10);
        etOneLllogcon.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL| InputType.TYPE_NUMBER_FLAG_SIGNED);
        //Updating the base shown in the hint when the base is changed
        etLllogcon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Do nothing
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Do nothing
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any base change clears the value box, whose watcher then clears the result as
                // well, so no result for the old base stays shown.
                etOneLllogcon.setText("");
                try {
                    // A minus clears the whole base box. That setText fires this watcher again,
                    // which finds an empty base, falls into the catch and shows base 10.
                    if(etLllogcon.getText().toString().contains("-")){
                        Toast.makeText(getActivity(), "Negative value is Invalid!", Toast.LENGTH_SHORT).show();
                        etLllogcon.setText("");
                    }
                    float parsedFloat=Float.parseFloat(etLllogcon.getText().toString());
                    int parseInt=(int) parsedFloat;
                    // A whole base loses its decimals: 2.0 is shown as "2", 2.5 as "2.5".
                    if (parsedFloat==parseInt){
                        svs1llp[0] = String.valueOf(parseInt);
                    }else{
                        svs1llp[0] = String.valueOf(parsedFloat);
                    }
                    etOneLllogcon.setHint(Html.fromHtml("Log<sub>" +svs1llp[0]+ "</sub><b><i>&lt;x&gt;</i></b>"));
                }catch (Exception ignore){
                    svs1llp[0] = String.valueOf(10);
                    etOneLllogcon.setHint(Html.fromHtml("Log<sub>" +svs1llp[0]+ "</sub><b><i>&lt;x&gt;</i></b>"));
                }
            }
        });
        TextView es1 = new TextView(getActivity());
        LinearLayout.LayoutParams es1p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        es1.setLayoutParams(es1p);
        es1.setGravity(Gravity.CENTER);
        es1.setText("=");
        es1.setTextColor(Color.parseColor("#000000"));
        es1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        etTwoLllogcon = new EditText(getActivity());
        LinearLayout.LayoutParams etTwoLllogconp = new LinearLayout.LayoutParams(getDp(110F), ViewGroup.LayoutParams.WRAP_CONTENT);
        etTwoLllogcon.setLayoutParams(etTwoLllogconp);
        etTwoLllogcon.setPadding(0,0,0, getDp(24F));
        etTwoLllogcon.setGravity(Gravity.CENTER);
        etTwoLllogcon.setHint(Html.fromHtml("Log<sub>e</sub><b><i>&lt;x&gt;</i></b>"));
        etTwoLllogcon.setEms(10);
        etTwoLllogcon.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL| InputType.TYPE_NUMBER_FLAG_SIGNED);
        ImageView iv1 = new ImageView(getActivity());
        LinearLayout.LayoutParams iv1p = new LinearLayout.LayoutParams(getDp(24F), getDp(24F), 1);
        iv1.setLayoutParams(iv1p);
        iv1.setImageResource(R.drawable.ic_fs_copy);
        //combining
        lletllogcon.addView(etOneLllogcon);
        lletllogcon.addView(es1);
        lletllogcon.addView(etTwoLllogcon);
        lletllogcon.addView(iv1);
        //etLllogconRndoff (round off)
        etLllogconRndoff = new EditText(getActivity());
        LinearLayout.LayoutParams etLllogconRndoffp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        etLllogconRndoff.setLayoutParams(etLllogconRndoffp);
        etLllogconRndoff.setGravity(Gravity.CENTER);
        etLllogconRndoff.setHint(Html.fromHtml("Round off digits"));
        etLllogconRndoff.setEms(10);
        etLllogconRndoff.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL| InputType.TYPE_NUMBER_FLAG_SIGNED);
        etLllogconRndoff.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                double num, pow;
                try {
                    // Same round-off as in the degree panel: an empty count sets the value text
                    // again so the full result comes back.
                    if (etLllogconRndoff.getText().toString().equals("")){
                        etOneLllogcon.setText(etOneLllogcon.getText().toString());
                    }
                    num = Double.parseDouble(etTwoLllogcon.getText().toString());
                    pow = Double.parseDouble("1" + new String(new char[Integer.parseInt(editable.toString())]).replace("\0", "0"));
                    if (num == (int) num) {
                        return;
                    }
                    etTwoLllogcon.setText(String.valueOf(Math.round(num * pow) / pow));
                } catch (Exception ignore) {
                }
            }
        });
        llLogCon.addView(tv1);
        llLogCon.addView(etLllogcon);
        llLogCon.addView(lletllogcon);
        llLogCon.addView(etLllogconRndoff);
        llcon = root.findViewById(R.id.fs_ll_con);
        llcon.addView(llLogCon);
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), "Nothing to Copy!", Toast.LENGTH_SHORT).show();
            }
        });
        //TextListener for log conv tv
        etOneLllogcon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                try{
                    if (lllcell!=null){
                        llLogCon.setBackground(requireActivity().getDrawable(R.drawable.fs_border_normal));
                        lllcell.removeAllViews();
                        llLogCon.removeView(lllcell);
                    }else{
                        ivlllcell=new ImageView(getActivity());
                        tvlllcell=new TextView(getActivity());
                        lllcell=new LinearLayout(getActivity());
                    }
                    // The base text is passed as the extra argument; setResult falls back to 10
                    // when it does not parse.
                    setResult(etOneLllogcon,etTwoLllogcon,llLogCon,ivlllcell,tvlllcell,lllcell,iv1,"log",etLllogcon.getText().toString());
                }catch (Exception e){
                    Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    //Converts the value of groupOne into groupTwo and shows an error below on invalid input
    public void setResult(EditText groupOne, EditText groupTwo, LinearLayout lilay, ImageView imview, TextView tvmsg,LinearLayout lllcell,ImageView iv2, String... trigconv){
        // An empty first box only clears the second box.
        if (!groupOne.getText().toString().equals("")) {
            try {
                switch (trigconv[0]) {
                    case "radians":
                        // 90 degrees gives 1.5707963267948966.
                        groupTwo.setText(String.valueOf(Math.toRadians(Double.parseDouble(groupOne.getText().toString()))));
                        break;
                    case "log":
                        float base;
                        try {
                            // An empty or non-numeric base falls back to 10.
                            base = Float.parseFloat(trigconv[1]);
                        }catch (Exception err){
                            base=10;
                        }
                        // Computes e raised to the log of the value in the given base: 100 with
                        // base 10 gives e to the 2, about 7.389. A negative value yields NaN
                        // without an exception, so "NaN" is shown and no error row is added.
                        groupTwo.setText(String.valueOf(Math.pow(Math.E, Math.log((Double.parseDouble(groupOne.getText().toString())))/Math.log(base))));
                        break;
                }
            } catch (Exception e) {
                // A value that does not parse clears the result, switches the border to the error
                // drawable and adds the icon and message row. The lllcell parameter hides the
                // field of the same name, so the degree panel's row arrives here under that name
                // too.
                groupTwo.setText("");
                lilay.setBackground(requireActivity().getDrawable(R.drawable.fs_border_error));
                LinearLayout.LayoutParams properties1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                properties1.gravity = Gravity.CENTER_HORIZONTAL;
                lllcell.setLayoutParams(properties1);
                lllcell.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams properties2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                imview.setLayoutParams(properties2);
                imview.setImageResource(R.drawable.ic_fs_error);
                LinearLayout.LayoutParams properties3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tvmsg.setLayoutParams(properties3);
                tvmsg.setGravity(Gravity.CENTER);
                tvmsg.setText("Couldn't Convert due to Invalid Entry...");
                tvmsg.setTextColor(Color.parseColor("#FF0000"));
                tvmsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                lllcell.addView(imview);
                lllcell.addView(tvmsg);
                lilay.addView(lllcell);
            }
        }else{
            groupTwo.setText("");
        }
        // The listener is replaced on each change and reads the result when tapped, so it copies
        // whatever the second box shows at that moment; the toast cuts results longer than five
        // characters to five.
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clip = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                String clipstr = groupTwo.getText().toString();
                if(!clipstr.equals("")){
                    // Both converters put their result on the clipboard under the same label.
                    clip.setPrimaryClip(ClipData.newPlainText("AFS Conv. - Radians", clipstr));
                    Toast.makeText(getActivity(), Html.fromHtml("Copied <i>" + (clipstr.length() > 5 ? (clipstr.substring(0,5) + "...") : clipstr) + "</i>!"),  Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getActivity(), "Nothing to Copy!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    //Converting dpToPx
    public int getDp(float dpToConvert){
        // Multiplies by the screen density and truncates: 35 dp at density 2.75 is 96.25, returned
        // as 96 px.
        float logicalDensity = requireActivity().getResources().getDisplayMetrics().density;
        return (int) (dpToConvert * logicalDensity);
    }
    //Removing the error messages and the error linear layout...
    public void removeEmsgs(){
        // Only the pair held by the fields is removed. evaluateBtn adds at most one pair per run
        // and removes the previous pair first.
        mainll.removeView(emsgh);
        mainll.removeView(emsg);
    }
    //Adding the error message at the bottom of the UI..
    public void addEmsg(String ImpErrMsg){
        // New views are made on every call and the fields point at the newest pair, which goes to
        // the end of mainll.
        emsgh=new TextView(getActivity());
        emsg=new TextView(getActivity());
        emsgh.setBackgroundColor(Color.parseColor("#FFD4D4"));
        emsg.setBackgroundColor(Color.parseColor("#FFD4D4"));
        emsgh.setPadding(0,this.getDp(6F),0, this.getDp(6F));
        emsg.setPadding(this.getDp(8F),this.getDp(8F),this.getDp(8F),this.getDp(8F));
        LinearLayout.LayoutParams emsgp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        emsgp.setMargins(0, 0, 0,this.getDp(35F));
        emsg.setLayoutParams(emsgp);
        LinearLayout.LayoutParams emsghp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        emsgh.setLayoutParams(emsghp);
        emsgh.setTextColor(Color.parseColor("#FF0000"));
        emsg.setTextColor(Color.parseColor("#FF0000"));
        emsg.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        emsgh.setGravity(Gravity.CENTER);
        emsgh.setTypeface(Typeface.DEFAULT_BOLD);
        emsgh.setText("WARNING!");
        emsg.setText(ImpErrMsg);
        mainll.addView(emsgh);
        mainll.addView(emsg);
    }
    //Shows the alert about functions containing variables and adds the matching converters
    public void checkAndAddTLW(boolean ltg, boolean lg){
        // The previous alert is cleared before a new one is added.
        if(twmsgh!=null){
            try{
                llTolw.removeAllViews();
            }catch (Exception e){
                Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
            }
        }
        if(llDegCon!=null){
            mainll.removeView(llDegCon);
        }
        if(llLogCon!=null){
            mainll.removeView(llLogCon);
        }
        try{
            twmsgh=new TextView(getActivity());
            twmsg=new TextView(getActivity());
            twmsgh.setBackgroundColor(Color.parseColor("#FFEE92"));
            twmsg.setBackgroundColor(Color.parseColor("#FFEE92"));
            twmsgh.setPadding(0,this.getDp(6F),0, this.getDp(6F));
            twmsg.setPadding(this.getDp(8F),this.getDp(8F),this.getDp(8F),this.getDp(8F));
            LinearLayout.LayoutParams twmsgp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            twmsg.setLayoutParams(twmsgp);
            LinearLayout.LayoutParams twmsghp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            twmsghp.setMargins(0,this.getDp(40F),0,0);
            twmsgh.setLayoutParams(twmsghp);
            twmsgh.setTextColor(Color.parseColor("#FFFF6D00"));
            twmsg.setTextColor(Color.parseColor("#FFFF6D00"));
            twmsg.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            twmsgh.setGravity(Gravity.CENTER);
            twmsgh.setTypeface(Typeface.DEFAULT_BOLD);
            twmsgh.setText("ALERT!");
            twmsg.setText(Html.fromHtml("As the Equation requires Inverse Trigonometric functions to solve all the values even inside the functions are considered in radians...<br><br><i>Hence Please select the numerical text you wanted to convert from radians to degrees and on the pop up menu press <b>&#x00B0; -> &#x03C0;</b> to convert entered radians into degrees and <b>log<sub>10</sub><b><i>&lt;x&gt;</i></b> -> log<sub>e</sub><b><i>&lt;x&gt;</i></b></b> to convert log to the base e to the log to the base 10 <b>and then press evaluate to consider and calculate your values in degrees and log to the base 10.</b></i><br><br>&nbsp;&nbsp;&nbsp;&nbsp;<b>OR</b><br><br><b>Use the converter...</b><br><br><i>We are extremely sorry for any inconvenience occurred, we will surely improve your experience in upcoming versions...</i>"));
            llTolw=root.findViewById(R.id.fs_ll_tolw);
            llTolw.addView(twmsgh);
            llTolw.addView(twmsg);
            // The spinner is forced to Radians, index 1, and it and the base box are disabled;
            // evaluateBtn unlocks both at the start of the next run. spinner and etBOL exist here,
            // because invar needs a function token, and text with one has already made the etEqn
            // watcher build them.
            if (lldalo!=null){
                spinner.setSelection(1);
                spinner.setEnabled(false);
                etBOL.setHint(Html.fromHtml("Due to <b>&uarr;</b> Warning Base value is set to 'e'"));
                etBOL.setHintTextColor(Color.parseColor("#FFFF6D00"));
                etBOL.setEnabled(false);
            }
            // Both flags add both panels, and tc alone adds the degree panel. The else branch is
            // reached when only lc is set, because invar is only set when tc or lc is.
            if(ltg&&lg){
                addLldegconv();
                addLllogconv();
            }else if(ltg){
                addLldegconv();
            }else{
                addLllogconv();
            }
        }catch (Exception e){Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();}
    }
    private boolean verifyPermission(){
        // Returns true only when read access to external storage is granted.
        int permissionExternalMemory= ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        //If permission is not checked
        if(permissionExternalMemory!= PackageManager.PERMISSION_GRANTED){
            return false;
        }
        else{
            return true;
        }
    }
    //Requesting Permission
    private void requestPermission(){
        String[] permissions={Manifest.permission.READ_EXTERNAL_STORAGE};

        // The storage request uses request code 200.
        ActivityCompat.requestPermissions(requireActivity(), permissions, 200);
    }
    /**
     * Opens the crop screen with guidelines and multi-touch. Starting it with this fragment sends
     * the result to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCropActivity(){
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(requireContext(),this);
    }
    /**
     * Shows the cropped picture above the equation and reads its text. detectText works from
     * imageBitmap, which onActivityResult sets before calling this.
     */
    public void createImgWithBtn(Uri imgUri){
        img = new ImageView(getActivity());
        LinearLayout.LayoutParams imgProperties = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imgProperties.setMargins(0,this.getDp(35F),0,0);
        img.setLayoutParams(imgProperties);
        img.setImageURI(imgUri);
        img.setBackgroundColor(Color.parseColor("#E9CDED"));
        imgll.addView(img);
        try {
            detectText();
        }catch (Exception e){
            Toast.makeText(getActivity(), "Something went wrong..! Please Try Again...", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Handles only crop results: a success loads the bitmap and shows the picture, the crop error
     * code shows the error text, and any other result code does nothing.
     */
    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            CropImage.ActivityResult result= CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK){
                Uri imgUri= result.getUri();
                try {
                    // The bitmap has to be read before createImgWithBtn, because detectText works
                    // from imageBitmap, not from the URI. If reading fails, imageBitmap is set to
                    // null, so no text is read from an earlier picture.
                    imageBitmap= MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(),imgUri);
                } catch (IOException e) {
                    imageBitmap=null;
                    Toast.makeText(getActivity(), "Sorry Technical Problem encountered while converting image to text.. Try Again...", Toast.LENGTH_SHORT).show();
                }
                try{
                    createImgWithBtn(imgUri);//Showing the cropped image and detecting its text
                }catch (Exception e){
                    Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                }
            }else if(resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE){
                Exception error=result.getError();
                Toast.makeText(getActivity(), "Please Try Again... Error Encountered: "+error.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Runs ML Kit text recognition on imageBitmap with rotation 0. The task finishes
     * asynchronously: success writes text into etEqn, failure shows a toast, and completion closes
     * the recognizer in either case.
     */
    public void detectText(){
        InputImage image = InputImage.fromBitmap(imageBitmap, 0);
        TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);

        Task<Text> result =
                recognizer.process(image)
                        .addOnSuccessListener(new OnSuccessListener<Text>() {
                            @Override
                            public void onSuccess(Text visionText) {
                                // Task completed successfully
                                for (Text.TextBlock block : visionText.getTextBlocks()) {
                                    String blockText = block.getText();
                                    Point[] blockCornerPoints = block.getCornerPoints();
                                    Rect blockFrame = block.getBoundingBox();
                                    for (Text.Line line : block.getLines()) {
                                        String lineText = line.getText();
                                        Point[] lineCornerPoints = line.getCornerPoints();
                                        Rect lineFrame = line.getBoundingBox();
                                        for (Text.Element element : line.getElements()) {
                                            String elementText = element.getText();

                                        }
                                        // etEqn is set once per line to the whole block text, so
                                        // after the loops it holds the text of the last block,
                                        // line breaks included, and its watcher runs on each set.
                                        etEqn.setText(blockText);
                                    }
                                }
                            }
                        })
                        .addOnFailureListener(
                                new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        // Task failed with an exception
                                        Toast.makeText(getActivity(), "Failed to detect the image... "+e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                })
                        .addOnCompleteListener(new OnCompleteListener<Text>() {
                            @Override
                            public void onComplete(Task<Text> task) {
                                // Each pick gets its own client, so it is closed once its image is read.
                                recognizer.close();
                            }
                        });
    }
    /**
     * Adds the PARAMETERS header, one box per name in the given list and in that order, and a
     * SOLVE button to mainll, replacing pll and pva. The list must not be empty, because the last
     * box gets the enter handler; evaluateBtn calls this only on the equation path, where at least
     * one variable exists.
     */
    public void createParameters(ArrayList<String> array){
        ph=new TextView(getActivity());
        LinearLayout.LayoutParams php=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.getDp(50F));
        php.setMargins(0,0, 0,this.getDp(35F));
        ph.setLayoutParams(php);
        ph.setBackgroundColor(Color.parseColor("#E3F2FD"));
        ph.setGravity(Gravity.CENTER);
        ph.setTextColor(Color.parseColor("#000000"));
        ph.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        ph.setTypeface(Typeface.DEFAULT_BOLD);
        ph.setText("PARAMETERS");
        mainll.addView(ph);
        pll=new LinearLayout[array.size()];
        pva=new ArrayList<>(array.size());
        for (int i=0;i<array.size();i++){
            pll[i]=new LinearLayout(getActivity());
            //layout
            LinearLayout.LayoutParams ppll= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ppll.setMargins(0, 0, 0, this.getDp(35F));
            pll[i].setLayoutParams(ppll);
            ppll.gravity=Gravity.CENTER_HORIZONTAL;
            pll[i].setOrientation(LinearLayout.VERTICAL);
            pll[i].setBackground(requireActivity().getResources().getDrawable(R.drawable.fs_border_normal));
            //TextView1
            pn =new TextView(getActivity());
            LinearLayout.LayoutParams pnp= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.getDp(40F));
            pnp.setMargins(0, 0, 0, this.getDp(20F));
            pn.setLayoutParams(pnp);
            pn.setBackgroundColor(Color.parseColor("#E9CDED"));
            pn.setGravity(Gravity.CENTER);
            pn.setText(array.get(i));
            pn.setTextColor(Color.parseColor("#000000"));
            pn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            pn.setTypeface(Typeface.DEFAULT_BOLD);
            //Edittext for the value of the parameter
            pva.add(new EditText(getActivity()));
            LinearLayout.LayoutParams etpn = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pva.get(i).setLayoutParams(etpn);
            pva.get(i).setGravity(Gravity.CENTER);
            pva.get(i).setEms(10);
            pva.get(i).setInputType(InputType.TYPE_CLASS_TEXT);
            pva.get(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // A final copy of the index, so each watcher reads its own box.
            int finalI = i;
            pva.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // A function typed into a value builds the unit spinner and the base box if
                    // they are missing, because paramVal sends them to Python for such values.
                    String irequation = pva.get(finalI).getText().toString();
                    if (irequation.toLowerCase().contains("sin") || irequation.toLowerCase().contains("cos") || irequation.toLowerCase().contains("tan") || irequation.toLowerCase().contains("log")) {
                        addDALO();
                    }
                }
            });
            pll[i].addView(pn);
            pll[i].addView(pva.get(i));
            mainll.addView(pll[i]);
            // Each value box gets the conversion menu, and since pva joins the key pad targets,
            // keys insert into it as well.
            editTextSelectPopUp(pva.get(i));
        }
        // Enter or Done on the last box does what the SOLVE button does; the condition groups as
        // (a key event that is Enter) or (the Done action).
        pva.get(array.size()-1).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int id, KeyEvent keyEvent) {
                boolean handled = false;
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || id == EditorInfo.IME_ACTION_DONE) {
                    for (LinearLayout linearLayout : pll) {
                        linearLayout.setBackground(requireActivity().getResources().getDrawable(R.drawable.fs_border_normal));
                        // A third child is the status row from the last check. Removing it and
                        // resetting the border returns the box to its plain state before paramVal
                        // runs again.
                        if (linearLayout.getChildCount() == 3) {
                            linearLayout.removeViewAt(2);
                        }
                    }
                    if(sll!=null){
                        mainll.removeView(sll);
                    }
                    if (sBtnll!=null){
                        mainll.removeView(sBtnll);
                    }
                    if (rBtnll!=null){
                        mainll.removeView(rBtnll);
                    }
                    if(srBtnll!=null){
                        mainll.removeView(srBtnll);
                    }
                    try {
                        paramVal();
                    }catch (Exception e){
                        Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                    }
                    // Returns false, so the keyboard still handles the action as well.
                    handled = false;
                }
                return handled;
            }
        });
        sBtn=new Button(getActivity());
        LinearLayout.LayoutParams sBtnp= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sBtnp.setMargins(0, 0, 0, getDp(35F));
        sBtn.setLayoutParams(sBtnp);
        sBtn.setPadding(0,getDp(6),0,getDp(6));
        sBtn.setBackground(requireActivity().getResources().getDrawable(R.drawable.gradient_btn));
        sBtn.setText("SOLVE");
        sBtn.setTextColor(Color.parseColor("#000000"));
        sBtn.setTypeface(Typeface.DEFAULT_BOLD);
        sBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#00FFFFFF")));
        sBtn.setBackgroundTintMode(PorterDuff.Mode.ADD);
        mainll.addView(sBtn);
        sBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets every box, removes the solution and button rows of the previous solve and
                // then runs paramVal; the enter handler on the last box repeats these steps.
                for (LinearLayout linearLayout : pll) {
                    linearLayout.setBackground(requireActivity().getResources().getDrawable(R.drawable.fs_border_normal));
                    if (linearLayout.getChildCount() == 3) {
                        linearLayout.removeViewAt(2);
                    }
                }
                if(sll!=null){
                    mainll.removeView(sll);
                }
                if (sBtnll!=null){
                    mainll.removeView(sBtnll);
                }
                if (rBtnll!=null){
                    mainll.removeView(rBtnll);
                }
                if(srBtnll!=null){
                    mainll.removeView(srBtnll);
                }
                try {
                    paramVal();
                }catch (Exception e){
                    Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    // This method is For PopUp (Context Menu)
    public void editTextSelectPopUp(EditText etee){
        // Adds four items with the ids 1 to 4, the same numbers that actionModeClick switches on,
        // and removes select all, cut, share and add to dictionary from the menu.
        etee.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                menu.add(0, 1, 0, Html.fromHtml("&#x00B0; -> &#x03C0;"));
                menu.add(0, 2, 1, Html.fromHtml("log<sub>10</sub><b><i>&lt;x&gt;</i></b> -> log<sub>e</sub><b><i>&lt;x&gt;</i></b>"));
                menu.add(0, 3, 2, Html.fromHtml("&#x03C0; -> &#x00B0;"));
                menu.add(0, 4, 3, Html.fromHtml("log<sub>e</sub><b><i>&lt;x&gt;</i></b> -> log<sub>10</sub><b><i>&lt;x&gt;</i></b>"));
                menu.removeItem(android.R.id.selectAll);
                menu.removeItem(android.R.id.cut);
                menu.removeItem(android.R.id.shareText);
                menu.removeItem(android.R.id.addToDictionary);
                return true;
            }
            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return true;
            }
            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                // The four conversions close the menu. Other items, such as copy and paste, reach
                // the default case and return false, so the system handles them.
                switch (menuItem.getItemId()) {
                    case 1:
                        actionModeClick(1, etee);
                        actionMode.finish();
                        break;
                    case 2:
                        actionModeClick(2, etee);
                        actionMode.finish();
                        break;
                    case 3:
                        actionModeClick(3, etee);
                        actionMode.finish();
                        break;
                    case 4:
                        actionModeClick(4, etee);
                        actionMode.finish();
                        break;
                    default:
                        break;
                }
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });
    }
    //Validates the entered parameter values and solves once every parameter is known or the only unknown
    public void paramVal(){
        // sl collects every box's text first, so the number of empty boxes is known before any box
        // is checked.
        ArrayList<String> sl=new ArrayList<>();
        LinkedHashMap<String, String> lmp=new LinkedHashMap<>();
        String ivrbTemp,m1v;
        for (LinearLayout linearLayout : pll) {
            // Child 1 of each box is its value EditText.
            sl.add(((EditText) linearLayout.getChildAt(1)).getText().toString());
        }
        for (int i=0;i<pva.size();i++){
            ivrbTemp=((EditText)pll[i].getChildAt(1)).getText().toString();
            // When two or more boxes are empty, each empty box gets the warning row and no entry
            // in lmp, so lmp cannot reach full size and solve is not called. With three variables
            // and two empty boxes, both empty boxes are warned.
            if(ivrbTemp.equals("")&&Collections.frequency(sl,"")>1){
                //Adding the warning to the parameter
                pvw=new LinearLayout(getActivity());
                LinearLayout.LayoutParams ppvw=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                ppvw.gravity=Gravity.CENTER_HORIZONTAL;
                pvw.setLayoutParams(ppvw);
                pvw.setOrientation(LinearLayout.HORIZONTAL);
                ImageView ivpa=new ImageView(getActivity());
                LinearLayout.LayoutParams ivpap=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT, 1);
                ivpa.setLayoutParams(ivpap);
                ivpa.setImageResource(R.drawable.ic_fs_warning);
                TextView wtv=new TextView(getActivity());
                LinearLayout.LayoutParams wtvp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                wtv.setLayoutParams(wtvp);
                wtv.setGravity(Gravity.CENTER);
                wtv.setText("Cannot Solve if there are more than one Unknown...");
                wtv.setTextColor(Color.parseColor("#FF6D00"));
                wtv.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                pvw.addView(ivpa);
                pvw.addView(wtv);
                this.pll[i].setBackground(this.requireActivity().getResources().getDrawable(R.drawable.fs_border_warning));
                this.pll[i].addView(pvw);
            }else{
                // Box i belongs to variable i of fsEtEqnAV.
                String pvName=fsEtEqnAV.get(i);
                if(ivrbTemp.equals("")){
                    // A single empty box maps the name to itself, which solve later finds as the
                    // unknown.
                    lmp.put(pvName,pvName);
                }else{
                    try{
                        Double.parseDouble(ivrbTemp);
                        // A plain number is kept exactly as typed.
                        lmp.put(pvName,ivrbTemp);
                    }catch (Exception e){
                        try{
                            boolean bewtr=true;
                            // An expression is spaced like the equation; any token that starts
                            // with a letter and is not one of the four function names makes it
                            // invalid.
                            m1v=String.valueOf(getUpdatedString(ivrbTemp));
                            String[] pva=m1v.split(" ");
                            //The value must not contain any variable except the functions
                            for (String s : pva) {
                                if(!s.equals("") && !(s.equalsIgnoreCase("sin")||s.equalsIgnoreCase("cos")||s.equalsIgnoreCase("tan")||s.equalsIgnoreCase("log")) && Character.isLetter(s.charAt(0))){
                                    bewtr=false;
                                    break;
                                }
                            }
                            boolean ltpr=false;
                            if(bewtr){
                                //The value is an expression, so it is evaluated by the python script...!
                                PyObject pyo=Python.getInstance().getModule("main");
                                // Values with a function send the unit and base options; the box's
                                // own watcher has already built spinner and etBOL through addDALO.
                                if(ivrbTemp.toLowerCase().contains("sin")||ivrbTemp.toLowerCase().contains("cos")||ivrbTemp.toLowerCase().contains("tan")||ivrbTemp.toLowerCase().contains("log")){
                                    ltpr=true;
                                }
                                PyObject obj;
                                if(ltpr){
                                    obj=pyo.callAttr("main",ivrbTemp,"","t",new String[]{spinner.getSelectedItem().toString(),etBOL.getText().toString()});
                                }else{
                                    obj=pyo.callAttr("main",ivrbTemp,"","t",new String[0]);
                                }
                                // The Python result must parse as a number, or the box is marked
                                // invalid. The box then shows that number, while lmp keeps the
                                // typed expression in parentheses, so solve substitutes it as a
                                // single token that keeps its own precedence.
                                double num=Double.parseDouble(obj.toString());
                                ((EditText) pll[i].getChildAt(1)).setText(String.valueOf(num));
                                lmp.put(pvName,"("+ivrbTemp+")");
                            }else{
                                // Thrown so that the catch below adds the same error row as a
                                // failed parse.
                                throw new NumberFormatException();
                            }
                        }catch (Exception ee){
                            //Error
                            pve=new LinearLayout(getActivity());
                            // The error row goes into the box as child 2 with a red border, and
                            // the box's variable gets no entry in lmp.
                            LinearLayout.LayoutParams ppve=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                            ppve.gravity=Gravity.CENTER_HORIZONTAL;
                            pve.setLayoutParams(ppve);
                            pve.setOrientation(LinearLayout.HORIZONTAL);
                            ImageView iv1=new ImageView(getActivity());
                            LinearLayout.LayoutParams iv1p=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT, 1);
                            iv1.setLayoutParams(iv1p);
                            iv1.setImageResource(R.drawable.ic_fs_error);
                            TextView tv1=new TextView(getActivity());
                            LinearLayout.LayoutParams tv1p=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                            tv1.setLayoutParams(tv1p);
                            tv1.setGravity(Gravity.CENTER);
                            tv1.setText("Invalid Input...");
                            tv1.setTextColor(Color.parseColor("#FF0000"));
                            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                            pve.addView(iv1);
                            pve.addView(tv1);
                            this.pll[i].setBackground(this.requireActivity().getResources().getDrawable(R.drawable.fs_border_error));
                            this.pll[i].addView(pve);
                        }
                    }
                }
                // lmp grows by at most one entry per box, so it can be full only on the last box;
                // solve therefore runs at most once per call, and only when every box holds an
                // accepted value or is the single unknown.
                if(lmp.size()==fsEtEqnAV.size()){
                    try {
                        solve(lmp);
                    }catch (Exception e){
                        Toast.makeText(getActivity(), "Sorry Something went wrong..! Please Restart the app and Try Again...", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
    /**
     * Builds the SOLUTION section: a heading, a round-off box and the result text. soln is the raw
     * text from Python, var an optional prefix such as "x = ", and indexOfPs the index of the box
     * to mark as solved, given as text; an empty index marks nothing.
     */
    public void paramSoln(String soln,String var,String indexOfPs){
        //sll= 	solution linear layout
        //sllh= solution linear layout head
        //slls= solution linear layout solution
        sll=new LinearLayout(getActivity());
        LinearLayout.LayoutParams psll=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        psll.setMargins(0,0,0, getDp(35F));
        sll.setLayoutParams(psll);
        sll.setOrientation(LinearLayout.VERTICAL);
        TextView sllh=new TextView(getActivity());
        LinearLayout.LayoutParams sllhp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(50F));
        sllhp.setMargins(0,0, 0, getDp(35F));
        sllh.setLayoutParams(sllhp);
        sllh.setBackgroundColor(Color.parseColor("#E3F2FD"));
        sllh.setGravity(Gravity.CENTER);
        sllh.setTextColor(Color.parseColor("#000000"));
        sllh.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        sllh.setTypeface(Typeface.DEFAULT_BOLD);
        sllh.setText("SOLUTION");
        etSll=new EditText(getActivity());
        LinearLayout.LayoutParams esllp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        esllp.setMargins(0, 0, 0,this.getDp(35F));
        etSll.setLayoutParams(esllp);
        etSll.setPadding(0, 0, 0,getDp(18F));
        etSll.setGravity(Gravity.CENTER);
        etSll.setEms(10);
        etSll.setHint("Round Off Digits ( Upto 12 )");
        etSll.setInputType(InputType.TYPE_CLASS_NUMBER);
        etSll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // A one-element array, so the watcher can read the parsed value; it stays 0.0 when soln is
        // not a number.
        double[] nSol={0.0};
        //Rounding the shown solution to the entered number of digits
        etSll.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                double pw,nv;
                try{
                    // Rounds the shown value to the typed number of places: 3 turns 2.718281828
                    // into round(2718.28) / 1000 = 2.718. A whole value keeps its first display,
                    // and an empty or invalid count shows the full result again.
                    pw= Double.parseDouble("1"+new String(new char[Integer.parseInt(editable.toString())]).replace("\0", "0"));
                    if (nSol[0]==(int)nSol[0]){
                        return;
                    }
                    slls.setText(var+String.valueOf(Math.round(nSol[0]*pw)/pw));
                }catch (Exception e){
                    slls.setText(var+soln);
                }
            }
        });
        slls=new TextView(getActivity());
        LinearLayout.LayoutParams pslla=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pslla.setMargins(0,0,0, this.getDp(35F));
        slls.setLayoutParams(pslla);
        slls.setPadding(this.getDp(20F), this.getDp(25F), this.getDp(20F), this.getDp(25F));
        slls.setBackgroundColor(Color.parseColor("#CCFF90"));
        slls.setGravity(Gravity.CENTER);
        slls.setTextColor(Color.parseColor("#000000"));
        slls.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        slls.setTypeface(Typeface.DEFAULT_BOLD);
        slls.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        boolean parsed=true;
        try{
            // A list result is shown as it is; "[]" falls through to the number parse, which
            // fails.
            if((soln.contains("[")&&!soln.contains("[]"))){
                slls.setText(var+soln);
            }else{
                nSol[0]=Double.parseDouble(soln);//nSol=numSol
                // Whole numbers lose their decimals, so "4.0" is shown as "4".
                if (nSol[0]==(int)nSol[0]){
                    slls.setText(var+(int)nSol[0]);
                }else{
                    slls.setText(var+soln);
                }
            }
        }catch (Exception e){
            parsed=false;
            // A result containing "LHS" is shown without the prefix and in normal colours; any
            // other text is shown in red. In both cases no box is marked.
            if(soln.contains("LHS")){
                slls.setText(soln);
            }else{
                sllh.setBackgroundColor(Color.parseColor("#FFD4D4"));
                sllh.setTextColor(Color.parseColor("#FF0000"));
                slls.setBackgroundColor(Color.parseColor("#FFD4D4"));
                slls.setTextColor(Color.parseColor("#FF0000"));
                slls.setText(soln);
            }
        }
        if(parsed){
            //Marking the solved parameter, if its index is given
            try{
                // An empty or non-numeric index throws here, and the catch skips the marking.
                indexOfSoln = Integer.parseInt(indexOfPs);
                pvs =new LinearLayout(getActivity());
                // The solved box receives soln as returned, for example "4.0" rather than "4", and
                // its watcher runs on the new text.
                View sv=pll[indexOfSoln].getChildAt(1);
                LinearLayout.LayoutParams ppve=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                ppve.gravity=Gravity.CENTER_HORIZONTAL;
                pvs.setLayoutParams(ppve);
                pvs.setOrientation(LinearLayout.HORIZONTAL);
                ImageView iv1=new ImageView(getActivity());
                LinearLayout.LayoutParams iv1p=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT, 1);
                iv1.setLayoutParams(iv1p);
                iv1.setImageResource(R.drawable.ic_fs_check);
                TextView tv1=new TextView(getActivity());
                LinearLayout.LayoutParams tv1p=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                tv1.setLayoutParams(tv1p);
                tv1.setGravity(Gravity.CENTER);
                tv1.setText("THE SOLUTION..! THERE YOU GO..!!");
                tv1.setTextColor(Color.parseColor("#3F9912"));
                tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                tv1.setTypeface(Typeface.DEFAULT_BOLD);
                ((EditText)sv).setText(soln);
                pvs.addView(iv1);
                pvs.addView(tv1);
                pll[indexOfSoln].setBackground(requireActivity().getResources().getDrawable(R.drawable.fs_border_check));
                pll[indexOfSoln].addView(pvs);
            }catch (Exception ignore){
            }
        }

        sll.addView(sllh);
        sll.addView(etSll);
        sll.addView(slls);
        mainll.addView(sll);
    }
    /**
     * Adds the save row and the reset row after a solve. The saved text is built from fsEtEqnA
     * with single spaces, and "**" is turned back into "^", so "2 x ** 2 = 8" is saved as "2 x ^ 2
     * = 8".
     */
    public void addParamSRBtns(){
        //Save buttons layout
        sBtnll=new LinearLayout(getActivity());
        LinearLayout.LayoutParams psBtnll1=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        psBtnll1.setMargins(0,0,0,this.getDp(35F));
        sBtnll.setLayoutParams(psBtnll1);
        sBtnll.setOrientation(LinearLayout.HORIZONTAL);
        Button saBtn=new Button(getActivity());
        LinearLayout.LayoutParams sabtn=new LinearLayout.LayoutParams(this.getDp(146F), ViewGroup.LayoutParams.WRAP_CONTENT);
        sabtn.setMargins(0, 0, this.getDp(16F), 0);
        saBtn.setLayoutParams(sabtn);
        saBtn.setBackground(requireActivity().getResources().getDrawable(R.drawable.gradient_btn));
        saBtn.setText("SAVE EQN");
        saBtn.setTextColor(Color.parseColor("#3F9912"));
        saBtn.setTypeface(Typeface.DEFAULT_BOLD);
        saBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#00FFFFFF")));
        saBtn.setBackgroundTintMode(PorterDuff.Mode.ADD);
        Button sallBtn=new Button(getActivity());
        LinearLayout.LayoutParams salnb=new LinearLayout.LayoutParams(this.getDp(146F), ViewGroup.LayoutParams.WRAP_CONTENT);
        salnb.setMargins(0, 0, this.getDp(16F), 0);
        sallBtn.setLayoutParams(salnb);
        sallBtn.setBackground(requireActivity().getResources().getDrawable(R.drawable.gradient_btn));
        sallBtn.setText("SAVE ALL");
        sallBtn.setTextColor(Color.parseColor("#3F9912"));
        sallBtn.setTypeface(Typeface.DEFAULT_BOLD);
        sallBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#00FFFFFF")));
        sallBtn.setBackgroundTintMode(PorterDuff.Mode.ADD);
        sBtnll.addView(saBtn);
        sBtnll.addView(sallBtn);
        //Reset button layout
        rBtnll=new LinearLayout(getActivity());
        LinearLayout.LayoutParams rBtnll1=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        rBtnll1.setMargins(0, 0, 0,this.getDp(35F));
        rBtnll.setLayoutParams(rBtnll1);
        rBtnll.setOrientation(LinearLayout.HORIZONTAL);
        //reset child one
        Button resetval=new Button(getActivity());
        LinearLayout.LayoutParams resetvalp=new LinearLayout.LayoutParams(this.getDp(146F), ViewGroup.LayoutParams.WRAP_CONTENT);
        resetvalp.setMargins(0, 0, this.getDp(16F), 0);
        resetval.setLayoutParams(resetvalp);
        resetval.setBackground(requireActivity().getResources().getDrawable(R.drawable.gradient_btn));
        resetval.setText("RESET VALUES");
        resetval.setTextColor(Color.parseColor("#FF0000"));
        resetval.setTypeface(Typeface.DEFAULT_BOLD);
        resetval.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#00FFFFFF")));
        resetval.setBackgroundTintMode(PorterDuff.Mode.ADD);
        //reset child two
        Button clearAll=new Button(getActivity());
        LinearLayout.LayoutParams clearAllp=new LinearLayout.LayoutParams(this.getDp(146F), ViewGroup.LayoutParams.WRAP_CONTENT);
        clearAllp.setMargins(0, 0, this.getDp(16F), 0);
        clearAll.setLayoutParams(clearAllp);
        clearAll.setBackground(requireActivity().getResources().getDrawable(R.drawable.gradient_btn));
        clearAll.setText("CLEAR ALL");
        clearAll.setTextColor(Color.parseColor("#FF0000"));
        clearAll.setTypeface(Typeface.DEFAULT_BOLD);
        clearAll.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#00FFFFFF")));
        clearAll.setBackgroundTintMode(PorterDuff.Mode.ADD);
        rBtnll.addView(resetval);
        rBtnll.addView(clearAll);
        mainll.addView(sBtnll);
        mainll.addView(rBtnll);
        StringBuilder displayFinalEqns=new StringBuilder();
        // Blank tokens are skipped, and a space follows each kept token except one at the last
        // index.
        for(int i=0;i<this.fsEtEqnA.length;i++){
            if(fsEtEqnA[i]!=null&&!fsEtEqnA[i].equals("")){
                if (i==(this.fsEtEqnA.length-1)){
                    displayFinalEqns.append(fsEtEqnA[i]);
                }else{
                    displayFinalEqns.append(fsEtEqnA[i]).append(" ");
                }
            }
        }
        String eqnToBeSavedStr=String.valueOf(displayFinalEqns).replace("**","^");
        displayEqn= new StringBuilder();
        // Equations longer than ten characters are cut for the toast: "2 x ** 2 = 8" becomes "2 x
        // ** 2 =...".
        if (displayFinalEqns.length()<=10){
            displayEqn.append(displayFinalEqns);
        }else{
            displayEqn.append(displayFinalEqns.substring(0, 10)).append("...");
        }
        saBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spv= requireActivity().getSharedPreferences("SavedVar", Context.MODE_PRIVATE);
                SharedPreferences.Editor spve=spv.edit();
                // Entries use the keys "0", "1" and "2", so the number of entries is the next free
                // key, and both files get the same key.
                int size=spv.getAll().size();
                spvtd= requireActivity().getSharedPreferences("SavedVarTimDet", Context.MODE_PRIVATE);
                SharedPreferences.Editor spvteditor=spvtd.edit();
                //Present Date Format
                Calendar ctv= Calendar.getInstance();
                // The time text uses a 12-hour clock, with the AM or PM marker from a second
                // format added in upper case.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat dft = new SimpleDateFormat("dd MMM yyyy,EEEE,hh : mm : ss");
                @SuppressLint("SimpleDateFormat") SimpleDateFormat dftam = new SimpleDateFormat("aa");
                String stam= dftam.format(ctv.getTime());
                String spvVal=dft.format(ctv.getTime())+" "+stam.toUpperCase();
                // At most three entries are kept; a fourth attempt only shows the dialog.
                if(size<3){
                    if(size!=0){
                        boolean same=false;
                        for(int i=0;i<size;i++){
                            // Equal text under any existing key stops the save and shows the
                            // dialog.
                            if (eqnToBeSavedStr .equals(spv.getString(String.valueOf(i),""))){
                                same=true;
                                break;
                            }
                        }
                        if (same){
                            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            };
                            AlertDialog.Builder sadb= new AlertDialog.Builder(getActivity()).setTitle("Equation Already Exists");
                            sadb.setMessage("The Entered Equation Already Exists, You can get it in the 'Saved'...").setNegativeButton("OK",dialogClickListener).show();
                        }else{
                            spve.putString(String.valueOf(size),String.valueOf(eqnToBeSavedStr));
                            spve.apply();
                            spvteditor.putString(String.valueOf(size),spvVal);
                            spvteditor.apply();
                            Toast.makeText(getActivity(), Html.fromHtml("The equation <i>"+String.valueOf(displayEqn)+"</i> is added to the 'Saved'..!"), Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        spve.putString(String.valueOf(size),String.valueOf(eqnToBeSavedStr));
                        spve.apply();
                        spvteditor.putString(String.valueOf(size),spvVal);
                        spvteditor.apply();
                        Toast.makeText(getActivity(), Html.fromHtml("The equation <i>"+String.valueOf(displayEqn).replace("**","^")+"</i> is added to the 'Saved'..!"), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    };
                    TextView msgsta=new TextView(getActivity());
                    msgsta.setText(Html.fromHtml("<b>Dear User,</b><br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;You can save only up to 3 equations in this free version. <b>Please Purchase Premium Version</b> which is about to come soon (You will be notified with an update..). Premium Version <b>contains Incredible Features, Accuracy and Speed and is Ad Free</b> along with it..!!! You are free to contact us for any support, we are available throughout the year for you..!!"));
                    msgsta.setTextColor(Color.parseColor("#000000"));
                    msgsta.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                    msgsta.setPadding(getDp(20F),getDp(20F),getDp(20F),0);
                    AlertDialog.Builder sadb= new AlertDialog.Builder(getActivity()).setView(msgsta);
                    sadb.setNegativeButton("OK 👍",dialogClickListener).show();
                }
            }
        });
        // SAVE ALL only shows an information dialog.
        sallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                };
                new AlertDialog.Builder(getActivity()).setTitle("Premium Version Feature").setMessage("This feature is available in the Ad Free Premium Version only.. Once the Premium Version is Up you will be notified in the update.. Please make sure you purchase that for Many Incredible Feature along with this.. Hope I will see you there..!!").setNegativeButton("OK",dialogClickListener).show();
            }
        });
        // Empties every box and removes its status row and the solution section; the boxes and the
        // equation stay.
        resetval.setOnClickListener(view -> {
            for (LinearLayout linearLayout : pll) {
                ((EditText) linearLayout.getChildAt(1)).setText("");
                linearLayout.setBackground(requireActivity().getResources().getDrawable(R.drawable.fs_border_normal));
                if (linearLayout.getChildCount() == 3) {
                    linearLayout.removeViewAt(2);
                }
            }
            mainll.removeView(pvs);
            mainll.removeView(sll);
        });
        clearAll.setOnClickListener(view -> {
            // Clearing etEqn fires its watcher, which also removes the unit spinner and the base
            // box; the other generated views are removed here.
            etEqn.setText("");
            for (LinearLayout linearLayout : pll) {
                mainll.removeView(linearLayout);
            }
            mainll.removeView(ph);
            mainll.removeView(sBtn);
            mainll.removeView(sll);
            mainll.removeView(sBtnll);
            mainll.removeView(rBtnll);
            if (emsg!=null||emsgh!=null){
                removeEmsgs();
            }
            if (llTolw!=null){
                llTolw.removeAllViews();
            }
            if (llcon!=null){
                llcon.removeAllViews();
            }
        });
    }
    /**
     * Adds SAVE VALUES and RESET VALUES after a numeric expression. nParamNR is the raw result,
     * saved after the expression as " = " plus the result, so "2 + 3" with the result "5" is saved
     * as "2 + 3 = 5".
     */
    public void addNoParamSRBtns(String nParamNR){
        //Save and reset buttons layout
        srBtnll=new LinearLayout(getActivity());
        LinearLayout.LayoutParams psrBtnll1=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        psrBtnll1.setMargins(0,0,0, this.getDp(35F));
        srBtnll.setLayoutParams(psrBtnll1);
        srBtnll.setOrientation(LinearLayout.HORIZONTAL);
        Button saBtn=new Button(getActivity());
        LinearLayout.LayoutParams sabtn=new LinearLayout.LayoutParams(this.getDp(146F), ViewGroup.LayoutParams.WRAP_CONTENT);
        sabtn.setMargins(0, 0, this.getDp(16F), 0);
        saBtn.setLayoutParams(sabtn);
        saBtn.setBackground(requireActivity().getResources().getDrawable(R.drawable.gradient_btn));
        saBtn.setText("SAVE VALUES");
        saBtn.setTextColor(Color.parseColor("#3F9912"));
        saBtn.setTypeface(Typeface.DEFAULT_BOLD);
        saBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#00FFFFFF")));
        saBtn.setBackgroundTintMode(PorterDuff.Mode.ADD);
        Button sallBtn=new Button(getActivity());
        LinearLayout.LayoutParams salnb=new LinearLayout.LayoutParams(this.getDp(146F), ViewGroup.LayoutParams.WRAP_CONTENT);
        salnb.setMargins(0, 0, this.getDp(16F), 0);
        sallBtn.setLayoutParams(salnb);
        sallBtn.setBackground(requireActivity().getResources().getDrawable(R.drawable.gradient_btn));
        sallBtn.setText("RESET VALUES");
        sallBtn.setTextColor(Color.parseColor("#FF0000"));
        sallBtn.setTypeface(Typeface.DEFAULT_BOLD);
        sallBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#00FFFFFF")));
        sallBtn.setBackgroundTintMode(PorterDuff.Mode.ADD);
        srBtnll.addView(saBtn);
        srBtnll.addView(sallBtn);
        mainll.addView(srBtnll);
        saBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The local array hides the field and is rebuilt from eqn, the spaced expression
                // of the latest run.
                String[] fsEtEqnA=eqn.split(" ");
                StringBuilder displayFinalEqns=new StringBuilder();
                for(int i=0;i<fsEtEqnA.length;i++){
                    if(fsEtEqnA[i]!=null&&!fsEtEqnA[i].equals("")){
                        if (i==(fsEtEqnA.length-1)){
                            displayFinalEqns.append(fsEtEqnA[i]);
                        }else{
                            displayFinalEqns.append(fsEtEqnA[i]).append(" ");
                        }
                    }
                }
                displayFinalEqns.append(" = ").append(nParamNR);
                String eqnToBeSavedStr=String.valueOf(displayFinalEqns).replace("**","^");
                String displayStr;
                if (displayFinalEqns.length()<=10){
                    displayStr=String.valueOf(displayFinalEqns);
                }else{
                    displayStr=displayFinalEqns.substring(0, 10) + "...";
                }
                spn= requireActivity().getSharedPreferences("SavedNum", Context.MODE_PRIVATE);
                SharedPreferences.Editor spne=spn.edit();
                // Same key scheme as the equation list, kept in its own pair of files.
                int size=spn.getAll().size();
                spntd= requireActivity().getSharedPreferences("SavedNumTimDet", Context.MODE_PRIVATE);
                SharedPreferences.Editor spnteditor=spntd.edit();
                //Present Date Format
                Calendar ctv= Calendar.getInstance();
                @SuppressLint("SimpleDateFormat") SimpleDateFormat dft = new SimpleDateFormat("dd MMM yyyy,EEEE,hh : mm : ss");
                @SuppressLint("SimpleDateFormat") SimpleDateFormat dftam = new SimpleDateFormat("aa");
                String stam= dftam.format(ctv.getTime());
                String spvVal=dft.format(ctv.getTime())+" "+stam.toUpperCase();
                if(size<3){
                    if(size!=0){
                        boolean same=false;
                        for(int i=0;i<size;i++){
                            // The loop stops at the first equal entry and shows the dialog once;
                            // the entry is written only when nothing matches.
                            if (!eqnToBeSavedStr .equals(spn.getString(String.valueOf(i),""))){
                                continue;
                            }else{
                                same=true;
                            }
                            if(same){
                                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                };
                                AlertDialog.Builder sadb= new AlertDialog.Builder(getActivity()).setTitle("Numerical Already Exists");
                                sadb.setMessage("The Entered Numerical Already Exists, You can get it in the 'Saved'...").setNegativeButton("OK",dialogClickListener).show();
                                break;
                            }
                        }
                        if (!same){
                            spne.putString(String.valueOf(size),eqnToBeSavedStr);
                            spne.apply();
                            spnteditor.putString(String.valueOf(size),spvVal);
                            spnteditor.apply();
                            Toast.makeText(getActivity(), Html.fromHtml("The Numerical i.e., <i>"+displayStr+"</i> is added to the <b>'Saved'</b>..!"), Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        spne.putString(String.valueOf(size),eqnToBeSavedStr);
                        spne.apply();
                        spnteditor.putString(String.valueOf(size),spvVal);
                        spnteditor.apply();
                        Toast.makeText(getActivity(), Html.fromHtml("The equation <i>"+(displayStr.replace("**","^"))+"</i> is added to the 'Saved'..!"), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    };
                    TextView msgsta=new TextView(getActivity());
                    msgsta.setText(Html.fromHtml("<b>Dear User,</b><br><br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;You can save only up to 3 equations in this free version. <b>Please Purchase Premium Version</b> which is about to come soon (You will be notified with an update..). Premium Version <b>contains Incredible Features, Accuracy and Speed and is Ad Free</b> along with it..!!! You are free to contact us for any support, we are available throughout the year for you..!!"));
                    msgsta.setTextColor(Color.parseColor("#000000"));
                    msgsta.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                    msgsta.setPadding(getDp(20F),getDp(20F),getDp(20F),0);
                    AlertDialog.Builder sadb= new AlertDialog.Builder(getActivity()).setView(msgsta);
                    sadb.setNegativeButton("OK 👍",dialogClickListener).show();
                }
            }
        });
        sallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing etEqn also removes the unit options through its watcher; the result and
                // the button row are removed here.
                etEqn.setText("");
                mainll.removeView(sll);
                mainll.removeView(srBtnll);
            }
        });
    }
    //Substitutes the parameter values into the equation and solves it for the unknown
    public void solve(LinkedHashMap<String, String> hv){
        // Rebuilds the tokens from fsEtEqnA with the same filtering and lower-casing as fsEtEqnAT,
        // so their indexes match and ioe still points at "=". Each variable is replaced by its
        // entry from hv. A token that still starts with a letter and is not a function is the
        // unknown; its name and its index in fsEtEqnAV become the prefix and the box to mark.
        // Example: with y set to 3 and x left empty, "x + y = x * 2" becomes "x + 3 " and "x * 2
        // ", the prefix is "x = " and the index "0".
        String outputSol,svi="",svIndex="";
        ArrayList<String> fsEqnArrLN=new ArrayList<>();
        StringBuilder poslhs=new StringBuilder();
        StringBuilder posrhs=new StringBuilder();
        for (String s : fsEtEqnA) {
            if (!(s.equals(""))) {
                if(s.equalsIgnoreCase("sin")||s.equalsIgnoreCase("cos")||s.equalsIgnoreCase("tan")||s.equalsIgnoreCase("log")){
                    s=s.toLowerCase();
                }
                fsEqnArrLN.add(s);
            }
        }
        //Replacing the variables by their values and finding the remaining unknown and its index
        for (int i=0;i<fsEqnArrLN.size();i++){
            if(hv.containsKey(fsEqnArrLN.get(i))) {
                fsEqnArrLN.set(i, hv.get(fsEqnArrLN.get(i)));
            }
            // Tokens containing a function name or not starting with a letter are skipped;
            // substituted expressions start with "(", so they are never taken for the unknown.
            // When several tokens qualify, the last one sets svi and svIndex.
            if ((fsEqnArrLN.get(i).toLowerCase().contains("sin")||fsEqnArrLN.get(i).toLowerCase().contains("cos")||fsEqnArrLN.get(i).toLowerCase().contains("tan")||fsEqnArrLN.get(i).toLowerCase().contains("log"))||!(Character.isLetter(fsEqnArrLN.get(i).charAt(0)))){
                continue;
            }else{
                svi=fsEqnArrLN.get(i)+" = ";
                svIndex=String.valueOf(fsEtEqnAV.indexOf(fsEqnArrLN.get(i)));
            }
        }
        for (int i=0;i<fsEqnArrLN.size();i++){
            if(i<ioe){
                poslhs.append(fsEqnArrLN.get(i)).append(" ");
            }
        }
        for (int i=0;i<fsEqnArrLN.size();i++){
            if(i>ioe){
                posrhs.append(fsEqnArrLN.get(i)).append(" ");
            }
        }
        PyObject pyo=Python.getInstance().getModule("main");
        // Options are sent on the same condition as in evaluateBtn, with "r" passed where
        // evaluateBtn passes "t".
        if((tc||lc)&&(lldalo!=null)&&!invar){
            outputSol=String.valueOf(pyo.callAttr("main",String.valueOf(poslhs),String.valueOf(posrhs),"r",new String[]{spinner.getSelectedItem().toString(), etBOL.getText().toString()}));
        }else{
            outputSol=String.valueOf(pyo.callAttr("main",String.valueOf(poslhs),String.valueOf(posrhs),"r",new String[0]));
        }
        // Shows the result and then the save and reset rows.
        paramSoln(outputSol,svi,svIndex);
        addParamSRBtns();
    }

    //fragments destroy
    @Override
    public void onDestroyView() {
        // Only non-blank text is stored; onCreateView restores it into etEqn and then clears it.
        if (!etEqn.getText().toString().trim().isEmpty()){
          SharedPreferences.Editor editor = spEtEqnRest.edit();
          editor.putString("eteqnrest",etEqn.getText().toString());
          editor.apply();
        }
        super.onDestroyView();
        // The binding is cleared after the superclass has torn down the view.
        binding = null;
    }
}

/*
 * Shows the share screen with a banner ad and a share button. Tapping the button builds a
 * plain-text ACTION_SEND intent with a fixed subject and message, and hands it to the system
 * chooser so the user picks the app to send it with. The binding is held only from onCreateView
 * until onDestroyView.
 */
package app.netlify.benlazinnovatives.anyformulasolver;

import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.netlify.benlazinnovatives.anyformulasolver.databinding.FragmentShareBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ShareFragment extends Fragment {

    private FragmentShareBinding binding;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShareBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        AdView adView=view.findViewById(R.id.fsh_ad_view);
        // Same order as in RateFragment: initialize the Mobile Ads SDK, then load the banner.
        MobileAds.initialize(requireActivity());
        adView.loadAd(new AdRequest.Builder().build());

        TextView tv_one=view.findViewById(R.id.fr_tv_one);
        tv_one.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);

        ImageView shareImageView = view.findViewById(R.id.fsh_btn_share);
        shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // share intent to share app to others
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT,"Download, Any Formula Solver - app in PlayStore");
                String text="Hey I am Sharing this amazing app (Any Formula Solver) which can solve any formula (equation can be recognized from images) " +
                        "and save it. Download this app by clicking this link: https://play.google.com/store/apps/details?id=com.example.formulasolver " +
                        "and You will enjoy it for sure..!!!";
                intent.putExtra(Intent.EXTRA_TEXT,text);
                // createChooser shows the app picker every time, titled "Share via", instead of
                // going straight to a remembered default target.
                startActivity(Intent.createChooser(intent,"Share via"));
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment instance can outlive its view, so clearing the binding drops the reference
        // to the destroyed view hierarchy.
        binding = null;
    }
}

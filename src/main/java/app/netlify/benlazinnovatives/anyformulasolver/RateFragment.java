/*
 * Builds the rate screen: inflates the view binding, starts the Mobile Ads SDK and requests a
 * banner, justifies the first text block and makes links in the second text block clickable.
 */
package app.netlify.benlazinnovatives.anyformulasolver;

import android.os.Bundle;
import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.netlify.benlazinnovatives.anyformulasolver.databinding.FragmentRateBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class RateFragment extends Fragment {

    private FragmentRateBinding binding;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRateBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        AdView adView=view.findViewById(R.id.fr_ad_view);
        // The SDK is initialized before loadAd so the banner request goes out after the SDK setup
        // has been started.
        MobileAds.initialize(requireActivity());
        adView.loadAd(new AdRequest.Builder().build());

        TextView tv_one=view.findViewById(R.id.fr_tv_one);
        tv_one.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);

        TextView tv_two=view.findViewById(R.id.fr_tv_two);
        // LinkMovementMethod makes link spans in this TextView react to taps; without it they are
        // drawn as links but do nothing when touched.
        tv_two.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

}

/*
 * Supplies three onboarding pages to a ViewPager. For each position it inflates that page's
 * layout, justifies the page's text view and adds the page to the container. destroyItem removes
 * the page again.
 */
package app.netlify.benlazinnovatives.anyformulasolver;

import android.content.Context;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

public class ViewPagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater layoutInflater;
    /**
     * Indexed by page position, so its length has to match getCount, or findViewById gets no valid
     * id.
     */
    int obatvArr[] = {R.id.oba1_tv,R.id.oba2_tv,R.id.oba3_tv};

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The pager passes back the object returned by instantiateItem, which is the inflated root
        // view. The cast assumes each onboard layout's root is a ConstraintLayout.
        return view == ((ConstraintLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        if (position == 0) {
            view = layoutInflater.inflate(R.layout.onboard1,container,false);
        }else if(position == 1){
            view = layoutInflater.inflate(R.layout.onboard2,container,false);
        }else{
            view = layoutInflater.inflate(R.layout.onboard3,container,false);
        }
        TextView tv=view.findViewById(obatvArr[position]);
        tv.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((ConstraintLayout) object);
    }

    @Override
    public int getCount() {
        return 3;
    }
}

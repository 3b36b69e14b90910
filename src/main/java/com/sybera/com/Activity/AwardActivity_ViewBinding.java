/*
 * Binds the draw screen's view fields to their layout ids and releases them again. The
 * one-argument constructor searches from the activity's decor view; the two-argument one performs
 * nineteen required lookups and writes each result into a field of AwardActivity. unbind nulls the
 * same nineteen fields and can run only once per binding.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybera.com.R;
import com.sybera.com.View.ScrapeView;
import com.sybera.com.View.StatusBarHeightView;

public class AwardActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; its null state is how unbind detects a second
     * call.
     */
    private AwardActivity target;
    
    @UiThread
    public AwardActivity_ViewBinding(AwardActivity target) {
        // Searches from the decor view, so it only works after the activity has set its content
        // view.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public AwardActivity_ViewBinding(AwardActivity target, View source) {
        this.target = target;
        
        // Every lookup is required. If an id is absent or the view has another class, construction
        // throws and names the field given in the quoted string.
        target.scrollView = Utils.findRequiredViewAsType(source,
                R.id.scroll_view, "field 'scrollView'",
                NestedScrollView.class);
        
        // This id must stay equal to the one in AwardActivity's @BindView and in its onClick
        // check.
        target.ivBack = Utils.findRequiredViewAsType(source,
                R.id.arrow_back, "field 'ivBack'",
                ImageView.class);
        
        target.relRoot = Utils.findRequiredViewAsType(source,
                R.id.rel, "field 'relRoot'",
                RelativeLayout.class);
        
        target.statusBarView = Utils.findRequiredViewAsType(source,
                R.id.jj, "field 'statusBarView'",
                StatusBarHeightView.class);
        
        // This label receives the intent's balance at start and the server's balance after each
        // successful draw.
        target.tvHealthCoins = Utils.findRequiredViewAsType(source,
                R.id.health, "field 'tvHealthCoins'",
                TextView.class);
        
        target.tvAwardCoin = Utils.findRequiredViewAsType(source,
                R.id.award_coin, "field 'tvAwardCoin'",
                TextView.class);
        
        target.tvAwardHistory = Utils.findRequiredViewAsType(source,
                R.id.award_his, "field 'tvAwardHistory'",
                TextView.class);
        
        target.tvAwardRed = Utils.findRequiredViewAsType(source,
                R.id.award_red, "field 'tvAwardRed'",
                TextView.class);
        
        // The activity's auto-scroll loop calls scrollBy on this view every interval.
        target.recyclerWinners = Utils.findRequiredViewAsType(source,
                R.id.recycle, "field 'recyclerWinners'",
                RecyclerView.class);
        
        target.ivAwardBg = Utils.findRequiredViewAsType(source,
                R.id.image_award1, "field 'ivAwardBg'",
                ImageView.class);
        
        target.ivAwardResult = Utils.findRequiredViewAsType(source,
                R.id.image_award, "field 'ivAwardResult'",
                ImageView.class);
        
        // The again click calls init and invalidate on this view before requesting a new draw.
        target.scrapeView = Utils.findRequiredViewAsType(source,
                R.id.scrape, "field 'scrapeView'",
                ScrapeView.class);
        
        target.tvDraw = Utils.findRequiredViewAsType(source,
                R.id.chou, "field 'tvDraw'",
                TextView.class);
        
        // Bound to the layout id that the activity's onClick treats as the tap that starts a draw.
        target.layoutScratch = Utils.findRequiredViewAsType(source,
                R.id.layout, "field 'layoutScratch'",
                RelativeLayout.class);
        
        // The again click shows layoutScratch again before requesting, so both views must be
        // bound.
        target.tvDrawAgain = Utils.findRequiredViewAsType(source,
                R.id.again, "field 'tvDrawAgain'",
                TextView.class);
        
        target.tvRule = Utils.findRequiredViewAsType(source,
                R.id.rule, "field 'tvRule'",
                TextView.class);
        
        target.layoutTransaction = Utils.findRequiredViewAsType(source,
                R.id.jiaoyi, "field 'layoutTransaction'",
                LinearLayout.class);
        
        target.layoutWinRecord = Utils.findRequiredViewAsType(source,
                R.id.zhongjiang, "field 'layoutWinRecord'",
                LinearLayout.class);
        
        target.layoutRedPacket = Utils.findRequiredViewAsType(source,
                R.id.hongbao, "field 'layoutRedPacket'",
                LinearLayout.class);
        
    }
    
    @Override
    @CallSuper
    public void unbind() {
        AwardActivity target = this.target;
        // A second unbind throws instead of clearing the fields of an activity that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        this.target = null;
        
        target.ivBack = null;
        target.relRoot = null;
        target.statusBarView = null;
        target.tvHealthCoins = null;
        target.tvAwardCoin = null;
        target.tvAwardHistory = null;
        target.tvAwardRed = null;
        target.recyclerWinners = null;
        target.ivAwardBg = null;
        target.ivAwardResult = null;
        target.scrapeView = null;
        target.tvDraw = null;
        target.layoutScratch = null;
        target.tvDrawAgain = null;
        target.tvRule = null;
        target.layoutTransaction = null;
        target.layoutWinRecord = null;
        target.layoutRedPacket = null;
        // Bound first and cleared last; the order has no effect, because each line only drops one
        // reference.
        target.scrollView = null;
    }
}

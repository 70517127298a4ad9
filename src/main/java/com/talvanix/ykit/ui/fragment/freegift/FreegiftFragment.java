/*
 * Runs a free-gift screen: a ten-step timeline of ad rewards, the same steps split into a row of
 * odd steps and a row of even steps, a strip of reward icons for the chosen step, and a button
 * that plays a rewarded ad. The presenter is attached in onCreate, loads the ad list and the
 * alert, and drives the screen through the view interface. The timeline data is not passed in;
 * populateTimelines and showRewards read it from the shared session each time. The rewarded ad is
 * also kept on the session: initAds reuses the stored one or loads a new one, and every close
 * loads a replacement. Watching an ad to the end asks the presenter to claim the reward, and
 * selectedPosition picks which step's rewards are drawn.
 */
package com.talvanix.ykit.ui.fragment.freegift;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talvanix.ykit.GlideApp;
import com.talvanix.ykit.GlideRequest;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.Session;
import com.talvanix.ykit.data.remote.dto.Ads.AdsListDto;
import com.talvanix.ykit.data.remote.dto.Ads.RewardItem;
import com.talvanix.ykit.data.remote.dto.Ads.TimelineDto;
import com.talvanix.ykit.injection.component.DaggerFragmentComponent;
import com.talvanix.ykit.ui.adapter.ListFreeGiftBottomAdapter;
import com.talvanix.ykit.ui.adapter.ListFreeGiftTopAdapter;
import com.talvanix.ykit.ui.adapter.TimelineAdapter;
import com.talvanix.ykit.ui.base.BaseViewHolder;
import com.talvanix.ykit.ui.dialog.AlertDialog;
import com.talvanix.ykit.ui.fragment.YBaseFragment;
import com.talvanix.ykit.ui.view.OutlineTextView;
import com.talvanix.ykit.util.transformations.RoundedCornersBorderTrans;
import com.talvanix.ykit.util.transformations.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the click listener for all three timeline adapters as well as the view the presenter
 * calls back.
 */
public class FreegiftFragment extends YBaseFragment implements FreegiftMvpView, BaseViewHolder.OnItemRecyclerClick {
    @Inject
    public FreegiftPresenter presenter;
    /**
     * The three adapters are created in onViewCreated, so populateTimelines and refreshAdapters
     * work only once the view exists.
     */
    public ListFreeGiftTopAdapter topAdapter;
    public ListFreeGiftBottomAdapter bottomAdapter;
    public TimelineAdapter timelineAdapter ;
    @BindView(R.id.layout_fg_container)
    public LinearLayout layoutFGContainer;

    /**
     * Taps in all three lists land here. The top and bottom rows report their timeline step
     * (2p + 1 and 2p), so the position indexes the full timeline list in showRewards.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Stored before the call because showRewards reads the field rather than taking a
        // parameter.
        selectedPosition = position;
        showRewards();
    }

    @Override
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public void showAlert(String msg){
        AlertDialog dialog = new AlertDialog(getActivity(), msg);
        dialog.show();
    }

    @Override
    public void populateTimelines() {
        // Shows whatever ad list was last stored on the app session; a null session entry leaves
        // all three lists unchanged.
        AdsListDto resp = YKit.instance().getSession().getAdsListDto();
        if(resp!=null){
            List<TimelineDto> items = resp.getData().getItems();
            if (items!=null){
                timelineAdapter.setItems(items);
                //set Top and bottom list
                List<TimelineDto> listTops = new ArrayList<>();
                List<TimelineDto> listBottoms = new ArrayList<>();
                // Splits the first ten steps by index parity, five per row to match the
                // five-column grids: indexes 0, 2, 4, 6, 8 go to the bottom row and 1, 3, 5, 7, 9
                // go to the top row. items.get needs at least ten entries, and any steps past the
                // tenth appear only in the full timeline.
                for(int i=0; i<10; i++){
                    if(i%2==0) listBottoms.add(items.get(i));
                    else listTops.add(items.get(i));
                }
                topAdapter.setItems(listTops);
                bottomAdapter.setItems(listBottoms);
            }
        }
    }

    @BindView(R.id.text_description)
    public TextView textDescription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DaggerFragmentComponent) getFragmentComponent()).freegiftFragmentMembersInjector.injectMembers(this);
        // The view is attached before the loads start so the presenter's callbacks have a target,
        // and initAds runs before any button tap can need rewardedAd.
        presenter.attachView(this);
        initAds();
        presenter.loadAdsList();
        presenter.loadAlert();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed fragment.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @BindView(R.id.recycler_view_free)
    public RecyclerView TimelineRecyclerView;
    @BindView(R.id.recycler_list_top)
    public RecyclerView TimelineRecyclerListTop;
    @BindView(R.id.recycler_list_bottom)
    public RecyclerView TimelineRecyclerListBottom;
    @BindView(R.id.layout_list_reward)
    public LinearLayout layoutListReward;
    @BindView(R.id.layout_button_bottom)
    public LinearLayout LayoutXemNgay;

    @BindView(R.id.image_xem_ngay)
    public ImageView ImageXemNgay;

    /**
     * Index into the full timeline list, starting at the first step; showRewards caps it at 9.
     */
    public int selectedPosition = 0;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Timelines  List
        timelineAdapter = new TimelineAdapter(this);
        timelineAdapter.setOnItemClickListener(this);
        //assign adapter to recyclerview.
        TimelineRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),10, GridLayoutManager.VERTICAL, false));
        TimelineRecyclerView.setAdapter(timelineAdapter);
        //Timelines Top List
        topAdapter = new ListFreeGiftTopAdapter(this);
        topAdapter.setOnItemClickListener(this);
        // Five columns hold the five odd steps on one line; the bottom grid does the same for the
        // even steps.
        TimelineRecyclerListTop.setLayoutManager(new GridLayoutManager(getActivity(),5, GridLayoutManager.VERTICAL, false));
        TimelineRecyclerListTop.setAdapter(topAdapter);
        //Timelines Bottom List
        bottomAdapter = new ListFreeGiftBottomAdapter(this);
        bottomAdapter.setOnItemClickListener(this);
        TimelineRecyclerListBottom.setLayoutManager(new GridLayoutManager(getActivity(),5, GridLayoutManager.VERTICAL, false));
        TimelineRecyclerListBottom.setAdapter(bottomAdapter);
        //onClick xem ngay
        LayoutXemNgay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRewardedAd();
            }
        });
    }

    @Override
    public void showContent() {
        // showContent and hideContent toggle the same four views; hideContent uses INVISIBLE, so
        // the layout keeps their space.
        layoutFGContainer.setVisibility(View.VISIBLE);
        LayoutXemNgay.setVisibility(View.VISIBLE);
        layoutListReward.setVisibility(View.VISIBLE);
        textDescription.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRewards() {
        AdsListDto resp = YKit.instance().getSession().getAdsListDto();
        // Guards a missing response, missing data and an empty timeline. getItems() itself is
        // expected to be non-null here.
        if(resp!=null && resp.getData()!=null && resp.getData().getItems().size()!=0) {
            List<TimelineDto> items = resp.getData().getItems();
            // Clamps to the last step populateTimelines splits, so a position of 12 shows the
            // rewards of step 9.
            if(selectedPosition>9) selectedPosition=9;
            List<RewardItem> rewardItems = items.get(selectedPosition).getRewardItems();
            // Passes the list's own size as the count, so every reward of the step is drawn.
            addRewardViews(rewardItems.size(), rewardItems);
        }
    }
    @Override
    public void refreshAdapters() {
        // Re-binds all three lists from the items they already hold, without replacing those
        // items.
        topAdapter.notifyDataSetChanged();
        bottomAdapter.notifyDataSetChanged();
        timelineAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideContent() {
        layoutFGContainer.setVisibility(View.INVISIBLE);
        LayoutXemNgay.setVisibility(View.INVISIBLE);
        layoutListReward.setVisibility(View.INVISIBLE);
        textDescription.setVisibility(View.INVISIBLE);
    }

    /**
     * Ad the button plays; it can be the same instance the session stores.
     */
    public RewardedAd rewardedAd;

    /**
     * Builds a rewarded ad whose unit id comes from the remote config key "Ads_Banner" and caches
     * it on the session until it fails to load. The load result is logged.
     */
    public RewardedAd loadRewardedAd() {
        RewardedAd ad = new RewardedAd(getActivity(),
                FirebaseRemoteConfig.getInstance().getString("Ads_Banner"));
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
                System.out.println("The rewarded ads Loaded");
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                System.out.println("The rewarded ads Failed To Load Code"+errorCode);
                // Dropped from the session, so the next free-gift screen loads a new one.
                YKit.instance().getSession().setRewardedAd(null);
            }
        };
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest,adLoadCallback);
        // Stored on the session before the load result arrives, so another screen reuses this
        // instance even while it is still loading; only a failed load clears it.
        YKit.instance().getSession().setRewardedAd(ad);
        return ad;
    }

    public void initAds(){
        //inits Ads
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                System.out.println("Ads Complete");
            }
        });

        Session session = YKit.instance().getSession();

        // Reusing the session's ad avoids a fresh load each time the screen is created; after a
        // failed load the entry is null, so a new ad is requested.
        if(session.getRewardedAd()!= null ){
            this.rewardedAd = session.getRewardedAd();
        }
        else{
            rewardedAd = loadRewardedAd();
        }
    }

    public void showRewardedAd() {
        // An ad that is still loading or failed to load falls through to the alert instead of
        // waiting.
        if (rewardedAd.isLoaded()) {
            com.google.android.gms.ads.rewarded.RewardedAdCallback adCallback = new com.google.android.gms.ads.rewarded.RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                    System.out.println( "Ad opened." );
                }

                @Override
                public void onRewardedAdClosed() {
                    // Ad closed. Reloads an ad
                    rewardedAd = loadRewardedAd();
                }

                @Override
                public void onUserEarnedReward(@NonNull com.google.android.gms.ads.rewarded.RewardItem reward) {
                    System.out.println( "User earned reward." );

                    //User earned reward success
                    presenter.claimReward();
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    // Ad failed to display.
                    System.out.println( "Ad failed to display." );
                }
            };
            rewardedAd.show(getActivity(),adCallback);
        } else {
            System.out.println( "The rewarded ad wasn't loaded yet." );
            showAlert(getResources().getString(R.string.ads_not_loaded));
        }

    }

    public void addRewardViews(int number, List<RewardItem> items){
        // Clearing first makes each tap replace the strip instead of adding to it.
        layoutListReward.removeAllViews();
        for (int i=0;i<number;i++){
            ItemReward item = new ItemReward(getActivity());
            // A reward value of 5 shows as "+5".
            String text = String.format("+%d",items.get(i).getValue());
            item.rewardText.setText(text);
            //RoundedCorner
            int radius = getResources().getDimensionPixelSize(R.dimen.screen_corner);
            GlideRequest<Drawable> drawableGlideRequest = GlideApp.with(this)
                .loadAsDrawable(items.get(i).getImageUrl());
            drawableGlideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
            drawableGlideRequest.transition(DrawableTransitionOptions.withCrossFade());

            // Order matters: the image is center-cropped first, then its corners are rounded, and
            // the black border is drawn last over the rounded shape.
            drawableGlideRequest.transform(new MultiTransformation<>(
                    new CenterCrop(),
                    new RoundedCornersTransformation(radius, 0,RoundedCornersTransformation.CornerType.ALL),
                    new RoundedCornersBorderTrans(getContext(),15,2,"#000000",2)
            ));
            // Glide loads asynchronously, so the item is added at once and its image cross-fades
            // in later, cached on disk in every form.
            drawableGlideRequest.into(item.rewardImage);
            layoutListReward.addView(item);
        }
    }

    // Customize the item layout that is added to your linear layout
    public class ItemReward extends RelativeLayout {

        public ImageView rewardImage;
        public OutlineTextView rewardText;
        public ItemReward(Context context) {
            super(context);
            inflate(context, R.layout.item_reward, this);
            rewardImage = findViewById(R.id.image_event_gold);
            rewardText = findViewById(R.id.txt_gift_gold);
        }
    }


}

/*
 * Shows a payment account home screen: a header with the balance and gift card count, followed by
 * a discounts banner, a guide grid and a business grid, and routes taps to other entries. Data
 * loads in two stages. MiliCenterTaskAdapter fetches the account info, and on success, if
 * mHomeGridNeedRefresh is set, it starts HomePageGridTaskAdapter, whose result fills the sections
 * through updateHomeGridData. The show* methods switch between the full loading, header loading,
 * normal, frozen and error layouts. mAllNeedRefresh is shared between navigation and doStart:
 * several actions that open another screen clear it so the next doStart skips one reload, and
 * doStart sets it back to true. Results from opened screens arrive in doActivityResult and
 * doFragmentResult, which restart the account load or continue into recharge.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.component.UnevenGrid;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.CommonActivity;
import com.norlatix.common.ui.CommonDialogActivity;
import com.norlatix.common.ui.PadDialogActivity;
import com.norlatix.common.ui.webview.WebFragment;
import com.xiaomi.payment.MiliCenterEntryActivity;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.data.MibiConstants;
import com.xiaomi.payment.data.UnevenGridData;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.HomePageGridTask;
import com.xiaomi.payment.task.MiliCenterTask;
import com.xiaomi.payment.ui.adapter.CustomImmersionMenuAdapter;
import com.xiaomi.payment.ui.adapter.GuideInfoGridAdapter;
import com.xiaomi.payment.ui.adapter.HomeGridAdapter;
import com.xiaomi.payment.ui.component.AdaptiveBalanceRelativeLayout;
import com.xiaomi.payment.ui.component.HomeDiscountsView;
import com.xiaomi.payment.ui.item.GuideGridItem;
import com.xiaomi.payment.ui.item.MenuListItem;
import com.xiaomi.payment.ui.menu.ImmersionMenuPopupWindowWrapper;
import com.xiaomi.payment.ui.menu.MenuItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MiliCenterFragment extends BaseFragment {
    private boolean mActionHandled;
    /**
     * When true, doStart reloads account data. It starts true so the first start always loads.
     */
    boolean mAllNeedRefresh;
    AdaptiveBalanceRelativeLayout mBalanceValueView;
    private HomeGridAdapter mBusinessGridAdapter;
    private View mBusinessGridGapView;
    private UnevenGrid mBusinessGridView;
    private Button mCallButton;
    private View.OnClickListener mCallClickListener;
    private View mDiscountsGapView;
    private HomeDiscountsView.DiscountItemClickListener mDiscountsOnItemClickListener;
    private HomeDiscountsView mDiscountsView;
    private View mErrorLayout;
    TextView mErrorText;
    private View mFrozenView;
    private View.OnClickListener mGiftcardClickListener;
    TextView mGiftcardNumText;
    /**
     * Gift card value from the last successful account load. It is compared with the value
     * returned by the gift card record screen to decide whether to reload.
     */
    long mGiftcardValue;
    View mGiftcardView;
    private GuideInfoGridAdapter mGuideGridAdapter;
    private View mGuideGridGapView;
    private GridView mGuideGridView;
    private AdapterView.OnItemClickListener mGuideOnItemClickListener;
    private TextView mGuideTitleTextView;
    private View mHeaderNormalView;
    private View mHeaderProgressLayout;
    private View mHeaderView;
    private View mHomeContainerView;
    /**
     * When true, a successful account load chains into the home grid load, and onPreConnection
     * shows the full-screen loading view. Only a successful grid load clears it.
     */
    boolean mHomeGridNeedRefresh;
    HomePageGridTaskAdapter mHomePageGridTaskAdapter;
    private View.OnClickListener mMenuClickListener;
    CustomImmersionMenuAdapter mMenuListAdapter;
    /**
     * Referral tag read from the arguments, defaulting to empty. Every recharge stores it in
     * session memory storage, and a non-empty value also adds an analytics event.
     */
    private String mMiRef;
    MiliCenterTaskAdapter mMiliCenterTaskAdapter;
    private View mNormalView;
    private MenuItemClickListener mOnMenuItemClickListener;
    /**
     * Created anew on each menu open. It stays null until the menu is first shown, which is why
     * doDestroy checks it.
     */
    ImmersionMenuPopupWindowWrapper mPopMenu;
    private View mProgressLayout;
    private View.OnClickListener mRechargeClickListener;
    private Button mRetryButton;
    private View.OnClickListener mRetryButtonListener;

    /**
     * Listeners are built here before any view exists. doInflateView and doActivityCreated attach
     * them to the views and adapters.
     */
    public MiliCenterFragment() {
        this.mHomeGridNeedRefresh = false;
        this.mAllNeedRefresh = true;
        this.mActionHandled = false;
        this.mDiscountsOnItemClickListener = new HomeDiscountsView.DiscountItemClickListener() {
            @Override // com.xiaomi.payment.ui.component.HomeDiscountsView.DiscountItemClickListener
            public void onItemClick(HomePageGridTask.Result.DiscountsItemData data) {
                // The clicked banner carries its own entry data, so showDiscounts opens that entry
                // rather than the local discounts entry.
                MiliCenterFragment.this.showDiscounts(data.mDiscountsEntryData);
            }
        };
        this.mGuideOnItemClickListener = new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Assumes the clicked view is a GuideGridItem. Request code -1 means no result is
                // awaited.
                final EntryData entryData = ((GuideGridItem) view).getGuideItemType().mGuideEntryData;
                EntryManager.getInstance().enter(MiliCenterFragment.this.getActivity(), entryData, null, -1);
            }
        };
        this.mGiftcardClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                MiliCenterFragment.this.showGiftcardRecord();
            }
        };
        this.mCallClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                Utils.dialService(MiliCenterFragment.this.getActivity());
            }
        };
        this.mRechargeClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                // Cleared before branching, so returning from either the prompt or recharge does
                // not reload in doStart. A reload after recharge comes only through
                // doActivityResult with request code 0.
                MiliCenterFragment.this.mAllNeedRefresh = false;
                if (PromptFragment.needShowPrompt(MiliCenterFragment.this.mActivity)) {
                    // The prompt opens as a dialog with request code 3, and doFragmentResult
                    // continues to showRecharge only on RESULT_OK.
                    MiliCenterFragment.this.startFragmentForResult(PromptFragment.class, null, 3, null, CommonDialogActivity.class);
                    return;
                }
                MiliCenterFragment.this.showRecharge();
            }
        };
        this.mRetryButtonListener = new View.OnClickListener() {
            public void onClick(View v) {
                // Retry forces the full path: account info and then the home grid, with
                // onPreConnection showing the full-screen loading view.
                MiliCenterFragment.this.mHomeGridNeedRefresh = true;
                if (MiliCenterFragment.this.mMiliCenterTaskAdapter == null) {
                    // The adapter is normally created in doActivityCreated. It is created here
                    // only if that has not happened yet.
                    MiliCenterFragment.this.mMiliCenterTaskAdapter = new MiliCenterTaskAdapter(MiliCenterFragment.this, MiliCenterFragment.this.getActivity(), MiliCenterFragment.this.mSession, MiliCenterFragment.this.getTaskManager());
                }
                MiliCenterFragment.this.mMiliCenterTaskAdapter.start();
            }
        };
        this.mMenuClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                MiliCenterFragment.this.showMenu(v);
            }
        };
        this.mOnMenuItemClickListener = new MenuItemClickListener() {
            @Override // com.xiaomi.payment.ui.menu.MenuItemClickListener
            public void onMenuItemClicked(AdapterView<?> parent, View view, int position, long id) {
                // Ids below -1 are ignored, as are clicks that arrive before the menu adapter
                // exists.
                if (id < -1 || MiliCenterFragment.this.mMenuListAdapter == null) {
                    return;
                }
                MenuListItem.ItemData itemData = ((MenuListItem) view).getItemData();
                if (itemData != null) {
                    // Dispatches on the tag set by contructMenuItemData. A tag that matches no
                    // branch leaves the menu open.
                    if (TextUtils.equals("bill_record", itemData.mTag)) {
                        MiliCenterFragment.this.showBillRecord();
                        MiliCenterFragment.this.mPopMenu.dismiss(false);
                    } else if (TextUtils.equals("giftcard_record", itemData.mTag)) {
                        MiliCenterFragment.this.showGiftcardRecord();
                        MiliCenterFragment.this.mPopMenu.dismiss(false);
                    } else if (TextUtils.equals("send_shortcut", itemData.mTag)) {
                        MiliCenterFragment.this.sendToDesktop();
                        MiliCenterFragment.this.mPopMenu.dismiss();
                    } else if (TextUtils.equals("lock_pattern", itemData.mTag)) {
                        MiliCenterFragment.this.showLockPatternSetting();
                        MiliCenterFragment.this.mPopMenu.dismiss(false);
                    } else if (TextUtils.equals("faq", itemData.mTag)) {
                        MiliCenterFragment.this.showFAQ();
                        MiliCenterFragment.this.mPopMenu.dismiss(false);
                    }
                }
            }
        };
    }

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        // Bundle.getString with a default returns the default when the key is absent or null, so
        // mMiRef is never null.
        this.mMiRef = args.getString("miref", "");
        // Lets a caller open a sub-screen straight away. For example, "mibi.recharge" calls
        // showRecharge.
        showTargetOverlay(args.getString("targetEntryId"));
    }

    private void showTargetOverlay(String targetEntryId) {
        // A null, empty or unrecognised id opens nothing.
        if (!TextUtils.isEmpty(targetEntryId)) {
            if (targetEntryId.equals("mibi.discounts")) {
                // A null entry makes showDiscounts open the local "mibi.discounts" entry.
                showDiscounts(null);
            } else if (targetEntryId.equals("mibi.billRecord")) {
                showBillRecord();
            } else if (targetEntryId.equals("mibi.giftcardRecord")) {
                showGiftcardRecord();
            } else if (targetEntryId.equals("mibi.recharge")) {
                showRecharge();
            }
        }
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        setTitle(R.string.mibi_milicenter_title);
        // Shows the plain menu icon. updateMenuData(false) below sets the same icon again and
        // fills the menu adapter.
        setExtraButton(null, R.drawable.mibi_menu_icon, this.mMenuClickListener);
        // Both task adapters keep a reference to this fragment. The account adapter must exist
        // before doStart calls start on it.
        this.mMiliCenterTaskAdapter = new MiliCenterTaskAdapter(this, getActivity(), this.mSession, getTaskManager());
        this.mHomePageGridTaskAdapter = new HomePageGridTaskAdapter(this, getActivity(), this.mSession, getTaskManager());
        this.mMenuListAdapter = new CustomImmersionMenuAdapter(getActivity());
        updateMenuData(false);
        this.mGuideGridAdapter = new GuideInfoGridAdapter(getActivity());
        this.mGuideGridView.setOnItemClickListener(this.mGuideOnItemClickListener);
        this.mGuideGridView.setAdapter(this.mGuideGridAdapter);
        this.mBusinessGridAdapter = new HomeGridAdapter(getActivity());
        this.mBusinessGridAdapter.setOnGridItemClickListener(new HomeGridItemClickListener());
        this.mBusinessGridView.setAdapter(this.mBusinessGridAdapter);
        // Set so the first account load also loads the home grid sections.
        this.mHomeGridNeedRefresh = true;
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.mibi_mili_center, null);
        this.mNormalView = root.findViewById(R.id.home_normal);
        this.mHeaderView = root.findViewById(R.id.header);
        // These ids are looked up inside the header subtree, and the ones below inside the home
        // container and frozen subtrees, not across the whole root.
        this.mHeaderNormalView = this.mHeaderView.findViewById(R.id.head_normal);
        this.mBalanceValueView = (AdaptiveBalanceRelativeLayout) this.mHeaderView.findViewById(R.id.balance_value);
        this.mGiftcardNumText = (TextView) this.mHeaderView.findViewById(R.id.giftcard_with_num);
        this.mGiftcardView = this.mHeaderView.findViewById(R.id.giftcard);
        this.mHeaderProgressLayout = this.mHeaderView.findViewById(R.id.header_progress_layout);
        this.mGiftcardView.setOnClickListener(this.mGiftcardClickListener);
        // Tapping the normal part of the header starts the recharge flow.
        this.mHeaderNormalView.setOnClickListener(this.mRechargeClickListener);
        this.mHomeContainerView = root.findViewById(R.id.home_container);
        this.mDiscountsGapView = this.mHomeContainerView.findViewById(R.id.discounts_gap);
        this.mDiscountsView = (HomeDiscountsView) this.mHomeContainerView.findViewById(R.id.discounts);
        this.mGuideTitleTextView = (TextView) this.mHomeContainerView.findViewById(R.id.guide_title);
        this.mGuideGridGapView = this.mHomeContainerView.findViewById(R.id.guide_gap);
        this.mGuideGridView = (GridView) this.mHomeContainerView.findViewById(R.id.guide);
        this.mBusinessGridGapView = this.mHomeContainerView.findViewById(R.id.business_gap);
        this.mBusinessGridView = (UnevenGrid) this.mHomeContainerView.findViewById(R.id.business);
        this.mFrozenView = root.findViewById(R.id.home_frozen);
        this.mCallButton = (Button) this.mFrozenView.findViewById(R.id.button_call);
        this.mCallButton.setOnClickListener(this.mCallClickListener);
        this.mProgressLayout = root.findViewById(R.id.progress_layout);
        this.mErrorLayout = root.findViewById(R.id.error_layout);
        this.mErrorText = (TextView) root.findViewById(R.id.error);
        this.mRetryButton = (Button) root.findViewById(R.id.button_retry);
        this.mRetryButton.setOnClickListener(this.mRetryButtonListener);
        return root;
    }

    // Request codes: 0 recharge, 2 discounts, 1 giftcard record
    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent intent) {
        super.doActivityResult(requestCode, resultCode, intent);
        // Recharge and discounts both reload account data only on result codes 1000 or 1002. Any
        // other code leaves the screen as it is. The reload also loads the grid only if
        // mHomeGridNeedRefresh is still true.
        if (requestCode == 0) {
            if (resultCode == 1000 || resultCode == 1002) {
                this.mMiliCenterTaskAdapter.start();
            }
        } else if (requestCode == 2) {
            if (resultCode == 1000 || resultCode == 1002) {
                this.mMiliCenterTaskAdapter.start();
            }
        } else if (requestCode == 1 && resultCode == 1) {
            // Reloads only when the returned value differs. Example: with 500 stored, a return of
            // 300 reloads. If the extra is missing, the default of 500 equals the stored 500, so
            // nothing happens.
            long giftcardValue = intent.getLongExtra("giftcardValue", this.mGiftcardValue);
            if (this.mGiftcardValue != giftcardValue) {
                this.mMiliCenterTaskAdapter.start();
            }
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // mPopMenu is null when the menu was never opened.
        if (this.mPopMenu != null) {
            this.mPopMenu.dismiss(false);
        }
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.doFragmentResult(requestCode, resultCode, data);
        // Recharge opens only after the prompt was accepted. Any other result leaves the user on
        // this screen.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            showRecharge();
        }
    }

    @Override
    public void doPause() {
        super.doPause();
    }

    @Override
    public void doResume() {
        super.doResume();
    }

    @Override
    public void doStart() {
        super.doStart();
        // Example: opening bill record clears the flag. On return, doStart sees false, skips the
        // reload and sets the flag to true, so the start after that reloads again.
        if (this.mAllNeedRefresh) {
            this.mMiliCenterTaskAdapter.start();
        } else {
            this.mAllNeedRefresh = true;
        }
    }

    /**
     * Each show method sets the top-level layouts so that only one state is visible.
     */
    final void showFrozenMilicenter() {
        this.mFrozenView.setVisibility(View.VISIBLE);
        // On a pad the call button is hidden. Otherwise its visibility is left unchanged.
        if (Utils.isPad()) {
            this.mCallButton.setVisibility(View.GONE);
        }
        this.mNormalView.setVisibility(View.GONE);
        this.mProgressLayout.setVisibility(View.GONE);
        this.mErrorLayout.setVisibility(View.GONE);
    }

    final void showErrorView() {
        this.mNormalView.setVisibility(View.GONE);
        this.mFrozenView.setVisibility(View.GONE);
        this.mProgressLayout.setVisibility(View.GONE);
        this.mErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Header-only loading keeps the body sections visible and swaps the header's normal area for
     * its progress layout. It does not change mProgressLayout or mErrorLayout.
     */
    final void showHeadLoadingView() {
        this.mFrozenView.setVisibility(View.GONE);
        this.mNormalView.setVisibility(View.VISIBLE);
        this.mHeaderView.setVisibility(View.VISIBLE);
        this.mHomeContainerView.setVisibility(View.VISIBLE);
        this.mHeaderNormalView.setVisibility(View.GONE);
        this.mHeaderProgressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Full-screen loading hides the normal layout, including any grid already shown.
     */
    final void showLoadingView() {
        this.mNormalView.setVisibility(View.GONE);
        this.mFrozenView.setVisibility(View.GONE);
        this.mProgressLayout.setVisibility(View.VISIBLE);
        this.mErrorLayout.setVisibility(View.GONE);
    }

    final void showMilicenter() {
        this.mFrozenView.setVisibility(View.GONE);
        this.mNormalView.setVisibility(View.VISIBLE);
        this.mHeaderView.setVisibility(View.VISIBLE);
        this.mHeaderNormalView.setVisibility(View.VISIBLE);
        this.mHeaderProgressLayout.setVisibility(View.GONE);
        this.mHomeContainerView.setVisibility(View.VISIBLE);
        this.mProgressLayout.setVisibility(View.GONE);
        this.mErrorLayout.setVisibility(View.GONE);
    }

    final void showMenu(View parent) {
        Utils.sendAnalyticsData("milicenter_menu_click");
        // A new wrapper is created on each call, replacing the previous reference.
        this.mPopMenu = new ImmersionMenuPopupWindowWrapper(getActivity());
        this.mPopMenu.setAdapter(this.mMenuListAdapter);
        this.mPopMenu.setMenuItemClickListener(this.mOnMenuItemClickListener);
        // Cleared so that a screen opened from the menu does not trigger a reload on the next
        // doStart.
        this.mAllNeedRefresh = false;
        this.mPopMenu.showImmersionMenu(parent, null);
    }

    final void showLockPatternSetting() {
        // Only records an analytics event. No screen is opened here.
        HashMap<String, String> menuItem = new HashMap<>();
        menuItem.put("menu_item", "menu_lock_pattern");
        Utils.sendAnalyticsData("menu", menuItem);
    }

    private MenuListItem.ItemData contructMenuItemData(String title, String tag, boolean showBubble) {
        MenuListItem.ItemData itemData = new MenuListItem.ItemData();
        itemData.mTitle = title;
        itemData.mTag = tag;
        itemData.mShowBubble = showBubble;
        return itemData;
    }

    final void updateMenuData(boolean showBubble) {
        // The bubble switches the toolbar icon to its tip variant and marks only the gift card
        // record item.
        if (showBubble) {
            setExtraButton(null, R.drawable.mibi_menu_icon_with_tip, this.mMenuClickListener);
        } else {
            setExtraButton(null, R.drawable.mibi_menu_icon, this.mMenuClickListener);
        }
        // When the adapter does not exist yet, only the icon changes.
        if (this.mMenuListAdapter != null) {
            ArrayList<MenuListItem.ItemData> itemDatas = new ArrayList<>();
            Resources resources = getResources();
            String billRecordTitle = resources.getString(R.string.mibi_title_bill_record);
            String giftcardRecordTitle = resources.getString(R.string.mibi_giftcard_record);
            resources.getString(R.string.mibi_menu_lock);
            resources.getString(R.string.mibi_menu_shotcut);
            String faqTitle = resources.getString(R.string.mibi_menu_qa);
            // The menu holds three items in this order: bill record, gift card record, FAQ.
            itemDatas.add(contructMenuItemData(billRecordTitle, "bill_record", false));
            itemDatas.add(contructMenuItemData(giftcardRecordTitle, "giftcard_record", showBubble));
            itemDatas.add(contructMenuItemData(faqTitle, "faq", false));
            this.mMenuListAdapter.updateData(itemDatas);
        }
    }

    final void showBillRecord() {
        HashMap<String, String> menuItem = new HashMap<>();
        menuItem.put("menu_item", "menu_show_bill_record");
        Utils.sendAnalyticsData("menu", menuItem);
        this.mAllNeedRefresh = false;
        // Request code -1, so no result comes back. The cleared flag keeps the return from
        // reloading.
        EntryManager.getInstance().enterLocal("mibi.billRecord", this, null, -1);
    }

    final void showGiftcardRecord() {
        HashMap<String, String> menuItem = new HashMap<>();
        menuItem.put("menu_item", "menu_show_giftcard_record");
        Utils.sendAnalyticsData("menu", menuItem);
        // The preference defaults to true when unset. While it is true, the bubble is removed from
        // the menu now, but the preference itself is not changed here.
        if (this.mSession.getUserPreferences().getBoolean("show_giftcard_bubble", true)) {
            updateMenuData(false);
        }
        this.mAllNeedRefresh = false;
        // Request code 1 routes the returned gift card value to doActivityResult for comparison.
        EntryManager.getInstance().enterLocal("mibi.giftcardRecord", this, null, 1);
    }

    final void showFAQ() {
        HashMap<String, String> menuItem = new HashMap<>();
        menuItem.put("menu_item", "menu_show_FAQ");
        Utils.sendAnalyticsData("menu", menuItem);
        this.mAllNeedRefresh = false;
        String url = MibiConstants.getWebUrl("faq");
        Bundle bd = new Bundle();
        bd.putString("webUrl", url);
        bd.putString("webTitle", getActivity().getString(R.string.mibi_menu_qa));
        // On a pad the FAQ page opens in a dialog activity. Otherwise it opens in a full-screen
        // activity.
        if (Utils.isPad()) {
            startFragment(WebFragment.class, bd, null, PadDialogActivity.class);
        } else {
            startFragment(WebFragment.class, bd, null, CommonActivity.class);
        }
    }

    final void sendToDesktop() {
        HashMap<String, String> menuItem = new HashMap<>();
        menuItem.put("menu_item", "menu_send_short_cut");
        Utils.sendAnalyticsData("menu", menuItem);
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // Asks the launcher not to add a second copy of the shortcut. The toast is shown right
        // after the broadcast, without waiting for any reply.
        shortcut.putExtra("duplicate", false);
        shortcut.putExtra("android.intent.extra.shortcut.NAME", "com.xiaomi.payment:string/mibi_mili_center");
        shortcut.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(getActivity(), R.drawable.mibi_ic_milicenter));
        shortcut.putExtra("android.intent.extra.shortcut.INTENT", new Intent(getActivity(), MiliCenterEntryActivity.class));
        getActivity().sendBroadcast(shortcut);
        Toast.makeText(getActivity(), R.string.mibi_shurtcut_create_success, Toast.LENGTH_SHORT).show();
    }

    final void updateHomeGridData(HomePageGridTask.Result value) {
        // A null or empty list hides the section together with its gap view. The guide section
        // below follows the same rule.
        if (value.mDiscountsData == null || value.mDiscountsData.size() <= 0) {
            this.mDiscountsGapView.setVisibility(View.GONE);
            this.mDiscountsView.setVisibility(View.GONE);
        } else {
            this.mDiscountsGapView.setVisibility(View.VISIBLE);
            this.mDiscountsView.setVisibility(View.VISIBLE);
            this.mDiscountsView.setDiscountViewClickListener(this.mDiscountsOnItemClickListener);
            this.mDiscountsView.bindBannerInfo(value.mDiscountsData);
        }
        if (value.mGuideItemInfos == null || value.mGuideItemInfos.size() <= 0) {
            this.mGuideTitleTextView.setVisibility(View.GONE);
            this.mGuideGridGapView.setVisibility(View.GONE);
            this.mGuideGridView.setVisibility(View.GONE);
        } else {
            this.mGuideTitleTextView.setVisibility(View.VISIBLE);
            this.mGuideGridGapView.setVisibility(View.VISIBLE);
            this.mGuideGridView.setVisibility(View.VISIBLE);
            this.mGuideGridAdapter.updateData(value.mGuideItemInfos);
        }
        if (value.mBusinessData != null) {
            this.mBusinessGridGapView.setVisibility(View.VISIBLE);
            this.mBusinessGridView.setVisibility(View.VISIBLE);
            // On a phone the column count comes from the server data. On a pad a fixed column
            // count and grid height come from resources.
            if (!Utils.isPad()) {
                this.mBusinessGridView.setNumColumns(value.mBusinessData.mGridColumnNum);
            } else {
                this.mBusinessGridView.setNumColumns(getResources().getInteger(R.integer.mibi_num_home_grid_columns));
                this.mBusinessGridView.setGridHeight(getResources().getDimensionPixelSize(R.dimen.mibi_milicenter_home_grid_height));
            }
            ArrayList<HomeGridAdapter.HomeGridItemData> gridData = HomeGridAdapter.getGridItemDataByGridItemInfo(value.mBusinessData.mGridItemInfos);
            // When the converted list is null or empty, the adapter keeps its previous items while
            // the grid stays visible.
            if (gridData != null && !gridData.isEmpty()) {
                this.mBusinessGridAdapter.updateData(gridData);
                return;
            }
            return;
        }
        // With no business data at all, both the grid and its gap are hidden.
        this.mBusinessGridGapView.setVisibility(View.GONE);
        this.mBusinessGridView.setVisibility(View.GONE);
    }

    final void showDiscounts(EntryData discounts) {
        Utils.sendAnalyticsData("milicenter_show_dicounts");
        this.mAllNeedRefresh = false;
        Bundle bd = new Bundle();
        // Both branches use request code 2, which doActivityResult checks for 1000 or 1002.
        if (discounts == null) {
            EntryManager.getInstance().enterLocal("mibi.discounts", this, bd, 2);
        } else {
            EntryManager.getInstance().enter(this, discounts, null, 2);
        }
    }

    final void showRecharge() {
        Utils.sendAnalyticsData("milicenter_recharge_click");
        // Example: with mMiRef "abc", the event carries "abc_recharge_start".
        if (!TextUtils.isEmpty(this.mMiRef)) {
            Map<String, String> keyValues = new HashMap<>();
            keyValues.put("miref", this.mMiRef + "_recharge_start");
            Utils.sendAnalyticsData("milicenter_recharge_from_third_party", keyValues);
        }
        // Stored on every call, including when the value is empty.
        this.mSession.getMemoryStorage().put("miref", this.mMiRef);
        // Request code 0 routes the recharge result to doActivityResult.
        EntryManager.getInstance().enterLocal("mibi.recharge", this, null, 0);
    }

    /**
     * Assumes every clicked item is a NormalGridItemInfo.
     */
    class HomeGridItemClickListener implements HomeGridAdapter.GridItemClickListener {

        @Override // com.xiaomi.payment.ui.adapter.HomeGridAdapter.GridItemClickListener
        public void onGridItemClick(UnevenGridData.SingleGridItemInfo singleGridItemInfo) {
            if (singleGridItemInfo != null) {
                EntryData entryData = ((UnevenGridData.NormalGridItemInfo) singleGridItemInfo).mEntryData;
                // marketType is read only when entry data exists. A missing or empty value skips
                // the analytics event.
                String marketType = entryData != null ? entryData.mExtraData.get("marketType") : null;
                if (!TextUtils.isEmpty(marketType)) {
                    HashMap businessItem = new HashMap();
                    businessItem.put("business_item", marketType);
                    Utils.sendAnalyticsData("business", businessItem);
                }
                // Set to true, unlike the other navigation actions, so account data reloads when
                // this screen starts again.
                MiliCenterFragment.this.mAllNeedRefresh = true;
                if (entryData != null) {
                    EntryManager.getInstance().enter(MiliCenterFragment.this.getActivity(), entryData, null, -1);
                }
            }
        }
    }

    /**
     * Second stage of loading. It is started only from a successful account load, and it reports
     * its outcome back to the fragment.
     */
    static class HomePageGridTaskAdapter extends BasePaymentTaskAdapter<HomePageGridTask.Result> {
        private final MiliCenterFragment fragment;

        public HomePageGridTaskAdapter(MiliCenterFragment fragment, Context context, Session session, TaskManager taskManager) {
            super(context, taskManager, new HomePageGridTask(context, session));
            this.fragment = fragment;
        }

        @Override
        protected void handleSuccess(HomePageGridTask.Result value) {
            // Cleared only on success, so after an error or a frozen result the next account load
            // tries the grid again.
            this.fragment.mHomeGridNeedRefresh = false;
            this.fragment.showMilicenter();
            this.fragment.updateHomeGridData(value);
        }

        @Override
        protected void handleAccountFrozenErrorCode(String errorMsg, HomePageGridTask.Result value) {
            this.fragment.showFrozenMilicenter();
        }

        @Override
        protected void handleError(String errorMsg, int errorCode, HomePageGridTask.Result value) {
            // The error message is shown in the full-screen error layout, whose retry button
            // restarts both stages.
            this.fragment.mErrorText.setText(errorMsg);
            this.fragment.showErrorView();
        }
    }

    /**
     * First stage of loading. Every start comes through here: doStart, retry, and returns from
     * recharge, discounts or gift card record.
     */
    static class MiliCenterTaskAdapter extends BasePaymentTaskAdapter<MiliCenterTask.Result> {
        private final MiliCenterFragment fragment;

        public MiliCenterTaskAdapter(MiliCenterFragment fragment, Context context, Session session, TaskManager taskManager) {
            super(context, taskManager, new MiliCenterTask(context, session));
            this.fragment = fragment;
        }

        @Override
        protected void handleSuccess(MiliCenterTask.Result value) {
            // A frozen account shows the frozen layout and stops. The balance, gift card row, menu
            // and grid are left unchanged.
            if (value.mFrozen) {
                this.fragment.showFrozenMilicenter();
                return;
            }
            this.fragment.mBalanceValueView.setBalance(value.mBalance);
            this.fragment.mGiftcardValue = value.mGiftcardValue;
            int availableNum = value.mGiftcardAvailableNum;
            // The gift card row appears only when at least one card is available. Its text is
            // formatted with that count.
            if (availableNum > 0) {
                this.fragment.mGiftcardNumText.setText(this.fragment.getString(R.string.mibi_giftcard_with_num, new Object[]{Integer.valueOf(availableNum)}));
                this.fragment.mGiftcardView.setVisibility(View.VISIBLE);
            } else {
                this.fragment.mGiftcardView.setVisibility(View.GONE);
            }
            // The bubble shows only when the preference is true (true if unset) and at least one
            // card is available.
            this.fragment.updateMenuData(this.fragment.mSession.getUserPreferences().getBoolean("show_giftcard_bubble", true) && availableNum > 0);
            // When the grid needs a refresh, the grid task's success calls showMilicenter.
            // Otherwise the screen is shown here right away.
            if (this.fragment.mHomeGridNeedRefresh) {
                this.fragment.mHomePageGridTaskAdapter.start();
            } else {
                this.fragment.showMilicenter();
            }
        }

        @Override
        protected void handleAccountFrozenErrorCode(String errorMsg, MiliCenterTask.Result value) {
        }

        @Override
        protected void handleError(String errorMsg, int errorCode, MiliCenterTask.Result value) {
            this.fragment.mErrorText.setText(errorMsg);
            this.fragment.showErrorView();
        }

        @Override
        public void onPreConnection() {
            // Chooses the loading style before the task runs: full-screen when the grid will also
            // load, header-only otherwise, so the existing sections stay visible during a plain
            // refresh.
            if (this.fragment.mHomeGridNeedRefresh) {
                this.fragment.showLoadingView();
            } else {
                this.fragment.showHeadLoadingView();
            }
        }
    }
}

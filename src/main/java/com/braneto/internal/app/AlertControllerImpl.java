/*
 * Holds an alert dialog's settings (title, message, list, custom view, up to three buttons, a
 * checkbox and optional action items) and turns them into views inside the dialog window. Callers
 * store values through the setters first and then call installContent. That method requests a
 * title-less window, picks the content layout in ensureSubDecor and fills each panel in setupView.
 * Button clicks go through the shared mButtonHandler and per-button Messages built on mHandler.
 * Action items become menu entries whose selections reach the action-item listener.
 */
package com.braneto.internal.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.braneto.internal.variable.AlertControllerWrapper;
import com.braneto.internal.view.menu.MenuBuilder;
import com.braneto.internal.view.menu.MenuPresenter;
import com.braneto.internal.widget.ActionBarContainer;
import com.braneto.internal.widget.ActionBarContextView;
import com.braneto.internal.widget.ActionBarView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import braneto.app.ActionBar;
import braneto.os.Build;
import braneto.v6.R;
import braneto.widget.ProgressBar;

/**
 * Serves as the callback of the MenuBuilder made in createMenu, so selections on action items
 * arrive in onMenuItemSelected.
 */
public class AlertControllerImpl
        implements MenuBuilder.Callback{
    private ActionBar mActionBar;
    private ActionBarView mActionBarView;
    private ArrayList mActionItems;
    private ListAdapter mAdapter;
    private final int mAlertDialogLayout;
    private ViewGroup mAlertDialogView;
    /**
     * One click listener shared by the positive, negative and neutral buttons; setupButtons
     * attaches it to each button found.
     */
    private View.OnClickListener mButtonHandler = new AlertControllerImpl$ButtonClickListener(this);
    Button mButtonNegative;
    /**
     * Set by setButton; it is null when neither a message nor a listener was passed for this
     * button.
     */
    Message mButtonNegativeMessage;
    private CharSequence mButtonNegativeText;
    Button mButtonNeutral;
    Message mButtonNeutralMessage;
    private CharSequence mButtonNeutralText;
    Button mButtonPositive;
    Message mButtonPositiveMessage;
    private CharSequence mButtonPositiveText;
    private Button mButtonSelect;
    private CharSequence mCheckBoxMessage;
    /**
     * Preselected row of a single-choice list; -1 means none, and setupListView only acts on
     * values above -1.
     */
    private int mCheckedItem = -1;
    private boolean[] mCheckedItems;
    private Context mContext;
    private View mCustomTitleView;
    DialogInterface mDialogInterface;
    /**
     * Created in the constructor around the dialog interface; setButton obtains each button's
     * Message from it with the button constant as what and the listener as obj.
     */
    Handler mHandler;
    /**
     * Posted to the decor view in ensureSubDecor once the action-bar screen is installed.
     */
    private final Runnable mInvalidateMenuRunnable = new AlertControllerImpl$InvalidateMenuRunnable(this);
    private boolean mIsChecked;
    private final int mListItemLayout;
    private final int mListLayout;
    private ListView mListView;
    private MenuBuilder mMenu;
    private MenuPresenter.Callback mMenuPresenterCallback = new AlertControllerImpl$MenuPresenterCallback(this);
    private CharSequence mMessage;
    private TextView mMessageView;
    private final int mMultiChoiceItemLayout;
    private DialogInterface.OnClickListener mOnActionItemClickListener;
    private ScrollView mScrollView;
    private final int mSingleChoiceItemLayout;
    private CharSequence mTitle;
    private TextView mTitleView;
    private View mView;
    private final Window mWindow;
    private Window.Callback mWindowCallback = new AlertControllerImpl$WindowCallback(this);

    /**
     * Reads the five layout resource ids once from the theme's alertDialogStyle attributes,
     * falling back to the built-in v6 layouts for any unset attribute; the TypedArray is recycled
     * straight after, as the platform requires.
     */
    public AlertControllerImpl(Context context, DialogInterface dialogInterface, Window window)
    {
        this.mContext = context;
        this.mDialogInterface = dialogInterface;
        this.mWindow = window;
        this.mHandler = new AlertControllerImpl$ButtonHandler(dialogInterface);
        TypedArray array = context.obtainStyledAttributes(null, R.styleable.V6_AlertDialog, android.R.attr.alertDialogStyle, 0);
        this.mAlertDialogLayout = array.getResourceId(R.styleable.V6_AlertDialog_v6_layout, R.layout.v6_alert_dialog);
        this.mListLayout = array.getResourceId(R.styleable.V6_AlertDialog_v6_listLayout, R.layout.v6_select_dialog);
        this.mMultiChoiceItemLayout = array.getResourceId(R.styleable.V6_AlertDialog_v6_multiChoiceItemLayout, R.layout.v6_select_dialog_multichoice);
        this.mSingleChoiceItemLayout = array.getResourceId(R.styleable.V6_AlertDialog_v6_singleChoiceItemLayout, R.layout.v6_select_dialog_singlechoice);
        this.mListItemLayout = array.getResourceId(R.styleable.V6_AlertDialog_v6_listItemLayout, R.layout.v6_select_dialog_item);
        array.recycle();
    }

    // True if the view or any of its descendants is a text editor.
    static boolean canTextInput(View view){
        boolean result = true;
        if (view.onCheckIsTextEditor()) {
            return true;
        }

        if (!(view instanceof ViewGroup)) {
        result = false;
        } else {
        ViewGroup group = (ViewGroup)view;
            int childCount = group.getChildCount();
        // Children are checked from last to first, and the loop ends at the first child whose
        // subtree has an editor, leaving result true; it returns false once every child has
        // failed. Example: a LinearLayout holding a TextView then an EditText returns true on the
        // first pass, at the EditText.
        do {
        if (childCount <= 0)
            return false;
                    childCount--;
                } while (!canTextInput(group.getChildAt(childCount)));
        }
        return result;
    }

    /**
     * With action items, the dialog layout is inflated into the content area of an action-bar
     * screen; without them the layout becomes the window content directly. It must run after
     * requestFeature and before installContent looks up parentPanel.
     */
    private void ensureSubDecor() {
        if (this.mActionItems != null) {
            View view = View.inflate(this.mContext, R.layout.v6_screen_action_bar, null);
            this.mActionBarView = ((ActionBarView)view.findViewById(R.id.action_bar));
            this.mActionBarView.setWindowCallback(this.mWindowCallback);
           ActionBarContainer actionBarContainer= (ActionBarContainer)view.findViewById(R.id.split_action_bar);
           // The split bar is set up only when the screen layout has a split container; the action
           // bar view and the context bar both use that same container.
           if (actionBarContainer != null) {
                this.mActionBarView.setSplitView(actionBarContainer);
                this.mActionBarView.setSplitActionBar(true);
                this.mActionBarView.setSplitWhenNarrow(true);
           ActionBarContextView actionBarContextView=(ActionBarContextView)view.findViewById(R.id.action_context_bar);
                actionBarContextView.setSplitView(actionBarContainer);
                actionBarContextView.setSplitActionBar(true);
                actionBarContextView.setSplitWhenNarrow(true);
            }
        ViewGroup contentGroup= (ViewGroup)view.findViewById(android.R.id.content);
            View.inflate(this.mContext, this.mAlertDialogLayout, contentGroup);
            this.mWindow.setContentView(view);
            // Posting defers the runnable to the message queue, so it runs after the content view
            // is in place rather than during this call.
            this.mWindow.getDecorView().post(this.mInvalidateMenuRunnable);

            this.mActionBar = new ActionBarImpl((Dialog)this.mDialogInterface);
            this.mActionBar.setDisplayOptions(0);
            this.mActionBarView.setCollapsable(true);
        } else {
            this.mWindow.setContentView(this.mAlertDialogLayout);
            // On non-tablet builds the plain dialog is anchored to the bottom of the screen,
            // spanning the full width with height fitted to content.
            if (!Build.IS_TABLET) {
                this.mWindow.setGravity(Gravity.BOTTOM);
                this.mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Adds one item per stored action item in list order, using its id, label and icon and always
     * showing it as an action. It iterates mActionItems directly, so that list must be set. It
     * returns true in all cases.
     */
    final boolean onCreatePanelMenu(MenuBuilder menu)
    {
        Iterator iter=this.mActionItems.iterator();
       while (iter.hasNext()) {
           AlertControllerWrapper.AlertParams.ActionItem actionItem=(AlertControllerWrapper.AlertParams.ActionItem)iter.next();
            menu.add(0, actionItem.id, 0, actionItem.label).setIcon(actionItem.icon).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        }
        return true;
    }

    final boolean onPreparePanelMenu(MenuBuilder menu)
    {
        return true;
    }

    /**
     * Ignores a repeat of the current menu; otherwise keeps it and hands it, with the presenter
     * callback, to the action bar view when ensureSubDecor built one.
     */
    final void setMenu(MenuBuilder menu)
    {
        if (menu != this.mMenu) {
            this.mMenu = menu;
            if (this.mActionBarView != null) {
                this.mActionBarView.setMenu(this.mMenu, this.mMenuPresenterCallback);
            }
        }
    }

    /**
     * Finds the buttons by the platform ids button1, button2 and button3. Each button found gets
     * the shared listener and is shown only when its text is non-empty; the whole panel is hidden
     * when none is shown.
     */
    private void setupButtons(ViewGroup buttonPanel) {
        boolean hasButton = false;
        this.mButtonPositive = (Button)buttonPanel.findViewById(android.R.id.button1);
        if (this.mButtonPositive != null) {
            this.mButtonPositive.setOnClickListener(this.mButtonHandler);

            if (TextUtils.isEmpty(this.mButtonPositiveText)) {
                this.mButtonPositive.setVisibility(View.GONE);
            } else {
                this.mButtonPositive.setText(this.mButtonPositiveText);
                this.mButtonPositive.setVisibility(View.VISIBLE);
                hasButton = true;
            }
        }

        this.mButtonNegative = (Button)buttonPanel.findViewById(android.R.id.button2);
        if (this.mButtonNegative != null) {
            this.mButtonNegative.setOnClickListener(this.mButtonHandler);

            if (TextUtils.isEmpty(this.mButtonNegativeText)) {
                this.mButtonNegative.setVisibility(View.GONE);
            } else {
                this.mButtonNegative.setText(this.mButtonNegativeText);
                this.mButtonNegative.setVisibility(View.VISIBLE);

                hasButton = true;
            }
        }

        this.mButtonNeutral = (Button)buttonPanel.findViewById(android.R.id.button3);
        if (this.mButtonNeutral != null) {
            this.mButtonNeutral.setOnClickListener(this.mButtonHandler);

            if (TextUtils.isEmpty(this.mButtonNeutralText)) {
                this.mButtonNeutral.setVisibility(View.GONE);
            } else {
                this.mButtonNeutral.setText(this.mButtonNeutralText);
                this.mButtonNeutral.setVisibility(View.VISIBLE);

                hasButton = true;
            }
        }

        if (hasButton) {
            // On tablets, a list-only dialog with no message and a single-child button panel gives
            // that child the panel's side and bottom padding, with zero top padding.
            if (Build.IS_TABLET && (this.mMessage == null) && (this.mListView != null) && (buttonPanel.getChildCount() == 1)) {
                buttonPanel.getChildAt(0).setPadding(buttonPanel.getPaddingLeft(), 0, buttonPanel.getPaddingRight(), buttonPanel.getPaddingBottom());
            }
        }
        else {
            buttonPanel.setVisibility(View.GONE);
        }

        // Pick backgrounds by each visible button's position in the row.
        ViewGroup buttonRow = (ViewGroup)buttonPanel.getChildAt(0);
        List views = new ArrayList();
        for (int i = 0; i < buttonRow.getChildCount(); i++) {
            View child = buttonRow.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                views.add(child);
            }
        }

        // Example: with two visible buttons, count is 2, so the first in the row gets the first
        // background and the second the last; with three, the middle one gets the middle
        // background; with none, nothing changes.
        int count = views.size();
        if (count == 1)
            ((View)views.get(0)).setBackgroundResource(R.drawable.v6_btn_bg_dialog_light_single);
        else if (count > 1) {
             for(int j=0;j<count;j++){
            if (j == 0) {
                ((View)views.get(j)).setBackgroundResource(R.drawable.v6_btn_bg_dialog_light_first);
            }else{
                 if(j == count -1)
                 ((View)views.get(j)).setBackgroundResource(R.drawable.v6_btn_bg_dialog_light_last);
                 else
                  ((View)views.get(j)).setBackgroundResource(R.drawable.v6_btn_bg_dialog_light_middle);
               }
            }
         }
    }

    /**
     * Puts the message into the scroll view. With no message, the scroll view is swapped for the
     * list view, or the panel is hidden when there is no list either. It reads mTitleView and the
     * title panel's visibility, so setupTitle must run first.
     */
    private void setupContent(ViewGroup contentPanel)
    {
        this.mScrollView = ((ScrollView)this.mAlertDialogView.findViewById(R.id.scrollView));
        this.mScrollView.setFocusable(false);

        this.mMessageView = ((TextView)this.mAlertDialogView.findViewById(R.id.message));
        if (this.mMessageView == null) {
            return;
        }
        if (this.mMessage != null) {
            this.mMessageView.setText(this.mMessage);
            View titlePanel = this.mAlertDialogView.findViewById(R.id.topPanel);
            // When the title panel is hidden and no custom view follows, the message takes the
            // title's vertical padding at its top.
            if ((titlePanel != null) && (titlePanel.getVisibility() == View.GONE) && (this.mView == null)) {
                int verticalPadding = this.mContext.getResources().getDimensionPixelSize(R.dimen.v6_dialog_title_vertical_padding);
                contentPanel.setPadding(contentPanel.getPaddingLeft(), verticalPadding, contentPanel.getPaddingRight(), contentPanel.getPaddingBottom());
            }
        } else {

            this.mMessageView.setVisibility(View.GONE);
            this.mScrollView.removeView(this.mMessageView);
            if (this.mListView != null) {

                setupListView();
               contentPanel.removeView(this.mAlertDialogView.findViewById(R.id.scrollView));
                // The list fills the panel, and the panel gets height 0 with weight 1 so it takes
                // the remaining height of the dialog's vertical layout.
                contentPanel.addView(this.mListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));

                contentPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 1.0F));

                // With neither a custom nor a text title, the list runs flush to the panel edges.
                if ((this.mCustomTitleView == null) && (this.mTitleView == null)) {
                    contentPanel.setPadding(0, 0, 0, 0);
                }

                // On tablets with a text title, the title's padding is cleared and the title panel
                // gets the light title background when that drawable resolves. The content panel's
                // top padding is dropped.
                if ((Build.IS_TABLET) && (this.mCustomTitleView == null) && (this.mTitleView != null)) {

                    this.mTitleView.setPadding(0, 0, 0, 0);
                    View titlePanel = this.mAlertDialogView.findViewById(R.id.topPanel);
                    try {
                        titlePanel.setBackgroundDrawable(this.mContext.getResources().getDrawable(R.drawable.v6_dialog_title_bg_light));
                    }
                    catch (Resources.NotFoundException e) {
                    }
                    contentPanel.setPadding(contentPanel.getPaddingLeft(), 0, contentPanel.getPaddingRight(), contentPanel.getPaddingBottom());
                }
            } else {
                contentPanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds the custom view into android.R.id.custom so it fills that frame, or hides the custom
     * panel when no view was set.
     */
    private void setupCustom(FrameLayout customPanel)
    {
        int paddingLeft;
        int paddingRight;
        int paddingTop;
        if (this.mView != null) {
            FrameLayout customView = (FrameLayout)this.mAlertDialogView.findViewById(android.R.id.custom);
            customView.addView(this.mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            // With a list present, this panel's weight is zeroed so the list's weight-1 panel from
            // setupContent gets the spare height.
            if (this.mListView != null) {
                ((LinearLayout.LayoutParams)customPanel.getLayoutParams()).weight = 0.0F;
            }
            View customContentView;
            if ((this.mView instanceof ViewGroup)) {
                ViewGroup customContent = (ViewGroup)this.mView;
                paddingTop = this.mContext.getResources().getDimensionPixelSize(R.dimen.v6_dialog_custom_vertical_padding);

                // Each side uses the view's own padding when non-zero, else the dialog dimension.
                // Example: top 0 and left 8 give the custom vertical dimension on top and 8 on the
                // left, while a right of 0 takes the horizontal dimension.
                if (customContent.getPaddingTop() != 0) {
                    paddingTop = customContent.getPaddingTop();
                }
                int horizontalPadding = this.mContext.getResources().getDimensionPixelSize(R.dimen.v6_dialog_custom_horizontal_padding);

                paddingLeft = horizontalPadding;
                if (customContent.getPaddingLeft() != 0) {
                    paddingLeft = customContent.getPaddingLeft();
                }
                paddingRight = horizontalPadding;
                if (customContent.getPaddingRight() != 0) {
                    paddingRight = customContent.getPaddingRight();
                }

                customContentView = customContent.findViewById(android.R.id.progress);
                // If the view contains a view with id progress that is not a ProgressBar, its
                // padding is left as it is. Otherwise the computed sides are applied and its
                // bottom padding kept; either way the outer panel's padding is cleared.
                if ((customContentView != null) && (!(customContentView instanceof ProgressBar)))
                {
                    customPanel.setPadding(0, 0, 0, 0);
                }else{
                    customContent.setPadding(paddingLeft, paddingTop, paddingRight, customContent.getPaddingBottom());
                    customPanel.setPadding(0, 0, 0, 0);
                }
            }
        }
        else {
            customPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Called from setupContent only when a list view exists and there is no message; it attaches
     * the adapter and applies the preselected row.
     */
    private void setupListView()
    {
        int choiceMode = this.mListView.getChoiceMode();
        if (this.mAdapter != null)
        {
            // In multiple choice mode, cancel and select buttons from the layout are wired up. The
            // adapter is set here only if no select button exists.
            if (choiceMode == ListView.CHOICE_MODE_MULTIPLE)
            {
                Button buttonCancel = (Button)this.mAlertDialogView.findViewById(R.id.cancel);
                if (buttonCancel != null) {
                    buttonCancel.setOnClickListener(new AlertControllerImpl$CancelClickListener(this));
                }
                Button buttonSelect = (Button)this.mAlertDialogView.findViewById(R.id.select);
                if (buttonSelect != null) {
                    this.mButtonSelect = buttonSelect;
                    this.mButtonSelect.setOnClickListener(new AlertControllerImpl$SelectClickListener(this));

                }

                if (this.mButtonSelect == null) {
                    this.mListView.setAdapter(this.mAdapter);
                }
            }
            else {
                this.mListView.setAdapter(this.mAdapter);
            }
        }

        // setItemChecked marks the row in the list's choice state and setSelection moves the list
        // to it. Example: mCheckedItem 3 checks and selects row 3, while the default -1 skips
        // both.
        if (this.mCheckedItem > -1) {
            this.mListView.setItemChecked(this.mCheckedItem, true);
                this.mListView.setSelection(this.mCheckedItem);
        }
    }

    /**
     * A custom title is inserted at index 0 of the title panel, replacing the default alertTitle
     * view. Otherwise the text goes into alertTitle, or the panel is hidden when the title is null
     * or empty, which leaves mTitleView null.
     */
    private void setupTitle(ViewGroup titlePanel)
    {
        int horizontalPadding;
        int topPadding;
        if (this.mCustomTitleView != null)
        {
            LinearLayout.LayoutParams customTitleLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            titlePanel.addView(this.mCustomTitleView, 0, customTitleLp);

            topPadding = this.mContext.getResources().getDimensionPixelSize(R.dimen.v6_dialog_title_vertical_padding);

            // Same rule as in setupCustom: the title's own non-zero padding wins over the title
            // dimensions, and the bottom padding is forced to 0.
            if (this.mCustomTitleView.getPaddingTop() != 0) {
                topPadding = this.mCustomTitleView.getPaddingTop();
            }
            horizontalPadding = this.mContext.getResources().getDimensionPixelSize(R.dimen.v6_dialog_title_horizontal_padding);

            int leftPadding = horizontalPadding;
            if (this.mCustomTitleView.getPaddingLeft() != 0) {
                leftPadding = this.mCustomTitleView.getPaddingLeft();
            }
            int rightPadding = horizontalPadding;
            if (this.mCustomTitleView.getPaddingRight() != 0) {
                rightPadding = this.mCustomTitleView.getPaddingRight();
            }

            this.mCustomTitleView.setPadding(leftPadding, topPadding, rightPadding, 0);

            titlePanel.removeView(this.mAlertDialogView.findViewById(R.id.alertTitle));
        }
        else {
            boolean hasTextTitle = !TextUtils.isEmpty(this.mTitle);

            if (hasTextTitle) {
                this.mTitleView = ((TextView)titlePanel.findViewById(R.id.alertTitle));
                this.mTitleView.setText(this.mTitle);
            }
            else {
                titlePanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Title comes before content because setupContent depends on the title view and panel state
     * that setupTitle leaves. Any panel the layout lacks is skipped.
     */
    private void setupView()
    {
        ViewGroup topPanel = (ViewGroup)this.mAlertDialogView.findViewById(R.id.topPanel);
        if (topPanel != null) {
            setupTitle(topPanel);
        }
        ViewGroup contentPanel = (ViewGroup)this.mAlertDialogView.findViewById(R.id.contentPanel);
        if (contentPanel != null) {
            setupContent(contentPanel);
        }
        FrameLayout customPanel = (FrameLayout)this.mAlertDialogView.findViewById(R.id.customPanel);
        if (customPanel != null) {
            setupCustom(customPanel);
        }
        ViewGroup buttonPanel = (ViewGroup)this.mAlertDialogView.findViewById(R.id.buttonPanel);
        if (buttonPanel != null)
            setupButtons(buttonPanel);
        CheckBox checkBox = (CheckBox)this.mAlertDialogView.findViewById(android.R.id.checkbox);
        // The checkbox is shown only when setCheckBox supplied a message; otherwise its layout
        // visibility is left alone.
        if ((checkBox != null) && (this.mCheckBoxMessage != null)) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(this.mIsChecked);
            checkBox.setText(this.mCheckBoxMessage);
        }
    }

    /**
     * Registers this controller as the menu's callback, so item selections reach
     * onMenuItemSelected.
     */
    MenuBuilder createMenu() {

        MenuBuilder menuBuilder = new MenuBuilder(this.mContext);
        menuBuilder.setCallback(this);
        return menuBuilder;
    }

    /**
     * Returns null for any other constant. It also returns null for a button before setupButtons
     * has run or when the layout lacks that button.
     */
    public Button getButton(int whichButton)
    {
        if (whichButton == DialogInterface.BUTTON_POSITIVE)
            return this.mButtonPositive;
        if (whichButton == DialogInterface.BUTTON_NEGATIVE)
            return this.mButtonNegative;
        if (whichButton == DialogInterface.BUTTON_NEUTRAL) {
            return this.mButtonNeutral;
        }

        return null;
    }

    /**
     * Returns the array reference passed to setCheckedItems; it is not read back from the list
     * view.
     */
    public boolean[] getCheckedItems(){
        return this.mCheckedItems;
    }

    public DialogInterface getDialogInterface()
    {
        return this.mDialogInterface;
    }

    public int getListItemLayout() {
        return this.mListItemLayout;
    }

    public int getListLayout(){
        return this.mListLayout;
    }

    public ListView getListView()
    {
        return this.mListView;
    }

    public TextView getMessageView() {

        return this.mMessageView;
    }

    public int getMultiChoiceItemLayout() {

        return this.mMultiChoiceItemLayout;
    }

    public int getSingleChoiceItemLayout() {
        return this.mSingleChoiceItemLayout;
    }

    /**
     * The window feature is requested first because the platform only accepts feature requests
     * before content is set, which ensureSubDecor then does. parentPanel, which every setup method
     * searches, only exists after that.
     */
    public void installContent() {
        this.mWindow.requestFeature(Window.FEATURE_NO_TITLE);

        // Without a text-editing view the dialog need not interact with the input method.
        if ((this.mView == null) || (!canTextInput(this.mView))) {
            this.mWindow.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        ensureSubDecor();
        this.mAlertDialogView = ((ViewGroup)this.mWindow.findViewById(R.id.parentPanel));

        setupView();
    }

    /**
     * Reads the live checkbox state, which needs installContent to have run, and stores it in
     * mIsChecked.
     */
    public boolean isChecked()
    {
        boolean checked = true;
        CheckBox checkBox = (CheckBox)this.mAlertDialogView.findViewById(android.R.id.checkbox);

        this.mIsChecked = checkBox.isChecked();
        if (!this.mIsChecked) {
            checked = false;
        }
        return checked;
    }

    /**
     * Passes the event to the scroll view so the message can be scrolled by keys; keyCode is
     * unused, and the result is false when there is no scroll view or it does not consume the
     * event.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled = false;
        if ((this.mScrollView != null) && (this.mScrollView.executeKeyEvent(event)))
            handled = true;
        return handled;
    }

    /**
     * Same forwarding as onKeyDown, for key releases.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        boolean handled = false;
        if ((this.mScrollView != null) && (this.mScrollView.executeKeyEvent(event)))
            handled = true;
        return handled;
    }

    /**
     * Passes the item id as the which argument, so listeners compare it with the ActionItem ids;
     * returns true whether or not a listener is set.
     */
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item)
    {
        if (this.mOnActionItemClickListener != null)
            this.mOnActionItemClickListener.onClick(this.mDialogInterface, item.getItemId());
        return true;
    }

    public void onMenuModeChange(MenuBuilder menu)
    {
    }

    /**
     * Must be called before installContent: a non-null list is what makes ensureSubDecor build the
     * action-bar screen.
     */
    public void setActionItems(ArrayList items, DialogInterface.OnClickListener listener)
    {
        this.mActionItems = items;
        this.mOnActionItemClickListener = listener;
    }

    public void setAdapter(ListAdapter adapter)
    {
        // Applied to the list view later, in setupListView.
        this.mAdapter = adapter;
    }

    /**
     * An explicit message takes priority. Otherwise a listener is wrapped in a Message from
     * mHandler. With neither, the button's message is stored as null.
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg)
    {
        Message message = msg;
        if (msg == null) {
            if (listener != null) {
                message = this.mHandler.obtainMessage(whichButton, listener);
            }
        }if (whichButton == DialogInterface.BUTTON_POSITIVE) {
            this.mButtonPositiveText = text;
            this.mButtonPositiveMessage = message;
        } else if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
            this.mButtonNegativeText = text;
            this.mButtonNegativeMessage = message;
        } else if (whichButton == DialogInterface.BUTTON_NEUTRAL) {
            this.mButtonNeutralText = text;
            this.mButtonNeutralMessage = message;
        } else {
            // Any constant other than the three DialogInterface button values is rejected, after
            // any Message has already been obtained.
            throw new IllegalStateException("Button does not exist");
        }
    }
    /**
     * The checkbox is only made visible at installContent when message is non-null.
     */
    public void setCheckBox(boolean isChecked, CharSequence message){
        this.mIsChecked = isChecked;
        this.mCheckBoxMessage = message;
    }

    /**
     * Pass -1 for no preselection; this takes effect only in setupListView.
     */
    public void setCheckedItem(int checkedItem){
        this.mCheckedItem= checkedItem;
    }

    public void setCheckedItems(boolean[] checkedItems){
        this.mCheckedItems = checkedItems;
    }

    public void setCustomTitle(View customTitleView){
        this.mCustomTitleView = customTitleView;
    }

    /**
     * The list is shown only when no message is set, replacing the scroll view in setupContent.
     */
    public void setListView(ListView listView){
        this.mListView = listView;
    }

    /**
     * Before installContent the message is only stored; afterwards the existing message view is
     * also updated.
     */
    public void setMessage(CharSequence message){
        this.mMessage = message;
        if (this.mMessageView != null)
            this.mMessageView.setText(message);
    }

    /**
     * mTitleView exists only when a non-empty text title was present at installContent, so only
     * then is the view updated.
     */
    public void setTitle(CharSequence title)
    {
        this.mTitle = title;
        if (this.mTitleView != null)
            this.mTitleView.setText(title);
    }

    public void setView(View view)
    {

        // Checked in installContent for text editors and added to the custom panel in setupCustom.
        this.mView = view;
    }
}

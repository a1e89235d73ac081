/*
 * Resolves an entry to a page fragment or an external activity, then starts it for a result. Web
 * entries become WebFragment, with the address in "webUrl". Local ids are looked up among fragment
 * class names loaded by reflection; enterLocal also looks among intent actions, checked against
 * the package manager. One shared instance holds both tables, which the private constructor fills.
 */
package com.xiaomi.payment.entry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.ui.CommonActivity;
import com.norlatix.common.ui.webview.WebFragment;
import com.xiaomi.payment.data.EntryData;

import java.util.HashMap;

/**
 * Opens what an EntryData names: a local page of the Mibi center by its id, or a web page. Each
 * opens in an activity of its own, started for a result, so its result comes back to the caller.
 */
public class EntryManager {
    private static final EntryManager sInstance = new EntryManager();

    /**
     * The local pages by id. They are loaded by name, so a page that is not in this build is not
     * available.
     */
    private final HashMap<String, String> mLocalPages = new HashMap<String, String>();

    /** The local entries that another program opens, by the action that starts it. */
    private final HashMap<String, String> mLocalPrograms = new HashMap<String, String>();

    private EntryManager() {
        mLocalPages.put("mibi.recharge", "com.xiaomi.payment.ui.fragment.RechargeGridFragment");
        mLocalPages.put("mibi.billRecord", "com.xiaomi.payment.ui.fragment.BillRecordFragment");
        mLocalPages.put("mibi.giftcardRecord", "com.xiaomi.payment.ui.fragment.GiftcardFragment");
        mLocalPages.put("mibi.discounts", "com.xiaomi.payment.ui.fragment.DiscountsFragment");
        // The camera program that reads card numbers and voucher codes: it takes the fields to
        // read as the CameraIntentData list "arguments" and answers each under its id.
        mLocalPrograms.put("mibi.ocr", "com.xiaomi.payment.action.OCR");
    }

    public static EntryManager getInstance() {
        return sInstance;
    }

    /**
     * True when the id names a loadable fragment class or an action that an installed activity
     * handles. enter() uses only the fragment table, so an id available only as a program opens
     * nothing there.
     */
    public boolean isAvailable(Context context, String id) {
        return getLocalPage(id) != null || getLocalProgram(context, id) != null;
    }

    public void enter(Activity activity, EntryData entry, Bundle args, int requestCode) {
        // Uses a fresh Bundle when args is null, because getPage may write "webUrl" into it.
        Bundle pageArgs = args != null ? args : new Bundle();
        Class page = getPage(entry, pageArgs);
        // A null page, from an unknown type or an id that cannot be resolved, starts nothing and
        // tells the caller nothing.
        if (page != null) {
            Intent intent = new Intent(activity, CommonActivity.class);
            intent.putExtra(BaseActivity.EXTRA_FRAGMENT, page.getName());
            intent.putExtra(BaseActivity.EXTRA_FRAGMENT_ARGUMENTS, pageArgs);
            // The caller's session uuid is passed on when it has one, so the new page runs in the
            // same account session.
            if (activity instanceof BaseActivity && ((BaseActivity) activity).getSession() != null) {
                intent.putExtra(BaseActivity.EXTRA_SESSION,
                        ((BaseActivity) activity).getSession().getUuid());
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void enter(BaseFragment fragment, EntryData entry, Bundle args, int requestCode) {
        Bundle pageArgs = args != null ? args : new Bundle();
        Class page = getPage(entry, pageArgs);
        if (page != null) {
            fragment.startFragmentForResult(page, pageArgs, requestCode, null, CommonActivity.class);
        }
    }

    public void enterLocal(String id, BaseFragment fragment, Bundle args, int requestCode) {
        Class page = getLocalPage(id);
        // Both tables are looked up before choosing; the fragment wins when an id is in both.
        Intent program = getLocalProgram(fragment.getActivity(), id);
        if (page != null) {
            fragment.startFragmentForResult(page, args != null ? args : new Bundle(), requestCode,
                    null, CommonActivity.class);
        } else if (program != null) {
            if (args != null) {
                // For an external program, args become intent extras; a fragment gets them as its
                // arguments bundle instead.
                program.putExtras(args);
            }
            fragment.startActivityForResult(program, requestCode);
        }
    }

    /**
     * A web entry's page gets its address in the arguments; an entry of an unknown type opens
     * nothing.
     */
    private Class getPage(EntryData entry, Bundle args) {
        // A web entry ignores mId, and the url goes into args even when it is empty.
        if (EntryData.TYPE_WEB.equals(entry.mType)) {
            args.putString("webUrl", entry.mUrl);
            return WebFragment.class;
        }
        return EntryData.TYPE_LOCAL.equals(entry.mType) ? getLocalPage(entry.mId) : null;
    }

    /**
     * The intent of a program's entry, or null when no installed program answers it.
     */
    private Intent getLocalProgram(Context context, String id) {
        String action = mLocalPrograms.get(id);
        if (action == null) {
            return null;
        }
        Intent intent = new Intent(action);
        // resolveActivity with no flags checks that some activity handles the action. The returned
        // intent is implicit, so the system picks the activity when it is started.
        return context.getPackageManager().resolveActivity(intent, 0) == null ? null : intent;
    }

    private Class getLocalPage(String id) {
        String name = mLocalPages.get(id);
        try {
            // The class is loaded on every lookup rather than once, and a name missing from the
            // build yields null.
            return name == null ? null : Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}

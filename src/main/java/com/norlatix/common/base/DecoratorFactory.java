/*
 * Chooses decorators from the marker interfaces a target's runtime class implements and registers
 * each through the target's decorate method. The tests are independent checks, not alternatives.
 */
package com.norlatix.common.base;

import com.norlatix.common.decorator.AutoSave;
import com.norlatix.common.decorator.AutoSaveActivityDecorator;
import com.norlatix.common.decorator.AutoSaveFragmentDecorator;
import com.norlatix.common.decorator.LoginActivityDecorator;
import com.norlatix.common.decorator.LoginWithResult;

public class DecoratorFactory {
    public static void decorate(DecoratableActivity activity) {
        if (activity instanceof AutoSave) {
            AutoSaveActivityDecorator decorator = new AutoSaveActivityDecorator();
            activity.decorate(decorator);
        }

        // An activity that implements both AutoSave and LoginWithResult gets both decorators.
        if (activity instanceof LoginWithResult) {
            LoginActivityDecorator decorator = new LoginActivityDecorator();
            activity.decorate(decorator);
        }
    }

    /**
     * Fragments are checked only for AutoSave.
     */
    public static void decorate(DecoratableFragment fragment) {
        if (fragment instanceof AutoSave) {
            AutoSaveFragmentDecorator decorator = new AutoSaveFragmentDecorator();
            fragment.decorate(decorator);
        }
    }
}

/*
 * Holds a set of decorator objects, at most one per concrete decorator class, and forwards each of
 * this fragment's lifecycle steps to them. The constructor asks DecoratorFactory to pick
 * decorators, and the factory hands each one back through decorate, which stores it and calls
 * onDecorated. Every do* override runs the superclass step first and then calls the matching hook
 * on each stored decorator. Decorators are visited in the map's iteration order, which is not the
 * order they were added. The map stays null until the first decorator arrives, so each hook checks
 * for null before iterating.
 */
package com.norlatix.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public class DecoratableFragment extends StepFragment {
    private static final String TAG = "DecoratableFragment";

    /**
     * Keyed by the decorator's exact runtime class. A fragment that no marker interface matches
     * never allocates the map.
     */
    private ConcurrentHashMap mDecorators;

    public DecoratableFragment() {
        super();

        // Runs inside the constructor, before any subclass constructor body or field initializer.
        // The factory still sees the subclass's marker interfaces, because instanceof tests the
        // runtime class.
        DecoratorFactory.decorate(this);
    }

    protected void decorate(FragmentDecorator decorator) {
        Log.v(TAG, "DecoratableFragment.decorate, " + decorator.getClass() + ", "
                + this.getClass());

        if (mDecorators == null) {
            mDecorators = new ConcurrentHashMap();
        }

        // The key is the exact class, so a second instance of the same class is rejected. A
        // subclass of an already registered decorator is accepted as a separate entry.
        if (mDecorators.containsKey(decorator.getClass())) {
            throw new IllegalArgumentException("Only one decorator is valid for the same type!");
        }

        mDecorators.put(decorator.getClass(), decorator);
        // Called only after the decorator is stored, so the decorator already counts as registered
        // when it receives the fragment.
        decorator.onDecorated(this);
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        // The superclass runs first, so decorators see the state after the fragment's own
        // handling. The same order holds in every hook below.
        super.doActivityCreated(savedInstanceState);

        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onActivityCreated(savedInstanceState);
            }
        }
    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        super.doActivityResult(requestCode, resultCode, data);

        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void doAttach(Activity activity) {
        super.doAttach(activity);

        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onAttach(activity);
            }
        }
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);

        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onCreate(savedInstanceState);
            }
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();

        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onDestroy();
            }
        }
    }

    @Override
    public void doDetach() {
        super.doDetach();

        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onDetach();
            }
        }
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The decorators cannot change the returned view. Their onCreateView runs after inflation
        // only as a notification, and the superclass's view is returned unchanged.
        View view = super.doInflateView(inflater, container, savedInstanceState);

        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onCreateView(inflater, container, savedInstanceState);
            }
        }

        return view;
    }

    @Override
    public void doPause() {
        super.doPause();

        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onPause();
            }
        }
    }

    @Override
    public void doResume() {
        super.doResume();

        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onResume();
            }
        }
    }

    @Override
    public void doSaveInstanceState(Bundle outState) {
        super.doSaveInstanceState(outState);

        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onSaveInstanceState(outState);
            }
        }
    }

    @Override
    public void doStart() {
        super.doStart();

        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onStart();
            }
        }
    }

    @Override
    public void doStop() {
        super.doStop();

        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onStop();
            }
        }
    }
}

/*
 * Holds decorators in a LinkedHashMap keyed by their class, so they run in the order they were
 * added and at most one of each class exists. Each overridden lifecycle method calls super first
 * and then every decorator in that order, except onCreate, which also calls onPreCreate on all
 * decorators before super.onCreate, so they run ahead of the base activity's creation.
 */
package com.norlatix.common.base;

import android.content.Intent;
import android.os.Bundle;

import com.norlatix.core.runtime.BundleActivity;

import java.util.LinkedHashMap;

/**
 * Forwards each lifecycle step to its ActivityDecorators after the superclass has handled it;
 * onPreCreate runs before. DecoratorFactory attaches the decorators in the constructor.
 */
public class DecoratableActivity extends BundleActivity {
    /**
     * Keyed by exact class: a subclass of a decorator counts as a different type.
     */
    private final LinkedHashMap<Class, ActivityDecorator> mDecorators =
            new LinkedHashMap<Class, ActivityDecorator>();

    public DecoratableActivity() {
        super();
        // Decorators are attached during construction, before any lifecycle call, so each one sees
        // every step from onPreCreate on.
        DecoratorFactory.decorate(this);
    }

    /**
     * One decorator per class.
     */
    protected void decorate(ActivityDecorator decorator) {
        // A second decorator of the same class throws, and the first stays attached.
        if (mDecorators.containsKey(decorator.getClass())) {
            throw new IllegalArgumentException("Only one decorator is valid for the same type!");
        }
        mDecorators.put(decorator.getClass(), decorator);
        // Called after it is stored, so the decorator is already in the map when it receives the
        // activity.
        decorator.onDecorated(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs for every decorator before the superclass's onCreate, which restores saved
        // fragments; the second loop runs after it.
        for (ActivityDecorator decorator : mDecorators.values()) {
            decorator.onPreCreate(savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        for (ActivityDecorator decorator : mDecorators.values()) {
            decorator.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        for (ActivityDecorator decorator : mDecorators.values()) {
            decorator.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (ActivityDecorator decorator : mDecorators.values()) {
            decorator.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (ActivityDecorator decorator : mDecorators.values()) {
            decorator.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (ActivityDecorator decorator : mDecorators.values()) {
            decorator.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (ActivityDecorator decorator : mDecorators.values()) {
            decorator.onStop();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (ActivityDecorator decorator : mDecorators.values()) {
            decorator.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (ActivityDecorator decorator : mDecorators.values()) {
            decorator.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityDecorator decorator : mDecorators.values()) {
            decorator.onActivityResult(requestCode, resultCode, data);
        }
    }
}

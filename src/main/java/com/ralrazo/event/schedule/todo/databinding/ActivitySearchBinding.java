/*
 * Declares the data-binding base for the search screen, holding six view fields. Its static
 * inflate and bind methods hand the work to the ViewDataBinding helpers and cast the result to
 * this type. That result is an instance of the concrete subclass. The overloads without a
 * component argument fetch the default component from DataBindingUtil and forward it to the
 * deprecated overloads that take one explicitly.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView EventListRecycler;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCurrentEvent;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TextView tvTitle;

    /**
     * The fields are assigned straight from the arguments after the ViewDataBinding state is set
     * up. The subclass supplies the views it has already mapped from the layout.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView EventListRecycler, ImageView ivBack, ImageView ivCurrentEvent, LinearLayout llHeader, SearchView searchView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EventListRecycler = EventListRecycler;
        this.ivBack = ivBack;
        this.ivCurrentEvent = ivCurrentEvent;
        this.llHeader = llHeader;
        this.searchView = searchView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards to the four-argument overload with the globally set default component, which
        // may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the search layout and, as the attach flag says, adds it to
        // parent. It returns the binding object for it, and the cast assumes that object is this
        // type.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, parent, attachToParent, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Has no parent and does not attach, so the caller must place getRoot into the view tree.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // Uses the default component, so bind behaves like the inflate overloads when no explicit
        // component is passed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind creates the binding for an already inflated view of the search
        // layout. The cast expects that layout's binding type.
        return (ActivitySearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_search);
    }
}

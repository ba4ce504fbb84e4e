/*
 * Base ConstraintLayout that reads optional styled attributes and then builds its content through
 * a ViewBinding, all during construction. The constructor first hands the XML attributes to
 * initDataFromStyleable, but only when a subclass returns styleable ids. It then calls
 * inflateViewBinding, stores the result and calls viewInitialized. Because these hooks run inside
 * the superclass constructor, subclass field initializers have not run yet when they are called.
 */
package com.ralrazo.event.schedule.todo.common.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public abstract class AbstractView extends ConstraintLayout {
    public ViewBinding binding;

    public AbstractView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            initAttr(attrs);
        }
        initLayout();
    }

    private void initAttr(@NonNull AttributeSet attributeSet) {
        int[] attrs = getStyleableId();
        // The default getStyleableId returns null, which skips attribute reading entirely.
        if (attrs == null) {
            return;
        }
        // Attributes are resolved against the theme with no default style. Exceptions from the
        // subclass hook are printed, not rethrown, and finally recycles the TypedArray either way.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, attrs, 0, 0);
        try {
            initDataFromStyleable(typedArray);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
    }

    public abstract ViewBinding inflateViewBinding();

    private void initLayout() {
        setBinding(inflateViewBinding());
        viewInitialized();
    }

    public abstract void viewInitialized();


    public ViewBinding getBinding() {
        return binding;
    }

    public int[] getStyleableId() {
        return null;
    }

    public void initDataFromStyleable(@NonNull TypedArray attrs) {

    }

    public void setBinding(ViewBinding binding) {
        this.binding = binding;
    }
}

/*
 * A settings row view that, when built from XML, inflates a row layout into itself and keeps
 * references to its title, subtitle, icon and divider views, which setData then fills. Only the
 * two-argument constructor inflates and looks views up. Rows made with the other constructors keep
 * every view field null, and setData leaves them untouched. setDataDefault lets callers pass a bit
 * mask that overrides some arguments before it delegates to setData.
 */
package com.ralrazo.event.schedule.todo.ui.widget.setting;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.extension.ViewExt;

public class SettingItem extends LinearLayout {

    private final Context mContext;
    /**
     * Set to what the inflater returns. With a root and attachToRoot true, that is the root
     * itself, so child lookups search this view.
     */
    private LinearLayout layout;
    private TextView tvTitle;
    private TextView tvStartWeek;
    private ImageView imgLogo;
    private View line;

    /**
     * Inflates nothing, so every view field stays null and setData has no effect on a row made
     * this way.
     */
    public SettingItem(Context context) {
        super(context);
        this.mContext = context;
    }

    // Bits of mask select default values: 4 shows the line, 8 clears flag, 16 empties the subtitle
    public static void setDataDefault(SettingItem settingItem, String title, int iconRes, boolean showLine, boolean flag, String subtitle, int extra, int mask) {
        // Each bit is tested on its own, so bits combine: mask 20 forces showLine to true and
        // subtitle to empty, while flag keeps the caller's value.
        if ((mask & 4) != 0) {
            showLine = true;
        }
        if ((mask & 8) != 0) {
            flag = false;
        }
        if ((mask & 16) != 0) {
            subtitle = "";
        }
        settingItem.setData(title, iconRes, showLine, flag, subtitle, extra);
    }

    public void setData(String title, int iconRes, boolean showLine, boolean flag, String subtitle, int extra) {
        // Each view is null-checked because only the XML constructor looks the views up. A missing
        // or wrongly typed view is skipped rather than causing a failure.
        TextView textView = this.tvTitle;
        if (textView != null) {
            textView.setText(title);
        }
        ImageView imageView = this.imgLogo;
        if (imageView != null) {
            imageView.setBackground(ContextCompat.getDrawable(getContext(), iconRes));
        }
        View view = this.line;
        if (view != null) {
            ViewExt.gone(view, !showLine);
        }
        TextView textView2 = this.tvStartWeek;
        if (textView2 == null) {
            return;
        }
        textView2.setText(subtitle);
    }

    public SettingItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ImageView imageView;
        View view;
        this.mContext = context;
        // Must be recycled when done, which happens at the end of this constructor whether or not
        // inflation took place.
        TypedArray typedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.SettingItem);
        LayoutInflater layoutInflater = null;
        // The string is the value of Context.LAYOUT_INFLATER_SERVICE. If the service is not a
        // LayoutInflater, nothing is inflated and all views stay null.
        Object systemService = getContext().getSystemService("layout_inflater");
        if (systemService instanceof LayoutInflater) {
            layoutInflater = (LayoutInflater) systemService;
        }
        if (layoutInflater != null) {
            Object inflated = layoutInflater.inflate(R.layout.item_setting, this, true);
            this.layout = inflated instanceof LinearLayout ? (LinearLayout) inflated : null;
            LinearLayout linearLayout = this.layout;
            View lineView = null;
            // Each lookup casts only on a type match, so an id bound to another view class leaves
            // its field null.
            Object titleView = linearLayout != null ? linearLayout.findViewById(R.id.tvTitle) : null;
            this.tvTitle = titleView instanceof TextView ? (TextView) titleView : null;
            LinearLayout linearLayout2 = this.layout;
            Object startWeekView = linearLayout2 != null ? linearLayout2.findViewById(R.id.tvStartWeek) : null;
            this.tvStartWeek = startWeekView instanceof TextView ? (TextView) startWeekView : null;
            LinearLayout linearLayout3 = this.layout;
            Object logoView = linearLayout3 != null ? linearLayout3.findViewById(R.id.ivLogo) : null;
            if (logoView instanceof ImageView) {
                imageView = (ImageView) logoView;
            } else {
                imageView = null;
            }
            this.imgLogo = imageView;
            LinearLayout linearLayout4 = this.layout;
            if (linearLayout4 != null) {
                view = linearLayout4.findViewById(R.id.line);
            } else {
                view = null;
            }
            if (view != null) {
                lineView = view;
            }
            this.line = lineView;
        }
        typedArray.recycle();
    }

    /**
     * Like the one-argument form, this skips inflation and leaves the view fields null.
     */
    public SettingItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mContext = context;
    }
}
